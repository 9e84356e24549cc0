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
import velnotia.aichijia.home.view.RechargeVideoDetailsFragment;

/** Phone, oil-card and video-membership recharge, each reached by its route with the user logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RechargeTest {

    @Before
    public void logIn() {
        HomePages.login();
    }

    /** A China Mobile number: the carrier lookup picks the operator and turns to its tab (the second). */
    private static void typeMobileNumber(Pages host) {
        Wait.until("the operator tabs", () -> Pages.texts(Pages.top(host).getView()).contains("联通"));
        HomePages.type(host, R.id.acet_phone, "13800000001");
        android.support.design.widget.TabLayout tabs = Pages.top(host).getView().findViewById(R.id.tab);
        Wait.until("the mobile tab", () -> tabs.getSelectedTabPosition() == 1);
    }

    @Test
    public void phoneRechargeFindsTheCarrierAndSubmitsTheOrder() {
        Pages host = Pages.open("/home/RechargePhoneFragment", HomePages.product("15701"));
        typeMobileNumber(host);
        HomePages.click(host, "会员价49元");
        int before = HomeEndpoints.preOrders().size();
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        String url = HomePages.waitWebPage(host);
        assertTrue(url, url.contains("attributesId=a102") && url.contains("zhanghao=13800000001") && url.contains("huafeiCompany=3"));
        assertEquals(before + 1, HomeEndpoints.preOrders().size());
        assertEquals("13800000001", HomePages.lastOrder().get("zhanghao"));
    }

    @Test
    public void aSoldOutAmountIsRefusedByTheServer() {
        Pages host = Pages.open("/home/RechargePhoneFragment", HomePages.product("15701"));
        typeMobileNumber(host);
        HomePages.click(host, "会员价98元");
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        Pages.toast("该面额已售罄");
    }

    @Test
    public void phoneRechargeWantsANumberFirst() {
        Pages host = Pages.open("/home/RechargePhoneFragment", HomePages.product("15701"));
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        Pages.toast("请输入手机号码");
    }

    @Test
    public void oilCardRechargeTakesTheCardOnItsItemPage() {
        Pages host = Pages.open("/home/RechargeOilCardFragment", HomePages.product("15729"));
        HomePages.click(host, "会员价198元");
        HomePages.type(host, R.id.acet_phone, "9000000000000001");
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        String url = HomePages.waitWebPage(host);
        assertTrue(url, url.contains("attributesId=a412") && url.contains("zhanghao=9000000000000001"));
        assertEquals("9000000000000001", HomePages.lastOrder().get("cardNo"));
    }

    @Test
    public void oilCardNumberMustFitTheCard() {
        Pages host = Pages.open("/home/RechargeOilCardFragment", HomePages.product("15729"));
        HomePages.click(host, "会员价99元");
        HomePages.type(host, R.id.acet_phone, "1000000000000000001");
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
        Pages.toast("请输入正确的加油卡卡号");
    }

    @Test
    public void videoRechargeOpensThePlatformsProducts() {
        Pages host = Pages.open("/home/RechargeVideoMainFragment", null);
        Wait.until("the member discount", () -> Pages.texts(Pages.top(host).getView()).contains("会员8.5折起"));
        Pages.top(host).getView().findViewById(R.id.actv_recharge_tencent).performClick();
        RechargeVideoDetailsFragment details = (RechargeVideoDetailsFragment) Pages.waitTop(host, RechargeVideoDetailsFragment.class);
        Wait.until("the product tabs", () -> Pages.texts(details.getView()).containsAll(
                java.util.Arrays.asList("腾讯视频月卡", "腾讯视频季卡")));
        // its amount pages are the item route, one per product
        assertEquals(2, details.getChildFragmentManager().getFragments().size());
        HomePages.type(host, R.id.acet_phone, "12345678");
        details.getView().findViewById(R.id.actv_submit).performClick();
        Pages.toast("请选择金额");
    }

    @Test
    public void aTokenReplacedByAnotherLoginSignsTheUserOut() {
        // signing in again elsewhere replaces the token this app holds; the server then answers 999
        com.evteza.lib_common.model.User stale = com.orhanobut.hawk.Hawk.get("Hawk_Key_UserBean");
        HomePages.login();
        com.orhanobut.hawk.Hawk.put("Hawk_Key_UserBean", stale);
        Pages.open("/home/RechargeVideoMainFragment", null);
        Wait.until("the logout", () -> !com.orhanobut.hawk.Hawk.get("Hawk_Key_IsLogin", true));
    }
}
