/*
 * Robolectric tests that a paid order takes effect. The private pay helper waits until
 * PaymentFragment shows the order number and marks that order paid on the server. It then sends a
 * WeChat PayResp through the WXPayEntryActivity callback, so that when the page checks with the
 * server it finds the order paid. One test joins an open group for product 2102 as user 10001 and
 * expects that user second in the formed group. The other buys a membership for a newly signed-up
 * user and expects the profile page to show an expiry one month from today.
 */
package velnotia.aichijia.com.module_classify;

import static com.evteza.testing.Pages.open;
import static com.evteza.testing.Pages.top;
import static com.evteza.testing.Pages.until;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.app.wxapi.WeChatCallbackTest;
import com.evteza.lib_common.shop_model.GroupBuyJoinInfoBean;
import com.evteza.testing.Pages;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import shopserver.ShopServer;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaymentBinding;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionGroupOrdersBinding;
import velnotia.aichijia.com.module_cart.view.PaySuccessFragment;
import velnotia.aichijia.com.module_cart.view.PaymentFragment;
import velnotia.aichijia.com.module_cart.view.SubmissionGroupOrdersFragment;
import velnotia.aichijia.com.module_classify.databinding.GroupBuySuccessBinding;
import velnotia.aichijia.com.module_classify.view.GroupBuyJoinInfoFragment;
import velnotia.aichijia.com.module_classify.view.GroupBuySuccessFrgment;
import velnotia.aichijia.com.module_me.databinding.MeLayoutMeBinding;
import velnotia.aichijia.com.module_me.view.MeFragment;

/** A paid order does what it bought: a group order puts its user in the group, a membership makes a member. */
@RunWith(RobolectricTestRunner.class)
public class PaidOrdersTest {

    /** The payment page's order marked paid, and WeChat's answer that it is: the page asks the server. */
    private static void pay(Pages host) throws Exception {
        CartFragmentPaymentBinding pay = host.binding(PaymentFragment.class);
        // The number can only be read once the page has filled it in.
        until("the order number", () -> pay.tvOrderNum.getText().length() > 0);
        // Marking paid must come first: the page asks the server when WeChat's answer arrives and
        // would otherwise find the order unpaid.
        ShopServer.markPaid(pay.tvOrderNum.getText().toString());
        // A new PayResp has errCode 0, the WeChat SDK's success code.
        WeChatCallbackTest.fromWeChat("WXPayEntryActivity", new PayResp());
    }

    @Test
    public void aPaidGroupOrderPutsItsUserInTheGroup() throws Exception {
        // 10002's group of 2102 waits for one more
        Pages.logIn("13800000001", "123456");
        Bundle args = new Bundle();
        args.putString("Key_Product_Id", "2102");
        args.putInt("Key_Product_Type", 3);
        Pages host = open("/classify/ClassifyProductInfoFragment", args);
        // Waits for the join-group button, found by its label.
        until("the group offer", () -> ClassifyPages.withText(top(host).getView(), "立即参团") != null);
        // The join button only hands on a product once the page has built it, which can be later
        // than the button appears.
        ClassifyPages.productBuilt(top(host));
        ClassifyPages.withText(top(host).getView(), "立即参团").performClick();
        RecyclerView rv = host.page(GroupBuyJoinInfoFragment.class).getView().findViewById(R.id.rv);
        // Needs a bound holder for row 0, not just adapter items, before clicking inside it.
        until("the group", () -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        ClassifyPages.click(rv.findViewHolderForAdapterPosition(0).itemView, R.id.iv_join_group);
        // Confirms the SKU popup that joining opens.
        ClassifyPages.click(ClassifyPages.popup().getContentView(), R.id.btn_confirm);
        CartFragmentSubmissionGroupOrdersBinding order = host.binding(SubmissionGroupOrdersFragment.class);
        // Waits for the default address to be filled in before submitting.
        until("the address", () -> "收货人:小林".equals(order.tvConsignee.getText().toString()));
        // Unticks the membership option before committing, as the cart flow test does.
        order.checkVip.setChecked(false);
        order.btnCommit.performClick();
        pay(host);

        GroupBuySuccessBinding group = host.binding(GroupBuySuccessFrgment.class);
        until("the formed group", () -> group.llSpellSuccess.getVisibility() == View.VISIBLE);
        // The second entry of the member list is expected to be the user who just joined.
        GroupBuyJoinInfoBean.UserRecordListBean joined = (GroupBuyJoinInfoBean.UserRecordListBean)
                ((BaseQuickAdapter<?, ?>) group.rvUserList.getAdapter()).getData().get(1);
        assertEquals("10001", joined.getUserId());
    }

    @Test
    public void aPaidMembershipShowsTheMember() throws Exception {
        // a new user: the seed users stay as the other tests know them
        Pages.signUp();
        // The profile page must first show the buy-membership offer.
        Pages host = open("/me/MeFragment", null);
        MeLayoutMeBinding me = host.binding(MeFragment.class);
        until("the offer", () -> me.tvBuyVip.getVisibility() == View.VISIBLE);
        me.tvBuyVip.performClick();
        // The offer opens as a popup; its checkbox is ticked before tv_buy goes on to payment.
        View offer = ClassifyPages.popup().getContentView();
        ((CheckBox) offer.findViewById(com.evteza.lib_common.R.id.cb_check)).setChecked(true);
        offer.findViewById(com.evteza.lib_common.R.id.tv_buy).performClick();
        pay(host);
        // Looks up the success page the payment leads to.
        host.page(PaySuccessFragment.class);

        // A freshly opened profile page reloads the user, so it shows the new membership.
        MeLayoutMeBinding member = open("/me/MeFragment", null).binding(MeFragment.class);
        until("the member", () -> member.tvVipTime.getVisibility() == View.VISIBLE);
        // LocalDate prints as yyyy-MM-dd, so the label must read the expiry prefix followed by
        // today's date one month on.
        assertEquals("会员到期:" + LocalDate.now().plusMonths(1), member.tvVipTime.getText().toString());
    }
}
