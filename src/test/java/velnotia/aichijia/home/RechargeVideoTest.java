/*
 * Walks the video membership page from its route in one test: it opens the Tencent entry, then
 * submits three times. The first submit has no account, and the second has an account but no
 * amount; each must raise its own toast. After the second product tab and the 50-yuan amount are
 * picked, the browser's address and the stored pre-order must both name attributesId a211 and the
 * route's product.
 */
package velnotia.aichijia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import velnotia.aichijia.home.view.RechargeVideoDetailsFragment;

/** Video membership from its route: a platform, its products' amounts, one picked for an account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RechargeVideoTest {

    @Test
    public void theAmountPickedOnAProductsTabIsPreOrdered() {
        HomePages.login();
        Pages host = Pages.open("/home/RechargeVideoMainFragment", null);
        Pages.top(host).getView().findViewById(R.id.actv_recharge_tencent).performClick();
        // waitTop blocks until the details page is the top page, so its view can be read here.
        View details = ((RechargeVideoDetailsFragment) Pages.waitTop(host, RechargeVideoDetailsFragment.class)).getView();
        View submit = details.findViewById(R.id.actv_submit);
        // Submitted before anything is typed, to see the account check fire first.
        submit.performClick();
        Pages.toast("请输入充值QQ号码");
        // each product's tab page lists its amounts
        Wait.until("the amounts", () -> Pages.texts(details).containsAll(java.util.Arrays.asList("会员价17元", "会员价50元")));
        // Typed only after the amounts are listed, so the next refusal comes from the missing
        // amount and not from a page still loading.
        HomePages.type(host, R.id.acet_phone, "12345678");
        submit.performClick();
        Pages.toast("请选择金额");
        ((TabLayout) details.findViewById(R.id.tab)).getTabAt(1).select();
        // Clicked after tab 1 is selected, so the 50-yuan row belongs to the second product's
        // page.
        HomePages.click(host, "会员价50元");
        submit.performClick();
        String url = HomePages.waitWebPage(host);
        assertTrue(url, url.contains("attributesId=a211") && url.contains("zhanghao=12345678"));
        Map<String, String> order = HomePages.lastOrder();
        // The route was opened with no bundle, so productId 15712 can only come from the product
        // tab that was picked.
        assertEquals("15712", order.get("productId"));
        assertEquals("a211", order.get("attributesId"));
    }
}
