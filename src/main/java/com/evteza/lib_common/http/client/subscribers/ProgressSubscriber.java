/*
 * Ties a request's lifetime to a loading dialog. Subscribing posts a show message to a
 * ProgressDialogHandler, and an error or completion posts a dismiss. Each item reaches the
 * listener together with the dialog. Errors reach the listener as
 * ExceptionHandle.ResponseThrowable and are wrapped only if they are not one already. When the
 * user cancels the dialog, the handler calls onCancelProgress, which disposes the subscription
 * kept from onSubscribe.
 */
package com.evteza.lib_common.http.client.subscribers;

import android.content.Context;

import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.progress.ProgressCancelListener;
import com.evteza.lib_common.http.client.subscribers.progress.ProgressDialogHandler;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Request observer that shows a loading dialog from subscription until the request ends, hands
 * the reply (and the dialog) to the listener, and maps failures with ExceptionHandle. Cancelling
 * the dialog disposes the request.
 */
public class ProgressSubscriber<T> implements Observer<T>, ProgressCancelListener {

    private final SubscriberOnNextListener<T> mListener;
    private final ProgressDialogHandler mHandler;
    /**
     * Set in onSubscribe, so a cancel that arrives before subscription does nothing.
     */
    private Disposable mDisposable;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        // By default the dialog is cancelable and has no custom message.
        this(listener, context, true, null);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean cancelable, String message) {
        this.mListener = listener;
        this.mHandler = new ProgressDialogHandler(context, this, cancelable, message);
    }

    private void showProgressDialog() {
        // Posted through the handler, so the dialog is shown on the main thread even when the
        // observer runs on another thread.
        mHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
    }

    private void dismissProgressDialog() {
        mHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        showProgressDialog();
    }

    @Override
    public void onNext(T t) {
        if (mListener != null) {
            // onNext does not dismiss the dialog; it stays up until onComplete or onError.
            // getDialog may still be null if the show message has not been handled yet.
            mListener.onNext(t, mHandler.getDialog());
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        if (mListener != null) {
            // A ResponseThrowable that is already mapped is passed on unchanged instead of being
            // mapped a second time.
            mListener.onError(e instanceof ExceptionHandle.ResponseThrowable
                    ? (ExceptionHandle.ResponseThrowable) e : ExceptionHandle.handleException(e));
        }
    }

    @Override
    public void onComplete() {
        // Completion only hides the dialog; the listener is not called.
        dismissProgressDialog();
    }

    @Override
    public void onCancelProgress() {
        // The check avoids disposing twice, for example after the stream has already ended.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
