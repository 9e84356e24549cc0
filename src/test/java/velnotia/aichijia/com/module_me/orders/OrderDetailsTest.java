/*
 * Drives the order details screen and the pages reached from it (logistics, refund, after-sale and
 * evaluation) under Robolectric. Outcomes are checked through shown text, toasts, popup windows
 * and orders read back through RemoteDataSource. details opens an order by route and waits for it
 * to bind. popup returns the latest popup and asserts that it is showing. find walks a view tree
 * for the first view of a given type. The logistics and after-sale pages are started directly on
 * the top page rather than by tapping into them.
 */
package velnotia.aichijia.com.module_me.orders;

import static com.evteza.testing.Pages.call;
import static com.evteza.testing.Pages.settle;
import static com.evteza.testing.Pages.texts;
import static com.evteza.testing.Pages.toast;
import static com.evteza.testing.Pages.waitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velnotia.aichijia.com.module_me.orders.OrderPages.args;
import static velnotia.aichijia.com.module_me.orders.OrderPages.open;
import static velnotia.aichijia.com.module_me.orders.OrderPages.token;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.shop_model.OrderDetails;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentLogisticsInformationBinding;
import velnotia.aichijia.com.module_me.view.ApplyAfterSaleFragment;
import velnotia.aichijia.com.module_me.view.ApplyRefundFragment;
import velnotia.aichijia.com.module_me.view.LogisticsInformationFragment;
import velnotia.aichijia.com.module_me.view.MeEvaluateFragment;
import velnotia.aichijia.com.module_me.view.MeEvaluateSuccessFragment;
import velnotia.aichijia.com.module_me.view.OrderDetailsFragment;

/** Order details (/me/OrderDetailsFragment), logistics, refund, after-sale and evaluation against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /**
     * The consignee line appearing shows that the detail request has returned and been bound. The
     * host is returned so tests can reach the top page and push more pages.
     */
    private static Pages details(String orderId) {
        Pages host = open("/me/OrderDetailsFragment", args("Key_GoOrderDetailsFragment_order_id", orderId));
        OrderDetailsFragment page = waitTop(host, OrderDetailsFragment.class);
        Wait.until("the order shown", () -> texts(page.getView()).contains("收货人:小林"));
        return host;
    }

    /**
     * A fresh API read on every call, so polling it inside Wait.until sees changes made on the
     * server.
     */
    private static OrderDetails detail(String orderId) {
        return call(RemoteDataSource.INSTANCE.orderDetail(token(), orderId)).getData();
    }

    /**
     * Each call looks up the popup again, so it follows whichever popup is newest. The assertion
     * fails fast if a tap opened nothing.
     */
    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p;
    }

    @Test
    public void detailsShowTheOrderAndLogisticsPageCopiesTheWaybill() {
        Pages host = details("9005");
        View details = Pages.top(host).getView();
        Wait.until("the product row", () -> texts(details).contains("抽纸 12包"));
        // Passing the texts as the assertion message prints everything shown when the order number
        // is missing.
        assertTrue(texts(details).toString(), texts(details).contains("订单编号:SO20260005"));

        // The copy command is reached through the data-binding object on the logistics root view
        // and run without a tap.
        Pages.top(host).start(new LogisticsInformationFragment());
        LogisticsInformationFragment logistics = waitTop(host, LogisticsInformationFragment.class);
        ((MeFragmentLogisticsInformationBinding) DataBindingUtil.getBinding(logistics.getView()))
                .getViewModel().copyOrderNumber.execute();
        toast("复制成功");
    }

    @Test
    public void refundOfAnUnshippedProductRefundsItAtOnce() {
        Pages host = details("9006");
        Pages.click(Pages.top(host).getView(), "申请退款");
        ApplyRefundFragment refund = waitTop(host, ApplyRefundFragment.class);
        // Committing before a reason is chosen must only raise the reason toast.
        refund.getView().findViewById(R.id.btn_commit).performClick();
        toast("请选择退款原因!");

        refund.getView().findViewById(R.id.ll_refund_reason).performClick();
        settle(50);
        ((RadioButton) popup().getContentView().findViewById(R.id.rb2)).setChecked(true);
        popup().getContentView().findViewById(R.id.btn_close).performClick();
        Wait.until("the reason shown", () -> texts(refund.getView()).contains("卖家缺货  >"));
        refund.getView().findViewById(R.id.btn_commit).performClick();
        // Polls the server until the order status becomes "8", then checks the first product's own
        // status.
        Wait.until("the refund done", () -> "8".equals(detail("9006").getOrderStatus()));
        assertEquals("10", detail("9006").getOrderProductList().get(0).getStatus());
    }

    @Test
    public void afterSaleAsksForAReasonAndShowsTheOneTicked() {
        Pages host = details("9007");
        Pages.top(host).start(new ApplyAfterSaleFragment());
        ApplyAfterSaleFragment page = waitTop(host, ApplyAfterSaleFragment.class);
        // a toolbar page: the toolbar, then the bound layout, whose fourth line holds the reason
        TextView reason = (TextView) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(1)).getChildAt(3);
        reason.performClick();
        settle(50);
        View sheet = popup().getContentView();
        // Pressing sure with nothing ticked must raise the toast. The same sheet view is then
        // reused for the second press.
        sheet.findViewById(R.id.btn_sure).performClick();
        toast("请选择售后原因");
        ((CheckBox) sheet.findViewById(R.id.check2)).setChecked(true);
        sheet.findViewById(R.id.btn_sure).performClick();
        // Once the sheet is confirmed, the reason view must show the ticked option's text.
        Wait.until("the reason shown", () -> "少件/漏发".equals(reason.getText().toString()));
    }

    @Test
    public void evaluatingSendsStarsAndTextThenShowsTheSuccessPage() {
        // Signs in before reading order 9003 because the detail call needs the token; open signs
        // in again afterwards.
        OrderPages.login();
        OrderDetails order = detail("9003");
        Bundle bundle = args("Key_GoMeEvaluateFragment_Order_Id", "9003");
        bundle.putString("Key_GoMeEvaluateFragment_From_Where", "/me/MyOrderFragment");
        // The page takes its product list from these arguments, and the cast relies on the
        // returned list being Serializable.
        bundle.putSerializable("Key_GoMeEvaluateFragment_OrderProductList", (Serializable) order.getOrderProductList());
        Pages host = open("/me/MeEvaluateFragment", bundle);
        MeEvaluateFragment page = waitTop(host, MeEvaluateFragment.class);
        Toolbar toolbar = find(page.getView(), Toolbar.class);

        // no text yet: the server refuses and the page says why
        toolbar.getMenu().performIdentifierAction(R.id.action_msg, 0);
        toast("请填写评价内容");

        RecyclerView products = find(page.getView(), RecyclerView.class);
        // Waits until the page has bound at least one product row before typing into it.
        Wait.until("the product row", () -> products.getChildCount() > 0);
        ((EditText) products.getChildAt(0).findViewById(R.id.et_content)).setText("米很香");
        toolbar.getMenu().performIdentifierAction(R.id.action_msg, 0);
        waitTop(host, MeEvaluateSuccessFragment.class);
        OrderProductListBean done = detail("9003").getOrderProductList().get(0);
        assertEquals("9", detail("9003").getOrderStatus());
        // The test sets no level itself, yet expects 5 stored on the product.
        assertEquals(5, done.getLevel());
    }

    /**
     * Depth-first and pre-order: the root itself is checked first, then the children in order, and
     * the first match wins. It returns null when nothing in the tree matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
