/*
 * Opens the home page route, waits until its modules are bound, then triggers one entry and checks
 * which page comes out on top. A test passes once that page is found, with an assertion only where
 * a title or text is checked. The banner test signs in the seed user and expects the category page
 * titled 电费缴纳 with two products. The good test clicks the good's text with no login and expects
 * the product page's prices. The task test signs in a second user and refreshes until the task
 * menu exists, then fires the fourth task, expecting the coin page.
 */
package velnotia.aichijia.home;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.testing.Pages;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import velnotia.aichijia.com.module_classify.view.ClassifyProductInfoFragment;
import velnotia.aichijia.com.module_group.databinding.FragmentProductCategoryMainBinding;
import velnotia.aichijia.com.module_group.view.ProductCategoryMainFragment;
import velnotia.aichijia.com.module_me.view.CoinFragment;

/** Where the home page's banner, goods and tasks lead, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HomeTargetsTest {

    /**
     * Hands the list back only once the texts under it include "五常香米", so each test starts after
     * the first module data is bound, not just after the empty list is laid out.
     */
    private static RecyclerView home(Pages host) {
        RecyclerView rv = Pages.top(host).getView().findViewById(R.id.rv);
        Pages.until("the home modules", () -> Pages.texts(rv).contains("五常香米"));
        return rv;
    }

    /**
     * Depth-first search that tests the view itself before its children, taken in index order, and
     * returns the first match or null. A null here makes find(rv, Banner.class).getChildAt(0)
     * throw instead of failing with a message.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theBannerOpensItsRechargeCategoryWithItsProducts() {
        HomePages.login();
        Pages host = Pages.open("/home/HomeFragment", null);
        RecyclerView rv = home(host);
        // the first banner picture (年货节, jump 201)
        ViewPager pictures = (ViewPager) find(rv, Banner.class).getChildAt(0);
        // Jumps to page 0 without smooth scrolling, so no scroll animation is still pending when
        // the child is clicked.
        pictures.setCurrentItem(0, false);
        pictures.getChildAt(0).performClick();
        // The title is checked at once after the click, with no wait, but the product list is
        // awaited because its items arrive later.
        FragmentProductCategoryMainBinding c = host.binding(ProductCategoryMainFragment.class);
        assertEquals("电费缴纳", c.title.getText().toString());
        Pages.until("the category's products", () -> c.rvList.getAdapter() != null && c.rvList.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aHomeGoodOpensItsProductPage() {
        Pages host = Pages.open("/home/HomeFragment", null);
        home(host);
        HomePages.click(host, "五常香米");
        View page = host.page(ClassifyProductInfoFragment.class).getView();
        // containsAll makes the order of the three texts irrelevant. The wait ends only when
        // price, mall price and sales are all shown.
        Pages.until("the product", () -> Pages.texts(page).containsAll(Arrays.asList("¥59.90", "商城价:¥69.90", "销量:260")));
    }

    @Test
    public void aMembersTaskAsksTheServerWhereItLeads() {
        HomePages.login("13800000002", "abc12345");
        Pages host = Pages.open("/home/HomeFragment", null);
        RecyclerView rv = home(host);
        SmartRefreshLayout refresh = Pages.top(host).getView().findViewById(R.id.smart_refresh_layout);
        // the task menu comes with the page's head, built again on a refresh
        Pages.until("the task menu", () -> {
            RecyclerView menu = rv.findViewById(R.id.hori_recyclerView);
            // Asks for a refresh only when the menu is missing or empty and none is already
            // running, so repeated polls don't restart one in progress.
            if ((menu == null || menu.getChildCount() == 0) && !refresh.isRefreshing()) refresh.autoRefresh();
            return menu != null && menu.getChildCount() > 0;
        });
        // task 4 jumps by type 107: the 贝壳币 page
        BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) ((RecyclerView) rv.findViewById(R.id.hori_recyclerView)).getAdapter();
        // Position 3 is the fourth task. The adapter's listener is called directly, so no row view
        // is needed and null is passed for it.
        menu.getOnItemClickListener().onItemClick(menu, null, 3);
        host.page(CoinFragment.class);
    }
}
