package velnotia.aichijia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteza.testing.Pages;
import com.evteza.testing.Wait;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import shopserver.HomeEndpoints;
import velnotia.aichijia.home.view.HomeFragment;
import velnotia.aichijia.home.view.HomeSpecialFragment;

/** The home page (/home/HomeFragment) against the stand-in server: its modules, refresh, and where its items lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HomePageTest {

    /**
     * Returns after at most three refreshes even if the seckill head never shows; asserts on it
     * then fail in the caller.
     */
    private static RecyclerView openHome(Pages host) {
        RecyclerView rv = Pages.top(host).getView().findViewById(R.id.rv);
        Wait.until("the home modules", () -> Pages.texts(rv).contains("有机燕麦片"));
        // The head is built from the task and banner-text answers that have arrived by then; when
        // one came later the page shows no head until it is pulled to refresh, as a person would.
        SmartRefreshLayout refresh = Pages.top(host).getView().findViewById(R.id.smart_refresh_layout);
        for (int i = 0; i < 3 && !Pages.texts(rv).contains("10点场"); i++) {
            refresh.autoRefresh();
            // Each refresh is waited out before the next check, so refreshes never overlap.
            Wait.until("the refreshed page", () -> !refresh.isRefreshing() && Pages.texts(rv).contains("有机燕麦片"));
        }
        return rv;
    }

    @Test
    public void showsTheModulesTheServerSends() {
        Pages host = Pages.open("/home/HomeFragment", null);
        List<String> texts = Pages.texts(openHome(host));
        // seckill session and its goods, the goods module and the guess-you-like list; the
        // warehouse without goods is left out
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("10点场", "东北大米5kg", "五常香米", "山茶油", "精选")));
        // Only this module has no goods, and it must not show.
        assertFalse(texts.contains("空仓"));
    }

    @Test
    public void pullToRefreshReloadsWithoutStackingThePage() {
        Pages host = Pages.open("/home/HomeFragment", null);
        RecyclerView rv = openHome(host);
        // Counted before the refresh to prove the refresh replaces items rather than appending
        // them.
        int items = rv.getAdapter().getItemCount();
        SmartRefreshLayout refresh = Pages.top(host).getView().findViewById(R.id.smart_refresh_layout);
        // Changes the server's answer for every later test too, hence the restore in finally even
        // when the wait fails.
        HomeEndpoints.renameSeckill("3", "14点场");
        try {
            refresh.autoRefresh();
            Wait.until("the new session", () -> Pages.texts(rv).contains("14点场") && !refresh.isRefreshing());
        } finally {
            HomeEndpoints.renameSeckill("3", "10点场");
        }
        assertEquals(items, rv.getAdapter().getItemCount());
        assertEquals(1, Collections.frequency(Pages.texts(rv), "有机燕麦片"));
    }

    @Test
    public void aSpecialOpensItsTopicPage() {
        Pages host = Pages.open("/home/HomeFragment", null);
        RecyclerView rv = openHome(host);
        View special = null;
        // Takes the first attached row holding a clickable img beyond adapter position 1. With
        // none, special stays null and the click throws.
        for (int i = 0; i < rv.getChildCount() && special == null; i++) {
            View child = rv.getChildAt(i);
            if (child.findViewById(R.id.img) != null && child.hasOnClickListeners()
                    && rv.getChildAdapterPosition(child) > 1) special = child;
        }
        special.performClick();
        HomeSpecialFragment page = (HomeSpecialFragment) Pages.waitTop(host, HomeSpecialFragment.class);
        Wait.until("the topic's goods", () -> Pages.texts(page.getView()).contains("红枣姜茶"));
        assertTrue(Pages.texts(page.getView()).contains("冬季暖饮专题"));
    }

    @Test
    public void theMenuAsksForLoginWhenNoUserIsLoggedIn() {
        Pages host = Pages.open("/home/HomeFragment", null);
        RecyclerView rv = openHome(host);
        SmartRefreshLayout refresh = Pages.top(host).getView().findViewById(R.id.smart_refresh_layout);
        // the menu is built from the task list only if it came before the page's modules; a
        // refresh builds it again with it
        Wait.until("the task menu", () -> {
            RecyclerView menu = rv.findViewById(R.id.hori_recyclerView);
            // Refreshes only when none is running, so polling does not restart one mid-flight.
            if (menu.getChildCount() == 0 && !refresh.isRefreshing()) refresh.autoRefresh();
            return menu.getChildCount() > 0;
        });
        ((RecyclerView) rv.findViewById(R.id.hori_recyclerView)).getChildAt(0).performClick();
        Pages.waitTop(host, com.evteza.module_login.view.LoginFragment.class);
        // The login page is told to return to the main page, not the home page that opened it.
        assertEquals("/main/MainFragment", Pages.top(host).getArguments().getString("Key_GoLoginFragment_From_Where"));
    }
}
