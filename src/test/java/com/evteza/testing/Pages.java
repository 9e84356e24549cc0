package com.evteza.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.R;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import shopserver.ShopServer;

/**
 * A test-only host activity whose root page is the one at the intent's ARouter "path" (with the
 * "args" bundle), and the tests' shared helpers: requests waited for, sign-up and log-in, shown texts, toasts.
 */
public class Pages extends SupportActivity {
    /**
     * Static, so it outlives a test; open drops the entries whose Application is not the current
     * one.
     */
    private static final List<ActivityController<Pages>> OPEN = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the pages inflate under the app theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        // loadRootFragment needs the container's id, and a FrameLayout built in code has none
        // until one is given.
        frame.setId(View.generateViewId());
        setContentView(frame);
        loadRootFragment(frame.getId(), (ISupportFragment) ARouter.getInstance()
                .build(getIntent().getStringExtra("path")).with(getIntent().getBundleExtra("args")).navigation());
    }

    /** Opens the page at path (args may be null) and waits until its view is up. */
    public static Pages open(String path, Bundle args) {
        // hosts left by an earlier test belong to its Application: not this test's to close
        OPEN.removeIf(c -> c.get().getApplication() != RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pages.class)
                .putExtra("path", path).putExtra("args", args);
        ActivityController<Pages> controller = Robolectric.buildActivity(Pages.class, intent).setup();
        OPEN.add(controller);
        Pages host = controller.get();
        // Returns only once the root page's view exists, so callers can look up its views at once.
        Wait.until(path, () -> top(host) != null && top(host).getView() != null);
        return host;
    }

    /** Ends the hosts the test opened: their pages leave the event bus, their requests and timers end. */
    public static void closeAll() {
        for (ActivityController<Pages> c : OPEN) {
            // A host the app already finished is skipped.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
        // The condition holds at once, so this only runs the main looper once. Work posted while
        // destroying runs before the next test.
        Wait.until("the hosts closed", () -> true);
    }

    public static SupportFragment top(SupportActivity host) {
        // Null when the host has no page yet.
        return (SupportFragment) host.getTopFragment();
    }

    /** The page on top, as the caller's type. */
    public <F> F top() {
        // The cast is unchecked: a wrong type fails with ClassCastException where the caller
        // assigns it.
        @SuppressWarnings("unchecked") F f = (F) getTopFragment();
        return f;
    }

    /** The page on top once it is of this class (or a subclass) and shown. */
    public static <T> T waitTop(SupportActivity host, Class<T> page) {
        // isInstance, so a subclass matches; page needs the exact class.
        Wait.until(page.getSimpleName() + " on top", () -> page.isInstance(top(host)) && top(host).getView() != null);
        return page.cast(top(host));
    }

    /** The page on top once it is of exactly this class and shown. */
    public <F extends Fragment> F page(Class<F> pageClass) {
        Wait.until(pageClass.getSimpleName() + " on top", () -> {
            ISupportFragment top = getTopFragment();
            // Exact class: a subclass of pageClass on top keeps this waiting until the timeout.
            return top != null && top.getClass() == pageClass && ((Fragment) top).getView() != null;
        });
        return pageClass.cast(getTopFragment());
    }

    /** The page on top's binding, once the page is of this class (a ToolbarFragment puts its toolbar over the bound view). */
    public <B extends ViewDataBinding> B binding(Class<? extends Fragment> pageClass) {
        View root = page(pageClass).getView();
        B binding = DataBindingUtil.getBinding(root);
        // Child 0 is the toolbar and child 1 the bound view.
        return binding != null ? binding : DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(1));
    }

    /** Taps the toolbar menu item of a ToolbarFragment page on top. */
    public void menu(int itemId) {
        ((android.support.v7.widget.Toolbar) ((ViewGroup) ((Fragment) getTopFragment()).getView()).getChildAt(0))
                .getMenu().performIdentifierAction(itemId, 0);
    }

    /** One request of the app's RemoteDataSource, waited for: its answer, or the ResponseThrowable. */
    public static <T> T call(Observable<T> request) {
        // Holds either the T or the ResponseThrowable; a caller expecting T that got the error
        // fails with ClassCastException on assignment.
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
        // Null means no answer yet, so a success carrying null waits until the timeout.
        Wait.until("an answer", () -> answer.get() != null);
        @SuppressWarnings("unchecked") T t = (T) answer.get();
        return t;
    }

    /** Signs in through the server as the login page does and keeps the user where the app reads it. */
    public static User logIn(String phone, String password) {
        Abs<User> user = call(RemoteDataSource.INSTANCE.appLogin(phone, password));
        assertNotNull(user.getData());
        logIn(user.getData());
        return user.getData();
    }

    /** Registers a new user (SMS code of type 1) and logs in as the app does: the User bean into Hawk. */
    public static User signUp() {
        // "139" plus eight digits padded with zeros, always eleven digits: 4104 gives 13900004104.
        String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
        call(RemoteDataSource.INSTANCE.sendSMS(phone, "1"));
        // call has waited for the send's answer, so the code is on the server here; the password
        // is empty.
        Abs<User> user = call(RemoteDataSource.INSTANCE.registerApp(phone, ShopServer.lastSmsCode(phone), ""));
        logIn(user.getData());
        return user.getData();
    }

    /** Keeps the user where the app reads the signed-in user: the User bean and the flag in Hawk. */
    public static void logIn(User user) {
        // Bean before flag, so whatever waits on the flag, as Screens.signedInPhone does, finds
        // the bean.
        Hawk.put("Hawk_Key_UserBean", user);
        Hawk.put("Hawk_Key_IsLogin", true);
    }

    /** The texts of the shown TextViews under root, in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The shown TextView under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, null, views);
        for (TextView v : views) {
            // Whole-text exact match; the first in view order wins.
            if (text.equals(v.getText().toString())) return v;
        }
        return null;
    }

    private static void collect(View v, List<String> texts, List<TextView> views) {
        // A view that is not VISIBLE is skipped with its whole subtree, even children that are
        // VISIBLE themselves.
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
    public static void click(View root, String text) {
        Wait.until("\"" + text + "\"", () -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) {
        try {
            // ShadowToast keeps only the latest text, so a matching toast followed by another is
            // missed.
            Wait.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // Adds the toast that did show to the failure.
            throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets timers and posted work run: the main looper's clock moves on by millis. */
    public static void settle(long millis) {
        // idleFor moves the clock, so posts due within millis run; Wait.until's idle does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Like Wait.until, with the main looper's clock moving on 50 ms a round (frame callbacks, short delays). */
    public static void until(String what, BooleanSupplier condition) {
        // 15 s of wall time. Each round adds 50 ms of looper time plus a 20 ms sleep, about 214
        // rounds, so at most some 10.7 s of looper time pass before the failure.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            settle(50);
            if (condition.getAsBoolean()) return;
            try {
                // The sleep gives io threads time to post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
