/*
 * Builds the register page: the data-bound layout is inflated, a RegisterViewModel (held in
 * mViewMode) is given this fragment and the binding, and the toolbar back button hides the
 * keyboard and pops the page. Each time the page becomes visible, the view model's freshRedStatus
 * runs, so the view model must exist before onSupportVisible.
 */
package com.evteza.module_login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.util.MyTools;
import com.evteza.module_login.R;
import com.evteza.module_login.databinding.LoginFragmentRegisterBinding;
import com.evteza.module_login.viewmodel.RegisterViewModel;
import com.gyf.barlibrary.ImmersionBar;

@Route(path = "/login/RegisterFragment")
public class RegisterFragment extends BaseFragment {
    private LoginFragmentRegisterBinding mBinding;
    private RegisterViewModel mViewMode;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_register, container, false);
        mViewMode = new RegisterViewModel(this,mBinding);
        mBinding.setViewModel(mViewMode);
        ImmersionBar.with(this).titleBar(mBinding.toolbar).keyboardEnable(false).init();
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        //返回图标白色
        mBinding.toolbar.setNavigationIcon(com.evteza.lib_common.R.mipmap.ic_back_white);
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            MyTools.hideInputSoftFromWindowMethod(_mActivity,mRootView);
            pop();
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility, including the first, since initBinding has already created the
        // view model by then.
        mViewMode.freshRedStatus();
    }
}
