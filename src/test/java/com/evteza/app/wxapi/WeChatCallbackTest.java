/*
 * Tests how the app reacts to WeChat payment answers. pay logs in, submits an order through
 * RemoteDataSource and opens the payment page, keeping the order for the test. fromWeChat sends a
 * PayResp on the SDK channel from a context claiming WeChat's package. It then checks that the
 * resulting intent targets an exported activity, runs that activity and expects it to finish. Each
 * test asserts which page the host ends on: success with the paid amount, or failure.
 */
package com.evteza.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.testing.Pages;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaySuccessBinding;
import velnotia.aichijia.com.module_cart.view.PayFailFragment;
import velnotia.aichijia.com.module_cart.view.PaySuccessFragment;

/**
 * WeChat's answers reach the pages through the app's wxapi entry activities. WeChat is absent, so the
 * test sends what WeChat sends: the response on the SDK's message channel, from WeChat's package.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {
    /** WeChat starts the app's entry activity (the SDK's default one when entry is null) with resp. */
    public static void fromWeChat(String entry, BaseResp resp) throws Exception {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.evteza.app";
        // The target class is built from the app's wxapi package and the simple class name given.
        args.targetClassName = entry == null ? null : "com.evteza.app.wxapi." + entry;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new Bundle();
        // The response's fields are written into the bundle that travels with the message.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Reports com.tencent.mm as its package name and passes every other call through to the
        // application.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send must report that it started an activity, or the test stops here.
        assertTrue(MMessageActV2.send(weChat, args));
        // The intent is taken from Robolectric's queue of started activities.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // registered in the manifest, open to WeChat
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).exported);
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Running setup delivers the intent; the entry activity is expected to finish itself after
        // handling it.
        assertTrue(Robolectric.buildActivity(type, intent).setup().get().isFinishing());
    }

    /**
     * Set by pay and read by the test that marks the order paid.
     */
    private CommitOrder order;

    /** The payment page of a new order of 33.00. */
    private Pages pay() {
        // Orders one unit of product 105 with attribute 105-1 as type 1; getData returns the
        // created order, which the payment page receives under its key.
        String token = Pages.logIn("13800000001", "123456").getToken();
        order = Pages.call(RemoteDataSource.INSTANCE.submitShopCartOrder(token,
                "{\"productId\":\"105\",\"productList\":[{\"type\":1,\"attributesId\":\"105-1\",\"productNumber\":\"1\"}]}")).getData();
        Bundle args = new Bundle();
        args.putSerializable("Key_GoPaymentFragment_CommitOrder", order);
        args.putString("Key_GoPaymentFragment_From_Where", "/cart/SubmissionOrdersFragment");
        return Pages.open("/cart/PaymentFragment", args);
    }

    @Test
    public void payResultZeroShowsPaySuccess() throws Exception {
        Pages host = pay();
        // The server marks the order paid before WeChat answers, so a check with the server after
        // the callback would find it settled.
        ShopServer.markPaid(order.getOrderNo());
        // A PayResp with its errCode left at the default is the success case this test is named
        // for.
        fromWeChat("WXPayEntryActivity", new PayResp());
        CartFragmentPaySuccessBinding success = host.binding(PaySuccessFragment.class);
        // The success page must show the paid amount, 33.00, after its label.
        assertEquals("实付¥33.00", success.tvPayMoney.getText().toString());
    }

    @Test
    public void aCancelledPayShowsPayFail() throws Exception {
        Pages host = pay();
        PayResp resp = new PayResp();
        // A user cancel should lead to the failure page.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        fromWeChat("WXPayEntryActivity", resp);
        // No assertion follows: the test relies on host.page finding PayFailFragment.
        host.page(PayFailFragment.class);
    }
}
