/*
 * Logs in the seed user before each test, opens a recharge route with a product id in its bundle,
 * fills the form and presses submit. Each test then checks either a refusal toast or the in-app
 * browser's address together with the pre-order the server last stored. The phone tests first wait
 * for the operator tabs and type a mobile number so that the carrier's tab is selected. Amounts
 * are chosen by clicking their "会员价…" text.
 */
package velnotia.aichijia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.HomeEndpoints;

/** Phone, oil-card and video-membership recharge, each reached by its route with the user logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RechargeTest {

    /**
     * Runs before every test, so each route opens with the user signed in and the phone stored in
     * Hawk.
     */
    @Before
    public void logIn() {
        HomePages.login();
    }

    /** A China Mobile number: the carrier lookup picks the operator and turns to its tab (the second). */
    private static void typeMobileNumber(Pages host) {
        // Typing waits for the "联通" tab so the tabs exist before the number's lookup can switch
        // them.
        Wait.until("the operator tabs", () -> Pages.texts(Pages.top(host).getView()).contains("联通"));
        HomePages.type(host, R.id.acet_phone, "13800000001");
        android.support.design.widget.TabLayout tabs = Pages.top(host).getView().findViewById(R.id.tab);
        // Index 1 is the second tab. Waiting for it keeps the later click on that tab's amounts
        // rather than the first tab's.
        Wait.until("the mobile tab", () -> tabs.getSelectedTabPosition() == 1);
    }

    @Test
    public void phoneRechargeFindsTheCarrierAndSubmitsTheOrder() {
        Pages host = Pages.open("/home/RechargePhoneFragment", HomePages.product("15701"));
        typeMobileNumber(host);
        HomePages.click(host, "会员价49元");
        // Counted before submit so that the before + 1 check below ties exactly one new pre-order
        // to this submit.
        int before = HomeEndpoints.preOrders().size();
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        String url = HomePages.waitWebPage(host);
        // The url is the failure message, so a mismatch prints the whole address.
        assertTrue(url, url.contains("attributesId=a102") && url.contains("zhanghao=13800000001") && url.contains("huafeiCompany=3"));
        assertEquals(before + 1, HomeEndpoints.preOrders().size());
        // lastOrder reads the final element of the server's list, which is the order added by this
        // submit.
        assertEquals("13800000001", HomePages.lastOrder().get("zhanghao"));
    }

    @Test
    public void aSoldOutAmountIsRefusedByTheServer() {
        Pages host = Pages.open("/home/RechargePhoneFragment", HomePages.product("15701"));
        typeMobileNumber(host);
        HomePages.click(host, "会员价98元");
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        // Only the toast is checked here; no pre-order count is compared.
        Pages.toast("该面额已售罄");
    }

    @Test
    public void phoneRechargeWantsANumberFirst() {
        Pages host = Pages.open("/home/RechargePhoneFragment", HomePages.product("15701"));
        // Submitting with no number typed must be refused before any order is sent.
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        Pages.toast("请输入手机号码");
    }

    @Test
    public void oilCardRechargeTakesTheCardOnItsItemPage() {
        Pages host = Pages.open("/home/RechargeOilCardFragment", HomePages.product("15729"));
        HomePages.click(host, "会员价198元");
        // The card number goes into the same acet_phone field the phone page uses.
        HomePages.type(host, R.id.acet_phone, "9000000000000001");
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        String url = HomePages.waitWebPage(host);
        assertTrue(url, url.contains("attributesId=a412") && url.contains("zhanghao=9000000000000001"));
        // The server keeps the card as cardNo, while the URL carries it as zhanghao.
        assertEquals("9000000000000001", HomePages.lastOrder().get("cardNo"));
    }

    @Test
    public void oilCardNumberMustFitTheCard() {
        Pages host = Pages.open("/home/RechargeOilCardFragment", HomePages.product("15729"));
        HomePages.click(host, "会员价99元");
        // A 19-digit number is refused, while the 16-digit one in the test above is accepted.
        HomePages.type(host, R.id.acet_phone, "1000000000000000001");
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        Pages.toast("请输入正确的加油卡卡号");
    }
}
