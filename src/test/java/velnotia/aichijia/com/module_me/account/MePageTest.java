/*
 * Tests the me tab under Robolectric, both for a logged-in seeded account and with no login. The
 * logged-in test first reads the expected name, coins and awaiting-payment count from the API,
 * then compares them with the header and badge. It then walks two entries, the second menu row and
 * the settings icon, checking each time which page is on top. The logged-out test checks the
 * placeholders and that the avatar opens the login page.
 */
package velnotia.aichijia.com.module_me.account;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velnotia.aichijia.com.module_me.databinding.MeLayoutMeBinding;
import velnotia.aichijia.com.module_me.view.MeFragment;
import velnotia.aichijia.com.module_me.view.ReceivingAddressFragment;
import velnotia.aichijia.com.module_me.view.SettingFragment;

/** The me tab: the user header and order badges, the menu entries, and the logged-out state. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {

    @Test
    public void showsTheUserAndOpensTheMenuEntries() {
        User user = Pages.call(RemoteDataSource.INSTANCE.appLogin("13800000001", "123456")).getData();
        Pages.logIn(user);
        // The expected count comes from the server with the same token the page uses, so the badge
        // is compared with current data rather than a fixed number.
        String waitPay = Pages.call(RemoteDataSource.INSTANCE.getOrderNum(AppUtil.getUserToken()))
                .getData().getOrderStatusCount().getWaitPayCount();
        Pages host = Pages.open("/me/MeFragment", null);
        MeLayoutMeBinding b = host.binding(MeFragment.class);
        assertEquals(user.getUser().getNickname(), b.tvUserName.getText().toString());
        assertEquals(user.getUser().getCoin(), b.tvDiXianCoin.getText().toString());
        // A count of "0" is shown by hiding the badge and any other count as its text; a count of
        // "2", for example, must appear as the badge text.
        Wait.until("the awaiting-payment badge", () -> "0".equals(waitPay)
                ? b.tvMarkerWaitPay.getVisibility() == View.GONE
                : b.tvMarkerWaitPay.getText().toString().equals(waitPay));

        // Position 1 is the second menu row, the one that opens the receiving-address page.
        Wait.until("the menu", () -> b.rv.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder address = b.rv.findViewHolderForAdapterPosition(1);
        address.itemView.performClick();
        host.binding(ReceivingAddressFragment.class);
        // Going back has to land on the me tab again before the settings icon is tapped.
        host.onBackPressed();
        host.binding(MeFragment.class);
        b.ivSetting.performClick();
        host.binding(SettingFragment.class);
    }

    @Test
    public void loggedOutShowsLoginAndTheAvatarLeadsToLogin() {
        Pages host = Pages.open("/me/MeFragment", null);
        MeLayoutMeBinding b = host.binding(MeFragment.class);
        assertEquals("登录/注册", b.tvUserName.getText().toString());
        assertEquals("——", b.tvDiXianCoin.getText().toString());
        b.actionAvatar.performClick();
        // The login page is recognised only by its class's simple name.
        Wait.until("the login page", () -> host.getTopFragment().getClass().getSimpleName().equals("LoginFragment"));
    }
}
