/*
 * Hosts the set-password page. configToolbar sets its title, and initBinding inflates
 * me_fragment_setting_password and binds a PasswordSettingViewModel made from this fragment and
 * the binding. onSupportVisible then calls the view model's freshRedStatus.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentSettingPasswordBinding;
import velnotia.aichijia.com.module_me.viewModel.PasswordSettingViewModel;

/**
 * 设置密码: the new password twice.
 */
@Route(path = "/me/PasswordSettingFragment")
public class PasswordSettingFragment extends ToolbarFragment {

    private MeFragmentSettingPasswordBinding mBinding;
    private PasswordSettingViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("设置密码");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_setting_password, container, false);
        viewModel = new PasswordSettingViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs on every call of onSupportVisible, not once. viewModel is null until
        // initBinding has run, so initBinding has to come first.
        viewModel.freshRedStatus();
    }
}
