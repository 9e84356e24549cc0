package com.evteza.lib_common.http.client.subscribers;

import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Plain request observer for replies that carry no Abs envelope (e.g. WeChat's own API): the
 * value goes to onSuccess, any failure to onError already mapped by ExceptionHandle.
 */
public abstract class BaseHttpSubscriber<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so this observer has no way to cancel its request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // This calls the abstract overload, not itself, because the mapped value is a
        // ResponseThrowable.
        onError(ExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected abstract void onError(ExceptionHandle.ResponseThrowable e);
}
