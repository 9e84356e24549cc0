/*
 * Robolectric tests of the product details page, mostly for product 101. details() opens the page
 * by product id. loaded() waits until the comment count appears, which comes with the SKUs and
 * first comment. popupContent() asserts that a popup is showing and returns its content. The tests
 * read the page's texts and drive the SKU popup through the tags of its attribute views. They then
 * follow where the buttons lead: order submission with the chosen SKU, login when logged out, the
 * comment list, and the empty page for a product off sale.
 */
package velnotia.aichijia.com.module_classify;

import static com.evteza.testing.Pages.open;
import static com.evteza.testing.Pages.top;
import static com.evteza.testing.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static velnotia.aichijia.com.module_classify.ClassifyPages.click;
import static com.evteza.testing.Pages.texts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.evteza.testing.Pages;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Product details: pictures, prices, the SKU popup, buying, the parameter and share popups, the first comment. */
@RunWith(RobolectricTestRunner.class)
public class ProductInfoTest {

    private static Pages details(String productId) {
        Bundle args = new Bundle();
        args.putString("Key_Product_Id", productId);
        return open("/classify/ClassifyProductInfoFragment", args);
    }

    /** The details page of product 101 once its SKUs and first comment have come. */
    private static View loaded(Pages host) {
        View page = top(host).getView();
        // Waits on the exact label, so a changed comment count for 101 breaks every test that uses
        // this.
        until("the details", () -> texts(page).contains("用户评论(4)"));
        return page;
    }

    private static View popupContent() {
        PopupWindow popup = ClassifyPages.popup();
        assertNotNull("a popup", popup);
        return popup.getContentView();
    }

    @Test
    public void detailsShowPricesParametersAndTheFirstComment() {
        Pages.logIn("13800000001", "123456");
        Pages host = details("101");
        View page = loaded(host);
        // Joins all visible texts into one string, so each check below is a substring match.
        String shown = texts(page).toString();
        assertTrue(shown.contains("原味混合坚果"));
        assertTrue(shown.contains("¥29.90"));
        assertTrue(shown.contains("商城价:¥39.90"));
        // Mall price 39.90 less the 10.00 member discount gives the 29.90 shown first.
        assertTrue(shown.contains("开通会员立减10.00元"));
        // The cart flow test adds this freight to 39.90 for its total of 47.90.
        assertTrue(shown.contains("运费:8.00元"));
        assertTrue(shown.contains("产地:云南  净含量:500g  ..."));
        // The default choice is shown before the buyer picks anything: the first attributes and
        // quantity 1.
        assertTrue(shown.contains("已选:\"原味,500g\",\"1件\""));
        // the newest comment, its author masked
        assertTrue(shown.contains("138****4444"));
        assertTrue(shown.contains("回购第二次了"));
        assertTrue(shown.contains("2026-12-01"));
        // the parameter popup lists every parameter
        click(page, R.id.rl_choose_parameter);
        RecyclerView parameters = popupContent().findViewById(R.id.rv_parameter);
        // The summary line shows two parameters and an ellipsis; the popup lists all 3.
        assertEquals(3, parameters.getAdapter().getItemCount());
        // Dismissed so the next popup() check finds the share popup, not this one.
        ClassifyPages.popup().dismiss();
        // the share popup, once the share text has come
        click(page, R.id.iv_share);
        assertNotNull(ClassifyPages.popup());
        // "more comments" opens the comment list of this product
        click(page, R.id.tv_more_comment);
        until("the comment list", () -> "101".equals(top(host).getArguments()
                .getString("Key_GoClassifyProductCommentListFragment_ProductId")));
    }

    @Test
    public void skuPopupChoosesAttributesAndQuantityAndBuysNow() {
        Pages.logIn("13800000001", "123456");
        Pages host = details("101");
        View page = loaded(host);
        Fragment info = top(host);
        click(page, R.id.tv_buy);
        View popup = popupContent();
        // Before any choice the popup shows the default SKU's mall price, 39.90.
        assertEquals("价格:¥39.90", ((TextView) popup.findViewById(R.id.tv_price)).getText().toString());
        // Attribute options are looked up by their view tag.
        popup.findViewWithTag("1kg").performClick();
        Pages.settle(50);
        // Choosing 1kg switches to a SKU costing 69.90 with 8 in stock.
        assertEquals("价格:¥69.90", ((TextView) popup.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("库存:8", ((TextView) popup.findViewById(R.id.tv_stock)).getText().toString());
        click(popup, R.id.action_add);
        click(popup, R.id.action_add);
        // Two increments from the default 1 give 3.
        assertEquals("3", ((TextView) popup.findViewById(R.id.tv_product_number)).getText().toString());
        click(popup, R.id.btn_confirm);
        until("the order page", () -> top(host) != info);
        // Buying now skips the cart and opens the submission page directly.
        assertEquals("SubmissionOrdersFragment", top(host).getClass().getSimpleName());
        // Reads the CommitShopCart argument as a JSON tree, so its fields are checked by name.
        JsonObject order = new Gson().toJsonTree(top(host).getArguments().getSerializable("CommitShopCart")).getAsJsonObject();
        assertEquals("101", order.get("productId").getAsString());
        JsonObject line = order.getAsJsonArray("productList").get(0).getAsJsonObject();
        // The 1kg choice selects SKU 101-2, while the default one is 101-1.
        assertEquals("101-2", line.get("attributesId").getAsString());
        assertEquals("3", line.get("productNumber").getAsString());
    }

    @Test
    public void quantityStaysWithinOneAndTheStock() {
        Pages.logIn("13800000001", "123456");
        View page = loaded(details("101"));
        click(page, R.id.tv_buy);
        View popup = popupContent();
        popup.findViewWithTag("盐焗").performClick();
        Pages.settle(50);
        // This option has only 3 in stock, the limit the steps below reach.
        assertEquals("库存:3", ((TextView) popup.findViewById(R.id.tv_stock)).getText().toString());
        // Minus at 1 leaves 1: the quantity never drops below one.
        click(popup, R.id.action_minus);
        assertEquals("1", ((TextView) popup.findViewById(R.id.tv_product_number)).getText().toString());
        // Five increments from 1 would reach 6, but the count stops at the stock of 3.
        for (int i = 0; i < 5; i++) click(popup, R.id.action_add);
        assertEquals("3", ((TextView) popup.findViewById(R.id.tv_product_number)).getText().toString());
    }

    @Test
    public void addToCartSendsTheChosenSku() {
        Pages.logIn("13800000001", "123456");
        View page = loaded(details("101"));
        click(page, R.id.tv_add_cart);
        View popup = popupContent();
        popup.findViewWithTag("盐焗").performClick();
        Pages.settle(50);
        click(popup, R.id.btn_confirm);
        // The toast carries the server's success message for the cart call.
        until("the cart's answer", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // the cart badge follows
        TextView badge = page.findViewById(R.id.tv_cart_goods);
        until("the cart badge", () -> badge.getVisibility() == View.VISIBLE);
        // At least one rather than exactly one: the cart isn't cleared first, so earlier rows may
        // be counted.
        assertTrue(Integer.parseInt(badge.getText().toString()) >= 1);
    }

    @Test
    public void loggedOutBuyerIsSentToLogIn() {
        // No login here, so buying must send the user to log in.
        Pages host = details("101");
        View page = loaded(host);
        Fragment info = top(host);
        click(page, R.id.tv_buy);
        until("the login page", () -> top(host) != info);
        assertEquals("LoginFragment", top(host).getClass().getSimpleName());
        // The login page is given the route it came from, so it can return to the product.
        assertEquals("/classify/ClassifyProductInfoFragment", top(host).getArguments().getString("Key_GoLoginFragment_From_Where"));
    }

    @Test
    public void productOffSaleShowsTheEmptyPage() {
        // Product 110 is off sale; the product list test also checks that it is absent.
        Pages host = details("110");
        View page = top(host).getView();
        until("the sold-out page", () -> page.findViewById(R.id.tv_back_main).isShown());
        // The empty page replaces the details, so the buy button isn't shown.
        assertTrue(!page.findViewById(R.id.tv_buy).isShown());
    }
}
