/*
 * Retrofit service interface for the user-account backend: password and SMS-code login,
 * registration, sending SMS codes, phone-existence checks, profile field updates, password reset,
 * WeChat open-platform login and binding, the app launch image, and account deletion. Every call
 * is a POST whose arguments travel as URL query parameters, usually a JSON string under "datajson"
 * plus a "token" for calls made as a signed-in user. Each method returns an RxJava Observable of
 * the Abs response wrapper, typed with User where the server sends back the user, and raw or
 * Object otherwise. UserService builds the implementation.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Relative paths resolve against the base URL set in UserService; the two account-deletion paths
 * begin with "user/" instead of "upl/user/", so they land on a different path under the same host.
 * With Retrofit's RxJava adapter, no request is sent until the returned Observable is subscribed.
 */
public interface UserApi {
    //用户登录APP版
    @POST("upl/user/appLogin")
    Observable<Abs<User>> appLogin(@Query("datajson") String datajson);

    //用户登录APP版(短信验证码)
    @POST("upl/user/appLoginSMS")
    Observable<Abs<User>> appLoginSMS(@Query("datajson") String datajson);

    //刷新用户信息
    @POST("upl/user/flushUser")
    Observable<Abs<User>> flushUser(@Query("token") String token);

    //发送验证码
    @POST("upl/user/sendSMS")
    Observable<Abs> sendSMS(@Query("datajson") String datajson);

    //判断手机号是否存在
    @POST("upl/user/ifExistPhone")
    Observable<Abs> ifExistPhone(@Query("datajson") String datajson);

    //APP端注册提交
    @POST("upl/user/registerApp")
    Observable<Abs<User>> registerApp(@Query("datajson") String datajson);

    //保存用户性别
    @POST("upl/user/setSex")
    Observable<Abs> setSex(@Query("datajson") String datajson, @Query("token") String token);

    //保存用户生日
    @POST("upl/user/setBirthday")
    Observable<Abs> setBirthday(@Query("datajson") String datajson, @Query("token") String token);

    //保存用户昵称
    @POST("upl/user/setNickName")
    Observable<Abs> setNickName(@Query("datajson") String datajson, @Query("token") String token);

    //修改密码
    @POST("upl/user/setPassword")
    Observable<Abs> setPassword(@Query("datajson") String datajson, @Query("token") String token);

    //保存用户头像
    @POST("upl/user/setHead")
    Observable<Abs> setHead(@Query("datajson") String datajson, @Query("token") String token);


    //忘记密码-验证短信验证码
    @POST("upl/user/forgetPasswordCheckSMS")
    Observable<Abs> forgetPasswordCheckSMS(@Query("datajson") String datajson);

    //忘记密码-保存新密码
    @POST("upl/user/forgetPasswordSubmit")
    Observable<Abs> forgetPasswordSubmit(@Query("datajson") String datajson);


    //微信开放平台判断App是否授权过
    @POST("upl/user/weixinAutoLoginCheck")
    Observable<Abs> weixinAutoLoginCheck(@Query("datajson") String datajson);

    //微信开放平台单点登录提交
    @POST("upl/user/weixinAutoLoginSubmit")
    Observable<Abs<User>> weixinAutoLoginSubmit(@Query("datajson") String datajson);

    //微信开放平台单点登录信息保存
    @POST("upl/user/weixinCheckApp")
    Observable<Abs> weixinCheck(@Query("datajson") String datajson, @Query("token") String token);

    //APP启动图
    @POST("upl/download/openAppFirst")
    Observable<Abs> openAppFirst(@Query("datajson") String datajson);

    //删除用户(校验)
    @POST("user/delAccountCheck")
    Observable<Abs<Object>> delAccountCheck(@Query("datajson") String datajson, @Query("token") String token);

    //删除用户(提交)
    @POST("user/delAccount")
    Observable<Abs<Object>> delAccount(@Query("token") String token);

    //微信开放平台自动登录
    @POST("upl/user/weixinAutoLogin")
    Observable<Abs<User>> weixinAutoLogin(@Query("datajson") String datajson);

}
