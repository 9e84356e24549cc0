package velnotia.aichijia.com.module_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteza.testing.Pages;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaymentBinding;
import velnotia.aichijia.com.module_cart.view.PaymentFragment;
import velnotia.aichijia.com.module_group.databinding.FragmentProductCategoryMainBinding;
import velnotia.aichijia.com.module_group.databinding.GroupInlineWebBrowserBinding;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroupBinding;
import velnotia.aichijia.com.module_group.view.GroupFragment;
import velnotia.aichijia.com.module_group.view.InlineWebBrowserFragment;
import velnotia.aichijia.com.module_group.view.ProductCategoryMainFragment;

/** Where the VIP centre's module tiles lead, and the order page a recharge's pre-order opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class GroupTargetsTest {

    @Test
    public void aModuleTileOpensItsCategory() {
        GroupHost.login("13800000001", "123456");
        Pages host = GroupHost.open("/group/GroupFragment", null);
        GroupLayoutGroupBinding b = host.binding(GroupFragment.class);
        Pages.until("the module's tiles", () -> {
            RecyclerView tiles = b.rv.findViewById(R.id.recyclerview);
            return tiles != null && tiles.getChildCount() == 2;
        });
        // 视频会员 jumps by code 203: the video-membership category
        ((RecyclerView) b.rv.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        FragmentProductCategoryMainBinding c = host.binding(ProductCategoryMainFragment.class);
        assertEquals("视频会员", c.title.getText().toString());
    }

    @Test
    public void theOrderPageLoadsAfterAPreOrderAndOrdersAtItsPrice() throws Exception {
        GroupHost.login("13800000001", "123456");
        Bundle args = new Bundle();
        args.putString("productId", "15701");
        Pages host = GroupHost.open("/home/RechargePhoneFragment", args);
        View page = Pages.top(host).getView();
        Pages.until("the operator tabs", () -> Pages.texts(page).contains("联通"));
        ((TextView) page.findViewById(velnotia.aichijia.home.R.id.acet_phone)).setText("13800000001");
        TabLayout tabs = page.findViewById(velnotia.aichijia.home.R.id.tab);
        Pages.until("the mobile tab", () -> tabs.getSelectedTabPosition() == 1);
        Pages.click(page, "会员价49元");
        page.findViewById(velnotia.aichijia.home.R.id.actv_submit).performClick();
        GroupInlineWebBrowserBinding web = host.binding(InlineWebBrowserFragment.class);
        String url = GroupHost.loadedUrl(web.webView);

        // the page at that address, as the web view asks for it
        HttpURLConnection load = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, load.getResponseCode());
        String html = new String(load.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("'submitOrderXns'") && html.contains("话费充值"));

        // its button's call (scripts don't run here): the page's query goes to the app's handler
        String param = new JSONObject().put("data", new URL(url).getQuery()).toString();
        GroupHost.pageCalls(web.webView, "appJumpToViewWithParam",
                new JSONObject().put("viewName", "submitOrderXns").put("param", param).toString());
        CartFragmentPaymentBinding pay = host.binding(PaymentFragment.class);
        assertEquals("¥49.00", pay.tvPayMoney.getText().toString());
    }
}
