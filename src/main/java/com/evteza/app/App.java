package com.evteza.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.base.BaseApplication;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application: fills what pages reach through BaseApplication (context, WeChat api,
 * channel) and starts Hawk and ARouter.
 */
public class App extends BaseApplication {

    /**
     * The route tables: the one arouter-compiler generates for this build (-AAROUTER_MODULE_NAME=app)
     * and arouter-api's own (its interceptor service).
     */
    static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        // Hawk is built before anything reads Hawk_Key_IsLogin. MainFragment reads that key as
        // soon as its activity is created.
        Hawk.init(this).build();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // channel stays null when the manifest has no CHANNEL meta-data. Requests that pass it
        // then leave "channel" out, because data() drops null values.
        channel = readChannel();
        // registerRoutes uses ARouter.getInstance(), so init has to come first.
        ARouter.init(this);
        registerRoutes();
    }

    private String readChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString answers null both for a missing key and for a value that is not a
            // string, such as a CHANNEL written as a bare number.
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * ARouter finds its generated tables by scanning the APK's dex files, which a JVM host has
     * none of; this registers them the way ARouter's build plugin would.
     */
    static void registerRoutes() {
        try {
            // Both roots fill one map keyed by group name. A group named by both roots keeps the
            // class loaded last.
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            // A missing root class throws ClassNotFoundException, which is reported below as
            // IllegalStateException.
            for (String root : ROUTE_ROOTS) {
                ((IRouteRoot) Class.forName(root).newInstance()).loadInto(groups);
            }
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            }
            // ARouter looked its interceptor service up at init, before these tables were known.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            // afterInit is a static method that is not public, hence setAccessible and
            // invoke(null).
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            // A missing table stops startup instead of leaving paths that resolve to nothing.
            throw new IllegalStateException("route tables missing", e);
        }
    }
}
