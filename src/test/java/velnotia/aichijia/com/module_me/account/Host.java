package velnotia.aichijia.com.module_me.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import shopserver.ShopServer;

/** A test-only activity that opens one page by its ARouter path, and the tests' small helpers. */
public class Host extends SupportActivity {
    static final int CONTAINER = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(velnotia.aichijia.com.module_me.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        Bundle args = getIntent().getBundleExtra("args");
        loadRootFragment(CONTAINER, (ISupportFragment) ARouter.getInstance()
                .build(getIntent().getStringExtra("path")).with(args).navigation());
    }

    /** Opens the page at path and waits until it is up. */
    static Host open(String path, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class)
                .putExtra("path", path).putExtra("args", args);
        Host host = Robolectric.buildActivity(Host.class, intent).setup().get();
        Wait.until(path, () -> host.getTopFragment() != null && ((Fragment) host.getTopFragment()).getView() != null);
        return host;
    }

    /** The binding of the page on top, once a page of that class is on top. */
    <B extends ViewDataBinding> B page(Class<?> pageClass) {
        Wait.until(pageClass.getSimpleName() + " on top", () -> {
            ISupportFragment top = getTopFragment();
            return top != null && top.getClass() == pageClass && ((Fragment) top).getView() != null;
        });
        View root = ((Fragment) getTopFragment()).getView();
        B binding = DataBindingUtil.getBinding(root);
        // a ToolbarFragment puts its toolbar over the bound content
        return binding != null ? binding : DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(1));
    }

    <F> F top() {
        @SuppressWarnings("unchecked") F f = (F) getTopFragment();
        return f;
    }

    /** Waits for a toast with this text. */
    static void toast(String text) {
        Wait.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A request's answer, waited for. */
    static <T> T call(Observable<T> request) {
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

    /** Registers a new user (SMS code of type 1) and logs in as the app does: the User bean into Hawk. */
    static User signUp() {
        String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
        call(RemoteDataSource.INSTANCE.sendSMS(phone, "1"));
        Abs<User> user = call(RemoteDataSource.INSTANCE.registerApp(phone, ShopServer.lastSmsCode(phone), ""));
        logIn(user.getData());
        return user.getData();
    }

    static void logIn(User user) {
        Hawk.put("Hawk_Key_UserBean", user);
        Hawk.put("Hawk_Key_IsLogin", true);
    }

    /** The user as the server now has it. */
    static User.UserBean fresh(User user) {
        return call(RemoteDataSource.INSTANCE.flushUser(user.getToken())).getData().getUser();
    }

    /** Taps the first shown view whose text is text, in the latest dialog. */
    static void tapInDialog(String text) {
        Wait.until("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** Picks the first entry of the picker dialog now showing. */
    static void pickFirst() {
        Wait.until("a picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && list(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        ListView list = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the toolbar menu item of a ToolbarFragment page. */
    void menu(int itemId) {
        ((android.support.v7.widget.Toolbar) ((ViewGroup) ((Fragment) getTopFragment()).getView()).getChildAt(0))
                .getMenu().performIdentifierAction(itemId, 0);
    }
}
