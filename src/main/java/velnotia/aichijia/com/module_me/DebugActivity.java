/*
 * Activity whose FragmentActivity base loads a single fragment; this one supplies a fresh
 * MeFragment from the module's view package.
 */
package velnotia.aichijia.com.module_me;

import com.evteza.lib_common.base.FragmentActivity;

import me.yokeyword.fragmentation.SupportFragment;

import velnotia.aichijia.com.module_me.view.MeFragment;

public class DebugActivity extends FragmentActivity {

    @Override
    protected SupportFragment loadFragment() {
        return MeFragment.newInstance();
    }
}
