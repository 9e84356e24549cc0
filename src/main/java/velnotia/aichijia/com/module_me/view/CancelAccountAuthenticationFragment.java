/*
 * Hosts one step of the account-cancellation flow. initBinding inflates
 * me_fragment_cancel_account_authentication and binds a CancelAccountAuthenticationViewModel built
 * from this fragment and its binding. The model's onCreate runs once the enter animation ends. The
 * class extends BaseFragment and sets up no toolbar.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountAuthenticationBinding;
import velnotia.aichijia.com.module_me.viewModel.CancelAccountAuthenticationViewModel;

/**
 * 功能:注销账号（获取短信验证码）
 */
@Route(path = "/me/CancelAccountAuthenticationFragment")
public class CancelAccountAuthenticationFragment extends BaseFragment{

    private MeFragmentCancelAccountAuthenticationBinding mBinding;
    private CancelAccountAuthenticationViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root view is returned for the base class to attach.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_cancel_account_authentication,
                container, false);
        viewModel = new CancelAccountAuthenticationViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Model startup waits until the enter animation has finished, by which point initBinding
        // has already created both the binding and the model.
        viewModel.onCreate();

    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

}
