/*
 * Hosts GroupFragment for standalone runs of this module; loadFragment sets up the immersive
 * status bar and then returns a new GroupFragment as the root.
 */
package velnotia.aichijia.com.module_group;

import com.evteza.lib_common.base.FragmentActivity;
import com.gyf.barlibrary.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

import velnotia.aichijia.com.module_group.view.GroupFragment;

/**
 * 测试或者单独UI调试用的Activity
 */
public class DebugActivity extends FragmentActivity {

    // 模块单独调试的时候需要加入
    @Override
    protected SupportFragment loadFragment() {
        // 调整系统状态栏
        ImmersionBar.with(this).init();
        return GroupFragment.newInstance();
    }
}
