/*
 * Shows centered toasts through one Toast that the enum singleton creates in init, so init must
 * run before any toast call. Every display is posted to the Android main thread, so callers on any
 * thread can use it, and a new message replaces the text of the one already showing.
 */
package com.evteza.lib_common.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;

public enum ToastUtil {
    INSTANCE;

    private Context context;
    private Toast toast;

    public void init(Context context) {
        this.context = context;
        toast = Toast.makeText(this.context, "", Toast.LENGTH_SHORT);
    }

    private void show(CharSequence text, int duration) {
        // Empty text is ignored and nothing is scheduled.
        if (text.length() == 0) return;
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            toast.setText(text);
            toast.setDuration(duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    private void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public void toast(String msg) {
        show(msg);
    }

    public void toast(int value) {
        show(String.valueOf(value));
    }

    public void toastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }
}
