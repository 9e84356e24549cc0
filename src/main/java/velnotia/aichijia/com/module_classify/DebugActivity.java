/*
 * Returns a new ClassifyFragment from loadFragment, the only hook this FragmentActivity subclass
 * overrides.
 */
package velnotia.aichijia.com.module_classify;

import com.evteza.lib_common.base.FragmentActivity;

import me.yokeyword.fragmentation.SupportFragment;

import velnotia.aichijia.com.module_classify.view.ClassifyFragment;

public class DebugActivity extends FragmentActivity {

    @Override
    protected SupportFragment loadFragment() {
        return ClassifyFragment.newInstance();
    }
}
