/*
 * Receives WeChat Pay's answer the same way as the sign-in callback: the shared api reads the
 * intent, the result is posted on the EventBus, and the activity finishes at once.
 */
package com.evteza.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.model.EventConstant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/** WeChat Pay's callback: its errCode goes to the payment page (EventConstant.WX_PAY_RESULT). */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every answer is posted, paid or not, with only its errCode as the payload; there is no
        // type or errCode check here, so the payment page decides.
        EventBus.getDefault().post(new MasterEvent<>(EventConstant.WX_PAY_RESULT, resp.errCode));
    }
}
