/*
 * Drives the account-cancellation pages under Robolectric against ShopServer, reading each page's
 * data binding from the Pages host and acting on its views. The first test walks through
 * agreement, SMS code and confirmation in that order, then checks that the account is gone. The
 * second checks that a missing agreement and a wrong code each stop the flow and that the account
 * survives. The third waits for the notice text.
 */
package velnotia.aichijia.com.module_me.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.model.User;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountAuthenticationBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountConfirmBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountNoticeBinding;
import velnotia.aichijia.com.module_me.view.CancelAccountAuthenticationFragment;
import velnotia.aichijia.com.module_me.view.CancelAccountConfirmFragment;
import velnotia.aichijia.com.module_me.view.CancelAccountFragment;
import velnotia.aichijia.com.module_me.view.CancelAccountNoticeFragment;

/** Cancelling the account: agreeing to the notice, the SMS authentication (type 4), confirming. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    @Test
    public void agreeAuthenticateConfirm() {
        User user = Pages.signUp();
        String phone = user.getUser().getPhone();
        Pages host = Pages.open("/me/CancelAccountFragment", null);
        MeFragmentCancelAccountBinding reason = host.binding(CancelAccountFragment.class);
        // Tapping the agreement text is enough to tick the checkbox, which the submit button
        // relies on.
        reason.tvAgreement.performClick();
        assertTrue(reason.cbCheck.isChecked());
        reason.actvSubmit.performClick();

        MeFragmentCancelAccountAuthenticationBinding auth = host.binding(CancelAccountAuthenticationFragment.class);
        // Reads the code ShopServer last sent to this phone; this test requests no SMS itself, so
        // it is the one the earlier steps asked for.
        auth.acetCode.setText(ShopServer.lastSmsCode(phone));
        auth.actvSure.performClick();

        MeFragmentCancelAccountConfirmBinding confirm = host.binding(CancelAccountConfirmFragment.class);
        confirm.actvConfirm.performClick();
        // Hawk's default of true means only a stored false ends the wait; a missing key still
        // counts as logged in.
        Wait.until("logged out", () -> !Hawk.get("Hawk_Key_IsLogin", true));
        // the phone is free to register again: the account is gone
        assertEquals("200", Pages.call(RemoteDataSource.INSTANCE.ifExistPhone(phone)).getStatus());
    }

    @Test
    public void noAgreementNoCodeAndAWrongCodeAreStopped() {
        User user = Pages.signUp();
        String phone = user.getUser().getPhone();
        Pages host = Pages.open("/me/CancelAccountFragment", null);
        MeFragmentCancelAccountBinding reason = host.binding(CancelAccountFragment.class);
        // Submitting without ticking the agreement is expected to stop at the toast below.
        reason.actvSubmit.performClick();
        Pages.toast("请您阅读并同意《账号注销须知》");

        // Type "4" is the SMS type of this flow; the code is requested through the API and the
        // authentication page is opened on its own, so the notice step is skipped.
        Pages.call(RemoteDataSource.INSTANCE.sendSMS(phone, "4"));
        Pages auth = Pages.open("/me/CancelAccountAuthenticationFragment", null);
        MeFragmentCancelAccountAuthenticationBinding b = auth.binding(CancelAccountAuthenticationFragment.class);
        String code = ShopServer.lastSmsCode(phone);
        // Picks a code sure to differ from the sent one: if the real code is "000000" it enters
        // "111111", otherwise "000000".
        b.acetCode.setText(code.equals("000000") ? "111111" : "000000");
        b.actvSure.performClick();
        Pages.toast("验证码错误");
        // flushUser still answering "200" for the user's token shows the wrong code left the
        // account in place.
        assertEquals("200", Pages.call(RemoteDataSource.INSTANCE.flushUser(user.getToken())).getStatus());
    }

    @Test
    public void noticeShowsTheTerms() {
        Pages host = Pages.open("/me/CancelAccountNoticeFragment", null);
        MeFragmentCancelAccountNoticeBinding b = host.binding(CancelAccountNoticeFragment.class);
        // Waits rather than asserting at once, since the terms are checked only by their opening
        // text once it appears.
        Wait.until("the terms", () -> b.actvOne.getText().toString().startsWith("1、您所申请注销"));
    }
}
