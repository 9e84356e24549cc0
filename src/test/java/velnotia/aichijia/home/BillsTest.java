/*
 * Fills the home module's bill-payment forms under Robolectric. Each page is opened by route with
 * a product id, and the test types account fields, picks areas and companies through HomePages,
 * chooses a price and submits. A successful submit is checked by the web page URL it opens and by
 * the fields of the last order the server received. A form with a required field left empty is
 * checked by the toast it shows instead. A login runs before every test.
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

/** The electricity, gas and water bill pages: account, amount, the area pickers and the order they submit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BillsTest {

    /**
     * Runs before each test so every submit is made as a logged-in user.
     */
    @Before
    public void logIn() {
        HomePages.login();
    }

    private static void submit(Pages host) {
        // Looks up the submit button on whichever page is on top at the time of the call.
        Pages.top(host).getView().findViewById(R.id.actv_submit).performClick();
    }

    @Test
    public void electricityBillSubmitsAccountCityAndAmount() {
        Pages host = Pages.open("/home/PayElectricityFragment", HomePages.product("15731"));
        Wait.until("the product", () -> Pages.texts(Pages.top(host).getView()).contains("国家电网电费"));
        HomePages.type(host, R.id.acet_account_numbers, "5100123456");
        HomePages.pick(host, R.id.actv_address, "江苏");
        HomePages.pick(host, R.id.actv_address_dizhi, "南京市");
        HomePages.click(host, "会员价198元");
        submit(host);
        String url = HomePages.waitWebPage(host);
        // The URL must carry both the chosen attribute id and the chosen area id; the message
        // prints the URL when it does not.
        assertTrue(url, url.contains("attributesId=a302") && url.contains("addressId=g3201"));
        // The same values must also reach the order the server received, under that order's own
        // field names.
        assertEquals("5100123456", HomePages.lastOrder().get("zhanghao"));
        assertEquals("g3201", HomePages.lastOrder().get("addressId"));
    }

    @Test
    public void southernGridAsksForTheIdCard() {
        // Product 15732 needs the last six ID-card digits as well as the account number, so
        // submitting without them must stop at the toast.
        Pages host = Pages.open("/home/PayElectricityFragment", HomePages.product("15732"));
        HomePages.type(host, R.id.acet_account_numbers, "0300123456");
        submit(host);
        Pages.toast("请输入身份证后6位");
    }

    @Test
    public void gasBillSubmitsCityCompanyAndAccountName() {
        Pages host = Pages.open("/home/PayGasbillFragment", HomePages.product("229"));
        HomePages.type(host, R.id.acet_account, "张三");
        HomePages.type(host, R.id.acet_account_numbers, "88001234");
        HomePages.pick(host, R.id.actv_address, "浙江");
        HomePages.pick(host, R.id.actv_address2, "杭州市");
        HomePages.pick(host, R.id.actv_address_dizhi, "杭州天然气有限公司");
        HomePages.click(host, "会员价99元");
        submit(host);
        String url = HomePages.waitWebPage(host);
        assertTrue(url, url.contains("companyId=rc1") && url.contains("addressId=r3301"));
        assertEquals("张三", HomePages.lastOrder().get("accountName"));
        // The virtualType sent differs by page: "6" for gas, and "5" in the water test below.
        assertEquals("6", HomePages.lastOrder().get("virtualType"));
    }

    @Test
    public void waterBillSubmitsCityCompanyAndAccountName() {
        Pages host = Pages.open("/home/PayWaterbillFragment", HomePages.product("227"));
        HomePages.type(host, R.id.acet_account, "李四");
        HomePages.type(host, R.id.acet_account_numbers, "10020030");
        HomePages.pick(host, R.id.actv_address, "上海");
        HomePages.pick(host, R.id.actv_address2, "上海市");
        HomePages.pick(host, R.id.actv_address_dizhi, "浦东威立雅");
        HomePages.click(host, "会员价49.50元");
        submit(host);
        HomePages.waitWebPage(host);
        assertEquals("wc2", HomePages.lastOrder().get("companyId"));
        assertEquals("5", HomePages.lastOrder().get("virtualType"));
    }

    @Test
    public void waterBillWantsTheCompany() {
        Pages host = Pages.open("/home/PayWaterbillFragment", HomePages.product("227"));
        HomePages.type(host, R.id.acet_account, "李四");
        HomePages.type(host, R.id.acet_account_numbers, "10020030");
        HomePages.pick(host, R.id.actv_address, "上海");
        HomePages.pick(host, R.id.actv_address2, "上海市");
        // No company is picked, so submit must stop at the company toast instead of opening a web
        // page.
        submit(host);
        Pages.toast("请选择缴费公司");
    }
}
