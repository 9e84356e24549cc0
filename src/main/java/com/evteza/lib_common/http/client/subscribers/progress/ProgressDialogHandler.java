/*
 * A Handler on the main looper that owns at most one LoadingDialog at a time. A show message
 * builds the dialog lazily, with the optional message and the cancelable flag, and then shows it.
 * A dismiss message closes the dialog and drops it, so the next show builds a fresh one. When the
 * dialog is cancelable, a user cancel is forwarded to the ProgressCancelListener. Messages are
 * handled one by one, in the order they were posted.
 */
package com.evteza.lib_common.http.client.subscribers.progress;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.weavey.loading.lib.LoadingDialog;

/**
 * Shows (message 1) and dismisses (message 2) a loading dialog on the main thread. When the
 * dialog is cancelable and the user cancels it, the listener is told so the request can stop.
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private final Context context;
    private final ProgressCancelListener mProgressCancelListener;
    private final boolean cancelable;
    private final String message;
    /**
     * Null before the first show and again after each dismiss.
     */
    private LoadingDialog pd;

    public ProgressDialogHandler(Context context, ProgressCancelListener listener, boolean cancelable, String message) {
        // Using the main looper makes handleMessage run on the UI thread, whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressCancelListener = listener;
        this.cancelable = cancelable;
        this.message = message;
    }

    /** The dialog, once shown; null before. */
    public LoadingDialog getDialog() {
        return pd;
    }

    private void initProgressDialog() {
        // With no context nothing is shown, and getDialog stays null.
        if (context == null) {
            return;
        }
        // A repeated show reuses the existing dialog and only calls show again.
        if (pd == null) {
            pd = new LoadingDialog(context);
            if (message != null) {
                pd.setMessage(message);
            }
            pd.setCancelable(cancelable);
            if (cancelable) {
                // The listener is attached only when the dialog is cancelable. A non-cancelable
                // dialog cannot be cancelled by the user, so no callback is needed.
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (mProgressCancelListener != null) {
                            mProgressCancelListener.onCancelProgress();
                        }
                    }
                });
            }
        }
        pd.show();
    }

    private void dismissProgressDialog() {
        if (pd != null) {
            pd.dismiss();
            // Clearing the field lets a later show build a new dialog. A dismiss when no dialog
            // exists does nothing.
            pd = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
            // Any other message code is ignored.
            default:
                break;
        }
    }
}
