package velnotia.aichijia.com.module_group;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import shopserver.ShopServer;

/** The group tests' small helpers: pages opened with the server's host stored, the seed users, the web pages. */
final class GroupHost {
    private GroupHost() {
    }

    /** Opens the page at path (args may be null) as the app would, with the server's host stored. */
    static Pages open(String path, Bundle args) {
        // Stored before the page opens and ending in a slash, so anything reading this key while
        // the page opens gets the test server.
        Hawk.put("Hawk_Key_BaseHost", ShopServer.url() + "/");
        return Pages.open(path, args);
    }

    /**
     * Signs a seed user in as the login page leaves it: the User bean and the flag into Hawk. The
     * seed token is kept when the server still knows it (other tests use it too); else a log-in.
     */
    static User login(String phone, String password) {
        AtomicReference<Abs<User>> user = new AtomicReference<>();
        // An error is only printed; user then stays null, and the wait below runs until Wait gives
        // up.
        RemoteDataSource.INSTANCE.flushUser("token-" + phone).subscribe(user::set, Throwable::printStackTrace);
        Wait.until("the seed user", () -> user.get() != null);
        User bean = user.get().isSuccess() ? user.get().getData()
                : Pages.call(RemoteDataSource.INSTANCE.appLogin(phone, password)).getData();
        Pages.logIn(bean);
        return bean;
    }

    static String loadedUrl(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** A call the loaded page makes through WebViewJavascriptBridge.callHandler(name, data). */
    static void pageCalls(WebView web, String handler, String data) throws Exception {
        // Fetched by the name the browser registers its bridge under; another name gives a bridge
        // that is not there.
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidBridge");
        // getMethod finds only public methods, so dispatch must stay public. setAccessible lets
        // the call go through even when the bridge's class itself is not public.
        Method dispatch = bridge.getClass().getMethod("dispatch", String.class, String.class, String.class);
        dispatch.setAccessible(true);
        dispatch.invoke(bridge, handler, data, "");
    }
}
