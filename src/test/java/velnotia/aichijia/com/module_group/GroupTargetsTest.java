/*
 * Signs in a user, opens the group tab, waits until the tile list nested inside a module row has
 * laid out two tiles, taps the second tile and checks that the category page titled 视频会员 opens.
 */
package velnotia.aichijia.com.module_group;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.evteza.testing.Pages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velnotia.aichijia.com.module_group.databinding.FragmentProductCategoryMainBinding;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroupBinding;
import velnotia.aichijia.com.module_group.view.GroupFragment;
import velnotia.aichijia.com.module_group.view.ProductCategoryMainFragment;

/** Where the VIP centre's module tiles lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class GroupTargetsTest {

    @Test
    public void aModuleTileOpensItsCategory() {
        GroupHost.login("13800000001", "123456");
        Pages host = GroupHost.open("/group/GroupFragment", null);
        GroupLayoutGroupBinding b = host.binding(GroupFragment.class);
        Pages.until("the module's tiles", () -> {
            // The tiles sit in a RecyclerView nested in a module row and are found by id from the
            // outer list; the class's tall screen qualifier gives that row room to lay out so its
            // children exist.
            RecyclerView tiles = b.rv.findViewById(R.id.recyclerview);
            return tiles != null && tiles.getChildCount() == 2;
        });
        // 视频会员 jumps by code 203: the video-membership category
        ((RecyclerView) b.rv.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        FragmentProductCategoryMainBinding c = host.binding(ProductCategoryMainFragment.class);
        assertEquals("视频会员", c.title.getText().toString());
    }
}
