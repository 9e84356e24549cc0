/*
 * Robolectric tests of the cart page, each against the server's cart for one user id. A test seeds
 * rows with Shop.cart, where a spec such as "101-1:2:1" gives a SKU, a quantity and a mark (1
 * ticked, 2 not, as the assertions read them back), opens the page in a Pages host or inside
 * MainActivity, taps through the list, then waits on shown texts and reads server rows back with
 * Shop.row. The login in @Before stores the signed-in user in Hawk before each test. Waits poll
 * the main looper for up to 15 s, since answers arrive from io threads.
 */
package velnotia.aichijia.com.module_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static velnotia.aichijia.com.module_cart.Shop.click;
import static velnotia.aichijia.com.module_cart.Shop.clickRow;
import static velnotia.aichijia.com.module_cart.Shop.row;
import static velnotia.aichijia.com.module_cart.Shop.text;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.app.MainActivity;
import com.evteza.app.MainFragment;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import shopserver.CartEndpoints;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentCartBinding;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionOrdersBinding;
import velnotia.aichijia.com.module_cart.view.CartFragment;
import velnotia.aichijia.com.module_cart.view.SubmissionOrdersFragment;

/** The cart page against the stand-in server: rows, ticks, quantities, delete, totals, check-out. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Cart owner id passed to Shop.cart and Shop.row.
     */
    private static final String USER = "10001";

    @Before
    public void logIn() {
        // Signs in through the server and stores the User bean and login flag in Hawk, where the
        // app reads the signed-in user.
        Pages.logIn("13800000001", "123456");
    }

    /**
     * Waits for the exact row count, so 0 can be awaited for an empty cart; getting the binding
     * first waits until the page is on top and shown.
     */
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
        // With 101-1 ticked at quantity 2 and 105-1 unticked, ¥79.80 is 2 × ¥39.90, the 101-1
        // price the later totals also fit.
        assertEquals("¥79.80", text(page.tvOriginalPrice));
    }

    @Test
    public void aWholeNumberMemberPriceShowsWithItsCents() {
        // This test changes an entry of the shared SKU map, so the old member price is kept and
        // restored in finally for later tests.
        Shop.cart(USER, "101-1:2:1");
        CartEndpoints.Sku sku = CartEndpoints.skus.get("101-1");
        String price = sku.vipPrice;
        sku.vipPrice = "30";
        try {
            RecyclerView list = cartPage(1).rvShopCart;
            Wait.until("the row", () -> {
                // The list is laid out by hand at 480×1600 each round so it binds a holder for
                // position 0 to read.
                list.layout(0, 0, 480, 1600);
                return list.findViewHolderForAdapterPosition(0) != null;
            });
            // A member price stored as "30" must show with two decimals, as ¥30.00.
            assertEquals("¥30.00", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vip_price)));
        } finally {
            sku.vipPrice = price;
        }
    }

    @Test
    public void ticksQuantitiesAndSelectAllGoToTheServer() {
        Shop.cart(USER, "101-1:2:1", "105-1:1:2");
        CartFragmentCartBinding page = cartPage(2);
        RecyclerView list = page.rvShopCart;
        // Row 1 is 105-1: ticking it raises the count to 2 and sets its server mark to 1.
        clickRow(list, 1, R.id.tv_check);
        Wait.until("two ticked", () -> "去结算(2)".equals(text(page.btnCommit)));
        assertEquals("1", row(USER, "105-1").ifmark);
        clickRow(list, 0, R.id.action_add);
        // Adding one to 101-1 gives 3 × ¥39.90 = ¥119.70, plus the now ticked 105-1 at ¥25.00, for
        // ¥144.70.
        Wait.until("the new total", () -> "¥144.70".equals(text(page.tvOriginalPrice)));
        assertEquals("3", row(USER, "101-1").productNumber);
        // With both rows ticked, select-all clears every tick, and the server marks the rows 2.
        click(page.checkAll);
        Wait.until("none ticked", () -> "去结算(0)".equals(text(page.btnCommit)));
        assertEquals("2", row(USER, "101-1").ifmark);
    }

    @Test
    public void deletingARowRemovesItOnTheServer() {
        Shop.cart(USER, "101-1:2:1", "105-1:1:2");
        CartFragmentCartBinding page = cartPage(2);
        // Row 0 is 101-1; the title's count falling to 1 shows the list was reloaded.
        clickRow(page.rvShopCart, 0, R.id.btnDelete);
        Wait.until("one row left", () -> "购物车(1)".equals(text(page.titleTextview)));
        assertNull(row(USER, "101-1"));
    }

    @Test
    public void minusStopsAtOne() {
        Shop.cart(USER, "105-1:1:1");
        CartFragmentCartBinding page = cartPage(1);
        // At quantity 1, minus only shows the toast and the server quantity stays 1.
        clickRow(page.rvShopCart, 0, R.id.action_minus);
        Wait.until("the toast", () -> "不能再减少数量了喔！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", row(USER, "105-1").productNumber);
    }

    @Test
    public void checkOutTakesTheTickedRowsToOrderSubmission() {
        Shop.cart(USER, "101-1:2:1", "105-1:1:2");
        // Opens the host directly instead of through cartPage, waiting on the tick count rather
        // than the row count.
        Pages host = Pages.open("/cart/CartFragment", null);
        CartFragmentCartBinding page = host.binding(CartFragment.class);
        Wait.until("the count", () -> "去结算(1)".equals(text(page.btnCommit)));
        click(page.btnCommit);
        // binding waits until SubmissionOrdersFragment is on top; only the one ticked row reaches
        // its list.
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
        // Unregistered in finally so the listener gets no events from later tests.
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
    public void theCartOfTheMainScreenStillUpdatesAfterTheAppComesBack() {
        Shop.cart(USER, "101-1:2:1", "105-1:1:1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainFragment screen = main.get().findFragment(MainFragment.class);
            Wait.until("the tabs", () -> screen.findChildFragment(CartFragment.class) != null);
            ((ViewGroup) screen.getView().findViewById(com.evteza.app.R.id.main_bottom_bar))
                    .getChildAt(MainFragment.CART).performClick();
            CartFragmentCartBinding page = DataBindingUtil.getBinding(screen.findChildFragment(CartFragment.class).getView());
            Wait.until("both ticked", () -> "去结算(2)".equals(text(page.btnCommit)));
            // Takes the activity to the background and back; the steps after it check that the
            // cart page still updates its totals after the restart.
            main.pause().stop().restart().resume();
            clickRow(page.rvShopCart, 1, R.id.tv_check);
            // Unticking 105-1 leaves only 101-1 at 2 × ¥39.90 = ¥79.80.
            Wait.until("the new total", () -> "¥79.80".equals(text(page.tvOriginalPrice)));
            click(page.btnCommit);
            View submit = Pages.waitTop(main.get(), SubmissionOrdersFragment.class).getView();
            // Child 1 of the page's root holds the bound view, with the toolbar as the child above
            // it, as Pages.binding also assumes.
            CartFragmentSubmissionOrdersBinding order = DataBindingUtil.getBinding(((ViewGroup) submit).getChildAt(1));
            Wait.until("one item", () -> ((BaseQuickAdapter<?, ?>) order.ryShops.getAdapter()).getData().size() == 1);
        } finally {
            // Destroyed in finally so its pages, subscriptions and timers end with this test.
            main.pause().stop().destroy();
        }
    }
}
