/*
 * Result callback pair: onNext gets the value and the loading dialog, and onError gets the
 * ResponseThrowable produced by ExceptionHandle.
 */
package com.evteza.lib_common.http.client.subscribers.progress;

import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.weavey.loading.lib.LoadingDialog;

public interface SubscriberOnNextListener<T> {
    void onNext(T t, LoadingDialog progressDialog);
    void onError(ExceptionHandle.ResponseThrowable throwable);
}
