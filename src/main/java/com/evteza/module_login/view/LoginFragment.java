/*
 * Builds a login page: the data-bound layout is inflated, a LoginViewModel is given both this
 * fragment and the binding, and the toolbar gets a white back icon that hides the keyboard and
 * then pops the page. The view model is created in initBinding, so it already exists when
 * onSupportVisible asks it to run freshRedStatus each time the page becomes visible.
 */
package com.evteza.module_login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.util.MyTools;
import com.evteza.module_login.R;
import com.evteza.module_login.databinding.LoginFragmentLoginBinding;
import com.evteza.module_login.viewmodel.LoginViewModel;
import com.gyf.barlibrary.ImmersionBar;

@Route(path = "/login/LoginFragment")
public class LoginFragment extends BaseFragment implements EventConstant {
    private LoginFragmentLoginBinding mBinding;
    private LoginViewModel mViewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because initBinding returns the root view
        // for the caller to attach.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_login, container, false);
        mViewModel = new LoginViewModel(this, mBinding);
        mBinding.setViewModel(mViewModel);
        // The status-bar setup is tied to the toolbar, and the library's keyboard handling is
        // turned off.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).keyboardEnable(false).init();
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        //返回图标白色
        mBinding.toolbar.setNavigationIcon(com.evteza.lib_common.R.mipmap.ic_back_white);
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            // The keyboard is hidden before pop so it does not stay open over the page underneath.
            MyTools.hideInputSoftFromWindowMethod(_mActivity,mRootView);
            pop();
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mViewModel.freshRedStatus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
