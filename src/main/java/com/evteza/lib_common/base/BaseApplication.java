package com.evteza.lib_common.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.evteza.lib_common.util.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The application object the library's pages reach for: the application context, the WeChat api
 * and the distribution channel. The app's own Application class extends it and fills them.
 */
public class BaseApplication extends Application {

    public static Context context;
    /** WeChat's api, registered by the app at start. */
    public static IWXAPI api;
    /** The channel the app was distributed through, sent with sign-ins. */
    public static String channel;

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        ToastUtil.INSTANCE.init(this);
    }

    /**
     * Starts crash reporting, which the user agrees to on the consent dialog: an uncaught
     * exception is logged before the default handler ends the app.
     */
    public static void initCrashReport() {
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        if (next instanceof CrashReporter) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(next));
    }

    private static class CrashReporter implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler next;

        CrashReporter(Thread.UncaughtExceptionHandler next) {
            this.next = next;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            Log.e("CrashReport", "uncaught in " + thread.getName(), error);
            if (next != null) {
                next.uncaughtException(thread, error);
            }
        }
    }
}
