package com.evteza.lib_common.util;

import android.util.Log;

/**
 * The app's log: debug lines, caught exceptions and page life-cycle states.
 */
public class KJLoger {
    private static final String TAG = "KJLoger";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void exception(Exception e) {
        Log.w(TAG, "caught", e);
    }

    /** Logs a life-cycle step of the named page, e.g. "---------onResume". */
    public static void state(String pageName, String state) {
        Log.d(TAG, pageName + state);
    }
}
