/*
 * Enum singleton that builds the SearchApi proxy once from the shared Retrofit builder with the
 * search base URL and returns it from getApi.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.RetrofitClient;

public enum SearchService {

    INSTANCE;

    private SearchApi mApi;


    SearchService(){
        mApi = RetrofitClient.INSTANCE.getRetrofitBuilder().
                baseUrl(Domain.BASE_URL_SEARCH).build().create(SearchApi.class);


    }


    public SearchApi getApi(){
        return mApi;
    }
}
