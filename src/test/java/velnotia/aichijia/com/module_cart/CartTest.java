package velnotia.aichijia.com.module_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static velnotia.aichijia.com.module_cart.Shop.click;
import static velnotia.aichijia.com.module_cart.Shop.clickRow;
import static velnotia.aichijia.com.module_cart.Shop.row;
import static velnotia.aichijia.com.module_cart.Shop.text;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.CartBean;
import com.evteza.testing.Pages;
import com.orhanobut.hawk.Hawk;
import com.evteza.testing.Wait;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import velnotia.aichijia.com.module_cart.databinding.CartFragmentCartBinding;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionOrdersBinding;
import velnotia.aichijia.com.module_cart.view.CartFragment;
import velnotia.aichijia.com.module_cart.view.SubmissionOrdersFragment;

/** The cart page against the stand-in server: rows, ticks, quantities, delete, totals, check-out. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @After
    public void close() {
        Pages.closeAll();
    }

    private static final String USER = "10001";

    private String token;

    @Before
    public void logIn() {
        token = Pages.logIn("13800000001", "123456").getToken();
    }

    private static CartFragmentCartBinding cartPage(int rows) {
        Pages host = Pages.open("/cart/CartFragment", null);
        CartFragmentCartBinding page = host.binding(CartFragment.class);
        Wait.until(rows + " rows", () -> ((BaseQuickAdapter<?, ?>) page.rvShopCart.getAdapter()).getData().size() == rows);
        return page;
    }

    @Test
    public void listsTheServersRowsWithTheTickedTotal() {
        Shop.cart(USER, "101-1:2:1", "105-1:1:2");
        CartFragmentCartBinding page = cartPage(2);
        Wait.until("the title", () -> "购物车(2)".equals(text(page.titleTextview)));
        Wait.until("the count", () -> "去结算(1)".equals(text(page.btnCommit)));
        assertEquals("¥79.80", text(page.tvOriginalPrice));
    }

    @Test
    public void ticksQuantitiesAndSelectAllGoToTheServer() {
        Shop.cart(USER, "101-1:2:1", "105-1:1:2");
        CartFragmentCartBinding page = cartPage(2);
        RecyclerView list = page.rvShopCart;
        clickRow(list, 1, R.id.tv_check);
        Wait.until("two ticked", () -> "去结算(2)".equals(text(page.btnCommit)));
        assertEquals("1", row(USER, "105-1").ifmark);
        clickRow(list, 0, R.id.action_add);
        Wait.until("the new total", () -> "¥144.70".equals(text(page.tvOriginalPrice)));
        assertEquals("3", row(USER, "101-1").productNumber);
        click(page.checkAll);
        Wait.until("none ticked", () -> "去结算(0)".equals(text(page.btnCommit)));
        assertEquals("2", row(USER, "101-1").ifmark);
    }

    @Test
    public void deletingARowRemovesItOnTheServer() {
        Shop.cart(USER, "101-1:2:1", "105-1:1:2");
        CartFragmentCartBinding page = cartPage(2);
        clickRow(page.rvShopCart, 0, R.id.btnDelete);
        Wait.until("one row left", () -> "购物车(1)".equals(text(page.titleTextview)));
        assertNull(row(USER, "101-1"));
    }

    @Test
    public void minusStopsAtOne() {
        Shop.cart(USER, "105-1:1:1");
        CartFragmentCartBinding page = cartPage(1);
        clickRow(page.rvShopCart, 0, R.id.action_minus);
        Wait.until("the toast", () -> "不能再减少数量了喔！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", row(USER, "105-1").productNumber);
    }

    @Test
    public void checkOutTakesTheTickedRowsToOrderSubmission() {
        Shop.cart(USER, "101-1:2:1", "105-1:1:2");
        Pages host = Pages.open("/cart/CartFragment", null);
        CartFragmentCartBinding page = host.binding(CartFragment.class);
        Wait.until("the count", () -> "去结算(1)".equals(text(page.btnCommit)));
        click(page.btnCommit);
        CartFragmentSubmissionOrdersBinding submit = host.binding(SubmissionOrdersFragment.class);
        Wait.until("one item", () -> ((BaseQuickAdapter<?, ?>) submit.ryShops.getAdapter()).getData().size() == 1);
        Wait.until("the address", () -> "收货人:小林".equals(text(submit.tvConsignee)));
    }

    public static class TabListener {
        final AtomicReference<TabSelectedEvent<?>> got = new AtomicReference<>();

        @Subscribe
        public void onTab(TabSelectedEvent<?> event) {
            got.set(event);
        }
    }

    @Test
    public void goShoppingAsksForTheHomeTab() {
        Shop.cart(USER);
        CartFragmentCartBinding page = cartPage(0);
        TabListener listener = new TabListener();
        EventBus.getDefault().register(listener);
        try {
            click(page.btnAdd);
            Wait.until("the tab event", () -> listener.got.get() != null);
            assertEquals("SELECT_HOME", listener.got.get().result);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void theServerRefusesMoreThanTheStockAndUnknownTokens() {
        Shop.cart(USER);
        Abs<?> tooMany = Pages.call(RemoteDataSource.INSTANCE.addShopCart(token, "101-3", "4"));
        assertEquals("商品库存不足", tooMany.getMsg());
        assertNull(row(USER, "101-3"));
        // 999: the app drops its user (no callback reaches the caller)
        RemoteDataSource.INSTANCE.getShopCartList("no-such-token", "1", "50").subscribe(new MyBaseHttpSubscriber<Abs<CartBean>>() {
            @Override
            protected void onSuccess(Abs<CartBean> abs) {
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
            }
        });
        Wait.until("the user dropped", () -> !Hawk.get("Hawk_Key_IsLogin", true));
    }

    @Test
    public void aRowChangesOnlyToAnotherSkuOfItsProduct() {
        Shop.cart(USER, "101-1:1:1");
        String id = row(USER, "101-1").id;
        Abs<?> other = Pages.call(RemoteDataSource.INSTANCE.updateAttributesById(id, "105-1"));
        assertEquals("商品规格不存在", other.getMsg());
        assertEquals("200", Pages.call(RemoteDataSource.INSTANCE.updateAttributesById(id, "101-2")).getStatus());
        assertEquals(id, row(USER, "101-2").id);
    }
}
