/*
 * Retrofit endpoints for paying and refunding an order, each sending a JSON payload and token as
 * POST query parameters and emitting the server's Abs wrapper.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.PayOrder;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayApi {
    @POST("xyjp/pay/payOrder")
    Observable<Abs<PayOrder>> payOrder (@Query("datajson") String dataJson, @Query("token") String token);
    @POST("xyjp/pay/refundOrder")
    Observable<Abs> refundOrder(@Query("datajson") String dataJson, @Query("token") String token);
}
