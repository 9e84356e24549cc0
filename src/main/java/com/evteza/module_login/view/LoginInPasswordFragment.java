/*
 * Builds the password login page: the data-bound layout is inflated, a LoginInPasswordViewModel is
 * given this fragment and the binding, and the toolbar back button hides the keyboard before
 * popping the page. The binding, the view model and the status-bar setup are all in place before
 * initView wires the toolbar and the root is returned. The hideSoftInput override only calls the
 * base method.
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
import com.evteza.module_login.databinding.LoginFragmentPasswordBinding;
import com.evteza.module_login.viewmodel.LoginInPasswordViewModel;
import com.gyf.barlibrary.ImmersionBar;

@Route(path = "/login/LoginInPasswordFragment")
public class LoginInPasswordFragment extends BaseFragment {
    private LoginFragmentPasswordBinding mBinding;
    private LoginInPasswordViewModel mViewModel;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_password, container, false);
        mViewModel = new LoginInPasswordViewModel(this,mBinding);
        mBinding.setViewModel(mViewModel);
        ImmersionBar.with(this).titleBar(mBinding.toolbar).keyboardEnable(false).init();
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        //返回图标白色
        mBinding.toolbar.setNavigationIcon(com.evteza.lib_common.R.mipmap.ic_back_white);
        mBinding.toolbar.setNavigationOnClickListener(
                view -> {
                    // The keyboard is hidden before pop so it does not stay open over the previous
                    // page.
                    MyTools.hideInputSoftFromWindowMethod(_mActivity,mRootView);
                    pop();
                });
    }

    @Override
    protected void hideSoftInput() {
        super.hideSoftInput();
    }
}
