/*
 * Phone-binding screen routed as /login/BindingMobilePhoneFragment. It binds
 * BindingMobilePhoneViewModel to the layout and sets up the immersive status bar around the
 * toolbar. The toolbar gets a white back arrow that closes the keyboard and pops this fragment.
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
import com.evteza.module_login.databinding.LoginFragmentBindMobilePhoneBinding;
import com.evteza.module_login.viewmodel.BindingMobilePhoneViewModel;
import com.gyf.barlibrary.ImmersionBar;

@Route(path = "/login/BindingMobilePhoneFragment")
public class BindingMobilePhoneFragment extends BaseFragment {
    private LoginFragmentBindMobilePhoneBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化ViewModel
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_bind_mobile_phone, container, false);
        mBinding.setViewModel(new BindingMobilePhoneViewModel(this, mBinding));
        // titleBar makes ImmersionBar offset the toolbar for the status bar; keyboardEnable(false)
        // leaves keyboard resizing to the window settings.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .keyboardEnable(false)
                .init();
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.toolbar.setNavigationIcon(com.evteza.lib_common.R.mipmap.ic_back_white);
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            // The keyboard is hidden first, while the root view is still attached, so it does not
            // linger over the screen shown after pop.
            MyTools.hideInputSoftFromWindowMethod(_mActivity, mRootView);
            pop();
        });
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
