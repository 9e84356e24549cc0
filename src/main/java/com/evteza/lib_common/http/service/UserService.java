/*
 * Enum singleton that holds one Retrofit implementation of UserApi. It is built once, when the
 * enum initializes, from the shared builder and Domain.BASE_URL, and getApi returns that same
 * instance.
 */
package com.evteza.lib_common.http.service;

import com.evteza.lib_common.api.UserApi;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.RetrofitClient;

public enum UserService  {

    INSTANCE;

    private UserApi mApi =
            RetrofitClient.INSTANCE.getRetrofitBuilder()
                    .baseUrl(Domain.BASE_URL)
                    .build()
                    .create(UserApi.class);

    public UserApi getApi() {
        return mApi;
    }
}
