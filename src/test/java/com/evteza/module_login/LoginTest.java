/*
 * Robolectric tests of the login, register, code-input, password and phone-binding pages, built on
 * the Screens helpers. Each test opens a page by route in a host, types into views by id and taps
 * them. It then checks either a toast through Pages.toast or the phone that is signed in. Codes
 * are read back from ShopServer.lastSmsCode once until sees that one has arrived. Consent is set
 * before every test and the screens are closed after it.
 */
package com.evteza.module_login;

import static com.evteza.module_login.Screens.dialogWith;
import static com.evteza.module_login.Screens.signedInPhone;
import static com.evteza.module_login.Screens.tap;
import static com.evteza.module_login.Screens.text;
import static com.evteza.module_login.Screens.top;
import static com.evteza.module_login.Screens.type;
import static com.evteza.module_login.Screens.view;
import static com.evteza.testing.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evteza.app.wxapi.WeChatCallbackTest;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.module_login.view.BindingMobilePhoneFragment;
import com.evteza.module_login.view.InputVerificationCodeFragment;
import com.evteza.module_login.view.LoginFragment;
import com.evteza.module_login.view.LoginInCodeFragment;
import com.evteza.module_login.view.LoginInPasswordFragment;
import com.evteza.module_login.view.RegisterFragment;
import com.evteza.testing.Pages;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import shopserver.ShopServer;

/**
 * The login pages against the stand-in server. Each test that sends a code uses a phone of its own
 * (the server lets one code go to a phone per minute); 13800000009 is the login tests' seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String USER = "13800000009";

    private final Screens screens = new Screens();

    @Before
    public void firstRunDone() {
        Screens.consented();
    }

    /**
     * JUnit runs this even after a failed test, so no open page carries into the next test.
     */
    @After
    public void close() {
        screens.close();
    }

    /**
     * Opens the login route with no arguments and returns the top page as a LoginFragment.
     */
    private LoginFragment hub() {
        return top(screens.host("/login/LoginFragment", null), LoginFragment.class);
    }

    /**
     * Arguments for the pages opened by route; the tests check that each page shows this phone.
     */
    private static Bundle phone(String phone) {
        Bundle args = new Bundle();
        args.putString("inputPhone", phone);
        return args;
    }

    /**
     * Waits until the server has recorded a code for the phone and then returns it; the label
     * names the wait in until's failure.
     */
    private static String codeSentTo(String phone) {
        until("a code for " + phone, () -> ShopServer.lastSmsCode(phone) != null);
        return ShopServer.lastSmsCode(phone);
    }

    /**
     * Ticks the agreement box; every test that sends a code or starts a WeChat sign-in does this
     * first.
     */
    private static void agree(Fragment page) {
        ((CheckBox) view(page, R.id.cb_check)).setChecked(true);
    }

    @Test
    public void hubOffersRegistrationForAnUnknownPhone() {
        // The phone stored in Hawk prefills the hub's field, which the first assertion checks.
        Hawk.put("Hawk_Key_UserPhone", USER);
        LoginFragment hub = hub();
        assertEquals(USER, text(view(hub, R.id.et_phone_number)));
        agree(hub);
        type(view(hub, R.id.et_phone_number), "13900004104");
        // Sending a code to a phone with no account opens a dialog whose positive button leads to
        // registration.
        tap(view(hub, R.id.btn_send_code));
        tap(dialogWith(R.id.tv_positive).findViewById(R.id.tv_positive));
        RegisterFragment register = top((Pages) hub.getActivity(), RegisterFragment.class);
        assertEquals("13900004104", text(view(register, R.id.et_phone_number)));
    }

    @Test
    public void emptyPhoneNumberIsRefused() {
        LoginFragment hub = hub();
        agree(hub);
        tap(view(hub, R.id.btn_send_code));
        Pages.toast("请输入手机号");
    }

    @Test
    public void smsCodeLoginOnTheHub() {
        LoginFragment hub = hub();
        agree(hub);
        type(view(hub, R.id.et_phone_number), USER);
        tap(view(hub, R.id.btn_send_code));
        Pages.toast("发送成功");
        type(view(hub, R.id.et_get_code), codeSentTo(USER));
        tap(view(hub, R.id.tv_next));
        assertEquals(USER, signedInPhone());
    }

    /**
     * Here the code is sent straight through RemoteDataSource before the page opens, so the page
     * itself never sends one.
     */
    @Test
    public void codeEnteredOnTheInputCodePageSignsInTheNewPhone() {
        String phone = "13900004102";
        AtomicBoolean sent = new AtomicBoolean();
        RemoteDataSource.INSTANCE.sendSMS(phone, "1").subscribe(abs -> sent.set(abs.isSuccess()));
        until("the code sent", sent::get);
        InputVerificationCodeFragment page = top(screens.host("/login/InputVerificationCodeFragment", phone(phone)),
                InputVerificationCodeFragment.class);
        ViewGroup boxes = (ViewGroup) view(page, R.id.code_view);
        String code = codeSentTo(phone);
        // Each digit goes into its own box, and filling the last box submits the code.
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // the boxes are cleared for another try, which starts in the first
        assertTrue(boxes.getChildAt(0).isFocused());
        assertEquals(phone, signedInPhone());
    }

    @Test
    public void passwordLoginFromTheCodeLoginPage() {
        // Both pages share this host, so the password page opened from the code-login page is
        // looked up on the same host.
        Pages host = screens.host("/login/LoginInCodeFragment", phone(USER));
        tap(view(top(host, LoginInCodeFragment.class), R.id.tv_use_password_login));
        LoginInPasswordFragment page = top(host, LoginInPasswordFragment.class);
        assertEquals(USER, text(view(page, R.id.tv_phone_number)));
        type(view(page, R.id.et_password), "login123");
        tap(view(page, R.id.btn_login));
        assertEquals(USER, signedInPhone());
    }

    /**
     * Checks that each page's register link hands its phone on to RegisterFragment.
     */
    @Test
    public void theCodeAndPasswordPagesRegisterLinksCarryThePhone() {
        String phone = "13900004105";
        Pages host = screens.host("/login/LoginInCodeFragment", phone(phone));
        tap(view(top(host, LoginInCodeFragment.class), R.id.tv_go_register));
        assertEquals(phone, text(view(top(host, RegisterFragment.class), R.id.et_phone_number)));
        host = screens.host("/login/LoginInPasswordFragment", phone(phone));
        tap(view(top(host, LoginInPasswordFragment.class), R.id.tv_go_register_fragment));
        assertEquals(phone, text(view(top(host, RegisterFragment.class), R.id.et_phone_number)));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginInPasswordFragment page = top(screens.host("/login/LoginInPasswordFragment", phone(USER)),
                LoginInPasswordFragment.class);
        type(view(page, R.id.et_password), "not-it");
        tap(view(page, R.id.btn_login));
        Pages.toast("手机号或密码错误");
        // After a refused login Hawk_Key_IsLogin must still read false, falling back to false when
        // unset.
        assertFalse(Hawk.get("Hawk_Key_IsLogin", false));
    }

    @Test
    public void registerFromTheHub() {
        String phone = "13900004100";
        LoginFragment hub = hub();
        tap(view(hub, R.id.tv_go_register));
        RegisterFragment page = top((Pages) hub.getActivity(), RegisterFragment.class);
        agree(page);
        type(view(page, R.id.et_phone_number), phone);
        tap(view(page, R.id.btn_send_code));
        Pages.toast("发送成功");
        type(view(page, R.id.et_get_code), codeSentTo(phone));
        tap(view(page, R.id.btn_register));
        assertEquals(phone, signedInPhone());
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = "13900004101";
        RegisterFragment page = top(screens.host("/login/RegisterFragment", null), RegisterFragment.class);
        agree(page);
        type(view(page, R.id.et_phone_number), phone);
        tap(view(page, R.id.btn_send_code));
        Pages.toast("发送成功");
        String code = codeSentTo(phone);
        // Picks a code that surely differs from the one sent: "000000" is used unless that was the
        // sent code, in which case "111111" is.
        type(view(page, R.id.et_get_code), code.equals("000000") ? "111111" : "000000");
        tap(view(page, R.id.btn_register));
        Pages.toast("验证码输入错误，请重新输入");
        assertFalse(Hawk.get("Hawk_Key_IsLogin", false));
    }

    @Test
    public void weChatSignInStopsWhereWeChatIsAbsent() {
        // The test environment has no WeChat client installed, so the sign-in stops at the toast.
        LoginFragment hub = hub();
        agree(hub);
        tap(view(hub, R.id.tv_WeChatLogin));
        Pages.toast("请先安装微信客户端");
    }

    @Test
    public void bindAPhoneAfterAWeChatSignIn() throws Exception {
        String phone = "13900004103";
        LoginFragment hub = hub();
        // what WeChat hands back to the app's WXEntryActivity after the user allows the sign-in
        SendAuth.Resp allowed = new SendAuth.Resp();
        allowed.code = "bind13";
        // Delivers the response as WeChat's callback would; the hub's activity then shows the
        // binding page.
        WeChatCallbackTest.fromWeChat(null, allowed);
        BindingMobilePhoneFragment page = top((Pages) hub.getActivity(), BindingMobilePhoneFragment.class);
        agree(page);
        type(view(page, R.id.et_phone_number), phone);
        tap(view(page, R.id.btn_send_code));
        // the countdown starts once the code has gone out
        until("the countdown", () -> !view(page, R.id.btn_send_code).isEnabled());
        type(view(page, R.id.et_code), codeSentTo(phone));
        // Submitting the code on the binding page signs the user in with the new phone.
        tap(view(page, R.id.btn_commit));
        assertEquals(phone, signedInPhone());
    }
}
