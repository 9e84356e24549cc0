/*
 * Drives the order-list screen under Robolectric and checks what it does against ShopServer and
 * direct RemoteDataSource calls. The screen is opened by route with a tab index, and rows are read
 * from each tab's RecyclerView adapter. tab opens a tab and waits for its data. loadUntil, rowOf
 * and press page the list by scrolling to its end until an order number appears, then click one of
 * that row's buttons. detail reads the order back through the API. Other tests may add orders to
 * the same account, so rows are always looked up by order number and never by a fixed position.
 */
package velnotia.aichijia.com.module_me.orders;

import static com.evteza.testing.Pages.call;
import static com.evteza.testing.Pages.settle;
import static com.evteza.testing.Pages.toast;
import static com.evteza.testing.Pages.waitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velnotia.aichijia.com.module_me.orders.OrderPages.args;
import static velnotia.aichijia.com.module_me.orders.OrderPages.confirmDialog;
import static velnotia.aichijia.com.module_me.orders.OrderPages.open;
import static velnotia.aichijia.com.module_me.orders.OrderPages.token;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.OrderDetails;
import com.evteza.lib_common.shop_model.OrderListBean;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;
import velnotia.aichijia.com.module_cart.view.PaymentFragment;
import velnotia.aichijia.com.module_cart.view.TransactionSuccessFragment;
import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.view.GroupOrderListFragment;
import velnotia.aichijia.com.module_me.view.MyGroupOrderFragment;
import velnotia.aichijia.com.module_me.view.MyOrderFragment;
import velnotia.aichijia.com.module_me.view.PaymentBeMadeFragment;

/** 我的订单 (/me/MyOrderFragment): its tabs by state, paging and the actions on an order, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    /** Opens my orders on a tab (0 all, 1 to pay, 2 to ship, 3 to receive, 4 to evaluate) and waits for its first page. */
    static RecyclerView tab(int index) {
        Pages host = open("/me/MyOrderFragment", args("Key_MyOrderFragment_index", index));
        MyOrderFragment page = waitTop(host, MyOrderFragment.class);
        // The child tab fragments attach asynchronously, so this waits until a fragment with a
        // view and the matching type argument exists before its list is looked up.
        Wait.until("the tabs", () -> tabPage(page, index) != null);
        RecyclerView rv = tabPage(page, index).getView().findViewById(R.id.rv_payment);
        // Either condition ends the wait: the adapter's data list is not empty, or the adapter
        // reports any item at all, and a BaseQuickAdapter can count rows that are not data.
        Wait.until("tab " + index + " loaded", () -> !data(rv).isEmpty() || rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /**
     * Searches the order screen's child fragments for the PaymentBeMadeFragment whose
     * Key_PaymentBeMade_Type argument equals the index, skipping any without a view. It returns
     * null when none matches, which the callers' waits treat as not yet ready.
     */
    private static Fragment tabPage(MyOrderFragment page, int index) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof PaymentBeMadeFragment && f.getView() != null
                    && f.getArguments().getInt("Key_PaymentBeMade_Type") == index) return f;
        }
        return null;
    }

    /**
     * The cast is unchecked because RecyclerView only exposes a plain adapter. It assumes every
     * tab uses a BaseQuickAdapter of ListBean rows.
     */
    @SuppressWarnings("unchecked")
    static List<OrderListBean.ListBean> data(RecyclerView rv) {
        return ((BaseQuickAdapter<OrderListBean.ListBean, ?>) rv.getAdapter()).getData();
    }

    /**
     * Order numbers in adapter order, so rows scrolled off screen are included, unlike a read of
     * the visible child views.
     */
    static List<String> numbers(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (OrderListBean.ListBean o : data(rv)) out.add(o.getOrderNo());
        return out;
    }

    /** The order's row, scrolled into view. */
    static View rowOf(RecyclerView rv, String orderNo) {
        // Pages on first so the order is in the adapter, then waits in case the response for the
        // last page is still being appended.
        loadUntil(rv, orderNo);
        Wait.until(orderNo + " listed", () -> numbers(rv).contains(orderNo));
        int position = numbers(rv).indexOf(orderNo);
        // Only rows near the viewport have view holders. Scrolling and settling lays the target
        // row out, so findViewHolderForAdapterPosition can return it.
        rv.scrollToPosition(position);
        settle(50);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks one of a row's buttons (btn_left, btn_center, btn_right), scrolled into view first. */
    static void press(RecyclerView rv, String orderNo, int button) {
        View b = rowOf(rv, orderNo).findViewById(button);
        // Checking visibility first makes the test fail when the order's state hides that button,
        // instead of clicking it anyway.
        assertEquals(View.VISIBLE, b.getVisibility());
        b.performClick();
        settle(50);
    }

    /**
     * Reads the order through the API with the signed-in user's token, independent of what any
     * list currently shows.
     */
    static OrderDetails detail(String orderId) {
        Abs<OrderDetails> d = call(RemoteDataSource.INSTANCE.orderDetail(token(), orderId));
        return d.getData();
    }

    @Test
    public void eachTabListsOnlyItsStateAndPagesOn() {
        RecyclerView toPay = tab(1);
        loadUntil(toPay, "SO20260011");
        assertTrue(numbers(toPay).contains("SO20260011"));
        // Every row loaded so far on the to-pay tab must carry status "1".
        for (OrderListBean.ListBean o : data(toPay)) assertEquals("1", o.getOrderStatus());

        RecyclerView all = tab(0);
        // The all tab's first page holds eight orders. Scrolling to its end must fetch a second
        // page and grow the list past eight.
        Wait.until("the first page", () -> data(all).size() == 8);
        rv(all);
        Wait.until("the second page", () -> data(all).size() > 8);

        // 待发货 with no ID card to upload: its state sets no button, so the row shows none
        View toShip = rowOf(all, "SO20260006");
        assertTrue(Pages.texts(toShip).contains("待发货"));
        // isShown also returns false when a parent is hidden, so a button inside a hidden bar
        // counts as not shown.
        for (int b : new int[]{R.id.btn_left, R.id.btn_center, R.id.btn_right}) assertFalse(toShip.findViewById(b).isShown());
    }

    /** Scrolls to the end of the list, where the load-more row asks for the next page. */
    private static void rv(RecyclerView rv) {
        // The last adapter position is the load-more row. The longer settle gives the next page's
        // request time to return.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle(800);
    }

    /** Pages on until the order is listed (orders placed by other tests may come first). */
    private static void loadUntil(RecyclerView rv, String orderNo) {
        // Stops after ten page loads or as soon as the order appears. If it is still missing, the
        // caller's wait or assertion fails.
        for (int i = 0; i < 10 && !numbers(rv).contains(orderNo); i++) rv(rv);
    }

    @Test
    public void payOpensThePaymentPageAndAPaidOrderMovesToShip() {
        RecyclerView toPay = tab(1);
        press(toPay, "SO20260009", R.id.btn_right);
        // The pay button only has to bring PaymentFragment to the top. The payment itself is
        // recorded on the server through ShopServer.markPaid.
        waitTop((Pages) toPay.getContext(), PaymentFragment.class);
        ShopServer.markPaid("SO20260009");
        assertEquals("2", detail("9009").getOrderStatus());
        // Queries the API with 2, the same value as the to-ship tab index, and scans the returned
        // rows. The tab's UI is not used here.
        Abs<OrderListBean> toShip = call(RemoteDataSource.INSTANCE.getOrderList(token(), 2, 1, 20));
        boolean listed = false;
        // The |= keeps listed true once any row has matched.
        for (OrderListBean.ListBean o : toShip.getData().getList()) listed |= o.getOrderNo().equals("SO20260009");
        assertTrue(listed);
    }

    @Test
    public void cancelPopupSendsTheReasonAndClosesTheOrder() {
        RecyclerView toPay = tab(1);
        press(toPay, "SO20260008", R.id.btn_center);
        // The centre button opens a cancel-reason popup window, and Robolectric's shadow
        // application records the latest popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((RadioButton) popup.getContentView().findViewById(R.id.rb3)).setChecked(true);
        // Ticks the third reason, then the popup's btn_left sends it.
        popup.getContentView().findViewById(R.id.btn_left).performClick();
        // The order disappearing from this tab's own list shows that the cancel reached the server
        // and the tab reloaded.
        Wait.until("the order leaves the to-pay tab", () -> !numbers(toPay).contains("SO20260008"));
        assertEquals("8", detail("9008").getOrderStatus());
    }

    @Test
    public void confirmReceiptOpensTheTransactionSuccessPage() {
        RecyclerView toReceive = tab(3);
        press(toReceive, "SO20260004", R.id.btn_right);
        // The receipt is only sent once the dialog's positive button is pressed. The success page
        // is then expected on top.
        confirmDialog("确定");
        waitTop((Pages) toReceive.getContext(), TransactionSuccessFragment.class);
        assertEquals("7", detail("9004").getOrderStatus());
    }

    @Test
    public void deleteRemovesAClosedOrder() {
        RecyclerView all = tab(0);
        // The order may not be on the first page of the all tab.
        loadUntil(all, "SO20260002");
        press(all, "SO20260002", R.id.btn_right);
        confirmDialog("确定");
        // Waits for the success toast before checking that the server no longer answers with this
        // order's details.
        toast("操作成功");
        assertFalse(call(RemoteDataSource.INSTANCE.orderDetail(token(), "9002")).isSuccess());
    }

    @Test
    public void delayingReceiptExtendsTheReceiptTime() {
        RecyclerView toReceive = tab(3);
        press(toReceive, "SO20260005", R.id.btn_left);
        confirmDialog("确定");
        // Only the toast is checked; the extended receipt time is not read back from the server.
        toast("本次延长7天收货时间");
    }

    @Test
    public void anOrderPlacedInTheCartShowsToPayThenToShipOncePaid() {
        // Signs in first because vipSubmit needs token() before any page is opened.
        OrderPages.login();
        // Places a fresh order through the API. Orders from other tests or runs may be listed
        // before it, which is why loadUntil is used.
        String orderNo = call(RemoteDataSource.INSTANCE.vipSubmit(token(), 1)).getData().getOrderNo();
        RecyclerView toPay = tab(1);
        loadUntil(toPay, orderNo);
        assertTrue(numbers(toPay).contains(orderNo));
        ShopServer.markPaid(orderNo);
        // The larger page size of fifty leaves room for orders that other tests have added.
        Abs<OrderListBean> toShip = call(RemoteDataSource.INSTANCE.getOrderList(token(), 2, 1, 50));
        boolean listed = false;
        for (OrderListBean.ListBean o : toShip.getData().getList()) listed |= o.getOrderNo().equals(orderNo);
        assertTrue(listed);
    }

    @Test
    public void groupOrderTabsShowGroupOrdersByState() {
        Pages host = open("/me/MyGroupOrderFragment", args("Key_MyOrderFragment_index", 2));
        MyGroupOrderFragment page = waitTop(host, MyGroupOrderFragment.class);
        // Both group tabs, 2 and 1, must be attached before either list is read.
        Wait.until("the group tabs", () -> groupTab(page, 2) != null && groupTab(page, 1) != null);
        RecyclerView grouping = groupTab(page, 2).getView().findViewById(R.id.rv_payment);
        Wait.until("the grouping orders", () -> numbers(grouping).contains("SO20260010"));
        // Every loaded row in group tab 2 must carry status "10", and some row must show the
        // members-still-needed text.
        for (OrderListBean.ListBean o : data(grouping)) assertEquals("10", o.getOrderStatus());
        assertTrue(Pages.texts(grouping).contains("拼团中，还差1人"));
        RecyclerView toPay = groupTab(page, 1).getView().findViewById(R.id.rv_payment);
        Wait.until("the group orders to pay", () -> numbers(toPay).contains("SO20260011"));
        // SO20260009, an order from the ordinary to-pay tab, must not appear among the group
        // orders awaiting payment.
        assertFalse(numbers(toPay).contains("SO20260009"));
    }

    /**
     * Same search as tabPage, but for GroupOrderListFragment, keyed by the same
     * Key_PaymentBeMade_Type argument.
     */
    private static Fragment groupTab(MyGroupOrderFragment page, int index) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof GroupOrderListFragment && f.getView() != null
                    && f.getArguments().getInt("Key_PaymentBeMade_Type") == index) return f;
        }
        return null;
    }
}
