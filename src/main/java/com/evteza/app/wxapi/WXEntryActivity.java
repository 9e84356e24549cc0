/*
 * Receives the answer WeChat sends back after a sign-in or share, hands it to the WeChat api that
 * App set up, and closes at once. Only an allowed sign-in goes further: its auth code is posted as
 * a MasterEvent for the waiting pages.
 */
package com.evteza.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.model.EventConstant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback for sign-in (and shares): the code of an allowed sign-in goes to the pages
 * that wait for EventConstant.SELECT_WE_CHAT_CODE (login, personal data).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseApplication.api is the instance App.onCreate created and registered; handleIntent
        // reads WeChat's answer from the intent and calls onResp or onReq on this handler.
        BaseApplication.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A refused or cancelled sign-in, or a share answer that is not a SendAuth.Resp, posts
        // nothing, so the waiting pages get no event.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MasterEvent<>(EventConstant.SELECT_WE_CHAT_CODE, ((SendAuth.Resp) resp).code));
        }
    }
}
