/*
 * Opens the class page and the test page by route with no arguments, and waits until texts from
 * the server's modules appear in them. Both run on the same tall screen configuration.
 */
package velnotia.aichijia.home;

import android.support.v7.widget.RecyclerView;

import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import java.util.Arrays;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The class page (/home/ClassFragment) and the test page (/common/Common_TestFragment), both built from the server's modules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ClassAndTestPageTest {

    @Test
    public void classPageShowsTheSeckillSession() {
        Pages host = Pages.open("/home/ClassFragment", null);
        RecyclerView rv = Pages.top(host).getView().findViewById(R.id.rv);
        // Reads texts under the RecyclerView only, and waits for the seckill session label and one
        // of its goods together.
        Wait.until("the class page's seckill", () -> Pages.texts(rv).containsAll(Arrays.asList("10点场", "东北大米5kg")));
    }

    @Test
    public void testPageShowsModulesAndGoods() {
        Pages host = Pages.open("/common/Common_TestFragment", null);
        Wait.until("the test page's goods", () -> Pages.texts(Pages.top(host).getView())
                .containsAll(Arrays.asList("精选", "有机燕麦片", "商城价:¥25.00")));
    }
}
