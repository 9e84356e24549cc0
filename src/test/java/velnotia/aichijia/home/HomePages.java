package velnotia.aichijia.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteza.lib_common.model.User;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.HomeEndpoints;

/** The home module's tests' helpers on the pages it opens: the seed user, clicks, pickers, typing, the order page. */
final class HomePages {
    private HomePages() {
    }

    /** Signs the seed user in the way the login page does: the User bean and the flag in Hawk. */
    static User login(String phone, String password) {
        // Also stores the phone under Hawk_Key_UserPhone.
        User user = Pages.logIn(phone, password);
        Hawk.put("Hawk_Key_UserPhone", phone);
        return user;
    }

    static User login() {
        return login("13800000001", "123456");
    }

    /** Waits for the text under the top page, then clicks it (or the nearest clickable view holding it). */
    static void click(Pages host, String text) {
        Wait.until("\"" + text + "\" on " + Pages.top(host), () -> Pages.find(Pages.top(host).getView(), text) != null);
        View v = Pages.find(Pages.top(host).getView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Opens the picker behind the view (once its list has loaded) and picks the option shown as item. */
    static void pick(Pages host, int viewId, String item) {
        View opener = Pages.top(host).getView().findViewById(viewId);
        // Clicks the opener again on each poll, since its list may load after the first click.
        // Only the latest dialog is read.
        Wait.until("picker with " + item, () -> {
            opener.performClick();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.widget.ListView list = d == null || !d.isShowing() ? null : listIn(d.getWindow().getDecorView());
            return list != null && options(list).contains(item);
        });
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = listIn(d.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // A match is certain here, because the wait compared the same String.valueOf
                // texts. The position doubles as the id.
                list.performItemClick(null, i, i);
                return;
            }
        }
    }

    private static List<String> options(android.widget.ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(String.valueOf(list.getAdapter().getItem(i)));
        return out;
    }

    private static android.widget.ListView listIn(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void type(Pages host, int viewId, String text) {
        ((TextView) Pages.top(host).getView().findViewById(viewId)).setText(text);
    }

    /** Waits for the in-app browser the order opens and answers the address it was given. */
    static String waitWebPage(Pages host) {
        try {
            Wait.until("the order page", () -> Pages.top(host).getArguments() != null
                    && Pages.top(host).getArguments().getString("Key_WebUrl") != null);
        } catch (AssertionError e) {
            // A refused submit shows a toast instead of opening the page, so the toast is added to
            // the failure.
            throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return Pages.top(host).getArguments().getString("Key_WebUrl");
    }

    /** The order the bill and recharge pages submitted last, as the server keeps it. */
    static Map<String, String> lastOrder() {
        List<Map<String, String>> orders = HomeEndpoints.preOrders();
        // Throws when no order has been submitted yet.
        return orders.get(orders.size() - 1);
    }

    static Bundle product(String productId) {
        Bundle b = new Bundle();
        b.putString("productId", productId);
        return b;
    }
}
