/*
 * Enum singleton that holds one WechatApi implementation, built by Retrofit against the WeChat
 * base URL.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.RetrofitClient;

public enum WechatService {

    INSTANCE;

    private WechatService() {
    }

    /**
     * Built once, when the enum class is initialized; getApi returns this same instance every
     * time.
     */
    private WechatApi mApi =
            RetrofitClient.INSTANCE.getRetrofitBuilder()
                    .baseUrl(Domain.WE_CHAT_URL)
                    .build()
                    .create(WechatApi.class);

    public WechatApi getApi() {
        return mApi;
    }
}
