package velnotia.aichijia.com.module_cart;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import shopserver.CartEndpoints;
import shopserver.ShopServer;

/** A test-only host that opens one page by its ARouter path, and the cart tests' small helpers. */
public class Shop extends SupportActivity {
    static final int CONTAINER = 0x7f0f2345;
    private static final List<ActivityController<Shop>> OPEN = new ArrayList<>();
    private static int next = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        loadRootFragment(CONTAINER, (ISupportFragment) ARouter.getInstance()
                .build(getIntent().getStringExtra("path")).with(getIntent().getBundleExtra("args")).navigation());
    }

    /**
     * Ends the hosts the test opened: their pages' view models leave the event bus and stop
     * their timers, so they don't answer the next test's events.
     */
    static void closeAll() {
        for (ActivityController<Shop> c : OPEN) c.pause().stop().destroy();
        OPEN.clear();
        Wait.until("the hosts closed", () -> true);
    }

    static Shop open(String path, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Shop.class)
                .putExtra("path", path).putExtra("args", args);
        ActivityController<Shop> controller = Robolectric.buildActivity(Shop.class, intent).setup();
        OPEN.add(controller);
        Shop host = controller.get();
        Wait.until(path, () -> host.getTopFragment() != null && ((Fragment) host.getTopFragment()).getView() != null);
        return host;
    }

    /** The page on top once it is of this class and shown. */
    <F extends Fragment> F page(Class<F> pageClass) {
        Wait.until(pageClass.getSimpleName() + " on top", () -> {
            ISupportFragment top = getTopFragment();
            return top != null && top.getClass() == pageClass && ((Fragment) top).getView() != null;
        });
        return pageClass.cast(getTopFragment());
    }

    /** The page on top's binding, once the page is of this class (a ToolbarFragment puts its toolbar over the bound view). */
    <B extends ViewDataBinding> B binding(Class<? extends Fragment> pageClass) {
        View root = page(pageClass).getView();
        B binding = DataBindingUtil.getBinding(root);
        return binding != null ? binding : DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(1));
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static void click(View view) {
        view.performClick();
        Wait.until("the click", () -> true);
    }

    static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Clicks a view of a list's row, once the row is laid out. */
    static void clickRow(RecyclerView list, int position, int id) {
        Wait.until("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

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

    /** Signs in through the server and keeps the user where the app reads it. */
    static User logIn(String phone, String password) {
        ToastUtil.INSTANCE.init(RuntimeEnvironment.getApplication());
        Abs<User> user = call(RemoteDataSource.INSTANCE.appLogin(phone, password));
        assertNotNull(user.getData());
        Hawk.put("Hawk_Key_UserBean", user.getData());
        Hawk.put("Hawk_Key_IsLogin", true);
        return user.getData();
    }

    /** Replaces the user's cart on the server: each row "attributesId:number:ifmark". */
    static void cart(String userId, String... rows) {
        synchronized (ShopServer.state()) {
            CartEndpoints.carts.removeIf(r -> r.userId.equals(userId));
            for (String row : rows) {
                String[] f = row.split(":");
                CartEndpoints.CartRow r = new CartEndpoints.CartRow();
                r.id = String.valueOf(next++);
                r.userId = userId;
                r.attributesId = f[0];
                r.productNumber = f[1];
                r.ifmark = f[2];
                CartEndpoints.carts.add(r);
            }
        }
    }

    static CartEndpoints.CartRow row(String userId, String attributesId) {
        synchronized (ShopServer.state()) {
            for (CartEndpoints.CartRow r : CartEndpoints.carts) {
                if (r.userId.equals(userId) && r.attributesId.equals(attributesId)) return r;
            }
            return null;
        }
    }

    static int orderCount() {
        synchronized (ShopServer.state()) {
            return CartEndpoints.orders.size();
        }
    }

    static CartEndpoints.Order lastOrder() {
        synchronized (ShopServer.state()) {
            return CartEndpoints.orders.get(CartEndpoints.orders.size() - 1);
        }
    }
}
