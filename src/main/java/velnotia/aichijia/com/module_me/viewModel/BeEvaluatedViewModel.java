/*
 * Keeps only the fragment given to its constructor and has no other state or behaviour.
 */
package velnotia.aichijia.com.module_me.viewModel;

import com.evteza.lib_common.base.BaseFragment;

public class BeEvaluatedViewModel
{
    private BaseFragment mBaseFragment;

    public BeEvaluatedViewModel(BaseFragment baseFragment)
    {
        this.mBaseFragment = baseFragment;
    }
}
