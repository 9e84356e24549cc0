/*
 * End-to-end Robolectric test of buying from the product page through the cart, for user 10001. It
 * empties that user's server cart, adds the preselected SKU 101-1 from the product page's SKU
 * popup, opens the cart, checks out and submits with the membership option off, landing on the
 * payment page. The Shop helpers then read the server state under its lock. They check that the
 * order holds 101-1, that the checked-out row has left the cart and that the order is unpaid.
 */
package velnotia.aichijia.com.module_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static velnotia.aichijia.com.module_cart.Shop.click;
import static velnotia.aichijia.com.module_cart.Shop.text;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.CartEndpoints;
import shopserver.ShopServer;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentCartBinding;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaymentBinding;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionOrdersBinding;
import velnotia.aichijia.com.module_cart.view.CartFragment;
import velnotia.aichijia.com.module_cart.view.PaymentFragment;
import velnotia.aichijia.com.module_cart.view.SubmissionOrdersFragment;
import velnotia.aichijia.com.module_classify.view.ClassifyProductInfoFragment;

/** A product from its page into the cart, on to order submission and payment: the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProductToOrderTest {

    @Test
    public void aProductGoesIntoTheCartAndOnToAnUnpaidOrder() {
        // This account is user 10001, the cart the next line empties.
        Pages.logIn("13800000001", "123456");
        // No rows are given, so this only clears the cart; any row found later comes from this
        // test.
        Shop.cart("10001");
        Bundle args = new Bundle();
        args.putString("Key_Product_Id", "101");
        Pages host = Pages.open("/classify/ClassifyProductInfoFragment", args);
        View product = host.page(ClassifyProductInfoFragment.class).getView();
        // The click is repeated on every poll until a popup is showing, since an early click,
        // before the product has loaded, may open nothing.
        Wait.until("the product", () -> {
            click(product, velnotia.aichijia.com.module_classify.R.id.tv_add_cart);
            PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        // The popup found above is the latest one; its confirm button sends the preselected SKU,
        // which the row check expects to be 101-1.
        View sku = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(sku, velnotia.aichijia.com.module_classify.R.id.btn_confirm);
        Wait.until("the cart row", () -> Shop.row("10001", "101-1") != null);

        // tv_cart opens the cart page on the same host.
        click(product, velnotia.aichijia.com.module_classify.R.id.tv_cart);
        CartFragmentCartBinding cart = host.binding(CartFragment.class);
        // The checkout label counts ticked rows; (1) means the single new row is selected.
        Wait.until("the row ticked", () -> "去结算(1)".equals(text(cart.btnCommit)));
        click(cart.btnCommit);

        CartFragmentSubmissionOrdersBinding submit = host.binding(SubmissionOrdersFragment.class);
        // Waits for the one cart row to reach the submission list before the total is read.
        Wait.until("the item", () -> ((BaseQuickAdapter<?, ?>) submit.ryShops.getAdapter()).getData().size() == 1);
        submit.checkVip.setChecked(false);
        // ¥47.90 matches the mall price 39.90 plus the 8.00 freight that the details page of
        // product 101 shows, with no member discount.
        assertEquals("¥47.90", text(submit.tvTotalMoney));
        click(submit.btnCommit);

        CartFragmentPaymentBinding pay = host.binding(PaymentFragment.class);
        // The last order in the server list is taken as the one just submitted, so no other order
        // may be placed in between.
        CartEndpoints.Order order = Shop.lastOrder();
        assertEquals("101-1", order.products.get(0).attributesId);
        assertEquals(order.orderNo, text(pay.tvOrderNum));
        // A checked-out row is gone from the server cart once the order is submitted.
        assertEquals(null, Shop.row("10001", "101-1"));
        synchronized (ShopServer.state()) {
            assertEquals(CartEndpoints.UNPAID, CartEndpoints.status(ShopServer.state(), order));
        }
        assertNotNull(pay);
    }
}
