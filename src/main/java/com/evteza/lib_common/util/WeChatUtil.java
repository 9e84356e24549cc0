/*
 * Performs WeChat OAuth login in two chained requests: the authorization code is exchanged for an
 * access token and openid, and those are used to fetch the user's profile. Both requests run on
 * the IO scheduler and the result is delivered on the main thread. There it is stored in a static
 * field, and its openid is posted on the default EventBus as a MasterEvent keyed
 * "selectWeChatOpenid".
 */
package com.evteza.lib_common.util;

import com.evteza.lib_common.api.WechatApi;
import com.evteza.lib_common.api.WechatService;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.BaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.GetAccessTokenResult;
import com.evteza.lib_common.model.GetUserInfoResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WeChatUtil implements EventConstant {
    /**
     * Shared across all instances; null until a login succeeds, and replaced on each later
     * success.
     */
    public static GetUserInfoResult mGetUserInfoResult;

    public GetUserInfoResult getGetUserInfoResult() {
        return mGetUserInfoResult;
    }

    public static void wechatLogin(String code) {
        //微信登录获取openid（分两步，先获取口令再获取openid）
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("secret", "YOUR_WECHAT_APP_SECRET");
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        WechatApi api = WechatService.INSTANCE.getApi();//获取口令
        api.getAccessTokenByCode(map).subscribeOn(Schedulers.io())
                .flatMap((GetAccessTokenResult getAccessTokenResult) -> {
                    Map<String, String> lMap = new HashMap<>();//获取openid
                    lMap.put("access_token", getAccessTokenResult.getAccess_token());
                    lMap.put("openid", getAccessTokenResult.getOpenid());
                    return api.getUserInfoByAccessToken(lMap);
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<GetUserInfoResult>() {
            @Override
            protected void onSuccess(GetUserInfoResult o) {
                mGetUserInfoResult = o;
                EventBus.getDefault().post(new MasterEvent<>("selectWeChatOpenid", o.getOpenid()));
            }

            // Errors post no event and leave mGetUserInfoResult unchanged, so listeners never hear
            // back about a failed login.
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
            }
        });
    }

}
