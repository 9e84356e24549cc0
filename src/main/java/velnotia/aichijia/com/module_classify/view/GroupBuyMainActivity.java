/*
 * Activity whose root fragment is GroupBuyMainFragment. It first calls MasterManager.initJsonData
 * with this activity.
 */
package velnotia.aichijia.com.module_classify.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.FragmentActivity;
import com.evteza.lib_common.util.MasterManager;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/classify/GroupMainActivity")
public class GroupBuyMainActivity extends FragmentActivity {
    @Override protected SupportFragment loadFragment() {
        // Runs before the root fragment is created, so MasterManager is set up with this activity
        // by the time the fragment is built.
        MasterManager.getInstance().initJsonData(this);

        return GroupBuyMainFragment.newInstance();
    }
}
