/*
 * Drives three cart-module screens under Robolectric after logging in a test account: the ID-card
 * upload page, the payment-success page and the cart. Each test opens a route through Pages with a
 * Bundle of arguments, acts on the top page's views, then checks which page comes next or what the
 * page shows. The cart test first seeds the account's cart through Shop, so the cart page loads
 * that line.
 */
package velnotia.aichijia.com.module_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static velnotia.aichijia.com.module_cart.Shop.click;
import static velnotia.aichijia.com.module_cart.Shop.text;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import velnotia.aichijia.com.module_cart.databinding.CartFragmentCartBinding;
import velnotia.aichijia.com.module_cart.view.CartFragment;
import velnotia.aichijia.com.module_cart.view.PaySuccessFragment;
import velnotia.aichijia.com.module_cart.view.UploadIdCardFragment;
import velnotia.aichijia.com.module_me.view.IdCardAddFragment;

/** The pages an order leads to (ID-card upload, transaction success) and the cart's discount popup. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Test
    public void theIdCardUploadPageLeadsToTheIdCardForm() {
        Pages.logIn("13800000001", "123456");
        Bundle args = new Bundle();
        // The upload page is told it was reached from the order-submission route, as after placing
        // an order, and the order number travels with it.
        args.putString("Key_UploadIdCardFragment_From_Where", "/cart/SubmissionOrdersFragment");
        args.putString("Key_UploadIdCardFragment_Order_No", "SO1");
        Pages host = Pages.open("/cart/UploadIdCardFragment", args);
        // getTopFragment is cast to the support Fragment to reach its view, where the upload
        // button is tapped.
        click(((android.support.v4.app.Fragment) host.getTopFragment()).getView(), R.id.iv_go_upload_id_card);
        // host.page is used here as the check that the ID-card form became a page of the host.
        host.page(IdCardAddFragment.class);
    }

    @Test
    public void backFromPaySuccessTakesAnOrderNeedingAnIdCardToItsUpload() {
        Pages.logIn("13800000001", "123456");
        CommitOrder order = new CommitOrder();
        order.setOrderNo("SO7");
        order.setPayMoney("9.90");
        // "1" marks the order as needing an ID card, which is the case this test follows through
        // the back press.
        order.setIfNeedIdcard("1");
        Bundle args = new Bundle();
        args.putSerializable("Key_GoPaySuccessFragment_CommitOrder", order);
        args.putString("Key_GoPaySuccessFragment_From_Where", "/cart/SubmissionOrdersFragment");
        Pages host = Pages.open("/cart/PaySuccessFragment", args);
        host.page(PaySuccessFragment.class).onBackPressedSupport();
        // The order number SO7 must be carried from the committed order into the upload page's
        // arguments.
        assertEquals("SO7", host.page(UploadIdCardFragment.class).getArguments().getString("Key_UploadIdCardFragment_Order_No"));
    }

    @Test
    public void aMembersCartShowsItsSavingsInTheDiscountPopup() {
        Pages.logIn("13800000002", "abc12345");
        Shop.cart("10002", "101-1:2:1");
        Pages host = Pages.open("/cart/CartFragment", null);
        CartFragmentCartBinding page = host.binding(CartFragment.class);
        // Waits for the loaded member total before tapping, so the popup is opened on a filled
        // cart.
        Wait.until("the member total", () -> "¥59.80".equals(text(page.tvOriginalPrice)));
        click(page.llPriceData);
        // Robolectric's shadow of the application returns the popup window shown most recently,
        // here the one opened by tapping the price row.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View content = popup.getContentView();
        assertEquals("¥79.80", ((TextView) content.findViewById(R.id.tv_total_price)).getText().toString());
        // The popup shows the full price and the saving: ¥79.80 less ¥20.00 gives the member total
        // ¥59.80 shown on the page.
        assertEquals("-¥20.00", ((TextView) content.findViewById(R.id.tv_total_discount)).getText().toString());
    }
}
