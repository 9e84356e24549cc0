package com.evteza.app;

import com.evteza.testing.Pages;

import java.lang.reflect.Field;

import shopserver.ShopServer;

/**
 * The app as the tests and the start command run it: the stand-in shop server is started first
 * (127.0.0.1, a free port; it sets shop.server.url), then the app's own start.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // Started before super.onCreate, so shop.server.url is set when the app's own start runs.
        ShopServer.start();
        super.onCreate();
        // Robolectric makes an Application for each test, while ARouter initialises once per JVM:
        // point it at this one, so the activities it starts reach this test.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            // mContext is static, hence the null target. It must be re-pointed on every test's
            // Application.
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            // A renamed field fails every test at once.
            throw new IllegalStateException(e);
        }
    }

    /** Robolectric ends each test's Application here: the test's hosts close, so no late answer redraws them. */
    @Override
    public void onTerminate() {
        Pages.closeAll();
        super.onTerminate();
    }
}
