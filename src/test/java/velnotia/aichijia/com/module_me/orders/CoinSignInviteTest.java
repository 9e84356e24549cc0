/*
 * Tests the coin, sign-in, invitation and withdrawal pages under Robolectric through OrderPages,
 * which opens pages and supplies the token, against ShopServer's seeded data. Lists are read from
 * the BaseQuickAdapter behind each RecyclerView. Expected values are either fixed by the seed,
 * such as the balance, record and invite counts, or read from the API before acting, so that coins
 * spent or earned can be checked as differences. Date filtering and the sign header are driven by
 * EventBus events and waits, since their answers arrive asynchronously.
 */
package velnotia.aichijia.com.module_me.orders;

import static com.evteza.testing.Pages.call;
import static com.evteza.testing.Pages.settle;
import static com.evteza.testing.Pages.texts;
import static com.evteza.testing.Pages.waitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static velnotia.aichijia.com.module_me.orders.OrderPages.args;
import static velnotia.aichijia.com.module_me.orders.OrderPages.open;
import static velnotia.aichijia.com.module_me.orders.OrderPages.token;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.model.SignBean;
import com.evteza.lib_common.shop_model.CoinRecordBean;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.view.CoinFragment;
import velnotia.aichijia.com.module_me.view.CoinRecordFragment;
import velnotia.aichijia.com.module_me.view.CoinWithdrawFragment;
import velnotia.aichijia.com.module_me.view.CoinWithdrawRuleFragment;
import velnotia.aichijia.com.module_me.view.CoinWithdrawSuccessFragment;
import velnotia.aichijia.com.module_me.view.InviteFragment;
import velnotia.aichijia.com.module_me.view.MyInviteFragment;
import velnotia.aichijia.com.module_me.view.SignFragment;
import velnotia.aichijia.com.module_me.view.SignRuleFragment;

/** Coins, everyday sign-in, invites and coupons of the me module against the stand-in server (seed user 13800000004). */
@RunWith(RobolectricTestRunner.class)
public class CoinSignInviteTest {

    @SuppressWarnings("unchecked")
    private static List<Object> data(RecyclerView rv) {
        // Every list here is backed by a BaseQuickAdapter; the cast is unchecked and would fail at
        // runtime for any other adapter.
        return ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData();
    }

    /** The record list of one tab of the coin page (1 金币, 2 贝壳币), once loaded. */
    private static Fragment records(CoinFragment page, int type) {
        // Waits until the child fragment whose TAG argument equals type has its view created, so
        // the lookup below finds a laid-out tab.
        Wait.until("the record tabs", () -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f.getArguments().getInt(CoinFragment.TAG) == type && f.getView() != null) return true;
            }
            return false;
        });
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            // Only a CoinRecordFragment with the matching TAG is returned; running past every
            // fragment fails the test.
            if (f instanceof CoinRecordFragment && f.getArguments().getInt(CoinFragment.TAG) == type) return f;
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void coinRecordsShowTheBalanceAndTheDatePickerNarrowsThem() {
        // The page is opened with TAG 2, yet the records are read from tab 1, so the test relies
        // on tab 1's fragment being created as well.
        Pages host = open("/me/CoinFragment", args(CoinFragment.TAG, 2));
        Fragment gold = records(waitTop(host, CoinFragment.class), 1);
        TextView balance = gold.getView().findViewById(R.id.tv_coin_num);
        RecyclerView rv = gold.getView().findViewById(R.id.rv);
        // The seeded user has a balance of 120 and three records on this tab.
        Wait.until("the 金币 records", () -> "120".equals(balance.getText().toString()) && data(rv).size() == 3);

        // each pick reloads the list: as a user picks them one after the other, the end after the start's answer
        EventBus.getDefault().post(new MasterEvent<>("Start_Date", "2026-11-01"));
        // A start date alone leaves two of the three records; adding the end date leaves one,
        // whose content is then checked.
        Wait.until("the records from November on", () -> data(rv).size() == 2);
        EventBus.getDefault().post(new MasterEvent<>("End_Date", "2026-11-30"));
        Wait.until("the records of November", () -> data(rv).size() == 1);
        assertEquals("下单抵扣", ((CoinRecordBean.CoinLogListBean.ListBean) data(rv).get(0)).getContent());
    }

    @Test
    public void withdrawalChecksTheAmountTakesTheCoinsAndShowsTheSuccessPage() {
        OrderPages.login();
        // Adds a bank card and claims the invitation award through the API before the page opens,
        // so the page loads with both.
        call(RemoteDataSource.INSTANCE.addBank(token(), "1", "小林", "6222000000001234"));
        call(RemoteDataSource.INSTANCE.receiveInvitionSupercoinAward(token()));
        Pages host = open("/me/CoinWithdrawFragment", null);
        CoinWithdrawFragment page = waitTop(host, CoinWithdrawFragment.class);
        TextView info = page.getView().findViewById(R.id.tv_withdraw_info);
        Wait.until("the bank card", () -> info.getText().toString().startsWith("提现贝壳币余额"));

        EditText money = page.getView().findViewById(R.id.et_money);
        money.setText("10");
        // The check runs as the text changes: 10 is under the 20 minimum, so the message shows and
        // next stays disabled.
        assertEquals("最低提现20元，请重新输入", info.getText().toString());
        assertFalse(page.getView().findViewById(R.id.tv_next).isEnabled());

        // The balance is read before withdrawing so it can be compared afterwards: 20 yuan takes
        // 2000 coins, 100 coins per yuan.
        long before = (long) call(RemoteDataSource.INSTANCE.getSign(token())).getData().getSuperCoin();
        money.setText("20");
        page.getView().findViewById(R.id.tv_next).performClick();
        CoinWithdrawSuccessFragment done = waitTop(host, CoinWithdrawSuccessFragment.class);
        assertTrue(texts(done.getView()).contains("¥20"));
        assertEquals(before - 2000, (long) call(RemoteDataSource.INSTANCE.getSign(token())).getData().getSuperCoin());
    }

    @Test
    public void withdrawalRulePageShowsTheRuleText() {
        Pages host = open("/me/CoinWithdrawRuleFragment", null);
        CoinWithdrawRuleFragment page = waitTop(host, CoinWithdrawRuleFragment.class);
        TextView text = page.getView().findViewById(R.id.text);
        Wait.until("the rule", () -> text.getText().toString().startsWith("贝壳币满2000个"));
    }

    @Test
    public void signingInGivesTheDaysCoinsOnceADay() {
        Pages host = open("/me/SignFragment", null);
        SignFragment page = waitTop(host, SignFragment.class);
        RecyclerView rows = page.getView().findViewById(R.id.rv_sign);
        // the header row comes with the sign answer, which may arrive after the product rows
        Wait.until("the sign header row", () -> header(rows) >= 0);
        // Scrolling to the header binds its row, so its text appears among the page's views.
        rows.scrollToPosition(header(rows));
        Wait.until("the sign header", () -> texts(page.getView()).contains("已连续签到2天"));
        SignBean before = call(RemoteDataSource.INSTANCE.getSign(token())).getData();
        // Before signing, the third config entry reports "2".
        assertEquals("2", before.getConfigList().get(2).getIfSign());

        page.getView().findViewById(R.id.iv_sign_btn).performClick();
        Wait.until("signed", () -> texts(page.getView()).contains("已连续签到3天"));
        SignBean after = call(RemoteDataSource.INSTANCE.getSign(token())).getData();
        assertEquals("1", after.getSignStatus());
        // Signing adds 10 coins; the small delta allows for floating-point comparison.
        assertEquals(before.getSuperCoin() + 10, after.getSuperCoin(), 0.001);
        // Signing again through the API on the same day answers with flag 1.
        assertEquals(1, call(RemoteDataSource.INSTANCE.postSign(token())).getData().getFlag());

        page.getView().findViewById(R.id.tv_sign_rule).performClick();
        waitTop(host, SignRuleFragment.class);
    }

    /**
     * Returns the index of the first row whose type is 1, the sign header, or -1 while that row
     * has not arrived.
     */
    private static int header(RecyclerView rows) {
        for (int i = 0; i < data(rows).size(); i++) {
            if (((SignBean) data(rows).get(i)).getType() == 1) return i;
        }
        return -1;
    }

    @Test
    public void invitePagesShowRewardsSummaryAndTheFilteredList() {
        Pages host = open("/me/InviteFragment", null);
        InviteFragment invite = waitTop(host, InviteFragment.class);
        // The summary text is fixed by the seed: three invitees and their total reward.
        Wait.until("the rewards", () -> texts(invite.getView()).contains("已成功邀请3名人，共奖励4500个贝壳币"));

        host = open("/me/MyInviteFragment", null);
        MyInviteFragment mine = waitTop(host, MyInviteFragment.class);
        TextView count = mine.getView().findViewById(R.id.tv_invite_num);
        RecyclerView rv = mine.getView().findViewById(R.id.rv);
        // The count and the list must both show three before the filter is applied.
        Wait.until("the summary and list", () -> "3".equals(count.getText().toString()) && data(rv).size() == 3);
        ((EditText) mine.getView().findViewById(R.id.et_mobile)).setText("0012");
        mine.getView().findViewById(R.id.tv_query).performClick();
        settle(1100);
        Wait.until("the list for one phone", () -> data(rv).size() == 1);
    }
}
