/*
 * Sets up the daily sign-in rules screen. It applies ImmersionBar with the toolbar as the title
 * bar and binds a throttled back button that pops the fragment. initData has an empty body.
 */
package velnotia.aichijia.com.module_me.viewModel;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.model.EventConstant;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.databinding.MeFragmentEverydaySignRuleBinding;

public class SignRuleViewModel extends BaseViewModel implements BundleKey, EventConstant, HawkConstant {


    private BaseFragment mBaseFragment;
    private MeFragmentEverydaySignRuleBinding mBinding;

    public SignRuleViewModel(BaseFragment baseFragment, MeFragmentEverydaySignRuleBinding binding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = binding;
        initView();
        initData();
    }

    private void initView() {

        // Registers the binding's toolbar as the title bar for ImmersionBar on this fragment.
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        // Because of throttleFirst, repeated taps within one second cannot pop the fragment more
        // than once.
        addDisposable(RxView.clicks(mBinding.ivBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    mBaseFragment.pop();
                }));
    }

    private void initData() {

    }


}
