/*
 * Hosts the second-confirmation step of account cancellation. initBinding inflates
 * me_fragment_cancel_account_confirm and binds a CancelAccountConfirmViewModel to it. When the
 * enter animation ends, the fragment calls the model's onCreate. There is no toolbar setup, since
 * the class extends BaseFragment.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountConfirmBinding;
import velnotia.aichijia.com.module_me.viewModel.CancelAccountConfirmViewModel;

/**
 * 功能:注销账号二次确认
 */
@Route(path = "/me/CancelAccountConfirmFragment")
public class CancelAccountConfirmFragment extends BaseFragment {

    private MeFragmentCancelAccountConfirmBinding mBinding;
    private CancelAccountConfirmViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_cancel_account_confirm, container, false);
        // The model receives both this fragment and the binding, so the binding has to be inflated
        // first.
        viewModel = new CancelAccountConfirmViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Runs after the transition finishes, so viewModel is already set by initBinding at that
        // point.
        viewModel.onCreate();
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }
}
