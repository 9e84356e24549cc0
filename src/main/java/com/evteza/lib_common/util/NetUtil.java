package com.evteza.lib_common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evteza.lib_common.base.BaseApplication;

/**
 * Network state, read through the application context.
 */
public enum NetUtil {
    INSTANCE;

    /** True when a network is connected; without an application context yet it does not block. */
    public boolean isConnected() {
        Context context = BaseApplication.context;
        if (context == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
