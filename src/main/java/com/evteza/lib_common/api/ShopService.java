/*
 * Enum singleton holding the one ShopApi proxy, created when the enum initialises, using the shop
 * base URL.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.RetrofitClient;

public enum ShopService {
    INSTANCE;
    private ShopApi mApi = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl(Domain.BASE_URL_SHOP).build().create(ShopApi.class);

    public ShopApi getApi() {
        return mApi;
    }
}
