/*
 * Robolectric tests of the payment page, checked against the order state that ShopServer keeps.
 * placeAnOrder logs in and submits a buy-now cart straight to the server, so each test starts with
 * a fresh order of 33.00. pay() opens PaymentFragment with that order and a source route. unpaid()
 * reads the order's status on the server while holding the server-state lock, the same monitor the
 * Shop helpers take. The tests check what the page shows, and that a WeChat success report is
 * confirmed with the server, so the order stays unpaid.
 */
package velnotia.aichijia.com.module_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velnotia.aichijia.com.module_cart.Shop.click;
import static velnotia.aichijia.com.module_cart.Shop.text;

import android.os.Bundle;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.CartEndpoints;
import shopserver.ShopServer;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaymentBinding;
import velnotia.aichijia.com.module_cart.view.PaymentFragment;

/** The payment page: the order's amount, WeChat or Alipay through the real SDKs; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private CommitOrder order;

    @Before
    public void placeAnOrder() {
        // Logs in as the seeded buyer; the token signs the direct submission below.
        String token = Pages.logIn("13800000001", "123456").getToken();
        // Builds the same buy-now arguments the product page passes on, for product 105 and SKU
        // 105-1; the cart payload sits under CommitShopCart.
        Bundle buy = SubmissionTest.buyNow("105", "105-1", 1, 1, null);
        Object csc = buy.getSerializable("CommitShopCart");
        // Submits through the app's RemoteDataSource, not the UI, serialising the payload with
        // Gson; the answer carries the created order.
        Abs<CommitOrder> placed = Pages.call(RemoteDataSource.INSTANCE.submitShopCartOrder(token, new Gson().toJson(csc)));
        order = placed.getData();
        // Pins the amount both tests expect; if the seeded price of that SKU changes, the ¥33.00
        // checks below must change with it.
        assertEquals("33.00", order.getPayMoney());
    }

    private Pages pay(String from) {
        Bundle args = new Bundle();
        // The page reads the order and the route it came from under these keys; the route changes
        // how it treats the order, as the second test shows.
        args.putSerializable("Key_GoPaymentFragment_CommitOrder", order);
        args.putString("Key_GoPaymentFragment_From_Where", from);
        return Pages.open("/cart/PaymentFragment", args);
    }

    private boolean unpaid() {
        // Locks the shared server state while the order is looked up and its status read, as every
        // Shop helper does.
        synchronized (ShopServer.state()) {
            // CartEndpoints.order finds the server's order by the number the app got back at
            // submission.
            return CartEndpoints.UNPAID.equals(CartEndpoints.status(ShopServer.state(), CartEndpoints.order(order.getOrderNo())));
        }
    }

    @Test
    public void weChatsReportedSuccessIsCheckedWithTheServer() {
        Pages host = pay("/cart/SubmissionOrdersFragment");
        CartFragmentPaymentBinding page = host.binding(PaymentFragment.class);
        assertEquals("¥33.00", text(page.tvPayMoney));
        assertEquals(order.getOrderNo(), text(page.tvOrderNum));
        page.rbWechat.setChecked(true);
        click(page.tvConfirm);
        // WeChat is not installed: no result comes; a reported success is checked with the server
        EventBus.getDefault().post(new MasterEvent<>("WX_PAY_RESULT", 0));
        // The toast text is the server's answer that the order is unpaid; the wait polls until it
        // appears.
        Wait.until("the server's answer", () -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(unpaid());
        // The page stays on top instead of going on to a success page.
        assertTrue(host.getTopFragment() instanceof PaymentFragment);
    }

    @Test
    public void fromAnOrderListTheOrderIsMergedFirst() {
        // An order-list route makes the page merge the order first, and the merged number starts
        // with MO.
        Pages host = pay("/me/MyOrderFragment");
        CartFragmentPaymentBinding page = host.binding(PaymentFragment.class);
        Wait.until("the merged number", () -> text(page.tvOrderNum).startsWith("MO"));
        // Merging keeps the amount the single order had.
        assertEquals("¥33.00", text(page.tvPayMoney));
    }
}
