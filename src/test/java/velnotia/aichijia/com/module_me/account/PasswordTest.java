/*
 * Exercises setting, changing and recovering a password under Robolectric, each on a new user.
 * Every test proves the result by logging in through appLogin with the new password rather than
 * trusting the toast. The change test needs an existing password, so givePassword sets one through
 * the forgotten-password API calls, in the pages' order: send the SMS, check the code, then
 * submit.
 */
package velnotia.aichijia.com.module_me.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.model.User;
import com.evteza.testing.Pages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;
import velnotia.aichijia.com.module_me.databinding.MeFragmentForgetPasswordBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentSettingBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentSettingPasswordBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentUpdatePasswordBinding;
import velnotia.aichijia.com.module_me.view.PasswordForgetFragment;
import velnotia.aichijia.com.module_me.view.PasswordSettingFragment;
import velnotia.aichijia.com.module_me.view.PasswordUpdateFragment;
import velnotia.aichijia.com.module_me.view.SettingFragment;

/** Set, change and forgotten password, each checked by logging in with the new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * True when the API login with the user's phone and this password succeeds.
     */
    private static boolean logsIn(User user, String password) {
        return Pages.call(RemoteDataSource.INSTANCE.appLogin(user.getUser().getPhone(), password)).isSuccess();
    }

    /**
     * Works on whatever PasswordSettingFragment the host shows, so the settings entry and the
     * forgotten-password flow both end here; both fields get the same password so that they match.
     */
    private static void setPassword(Pages host, String password, String toast) {
        MeFragmentSettingPasswordBinding b = host.binding(PasswordSettingFragment.class);
        b.etNewPassword.setText(password);
        b.etConfirmPassword.setText(password);
        b.btnConfirm.performClick();
        Pages.toast(toast);
    }

    /** Gives the user a password the way the forgotten-password pages do. */
    private static void givePassword(User user, String password) {
        String phone = user.getUser().getPhone();
        // Type "3" is the SMS type of this flow; the check uses the code ShopServer recorded for
        // this phone and comes before the submit.
        Pages.call(RemoteDataSource.INSTANCE.sendSMS(phone, "3"));
        Pages.call(RemoteDataSource.INSTANCE.forgetPasswordCheckSMS(phone, ShopServer.lastSmsCode(phone)));
        Pages.call(RemoteDataSource.INSTANCE.forgetPasswordSubmit(phone, password));
    }

    /** Settings opens "set password" for a user without one, who then logs in with it. */
    @Test
    public void setPasswordFromSettings() {
        User user = Pages.signUp();
        Pages host = Pages.open("/me/SettingFragment", null);
        ((MeFragmentSettingBinding) host.binding(SettingFragment.class)).llPasswordSetting.performClick();
        setPassword(host, "abcd1234", "密码设置成功");
        assertTrue(logsIn(user, "abcd1234"));
    }

    @Test
    public void changePassword() {
        User user = Pages.signUp();
        givePassword(user, "abcd1234");
        // Logs in with the new password so the update page acts for this user.
        Pages.logIn(Pages.call(RemoteDataSource.INSTANCE.appLogin(user.getUser().getPhone(), "abcd1234")).getData());
        Pages host = Pages.open("/me/PasswordUpdateFragment", null);
        MeFragmentUpdatePasswordBinding b = host.binding(PasswordUpdateFragment.class);
        // A wrong old password with matching new ones isolates the old-password check.
        b.etOldPassword.setText("wrong999x");
        b.etNewPassword.setText("efgh5678");
        b.etConfirmPassword.setText("efgh5678");
        b.btnConfirm.performClick();
        Pages.toast("旧密码输入错误，请重新输入!");
        // Only the old password is corrected; the new ones typed before stay and are submitted
        // again.
        b.etOldPassword.setText("abcd1234");
        b.btnConfirm.performClick();
        Pages.toast("修改密码成功!");
        assertTrue(logsIn(user, "efgh5678"));
    }

    @Test
    public void forgottenPasswordWithSmsCode() {
        User user = Pages.signUp();
        String phone = user.getUser().getPhone();
        Pages host = Pages.open("/me/PasswordForgetFragment", null);
        MeFragmentForgetPasswordBinding b = host.binding(PasswordForgetFragment.class);
        // The page shows the logged-in user's phone, so the code goes to the number signUp
        // created.
        assertEquals(phone, b.tvPhone.getText().toString());
        b.btnCode.performClick();
        Pages.toast("发送成功");
        String code = ShopServer.lastSmsCode(phone);
        // A code sure to differ from the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        b.etCode.setText(code.equals("000000") ? "111111" : "000000");
        b.btnConfirm.performClick();
        Pages.toast("验证码错误");
        // With the right code the page moves on to the password-setting page that setPassword
        // binds.
        b.etCode.setText(code);
        b.btnConfirm.performClick();
        setPassword(host, "newpass88", "密码设置成功");
        assertTrue(logsIn(user, "newpass88"));
    }
}
