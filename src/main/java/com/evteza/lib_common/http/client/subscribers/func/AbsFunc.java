/*
 * Unwraps a response envelope for RxJava. It returns the data on success and otherwise throws an
 * ApiException carrying the envelope's message.
 */
package com.evteza.lib_common.http.client.subscribers.func;

import com.evteza.lib_common.http.client.subscribers.exception.ApiException;

import io.reactivex.functions.Function;

public class AbsFunc<T> implements Function<Abs<T>, T> {

    @Override
    public T apply(Abs<T> entity) {
        if (!entity.isSuccess()) {
            throw new ApiException(entity.getMsg());
        }
        return entity.getData();
    }
}
