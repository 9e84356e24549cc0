/*
 * Enum singleton holding the StaticApi proxy, created once when the enum initialises, using the
 * static base URL.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.RetrofitClient;

public enum StaticService {
    INSTANCE;
    private StaticApi mApi = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl(Domain.BASE_URL_STATIC).build().create(StaticApi.class);

    public StaticApi getApi() {
        return mApi;
    }
}
