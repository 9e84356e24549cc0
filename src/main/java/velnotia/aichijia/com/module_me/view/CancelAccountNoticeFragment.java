/*
 * Shows the notice screen of account cancellation. initBinding inflates
 * me_fragment_cancel_account_notice and binds a CancelAccountNoticeViewModel built from this
 * fragment and its binding. The model's onCreate is invoked once the enter animation has ended,
 * and the class extends BaseFragment without a toolbar.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountNoticeBinding;
import velnotia.aichijia.com.module_me.viewModel.CancelAccountNoticeViewModel;

/**
 * 功能:注销账号须知
 */
@Route(path = "/me/CancelAccountNoticeFragment")
public class CancelAccountNoticeFragment extends BaseFragment {

    private MeFragmentCancelAccountNoticeBinding mBinding;
    private CancelAccountNoticeViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created before the model because the model's constructor takes it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_cancel_account_notice, container, false);
        viewModel = new CancelAccountNoticeViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // By the time the enter animation ends, initBinding has already assigned viewModel, so
        // onCreate can run here.
        viewModel.onCreate();
    }

    /**
     * No behavior beyond the superclass.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

}
