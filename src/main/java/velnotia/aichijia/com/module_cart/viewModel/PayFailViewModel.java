/*
 * Pay-failure view model that records a log entry by passing code "149" and four empty strings to
 * the inherited saveLog with its fragment.
 */
package velnotia.aichijia.com.module_cart.viewModel;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;

public class PayFailViewModel extends BaseViewModel {
    private BaseFragment mBaseFragment;

    public PayFailViewModel(BaseFragment baseFragment) {
        mBaseFragment = baseFragment;
    }

    public void freshRedStatus() {
        saveLog(mBaseFragment,"149","","","","");
    }

}
