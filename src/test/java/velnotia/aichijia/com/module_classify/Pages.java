package velnotia.aichijia.com.module_classify;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** Opens the module's pages by their routes in a bare host activity and reads what they show. */
final class Pages {
    private Pages() {
    }

    /** A test-only host: one container, the app's theme. */
    public static class Host extends SupportActivity {
        static final int CONTAINER = 0x7f0f0001;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    /** A host showing the page at path (with args) as its root. */
    static Host open(String path, Bundle args) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.loadRootFragment(Host.CONTAINER, (SupportFragment) ARouter.getInstance().build(path).with(args).navigation());
        idle();
        return host;
    }

    /**
     * Waits until the product page has built the product its buttons hand on: that comes after its
     * SKUs and first comment have answered, later than the page shows its prices and buttons.
     */
    static void productBuilt(Fragment page) {
        until("the product", () -> {
            try {
                Field model = page.getClass().getDeclaredField("model");
                model.setAccessible(true);
                Object viewModel = model.get(page);
                Field product = viewModel.getClass().getDeclaredField("product");
                product.setAccessible(true);
                return product.get(viewModel) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    static Fragment top(SupportActivity host) {
        return (Fragment) host.getTopFragment();
    }

    /** Runs the main looper (and its clock, for frame callbacks and short delays) until a condition holds. */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Signs in through the server as the login page does and keeps the user where the app reads it. */
    static User login(String phone, String password) {
        AtomicReference<Abs<User>> answer = new AtomicReference<>();
        RemoteDataSource.INSTANCE.appLogin(phone, password).subscribe(new MyBaseHttpSubscriber<Abs<User>>() {
            @Override
            protected void onSuccess(Abs<User> user) {
                answer.set(user);
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                fail(e.message);
            }
        });
        until("login", () -> answer.get() != null);
        Hawk.put("Hawk_Key_UserBean", answer.get().getData());
        Hawk.put("Hawk_Key_IsLogin", true);
        return answer.get().getData();
    }

    /** All texts the views under root show, one per line. */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The shown view under root whose text is text, or null. */
    static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The popup window shown last, or null. */
    static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) fail("no view " + root.getResources().getResourceEntryName(id));
        try {
            Thread.sleep(30); // the pages' throttleFirst(0 s) lets a click through once its timer has run
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        v.performClick();
        idle();
    }
}
