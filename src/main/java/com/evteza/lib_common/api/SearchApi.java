/*
 * Retrofit endpoint for product search: keyword, type, flag, paging and a price range go as POST
 * query parameters, and results come back as a ProductList in the Abs wrapper.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.ProductList;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchApi {
    //商品搜索
    @POST("search/keyV1")
    Observable<Abs<ProductList>> getProductsSearch(@Query("keyword") String keyword, @Query("type") String type,
                                                   @Query("flag") String flag, @Query("page") int page,
                                                   @Query("size") int size,
                                                   @Query("priceMin") String priceMin,
                                                   @Query("priceMax") String priceMax);



}
