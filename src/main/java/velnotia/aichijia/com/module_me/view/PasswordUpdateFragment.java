/*
 * Hosts the change-password page. configToolbar sets its title, and initBinding inflates
 * me_fragment_update_password and gives it a PasswordUpdateViewModel built from this fragment and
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentUpdatePasswordBinding;
import velnotia.aichijia.com.module_me.viewModel.PasswordUpdateViewModel;

/**
 * 修改密码: old password and the new one twice.
 */
@Route(path = "/me/PasswordUpdateFragment")
public class PasswordUpdateFragment extends ToolbarFragment {

    private MeFragmentUpdatePasswordBinding mBinding;
    private PasswordUpdateViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("修改密码");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_update_password, container, false);
        // The view model receives the binding before the layout receives the view model.
        viewModel = new PasswordUpdateViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }
}
