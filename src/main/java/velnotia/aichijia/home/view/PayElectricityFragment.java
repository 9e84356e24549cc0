/*
 * Fragment at route /home/PayElectricityFragment that inflates fragment_pay_electricity, binds a
 * PayElectricityViewModel, starts it after the enter animation ends, and calls AppUtil.flushUser
 * with this fragment each time it becomes visible.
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
import velnotia.aichijia.home.databinding.FragmentPayElectricityBinding;
import velnotia.aichijia.home.viewmodel.PayElectricityViewModel;

@Route(path = "/home/PayElectricityFragment")
public class PayElectricityFragment extends BaseFragment {

    private PayElectricityViewModel viewModel;

    private FragmentPayElectricityBinding mBinding;


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_electricity, container, false);
        viewModel = new PayElectricityViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // viewModel is set in initBinding, so this depends on initBinding having run before the
        // enter animation ends.
        viewModel.onCreate();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        AppUtil.flushUser(this);
    }
}
