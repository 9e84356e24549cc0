/*
 * Exercises the group-buy pages of the classify module under Robolectric. The main-activity test
 * walks the bottom bar through its tabs and listens on the EventBus for the tab that leaves the
 * module. The other tests open routes through Pages with group or product ids in a Bundle, poll
 * page text or views with until, and tap through to the next page, a dialog or the SKU popup. The
 * product-page tests share one order of steps: open the product as type 3, wait for the join
 * offer, call ClassifyPages.productBuilt on the top page, and only then tap.
 */
package velnotia.aichijia.com.module_classify;

import static com.evteza.testing.Pages.open;
import static com.evteza.testing.Pages.top;
import static com.evteza.testing.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static velnotia.aichijia.com.module_classify.ClassifyPages.click;
import static com.evteza.testing.Pages.texts;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.sku.bean.Product;
import com.evteza.testing.Pages;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.yokeyword.fragmentation.SupportActivity;
import velnotia.aichijia.com.module_classify.view.EmptyFragment;
import velnotia.aichijia.com.module_classify.view.GroupBuyHomeFragment;
import velnotia.aichijia.com.module_classify.view.GroupBuyJoinInfoFragment;
import velnotia.aichijia.com.module_classify.view.GroupBuyMainActivity;
import velnotia.aichijia.com.module_classify.view.GroupBuyMainFragment;
import velnotia.aichijia.com.module_classify.view.GroupBuyNewsFragment;
import velnotia.aichijia.com.module_classify.view.GroupBuySuccessFrgment;
import velnotia.aichijia.com.module_classify.view.GroupBuyVipFragment;

/** The group-buy pages: the main page and its tabs, joining a group, the success, error and empty pages. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    /**
     * Looks among the main page's child fragments for one of exactly this class, not a subclass,
     * and fails the test with an AssertionError when none is there.
     */
    private static Fragment child(Fragment main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f.getClass() == cls) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView userList(RecyclerView rv) {
        // Row 0 of the group list is its head; until it is bound the view holder is null and so is
        // the result, which lets callers poll on it.
        RecyclerView.ViewHolder head = rv.findViewHolderForAdapterPosition(0);
        return head == null ? null : head.itemView.findViewById(R.id.rv_user_list);
    }

    private static String classifyName(Fragment page) {
        // Reads the category name a tab page shows; the page must already have its view.
        return ((TextView) page.getView().findViewById(R.id.tv_classify_name)).getText().toString();
    }

    /** The group product 120 opened as a group buy (type 3), as the group pages open it. */
    private static Pages groupProduct() {
        Bundle args = new Bundle();
        args.putString("Key_Product_Id", "120");
        args.putInt("Key_Product_Type", 3);
        Pages host = open("/classify/ClassifyProductInfoFragment", args);
        View page = top(host).getView();
        // Both the join text and the price ¥59.00 must be present, so the group offer, not just
        // the product, has loaded.
        until("the group offer", () -> texts(page).contains("立即参团") && texts(page).contains("¥59.00"));
        ClassifyPages.productBuilt(top(host));
        return host;
    }

    /**
     * Records the last TabSelectedEvent posted while it is registered; class and method are public
     * so EventBus can call them.
     */
    public static class Events {
        TabSelectedEvent<?> tab;

        @Subscribe
        public void on(TabSelectedEvent<?> event) {
            // Each event replaces the one before, so only the latest tab is kept.
            tab = event;
        }
    }

    @Test
    public void mainPageSwitchesBetweenItsTabs() {
        // setup drives the activity through create, start and resume, so it has a top fragment to
        // read.
        SupportActivity activity = Robolectric.buildActivity(GroupBuyMainActivity.class).setup().get();
        Pages.settle(50);
        Fragment main = (Fragment) activity.getTopFragment();
        assertTrue(main instanceof GroupBuyMainFragment);
        Fragment home = child(main, GroupBuyHomeFragment.class);
        until("the group-buy home", () -> "日用百货".equals(classifyName(home)));
        // At least four rows shows the home tab filled its list, not only its heading.
        assertTrue(((RecyclerView) home.getView().findViewById(R.id.rv)).getAdapter().getItemCount() >= 4);
        ViewGroup bar = main.getView().findViewById(R.id.bottom_bar);
        // the member groups
        bar.getChildAt(2).performClick();
        Fragment vip = child(main, GroupBuyVipFragment.class);
        until("the member groups", () -> !vip.isHidden() && "粮油精选".equals(classifyName(vip)));
        // Showing a tab hides the one shown before.
        assertTrue(home.isHidden());
        // the newcomer groups
        bar.getChildAt(4).performClick();
        Fragment news = child(main, GroupBuyNewsFragment.class);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<GroupBuyProductListBean, ?> newcomers =
                (BaseQuickAdapter<GroupBuyProductListBean, ?>) ((RecyclerView) news.getView().findViewById(R.id.rv)).getAdapter();
        // The newcomer list must be visible and hold exactly one group, checked next to be product
        // 121.
        until("the newcomer groups", () -> !news.isHidden() && newcomers.getData().size() == 1);
        assertEquals("121", newcomers.getData().get(0).getProductId());
        // the last tab leaves for the "me" page; its empty page is never shown
        Events events = new Events();
        // The default bus is shared by every test in the process, so the listener is removed in
        // finally even when the tap throws.
        EventBus.getDefault().register(events);
        try {
            bar.getChildAt(6).performClick();
            Pages.settle(50);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // The last tab posts a tab event with result SELECT_ME instead of showing a page of its
        // own.
        assertEquals("SELECT_ME", events.tab.result);
        assertTrue(child(main, EmptyFragment.class).isHidden());
        // A null view means the empty page never built its view, not merely that it is hidden.
        assertEquals(null, child(main, EmptyFragment.class).getView());
    }

    @Test
    public void joiningAGroupShowsItsCountdownAndGoesOnToTheGroupOrder() {
        Pages.logIn("13800000001", "123456");
        Pages host = groupProduct();
        Fragment info = top(host);
        // withText finds the view carrying the join text on the product page.
        ClassifyPages.withText(info.getView(), "立即参团").performClick();
        until("the group's page", () -> top(host) instanceof GroupBuyJoinInfoFragment);
        Fragment join = top(host);
        RecyclerView rv = join.getView().findViewById(R.id.rv);
        // The list must have rows and its head must be bound before the head's views can be read.
        until("the group", () -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        // the head bound again shows the same members
        RecyclerView.Adapter<?> members = userList(rv).getAdapter();
        int shown = members.getItemCount();
        // Rebinding the head must give its member list a fresh adapter with the same count, so
        // members are neither doubled nor lost.
        rv.getAdapter().notifyItemChanged(0);
        // A different adapter instance shows the head was bound again rather than read from the
        // old binding.
        until("the head bound again", () -> userList(rv) != null && userList(rv).getAdapter() != members);
        assertEquals(shown, userList(rv).getAdapter().getItemCount());
        View head = rv.findViewHolderForAdapterPosition(0).itemView;
        // two hours left: the short countdown runs
        TextView seconds = head.findViewById(R.id.il_date_layout).findViewById(R.id.tv_time_second);
        TextView hours = head.findViewById(R.id.il_date_layout).findViewById(R.id.tv_time_hour);
        until("the countdown", () -> hours.getText().length() > 0);
        // Once the countdown runs, two hours left is already less than two full hours, so the hour
        // field reads 01.
        assertEquals("01", hours.getText().toString());
        String first = seconds.getText().toString();
        // A change in the seconds field shows the countdown ticks rather than being drawn once.
        until("a second later", () -> !first.equals(seconds.getText().toString()));
        // join: the SKU popup, then the group order
        click(head, R.id.iv_join_group);
        View popup = ClassifyPages.popup().getContentView();
        // The quantity row is hidden in the group join popup.
        assertEquals(View.GONE, popup.findViewById(R.id.ll_num).getVisibility());
        click(popup, R.id.btn_confirm);
        until("the group order page", () -> "SubmissionGroupOrdersFragment".equals(top(host).getClass().getSimpleName()));
        // The group order page receives isGroup set to true.
        assertTrue(top(host).getArguments().getBoolean("isGroup"));
    }

    @Test
    public void successPageShowsTheGroupAndInvites() {
        Pages.logIn("13800000002", "abc12345");
        Bundle args = new Bundle();
        args.putString("Key_GroupBuy_Id", "r1");
        Pages host = open("/classify/GroupBuySuccessFragment", args);
        View page = top(host).getView();
        until("the group", () -> texts(page).contains("压榨花生油 5L"));
        // The page says two more people are still needed for group r1.
        assertTrue(texts(page).contains("还差2人，赶快邀请好友来拼团吧"));
        click(page, R.id.iv_join_group);
        // Tapping the button on the success page opens the invite as the latest dialog.
        Dialog invite = ShadowDialog.getLatestDialog();
        assertNotNull(invite);
        assertTrue(invite.isShowing());
        // The dialog's own text repeats how many people are still needed.
        assertTrue(texts(invite.getWindow().getDecorView()).toString().contains("还差2人"));
    }

    @Test
    public void aFullGroupShowsItHasFormed() {
        Pages.logIn("13800000001", "123456");
        Bundle args = new Bundle();
        args.putString("Key_GroupBuy_Id", "r2");
        View page = top(open("/classify/GroupBuySuccessFragment", args)).getView();
        // For group r2 the formed-group section shows and the opened-group section stays hidden.
        until("the formed group", () -> page.findViewById(R.id.ll_spell_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.ll_open_success).getVisibility());
    }

    @Test
    public void joiningAGroupOnceMoreIsRefused() {
        Pages.logIn("13800000001", "123456");
        Product product = new Product();
        product.setProcuctId("120");
        Bundle args = new Bundle();
        // This account is already in group r2 for product 120, so joining is refused on the page
        // itself.
        args.putString("Key_GroupBuy_Id", "r2");
        args.putSerializable("product", product);
        Pages host = open("/classify/GroupBuyJoinInfoFragment", args);
        RecyclerView rv = top(host).getView().findViewById(R.id.rv);
        until("the group", () -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        click(rv.findViewHolderForAdapterPosition(0).itemView, R.id.iv_join_group);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused != null && refused.isShowing());
        assertTrue(texts(refused.getWindow().getDecorView()).contains("你已拼过此商品"));
        // The refusal comes before any SKU popup, so ClassifyPages.popup finds none.
        assertEquals(null, ClassifyPages.popup());
    }

    @Test
    public void aSecondNewcomerGroupIsRefusedByTheServer() {
        // 10002 is already in the newcomer group r4; the product page offers r3
        Pages.logIn("13800000002", "abc12345");
        Bundle args = new Bundle();
        args.putString("Key_Product_Id", "121");
        args.putInt("Key_Product_Type", 3);
        Pages host = open("/classify/ClassifyProductInfoFragment", args);
        // Waits only for the join button, without checking a price as groupProduct does.
        until("the group offer", () -> ClassifyPages.withText(top(host).getView(), "立即参团") != null);
        ClassifyPages.productBuilt(top(host));
        ClassifyPages.withText(top(host).getView(), "立即参团").performClick();
        until("the group's page", () -> top(host) instanceof GroupBuyJoinInfoFragment);
        RecyclerView rv = top(host).getView().findViewById(R.id.rv);
        until("the group", () -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        Fragment join = top(host);
        click(rv.findViewHolderForAdapterPosition(0).itemView, R.id.iv_join_group);
        // Here the page lets the join reach the SKU popup and its confirm; the refusal comes
        // afterwards.
        click(ClassifyPages.popup().getContentView(), R.id.btn_confirm);
        // The refusal dialog appears later, so it is polled for rather than read at once.
        until("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("新人团仅限每人一次参与"));
        // After the refusal the join page stays on top; no group order page is opened.
        assertEquals(join, top(host));
    }

    @Test
    public void errorPageLeadsBackToTheGroupBuyPages() {
        // The error page is opened with no arguments.
        Pages host = open("/classify/GroupBuyErrorFragment", null);
        Fragment error = top(host);
        click(error.getView(), R.id.tv_close);
        until("the group-buy main page", () -> top(host) instanceof GroupBuyMainFragment);
        // Closing replaces the error page with the main page rather than leaving the error page on
        // top.
        assertNotEquals(error, top(host));
    }
}
