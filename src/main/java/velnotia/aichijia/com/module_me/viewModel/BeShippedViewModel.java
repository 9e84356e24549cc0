/*
 * Keeps only the fragment given to its constructor and has no other state or behaviour.
 */
package velnotia.aichijia.com.module_me.viewModel;

import com.evteza.lib_common.base.BaseFragment;

public class BeShippedViewModel
{
    private BaseFragment mBaseFragment;

    public BeShippedViewModel(BaseFragment baseFragment)
    {
        this.mBaseFragment = baseFragment;
    }
}
