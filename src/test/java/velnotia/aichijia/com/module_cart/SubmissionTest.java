/*
 * Tests placing orders from the single and group submission pages. Each test logs in, opens a
 * submission route with the Bundle a product page's buy-now passes, built by buyNow, and waits
 * until the page lists its one item. It then reads totals and the address from the page binding or
 * taps submit, and checks the outcome through Shop's order count and last order and through the
 * page, dialog or popup that follows. Tests that expect a refusal compare the order count before
 * and after to prove nothing was placed.
 */
package velnotia.aichijia.com.module_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velnotia.aichijia.com.module_cart.Shop.click;
import static velnotia.aichijia.com.module_cart.Shop.text;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.shop_model.CommitShopCart;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import shopserver.CartEndpoints;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaymentBinding;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionGroupOrdersBinding;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionOrdersBinding;
import velnotia.aichijia.com.module_cart.view.PaymentFragment;
import velnotia.aichijia.com.module_cart.view.SubmissionGroupOrdersFragment;
import velnotia.aichijia.com.module_cart.view.SubmissionOrdersFragment;

/** Order submission, single and group: address, items, totals, submit. */
@RunWith(RobolectricTestRunner.class)
public class SubmissionTest {

    /** What a product page's "buy now" hands over: one SKU of a product. */
    static Bundle buyNow(String productId, String attributesId, int number, int type, String value) {
        // One product line holding the SKU, its count and a type and value; the tests use type 1
        // with no value for a plain buy and type 3 with a value for a group buy, and the group
        // test expects order type 3 on the placed order.
        CommitShopCart.ListBean line = new CommitShopCart.ListBean();
        line.setType(type);
        line.setValue(value);
        line.setAttributesId(attributesId);
        // The count is stored as a string, so 2 becomes "2".
        line.setProductNumber(String.valueOf(number));
        CommitShopCart order = new CommitShopCart();
        order.setProductId(productId);
        // A single-element list, so the submission page gets exactly one item, which loaded relies
        // on.
        order.setProductList(Collections.singletonList(line));
        Bundle args = new Bundle();
        args.putSerializable("CommitShopCart", order);
        return args;
    }

    private static void loaded(RecyclerView items) {
        // Waits until the item list's adapter holds exactly one row; it fits only the one-line
        // orders buyNow builds and assumes the list uses a BaseQuickAdapter.
        Wait.until("the items", () -> ((BaseQuickAdapter<?, ?>) items.getAdapter()).getData().size() == 1);
    }

    @Test
    public void submittingPlacesAnUnpaidOrderAndOpensPayment() throws InterruptedException {
        Pages.logIn("13800000001", "123456");
        Pages host = Pages.open("/cart/SubmissionOrdersFragment", buyNow("101", "101-1", 1, 1, null));
        CartFragmentSubmissionOrdersBinding page = host.binding(SubmissionOrdersFragment.class);
        loaded(page.ryShops);
        assertEquals("收货人:小林", text(page.tvConsignee));
        // membership comes ticked for a non-member: member price plus the 199 fee, no postage
        assertEquals("¥228.90", text(page.tvTotalMoney));
        page.checkVip.setChecked(false);
        // Unticking membership drops the fee and the member price, leaving ¥47.90, the amount the
        // order must carry.
        assertEquals("¥47.90", text(page.tvTotalMoney));
        // Counting orders before the two taps lets the test prove exactly one order is added.
        int before = Shop.orderCount();
        // a quick second tap places no second order
        page.btnCommit.performClick();
        // The short pause keeps the second tap apart from the first, so it counts as a separate
        // tap.
        Thread.sleep(100);
        click(page.btnCommit);
        CartFragmentPaymentBinding pay = host.binding(PaymentFragment.class);
        CartEndpoints.Order order = Shop.lastOrder();
        // One more order than before, despite two taps.
        assertEquals(before + 1, Shop.orderCount());
        assertEquals("47.90", order.payMoney);
        // The order is placed but unpaid; payment belongs to the page opened next.
        assertEquals(CartEndpoints.UNPAID, order.status);
        // The order takes address 501, the address the page showed for the consignee.
        assertEquals("501", order.address.id);
        Wait.until("the amount", () -> "¥47.90".equals(text(pay.tvPayMoney)));
        // The payment page shows the same order number the last order was stored with.
        assertEquals(order.orderNo, text(pay.tvOrderNum));
    }

    @Test
    public void aMemberPaysTheMemberPrice() {
        Pages.logIn("13800000002", "abc12345");
        Pages host = Pages.open("/cart/SubmissionOrdersFragment", buyNow("101", "101-2", 2, 1, null));
        CartFragmentSubmissionOrdersBinding page = host.binding(SubmissionOrdersFragment.class);
        loaded(page.ryShops);
        // Two units of SKU 101-2 at the member price come to ¥111.80, that is ¥55.90 each.
        assertEquals("¥111.80", text(page.tvTotalMoney));
    }

    @Test
    public void anOrderNeedingAnIdCardIsRefusedWithoutOne() {
        Pages.logIn("13800000001", "123456");
        Pages host = Pages.open("/cart/SubmissionOrdersFragment", buyNow("901", "901-1", 1, 1, null));
        CartFragmentSubmissionOrdersBinding page = host.binding(SubmissionOrdersFragment.class);
        loaded(page.ryShops);
        // Product 901 needs an ID card, and the page flags it with this icon before any submit.
        assertEquals(View.VISIBLE, page.ivProveCard.getVisibility());
        int before = Shop.orderCount();
        click(page.btnCommit);
        Wait.until("the ID-card dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The latest dialog may not exist yet or may lack the message view, so both are
            // checked for null before its text is read.
            TextView msg = d == null ? null : d.findViewById(com.evteza.lib_common.R.id.tv_msg);
            return msg != null && d.isShowing() && "该订单含跨境商品，请上传收货人身份证".equals(msg.getText().toString());
        });
        // The refusal leaves the order count unchanged.
        assertEquals(before, Shop.orderCount());
    }

    @Test
    public void aGroupOrderIsPlacedAtTheGroupPrice() {
        Pages.logIn("13800000001", "123456");
        // Type 3 with value s120 makes this a group-buy line for product 120.
        Pages host = Pages.open("/cart/SubmissionGroupOrdersFragment", buyNow("120", "120-1", 1, 3, "s120"));
        CartFragmentSubmissionGroupOrdersBinding page = host.binding(SubmissionGroupOrdersFragment.class);
        loaded(page.ryShops);
        // The address has its own wait, apart from the items' wait above.
        Wait.until("the address", () -> "收货人:小林".equals(text(page.tvConsignee)));
        // Membership is unticked so the fee stays out of the amount checked below.
        page.checkVip.setChecked(false);
        click(page.btnCommit);
        host.page(PaymentFragment.class);
        CartEndpoints.Order order = Shop.lastOrder();
        // The line's type 3 reaches the placed order as its order type.
        assertEquals(3, order.orderType);
        assertEquals("67.00", order.payMoney);
        assertNotNull(order.address);
    }

    @Test
    public void anItemNotSentToTheAddressStopsTheSubmission() {
        Pages.logIn("13800000001", "123456");
        Bundle args = buyNow("121", "121-1", 1, 1, null);
        ((CommitShopCart) args.getSerializable("CommitShopCart")).setAddressId("502");
        Pages host = Pages.open("/cart/SubmissionOrdersFragment", args);
        CartFragmentSubmissionOrdersBinding page = host.binding(SubmissionOrdersFragment.class);
        loaded(page.ryShops);
        int before = Shop.orderCount();
        click(page.btnCommit);
        // This refusal shows as a popup window, not a dialog, so it is fetched from the
        // application's shadow.
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tips != null && tips.isShowing());
        assertEquals(before, Shop.orderCount());
    }
}
