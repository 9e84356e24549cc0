/*
 * Hosts the forgot-password page. configToolbar sets its title, and initBinding inflates
 * me_fragment_forget_password and gives it a PasswordForgetViewModel built from this fragment and
 * the binding. This class adds no behaviour of its own beyond that.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentForgetPasswordBinding;
import velnotia.aichijia.com.module_me.viewModel.PasswordForgetViewModel;

/**
 * 忘记密码: SMS code to the user's phone, then on to setting a new password.
 */
@Route(path = "/me/PasswordForgetFragment")
public class PasswordForgetFragment extends ToolbarFragment {

    private MeFragmentForgetPasswordBinding mBinding;
    private PasswordForgetViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("忘记密码");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_forget_password, container, false);
        // The view model receives the binding before the layout receives the view model.
        viewModel = new PasswordForgetViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }
}
