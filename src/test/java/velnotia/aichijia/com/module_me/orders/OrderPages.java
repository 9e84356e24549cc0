package velnotia.aichijia.com.module_me.orders;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import velnotia.aichijia.com.module_me.R;

/**
 * Opens the me module's order, coin, sign-in and invite pages by route for its tests, signed in as seed user
 * 13800000004, whose orders, coins and token no other module's tests touch.
 */
final class OrderPages {
    private static final List<ActivityController<Host>> OPEN = new ArrayList<>();

    private OrderPages() {
    }

    /** A bare Fragmentation host: its root page is the route named in the intent, with the intent's args. */
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.evteza.lib_common.R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            loadRootFragment(frame.getId(), (ISupportFragment) ARouter.getInstance()
                    .build(getIntent().getStringExtra("path")).with(getIntent().getBundleExtra("args")).navigation());
        }
    }

    /**
     * Ends the hosts a test opened, so their pages leave the event bus and their requests and
     * timers end with the test.
     */
    static void closeAll() {
        for (ActivityController<Host> c : OPEN) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Signs 13800000004 in as the login page does, then opens the page at path. */
    static Host open(String path, Bundle args) {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class)
                .putExtra("path", path).putExtra("args", args);
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class, intent).setup();
        OPEN.add(controller);
        Host host = controller.get();
        Wait.until(path, () -> top(host) != null && top(host).getView() != null);
        return host;
    }

    /** Signs 13800000004 in as the login page does: the User bean and the flag in Hawk. */
    static void login() {
        ToastUtil.INSTANCE.init(RuntimeEnvironment.getApplication());
        Abs<User> user = call(RemoteDataSource.INSTANCE.appLogin("13800000004", "order123"));
        Hawk.put("Hawk_Key_UserBean", user.getData());
        Hawk.put("Hawk_Key_IsLogin", true);
    }

    static Bundle args(String key, Object value) {
        Bundle b = new Bundle();
        if (value instanceof Integer) b.putInt(key, (Integer) value);
        else b.putString(key, (String) value);
        return b;
    }

    /** One request of the app's RemoteDataSource, waited for. */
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

    static String token() {
        return AppUtil.getUserToken();
    }

    static SupportFragment top(SupportActivity host) {
        return (SupportFragment) host.getTopFragment();
    }

    static <T> T waitTop(SupportActivity host, Class<T> page) {
        Wait.until(page.getSimpleName() + " on top", () -> page.isInstance(top(host)) && top(host).getView() != null);
        return page.cast(top(host));
    }

    /** Lets timers and posted work run (the main looper's clock moves on). */
    static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the shown TextViews under root, in view order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    static TextView find(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, null, views);
        for (TextView v : views) {
            if (text.equals(v.getText().toString())) return v;
        }
        return null;
    }

    private static void collect(View v, List<String> texts, List<TextView> views) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            if (texts != null) texts.add(((TextView) v).getText().toString());
            if (views != null) views.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts, views);
        }
    }

    /** Waits for the text under root, then clicks the view holding it (or its nearest clickable parent). */
    static void click(View root, String text) {
        Wait.until("\"" + text + "\"", () -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(50);
    }

    /** The tab page of an order list (its rv_payment) holding rows, once its rows are shown. */
    static RecyclerView rows(Fragment tab) {
        RecyclerView rv = tab.getView().findViewById(R.id.rv_payment);
        assertNotNull(rv);
        return rv;
    }

    /** The order numbers the list shows. */
    static List<String> orderNos(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView no = rv.getChildAt(i).findViewById(R.id.tv_order_num);
            if (no != null) out.add(no.getText().toString());
        }
        return out;
    }

    /** The row showing this order number. */
    static View row(RecyclerView rv, String orderNo) {
        Wait.until("row " + orderNo, () -> orderNos(rv).contains(orderNo));
        return rv.getChildAt(orderNos(rv).indexOf(orderNo));
    }

    /** Clicks the positive button of the showing AlertIOSDialog. */
    static void confirmDialog(String positive) {
        Wait.until("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.getWindow().getDecorView(), positive);
    }

    static void waitToast(String text) {
        Wait.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
