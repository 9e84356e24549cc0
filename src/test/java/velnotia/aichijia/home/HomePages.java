package velnotia.aichijia.home;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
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
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** Opens the home module's pages by their ARouter paths in a small host activity, as the main screen would. */
final class HomePages {
    private HomePages() {
    }

    /** A bare Fragmentation host: its root page is the route named in the intent, with the intent's extras. */
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            Bundle args = getIntent().getBundleExtra("args");
            loadRootFragment(frame.getId(), (ISupportFragment) ARouter.getInstance()
                    .build(getIntent().getStringExtra("path")).with(args).navigation());
        }
    }

    /** Opens the page at path (args may be null) and waits for its view. */
    static Host open(String path, Bundle args) {
        ToastUtil.INSTANCE.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class)
                .putExtra("path", path).putExtra("args", args);
        Host host = Robolectric.buildActivity(Host.class, intent).setup().get();
        Wait.until(path, () -> top(host) != null && top(host).getView() != null);
        return host;
    }

    static SupportFragment top(Host host) {
        return (SupportFragment) host.getTopFragment();
    }

    /** Signs the seed user in the way the login page does: the User bean and the flag in Hawk. */
    static User login(String phone, String password) {
        AtomicReference<Object> answer = new AtomicReference<>();
        RemoteDataSource.INSTANCE.appLogin(phone, password).subscribe(new MyBaseHttpSubscriber<Abs<User>>() {
            @Override
            protected void onSuccess(Abs<User> user) {
                answer.set(user);
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                answer.set(e);
            }
        });
        Wait.until("login", () -> answer.get() != null);
        @SuppressWarnings("unchecked") User user = ((Abs<User>) answer.get()).getData();
        assertNotNull(user);
        Hawk.put("Hawk_Key_UserBean", user);
        Hawk.put("Hawk_Key_IsLogin", true);
        Hawk.put("Hawk_Key_UserPhone", phone);
        return user;
    }

    static User login() {
        return login("13800000001", "123456");
    }

    /** The texts of the shown TextViews under root, in view order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The shown TextView under root whose text is text, or null. */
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

    /** Waits for the text under the top page, then clicks it (or the nearest clickable view holding it). */
    static void click(Host host, String text) {
        Wait.until("\"" + text + "\" on " + top(host), () -> find(top(host).getView(), text) != null);
        View v = find(top(host).getView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Waits until the page at the top is of the class the route path names. */
    static SupportFragment waitTop(Host host, Class<?> page) {
        Wait.until(page.getSimpleName() + " on top", () -> page.isInstance(top(host)) && top(host).getView() != null);
        return top(host);
    }

    /** Opens the picker behind the view (once its list has loaded) and picks the option shown as item. */
    static void pick(Host host, int viewId, String item) {
        View opener = top(host).getView().findViewById(viewId);
        Wait.until("picker with " + item, () -> {
            opener.performClick();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.widget.ListView list = d == null || !d.isShowing() ? null : listIn(d.getWindow().getDecorView());
            return list != null && options(list).contains(item);
        });
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = listIn(d.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
    }

    private static List<String> options(android.widget.ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(String.valueOf(list.getAdapter().getItem(i)));
        return out;
    }

    private static android.widget.ListView listIn(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void type(Host host, int viewId, String text) {
        ((TextView) top(host).getView().findViewById(viewId)).setText(text);
    }

    /** Waits for the in-app browser the order opens and answers the address it was given. */
    static String waitWebPage(Host host) {
        try {
            Wait.until("the order page", () -> top(host).getArguments() != null
                    && top(host).getArguments().getString("Key_WebUrl") != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return top(host).getArguments().getString("Key_WebUrl");
    }

    static Bundle product(String productId) {
        Bundle b = new Bundle();
        b.putString("productId", productId);
        return b;
    }

    static void waitToast(String text) {
        try {
            Wait.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
