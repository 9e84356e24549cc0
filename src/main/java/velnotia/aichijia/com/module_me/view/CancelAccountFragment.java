/*
 * Hosts the password step of account cancellation. initBinding inflates
 * me_fragment_cancel_account, creates a CancelAccountViewModel from this fragment and its binding,
 * and sets it on the layout. Once the enter animation ends, the model's onCreate is called. Like
 * the other cancellation screens, it extends BaseFragment and configures no toolbar.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountBinding;
import velnotia.aichijia.com.module_me.viewModel.CancelAccountViewModel;

/**
 * 功能:注销账号(输入密码）
 */
@Route(path = "/me/CancelAccountFragment")
public class CancelAccountFragment extends BaseFragment {

    private MeFragmentCancelAccountBinding mBinding;
    private CancelAccountViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated binding is passed to the model and set as its host in the next two steps.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_cancel_account, container, false);
        viewModel = new CancelAccountViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Deferred to the end of the enter animation, after initBinding has stored the model.
        viewModel.onCreate();
    }

    /**
     * Only the superclass behavior applies here.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }


}
