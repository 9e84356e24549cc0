/*
 * Enum singleton that holds one UserApi implementation, built by Retrofit against the user-service
 * base URL.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.RetrofitClient;

public enum UserService {

    INSTANCE;

    private UserService() {
    }

    /**
     * Built once, when the enum class is initialized; getApi hands out this same instance on every
     * call.
     */
    private UserApi mApi =
            RetrofitClient.INSTANCE.getRetrofitBuilder()
                    .baseUrl(Domain.BASE_URL_USER)
                    .build()
                    .create(UserApi.class);

    public UserApi getApi() {
        return mApi;
    }
}
