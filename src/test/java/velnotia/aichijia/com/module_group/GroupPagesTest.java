/*
 * Opens each group-module fragment by its route through GroupHost.open and checks what it renders
 * once the ShopServer responses arrive. It covers a visitor, a plain user (13800000001) and a VIP
 * user (13800000002), each signed in with GroupHost.login before the page opens. Asynchronous
 * loads are polled with Wait.until, and count separates a list with no adapter yet (-1) from an
 * empty one. Several tests follow a path across pages: membership to savings details, VIP category
 * to category page to recharge details, and recharge details through the inline order page to the
 * cart module's PaymentFragment. The tab and choose helpers reach into
 * RechargeVideoDetailsFragment's child tabs to tap an amount.
 */
package velnotia.aichijia.com.module_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.shop_model.ProductCategoryBean;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaymentBinding;
import velnotia.aichijia.com.module_cart.view.PaymentFragment;
import velnotia.aichijia.com.module_group.databinding.FragmentProductCategoryMainBinding;
import velnotia.aichijia.com.module_group.databinding.FragmentRechargeVideoDetailsBinding;
import velnotia.aichijia.com.module_group.databinding.FragmentRechargeVideoDetailsItemBinding;
import velnotia.aichijia.com.module_group.databinding.GroupFragmentGroupDetailsBinding;
import velnotia.aichijia.com.module_group.databinding.GroupInlineWebBrowserBinding;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroup1Binding;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroup2Binding;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroupBinding;
import velnotia.aichijia.com.module_group.view.GroupDetailsFragment;
import velnotia.aichijia.com.module_group.view.GroupFragment;
import velnotia.aichijia.com.module_group.view.GroupFragment1;
import velnotia.aichijia.com.module_group.view.GroupFragment2;
import velnotia.aichijia.com.module_group.view.InlineWebBrowserFragment;
import velnotia.aichijia.com.module_group.view.ProductCategoryMainFragment;
import velnotia.aichijia.com.module_group.view.RechargeVideoDetailsFragment;
import velnotia.aichijia.com.module_group.view.RechargeVideoDetailsItemFragment;
import shopserver.ShopServer;

/** The group module's pages, opened by their routes, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GroupPagesTest {

    /**
     * Returns -1 while no adapter is attached, so a wait for a count of 0 or more cannot pass
     * before the list is set up. The adapter is cast to BaseQuickAdapter and its data list is
     * counted, not getItemCount, so header and footer views are not included.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void groupTabShowsItsModulesAndTheVisitorHeader() {
        Pages host = GroupHost.open("/group/GroupFragment", null);
        GroupLayoutGroupBinding b = host.binding(GroupFragment.class);
        // One module item in the list shows that the page's module request has returned.
        Wait.until("module page 2", () -> count(b.rv) == 1);
        assertEquals("未登录", b.tvUserName.getText().toString());
        assertEquals("立即开通", b.tvOpenVip.getText().toString());
    }

    @Test
    public void groupTabShowsAMembersRenewal() {
        // Signed in before the page opens, so the header must be filled from the stored user; the
        // assertions below do not wait.
        GroupHost.login("13800000002", "abc12345");
        GroupLayoutGroupBinding b = GroupHost.open("/group/GroupFragment", null).binding(GroupFragment.class);
        assertEquals("阿青", b.tvUserName.getText().toString());
        assertEquals("立即续费", b.tvOpenVip.getText().toString());
        assertEquals("会员有效期至2099-12-31", b.tvVipTips1.getText().toString());
    }

    @Test
    public void memberCentreShowsTheMonthlySavingsToVisitorsAndTheYearsToMembers() {
        GroupLayoutGroup1Binding visitor = GroupHost.open("/group/GroupFragment1", null).binding(GroupFragment1.class);
        // The visitor text only appears after a request, so the wait is on its exact value;
        // mvpLayout is expected to stay hidden for a visitor.
        Wait.until("centre", () -> visitor.notMvpText.getText().toString().equals("成为会员，每月可省123元"));
        assertEquals(View.GONE, visitor.mvpLayout.getVisibility());

        // Signing in partway through and opening the route again gives a new fragment that reads
        // the VIP user.
        GroupHost.login("13800000002", "abc12345");
        GroupLayoutGroup1Binding vip = GroupHost.open("/group/GroupFragment1", null).binding(GroupFragment1.class);
        assertEquals(View.VISIBLE, vip.mvpLayout.getVisibility());
        assertEquals("2099.12.31到期", vip.tvVipTips1.getText().toString());
        // the savings and the centre's text come from two requests
        Wait.until("savings", () -> vip.yearsText.getText().toString().equals("本年度已省17元")
                && vip.notMvpText.getText().length() > 0);
        // The same saving appears in two forms: yearsText shows it as whole yuan, 17, and
        // notMvpText shows it with two decimals, 17.80.
        assertEquals("本年度已省17.80元", vip.notMvpText.getText().toString());
    }

    @Test
    public void membershipPageNotLoggedIn() {
        GroupLayoutGroup2Binding b = GroupHost.open("/group/GroupFragment2", null).binding(GroupFragment2.class);
        // With no user stored, only the not-logged-in header is shown and the other two layouts
        // are gone.
        assertEquals(View.VISIBLE, b.notLoginLayout.getVisibility());
        assertEquals(View.GONE, b.notMvpLayout.getVisibility());
        assertEquals(View.GONE, b.mvpLayout.getVisibility());
        // the VIP categories come without a log-in; the first item is the section's header
        Wait.until("categories", () -> count(b.rv) == 2 && count(b.rvList) == 1);
        assertEquals("会员专享权益", b.tvVipTitle.getText().toString());
    }

    @Test
    public void membershipPageLoggedInWithoutVip() {
        GroupHost.login("13800000001", "123456");
        GroupLayoutGroup2Binding b = GroupHost.open("/group/GroupFragment2", null).binding(GroupFragment2.class);
        // A signed-in user without VIP gets the non-member header carrying the user's own name.
        assertEquals(View.VISIBLE, b.notMvpLayout.getVisibility());
        assertEquals(View.GONE, b.notLoginLayout.getVisibility());
        assertEquals("小林", b.tvUserNameNot.getText().toString());
    }

    @Test
    public void membershipPageOfAVipShowsTheSavingsAndOpensTheirDetails() {
        GroupHost.login("13800000002", "abc12345");
        Pages host = GroupHost.open("/group/GroupFragment2", null);
        GroupLayoutGroup2Binding b = host.binding(GroupFragment2.class);
        assertEquals(View.VISIBLE, b.mvpLayout.getVisibility());
        assertEquals("2099.12.31到期", b.tvVipTips1.getText().toString());
        // Month and year savings arrive by request, so this wait comes before the synchronous
        // checks that follow.
        Wait.until("savings", () -> b.monthText.getText().toString().equals("本月已省17元"));
        assertEquals("本年度已省17元", b.yearsText.getText().toString());
        assertEquals("查看省钱明细", b.intentDetails.getText().toString());

        // The tap must push GroupDetailsFragment, whose binding is fetched next.
        b.intentDetails.performClick();
        GroupFragmentGroupDetailsBinding d = host.binding(GroupDetailsFragment.class);
        // The total is the sum of its parts: ¥3.30 in tqMoneyText plus ¥14.50 in gwMoneyText gives
        // ¥17.80.
        Wait.until("totals", () -> d.totalMoneyText.getText().toString().equals("¥17.80"));
        assertEquals("¥3.30", d.tqMoneyText.getText().toString());
        assertEquals("¥14.50", d.gwMoneyText.getText().toString());
        Wait.until("all records", () -> d.detailsRecycler.getAdapter() != null && d.detailsRecycler.getAdapter().getItemCount() == 3);
        // Tapping tequanMoneyText filters the list from all three records down to one.
        d.tequanMoneyText.performClick();
        Wait.until("privilege records", () -> d.detailsRecycler.getAdapter().getItemCount() == 1);
    }

    @Test
    public void savingsDetailsOfAUserWithoutRecordsShowTheEmptyState() {
        GroupHost.login("13800000001", "123456");
        GroupFragmentGroupDetailsBinding d = GroupHost.open("/group/GroupDetailsFragment", null).binding(GroupDetailsFragment.class);
        // the total and the list come by two requests: wait for both
        Wait.until("empty list and the total", () -> d.notData.getVisibility() == View.VISIBLE
                && d.totalMoneyText.getText().length() > 0);
        // A user without records still gets a total, formatted with two decimals as ¥0.00.
        assertEquals("¥0.00", d.totalMoneyText.getText().toString());
    }

    @Test
    public void vipCategoryOpensTheCategoryPageConfiguredFromItsBean() {
        GroupHost.login("13800000001", "123456");
        Pages host = GroupHost.open("/group/GroupFragment2", null);
        GroupLayoutGroup2Binding b = host.binding(GroupFragment2.class);
        // The registered item listener is then called directly with position 0, with null passed
        // for the adapter and view arguments, instead of a real tap.
        Wait.until("categories", () -> count(b.rv) == 2);
        ((BaseQuickAdapter<?, ?>) b.rv.getAdapter()).getOnItemClickListener().onItemClick(null, null, 0);

        // The category page takes its title, discount and instruction from the clicked item's
        // bean, so these are read without waiting; only its product list needs a request.
        FragmentProductCategoryMainBinding c = host.binding(ProductCategoryMainFragment.class);
        assertEquals("视频会员", c.title.getText().toString());
        assertEquals("视频会员8.5折起", c.actvDiscount.getText().toString());
        // trim lets the instruction text carry surrounding whitespace.
        assertEquals("充值成功后不可退款", c.actvInstruction.getText().toString().trim());
        Wait.until("products of v1", () -> count(c.rvList) == 1);
        ((BaseQuickAdapter<?, ?>) c.rvList.getAdapter()).getOnItemClickListener().onItemClick(null, null, 0);
        FragmentRechargeVideoDetailsBinding r = host.binding(RechargeVideoDetailsFragment.class);
        // The wait on the title confirms that the product's own data arrived from the server.
        Wait.until("product", () -> r.title.getText().toString().equals("爱奇艺会员"));
    }

    @Test
    public void categoryPageFromAJumpCodeNamesTheRechargeCategory() {
        GroupHost.login("13800000001", "123456");
        Bundle args = new Bundle();
        // The bean is fetched by jump code "219" before the page opens and is passed as the "bean"
        // parcelable.
        ProductCategoryBean bean = Pages.call(com.evteza.lib_common.api.RemoteDataSource.INSTANCE
                .getCategoryByJumpUrl("219")).getData();
        args.putParcelable("bean", bean);
        FragmentProductCategoryMainBinding c = GroupHost.open("/group/ProductCategoryMainFragment", args)
                .binding(ProductCategoryMainFragment.class);
        // The title comes from the passed bean, so it is checked at once; the products still need
        // the wait below.
        assertEquals("音乐会员", c.title.getText().toString());
        Wait.until("products of v2", () -> count(c.rvList) == 1);
    }

    /**
     * Builds the only argument RechargeVideoDetailsFragment gets in these tests: the product id as
     * a string.
     */
    private static Bundle product(String id) {
        Bundle args = new Bundle();
        args.putString("productId", id);
        return args;
    }

    /**
     * Polls the child fragment manager until more than i tab fragments have views, then returns
     * the i-th. The list is cleared on each poll so earlier passes leave no duplicates, and
     * fragments without a view are skipped because choose needs their layout.
     */
    private static RechargeVideoDetailsItemFragment tab(RechargeVideoDetailsFragment page, int i) {
        java.util.List<Fragment> tabs = new java.util.ArrayList<>();
        Wait.until("tab " + i, () -> {
            tabs.clear();
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof RechargeVideoDetailsItemFragment && f.getView() != null) tabs.add(f);
            }
            return tabs.size() > i;
        });
        return (RechargeVideoDetailsItemFragment) tabs.get(i);
    }

    /** Taps the amount at position in the shown tab. */
    private static void choose(RechargeVideoDetailsItemFragment tab, int position) {
        // The tab's binding is recovered from its root view with DataBindingUtil.
        FragmentRechargeVideoDetailsItemBinding item = android.databinding.DataBindingUtil.getBinding(tab.getView());
        RecyclerView rv = item.rv;
        Wait.until("amounts", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        // Measures and lays out the list at a fixed 1080-pixel width, up to 1920 high, because
        // findViewHolderForAdapterPosition only returns holders that are laid out; without this it
        // can return null and the click would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // The tap goes to the row's llc_root view, not to itemView itself.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llc_root).performClick();
    }

    @Test
    public void rechargeDetailsChecksTheAccountThenSubmitsTheOrderInTheOrderPage() throws Exception {
        GroupHost.login("13800000001", "123456");
        Pages host = GroupHost.open("/group/RechargeVideoDetailsFragment", product("15801"));
        FragmentRechargeVideoDetailsBinding r = host.binding(RechargeVideoDetailsFragment.class);
        // The fragment object itself is needed to reach its child tabs.
        RechargeVideoDetailsFragment page = (RechargeVideoDetailsFragment) host.getTopFragment();
        Wait.until("tabs", () -> r.tab.getTabCount() == 2);
        assertEquals("请输入充值手机号码", r.acetPhone.getHint().toString());

        // Submit is checked in order: empty phone, a 7-digit number, then a valid 11-digit number
        // with no amount chosen. Each attempt is stopped with its own toast, and the next step
        // corrects only that field.
        r.actvSubmit.performClick();
        Pages.toast("请输入充值手机号码");
        r.acetPhone.setText("1380000");
        r.actvSubmit.performClick();
        Pages.toast("请输入正确的充值手机号码");
        r.acetPhone.setText("13800000009");
        r.actvSubmit.performClick();
        Pages.toast("请选择金额");

        // Choosing the first amount of the first tab lets the next submit go through to the inline
        // order page.
        choose(tab(page, 0), 0);
        r.actvSubmit.performClick();
        GroupInlineWebBrowserBinding web = host.binding(InlineWebBrowserFragment.class);
        String url = GroupHost.loadedUrl(web.webView);
        // The order page address is built on ShopServer's host and must carry the chosen
        // attributesId and the entered phone as zhanghao.
        assertTrue(url, url.startsWith(ShopServer.url() + "//index/order/virtualOrder.html?"));
        assertTrue(url, url.contains("attributesId=g101") && url.contains("zhanghao=13800000009"));

        // the page at that address, as the web view asks for it; its button (scripts don't run here) hands
        // the page's query to the bridge, and the order is made at the pre-order's price
        HttpURLConnection load = (HttpURLConnection) new URL(url).openConnection();
        // The body must contain 'submitOrderXns', the view name sent in the bridge call below.
        assertEquals(200, load.getResponseCode());
        assertTrue(new String(load.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("'submitOrderXns'"));
        // The payload nests JSON as text: param is the string {"data":"<query>"} rather than an
        // object, and data is the order page's own query string.
        GroupHost.pageCalls(web.webView, "appJumpToViewWithParam", new JSONObject().put("viewName", "submitOrderXns")
                .put("param", new JSONObject().put("data", new URL(url).getQuery()).toString()).toString());
        CartFragmentPaymentBinding pay = host.binding(PaymentFragment.class);
        // The price is asserted straight after the push, with no wait.
        assertEquals("¥16.50", pay.tvPayMoney.getText().toString());
    }

    @Test
    public void anotherTabDropsTheAmountChosenOnTheFirst() {
        GroupHost.login("13800000001", "123456");
        Pages host = GroupHost.open("/group/RechargeVideoDetailsFragment", product("15801"));
        FragmentRechargeVideoDetailsBinding r = host.binding(RechargeVideoDetailsFragment.class);
        Wait.until("tabs", () -> r.tab.getTabCount() == 2);
        r.acetPhone.setText("13800000009");
        // An amount is chosen on tab 0 before the pager moves to tab 1.
        choose(tab((RechargeVideoDetailsFragment) host.getTopFragment(), 0), 0);
        // Moving the pager must also move the tab strip.
        r.viewPager.setCurrentItem(1);
        assertEquals(1, r.tab.getSelectedTabPosition());
        // Submitting after the switch gives the no-amount toast, so the choice made on the first
        // tab is not kept.
        r.actvSubmit.performClick();
        Pages.toast("请选择金额");
    }
}
