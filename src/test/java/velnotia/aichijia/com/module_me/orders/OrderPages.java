package velnotia.aichijia.com.module_me.orders;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteza.lib_common.util.AppUtil;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_me.R;

/**
 * Opens the me module's order, coin, sign-in and invite pages by route for its tests, signed in as seed user
 * 13800000004, whose orders, coins and token no other module's tests touch.
 */
final class OrderPages {
    /**
     * Static helpers only.
     */
    private OrderPages() {
    }

    /** Signs 13800000004 in as the login page does, then opens the page at path. */
    static Pages open(String path, Bundle args) {
        // Signs in on every open, so a page never opens as whatever user an earlier step left
        // signed in.
        login();
        return Pages.open(path, args);
    }

    /** Signs 13800000004 in as the login page does: the User bean and the flag in Hawk. */
    static void login() {
        Pages.logIn("13800000004", "order123");
    }

    /**
     * Integers go in as int. Any other value is cast to String, so another type throws
     * ClassCastException, and null is stored as a null string.
     */
    static Bundle args(String key, Object value) {
        Bundle b = new Bundle();
        if (value instanceof Integer) b.putInt(key, (Integer) value);
        else b.putString(key, (String) value);
        return b;
    }

    static String token() {
        // The token of whoever signed in last.
        return AppUtil.getUserToken();
    }

    /** The tab page of an order list (its rv_payment) holding rows, once its rows are shown. */
    static RecyclerView rows(Fragment tab) {
        // Fails here rather than handing back null when the tab has no rv_payment.
        RecyclerView rv = tab.getView().findViewById(R.id.rv_payment);
        assertNotNull(rv);
        return rv;
    }

    /** The order numbers the list shows. */
    static List<String> orderNos(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Only attached children are seen, so rows scrolled out of view are missed. Rows without
        // tv_order_num are skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView no = rv.getChildAt(i).findViewById(R.id.tv_order_num);
            if (no != null) out.add(no.getText().toString());
        }
        return out;
    }

    /** The row showing this order number. */
    static View row(RecyclerView rv, String orderNo) {
        Wait.until("row " + orderNo, () -> orderNos(rv).contains(orderNo));
        // This index equals the child index only while every attached child has tv_order_num; one
        // without it shifts the row returned.
        return rv.getChildAt(orderNos(rv).indexOf(orderNo));
    }

    /** Clicks the positive button of the showing AlertIOSDialog. */
    static void confirmDialog(String positive) {
        // Both checks are needed, since the latest dialog can be an earlier one already dismissed.
        Wait.until("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        Pages.click(d.getWindow().getDecorView(), positive);
    }
}
