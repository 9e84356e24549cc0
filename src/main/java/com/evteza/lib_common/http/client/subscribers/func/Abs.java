package com.evteza.lib_common.http.client.subscribers.func;

import com.evteza.lib_common.util.ToastUtil;

/**
 * Envelope of every server reply: status ("200" is success), msg and the payload in data.
 */
public class Abs<T> {
    /**
     * The status is compared as text, so "200" succeeds and "200.0" or " 200" does not.
     */
    public static final String SUCCESS = "200";

    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // The constant comes first, so a missing status counts as failure instead of throwing.
        return SUCCESS.equals(status);
    }

    /** Like isSuccess, but a failed reply also shows its msg as a toast. */
    public boolean isSuccessOrToast() {
        if (isSuccess()) {
            return true;
        }
        // A failed reply without msg fails silently.
        if (msg != null) {
            ToastUtil.INSTANCE.toast(msg);
        }
        return false;
    }

    /** Shows msg as a toast whatever the outcome, then tells whether the reply succeeded. */
    public boolean isSuccessAndToast() {
        // A reply without msg shows nothing, whether it succeeded or not.
        if (msg != null) {
            ToastUtil.INSTANCE.toast(msg);
        }
        return isSuccess();
    }
}
