/*
 * Holds a reference to a fragment and exposes no behaviour of its own.
 */
package velnotia.aichijia.com.module_me.viewModel;

import com.evteza.lib_common.base.BaseFragment;

public class CouponViewModel {
    private BaseFragment mBaseFragment;

    public CouponViewModel(BaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;
    }
}
