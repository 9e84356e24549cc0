/*
 * Builds the code login page: the data-bound layout is inflated, a LoginInCodeViewModel is given
 * this fragment and the binding, and the toolbar back button hides the keyboard before popping the
 * page. The view model must be set on the binding before the root is returned. Unlike the plain
 * login page, nothing is refreshed when this page becomes visible; the overrides only call their
 * super methods.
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
import com.evteza.module_login.databinding.LoginFragmentInCodeBinding;
import com.evteza.module_login.viewmodel.LoginInCodeViewModel;
import com.gyf.barlibrary.ImmersionBar;

@Route(path = "/login/LoginInCodeFragment")
public class LoginInCodeFragment extends BaseFragment {
    private LoginFragmentInCodeBinding mBinding;
    private LoginInCodeViewModel mViewModel;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_in_code, container, false);
        mViewModel = new LoginInCodeViewModel(this,mBinding);
        mBinding.setViewModel(mViewModel);
        // titleBar keeps the toolbar clear of the status bar, and keyboardEnable(false) leaves
        // keyboard resizing to the window rather than to ImmersionBar.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).keyboardEnable(false).init();
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        //返回图标白色
        mBinding.toolbar.setNavigationIcon(com.evteza.lib_common.R.mipmap.ic_back_white);
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            // Hiding the keyboard first keeps it from staying open after this page is popped.
            MyTools.hideInputSoftFromWindowMethod(_mActivity,mRootView);
            pop();
        });
    }

    @Override
    public void hideSoftInput() {
        super.hideSoftInput();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
