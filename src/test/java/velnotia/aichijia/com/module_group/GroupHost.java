package velnotia.aichijia.com.module_group;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import shopserver.ShopServer;

/** A test-only host that opens one page by its ARouter path, and the group tests' small helpers. */
public class GroupHost extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        loadRootFragment(frame.getId(), (ISupportFragment) ARouter.getInstance()
                .build(getIntent().getStringExtra("path")).with(getIntent().getBundleExtra("args")).navigation());
    }

    /** Opens the page at path (args may be null) as the app would, with the server's host stored. */
    static GroupHost open(String path, Bundle args) {
        ToastUtil.INSTANCE.init(RuntimeEnvironment.getApplication());
        Hawk.put("Hawk_Key_BaseHost", ShopServer.url() + "/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupHost.class)
                .putExtra("path", path).putExtra("args", args);
        GroupHost host = Robolectric.buildActivity(GroupHost.class, intent).setup().get();
        Wait.until(path, () -> host.getTopFragment() != null && ((Fragment) host.getTopFragment()).getView() != null);
        return host;
    }

    /** The binding of the page on top, once a page of that class is on top. */
    <B extends ViewDataBinding> B page(Class<?> pageClass) {
        Wait.until(pageClass.getSimpleName() + " on top", () -> {
            ISupportFragment top = getTopFragment();
            return top != null && top.getClass() == pageClass && ((Fragment) top).getView() != null;
        });
        return DataBindingUtil.getBinding(((Fragment) getTopFragment()).getView());
    }

    /**
     * Signs a seed user in as the login page leaves it: the User bean and the flag into Hawk. The
     * seed token is kept when the server still knows it (other tests use it too); else a log-in.
     */
    static User login(String phone, String password) {
        AtomicReference<Abs<User>> user = new AtomicReference<>();
        RemoteDataSource.INSTANCE.flushUser("token-" + phone).subscribe(user::set, Throwable::printStackTrace);
        Wait.until("the seed user", () -> user.get() != null);
        User bean = user.get().isSuccess() ? user.get().getData()
                : call(RemoteDataSource.INSTANCE.appLogin(phone, password)).getData();
        Hawk.put("Hawk_Key_UserBean", bean);
        Hawk.put("Hawk_Key_IsLogin", true);
        return bean;
    }

    static <T> T call(io.reactivex.Observable<T> request) {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.subscribe(new MyBaseHttpSubscriber<T>() {
            @Override
            protected void onSuccess(T t) {
                answer.set(t);
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                answer.set(e);
            }
        });
        Wait.until("an answer", () -> answer.get() != null);
        @SuppressWarnings("unchecked") T t = (T) answer.get();
        return t;
    }

    static void toast(String text) {
        Wait.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String loadedUrl(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** A call the loaded page makes through WebViewJavascriptBridge.callHandler(name, data). */
    static void pageCalls(WebView web, String handler, String data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidBridge");
        Method dispatch = bridge.getClass().getMethod("dispatch", String.class, String.class, String.class);
        dispatch.setAccessible(true);
        dispatch.invoke(bridge, handler, data, "");
    }
}
