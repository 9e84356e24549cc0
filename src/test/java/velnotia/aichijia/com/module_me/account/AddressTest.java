/*
 * Exercises the me module's receiving-address pages against the server, with a freshly signed-up
 * user in each test. The first test works through the list page: it adds an address with the form
 * and area picker, edits the name, adds a second address straight through RemoteDataSource, makes
 * that one the default and deletes the old one. Each step is checked both on screen and in the
 * server's list. The other two tests check that saving without an area shows a toast, and that the
 * area picker still works on an edit page after the activity is paused, stopped and restarted.
 */
package velnotia.aichijia.com.module_me.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.AddressListBean;
import com.evteza.lib_common.view.widget.ClearEditText;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentAddAddressBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEditAddressBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentReceivingAddressBinding;
import velnotia.aichijia.com.module_me.view.AddOrEditAddressFragment;
import velnotia.aichijia.com.module_me.view.ReceivingAddressFragment;

/** Receiving addresses: list, add (with the area picker), edit, default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Reads the user's list straight from the server, so each step is checked against stored data
     * and not only the screen.
     */
    private static List<AddressListBean> list(User user) {
        return Pages.call(RemoteDataSource.INSTANCE.getAddressList(user.getToken())).getData();
    }

    /**
     * Returns -1 until an adapter is set, so a wait on a row count cannot pass on a page that is
     * not yet bound.
     */
    private static int rows(MeFragmentReceivingAddressBinding b) {
        return b.rv.getAdapter() == null ? -1 : b.rv.getAdapter().getItemCount();
    }

    @Test
    public void addEditMakeDefaultAndDelete() {
        User user = Pages.signUp();
        Pages host = Pages.open("/me/ReceivingAddressFragment", null);
        MeFragmentReceivingAddressBinding list = host.binding(ReceivingAddressFragment.class);
        // The add button is polled through the host until it appears, which happens once the empty
        // list has rendered.
        Wait.until("the empty list's add button", () -> host.findViewById(R.id.btn_add) != null);
        host.findViewById(R.id.btn_add).performClick();

        MeFragmentAddAddressBinding form = host.binding(AddOrEditAddressFragment.class);
        form.etName.setText("王五");
        form.etPhoneNum.setText("13912345678");
        form.llChooseCity.performClick();
        // Three picks, each taking the first entry the area picker offers, fill the area text.
        Host.pickFirst();
        Host.pickFirst();
        Host.pickFirst();
        Wait.until("the area", () -> form.tvAddress.getText().length() > 0);
        form.etAddress.setText("人民路8号");
        // The action_msg menu item submits the form; the list page is expected back on top
        // afterwards.
        host.menu(R.id.action_msg);
        host.binding(ReceivingAddressFragment.class);
        Wait.until("one address", () -> rows(list) == 1);
        // The only address is stored as the default, with isDefault "1".
        assertEquals("1", list(user).get(0).getIsDefault());
        assertEquals("人民路8号", list(user).get(0).getDetailedAddress());

        Wait.until("the row", () -> list.rv.findViewHolderForAdapterPosition(0) != null);
        list.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit).performClick();
        host.binding(AddOrEditAddressFragment.class);
        // The edit form uses a different binding class from the add form, so the name field is
        // found as the first ClearEditText in the page's view tree; this depends on the name being
        // the first such field.
        ClearEditText name = first(((Fragment) host.top()).getView(), ClearEditText.class);
        Wait.until("the address to edit", () -> "王五".equals(name.getText().toString()));
        name.setText("王小五");
        host.menu(R.id.action_msg);
        Wait.until("the edited name", () -> "王小五".equals(list(user).get(0).getReceiverName()));
        host.binding(ReceivingAddressFragment.class);

        // The second address is added through the API without the form, and autoRefresh makes the
        // list fetch it.
        Pages.call(RemoteDataSource.INSTANCE.addAddress(user.getToken(), 31, 3101, 310115, "上海市", "上海市", "浦东新区",
                0, "世纪大道2号", "赵六", "13987654321"));
        list.smartRefreshLayout.autoRefresh();
        Wait.until("two addresses", () -> rows(list) == 2
                && list.rv.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder second = list.rv.findViewHolderForAdapterPosition(1);
        assertEquals("赵六", ((TextView) second.itemView.findViewById(R.id.tv_name)).getText().toString());
        second.itemView.findViewById(R.id.iv_check_default).performClick();
        // Once the default changes, the server lists the new default first.
        Wait.until("the new default", () -> "赵六".equals(list(user).get(0).getReceiverName()));

        // the page reloads after the change: the old default moves down to the second row
        Wait.until("the list again", () -> list.rv.findViewHolderForAdapterPosition(1) != null && "王小五".equals(
                ((TextView) list.rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString()));
        // Deletes the second row, now the old default, which the dialog must confirm; only 赵六
        // should remain.
        list.rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete).performClick();
        Host.tapInDialog("确认");
        Wait.until("one address left", () -> list(user).size() == 1);
        assertEquals("赵六", list(user).get(0).getReceiverName());
    }

    @Test
    public void addingWithoutAreaIsStoppedOnThePage() {
        Pages.signUp();
        Bundle args = new Bundle();
        args.putString("Key_goAddAddressFragmentType", "Key_GoAddOrEditAddressFragment_add");
        Pages host = Pages.open("/me/AddOrEditAddressFragment", args);
        MeFragmentAddAddressBinding form = host.binding(AddOrEditAddressFragment.class);
        form.etName.setText("王五");
        form.etPhoneNum.setText("13912345678");
        form.etAddress.setText("人民路8号");
        host.menu(R.id.action_msg);
        Pages.toast("请选择所在地区");
    }

    @Test
    public void theAreaCanStillBeChosenAfterTheAppComesBack() {
        User user = Pages.signUp();
        Pages.call(RemoteDataSource.INSTANCE.addAddress(user.getToken(), 31, 3101, 310115, "上海市", "上海市", "浦东新区",
                1, "世纪大道2号", "赵六", "13987654321"));
        Bundle args = new Bundle();
        args.putString("Key_goAddAddressFragmentType", "Key_GoAddOrEditAddressFragment_edit");
        args.putString("Key_GoAddOrEditAddressFragment_info_id", list(user).get(0).getId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pages.class)
                .putExtra("path", "/me/AddOrEditAddressFragment").putExtra("args", args);
        // Pages is started directly as an activity, with the route and arguments as extras, so the
        // controller can drive its lifecycle.
        ActivityController<Pages> app = Robolectric.buildActivity(Pages.class, intent).setup();
        try {
            MeFragmentEditAddressBinding form = app.get().binding(AddOrEditAddressFragment.class);
            // The edit page fills sAddress from the stored address, with the three area names
            // given to addAddress joined without spaces.
            Wait.until("the address", () -> "上海市上海市浦东新区".equals(form.getViewModel().sAddress.get()));
            // A full cycle into the background and back runs before the picker is opened; the
            // picker must still respond after it.
            app.pause().stop().restart().resume();
            form.llChooseCity.performClick();
            Host.pickFirst();
            Host.pickFirst();
            Host.pickFirst();
            Wait.until("the new area", () -> !"上海市上海市浦东新区".equals(form.getViewModel().sAddress.get()));
        } finally {
            // The activity is destroyed in finally, so a failed wait still tears it down.
            app.pause().stop().destroy();
        }
    }

    /**
     * Depth-first, pre-order search that can return view itself; children are visited in index
     * order, and null means nothing in the tree matched.
     */
    @SuppressWarnings("unchecked")
    static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
