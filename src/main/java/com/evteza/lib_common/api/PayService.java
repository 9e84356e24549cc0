/*
 * Enum singleton that builds the PayApi proxy once, against the pay base URL from the shared
 * Retrofit builder, and hands out that instance.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.RetrofitClient;

public enum PayService {

    INSTANCE;

    private PayApi mApi;


    PayService(){
        mApi = RetrofitClient.INSTANCE.getRetrofitBuilder().
                baseUrl(Domain.BASE_URL_PAY).build().create(PayApi.class);


    }


    public PayApi getApi(){
        return mApi;
    }
}
