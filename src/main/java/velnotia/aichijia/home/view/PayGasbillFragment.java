/*
 * Runs the gas bill payment screen: it inflates the data-binding layout, builds a
 * PayGasbillViewModel from this fragment and its binding, and sets it as the layout's viewModel
 * variable. The model's onCreate is deferred to the enter-animation callback, so initBinding must
 * have run first to assign viewModel. Each time the fragment becomes visible, AppUtil.flushUser is
 * called with this fragment.
 */
package velnotia.aichijia.home.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.util.AppUtil;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.databinding.FragmentPayGasbillBinding;
import velnotia.aichijia.home.viewmodel.PayGasbillViewModel;

@Route(path = "/home/PayGasbillFragment")
public class PayGasbillFragment extends BaseFragment {
    private FragmentPayGasbillBinding mBinding;
    private PayGasbillViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_gasbill, container, false);
        // The view model is built with both the fragment and the binding before the binding
        // receives it as its variable.
        viewModel = new PayGasbillViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Start-up waits for this callback rather than running in initBinding.
        viewModel.onCreate();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        AppUtil.flushUser(this);
    }
}
