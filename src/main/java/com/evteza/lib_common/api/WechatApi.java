/*
 * Retrofit interface for the WeChat OAuth flow: exchange an authorization code for an access
 * token, then fetch user info with that token.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.model.GetAccessTokenResult;
import com.evteza.lib_common.model.GetUserInfoResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface WechatApi {

    /**
     * The leading slash makes Retrofit resolve these paths from the host root of the base URL,
     * ignoring any path segment in it.
     */
    @GET("/sns/oauth2/access_token")
    Observable<GetAccessTokenResult> getAccessTokenByCode(@QueryMap Map<String, String> param);

    @GET("/sns/userinfo")
    Observable<GetUserInfoResult> getUserInfoByAccessToken(@QueryMap Map<String, String> param);

}
