/*
 * Declares one Retrofit endpoint that posts a log record to cas/saveLog, sending each field as its
 * own query parameter against the static base URL.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.http.client.subscribers.func.Abs;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StaticApi {


    /**
     * All fourteen arguments are Strings, so callers must pass them in exactly this order. A null
     * argument is dropped from the query string by Retrofit rather than sent empty.
     */
    @POST("cas/saveLog")
    Observable<Abs>  saveLog(   @Query("advid")String advid,
                                @Query("ip")String ip,
                                @Query("plat")String plat,
                                @Query("pageid")String pageid,
                                @Query("productid")String productid,
                                @Query("sessionid")String sessionid,
                                @Query("token")String token,
                                @Query("userid")String userid,
                                @Query("openid")String openid,
                                @Query("activityid")String activityid,
                                @Query("categoryid")String categoryid,
                                @Query("version")String version,
                                @Query("channel")String channel,
                                @Query("sign")String sign);
}
