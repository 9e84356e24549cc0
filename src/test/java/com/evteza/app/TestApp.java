package com.evteza.app;

import shopserver.ShopServer;

/**
 * The app as the tests and the start command run it: the stand-in shop server is started first
 * (127.0.0.1, a free port; it sets shop.server.url), then the app's own start.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        ShopServer.start();
        super.onCreate();
    }
}
