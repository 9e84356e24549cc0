/*
 * Verification-code screen routed as /login/InputVerificationCodeFragment. It hands the binding
 * and the get-code view to its view model, and sets up the immersive toolbar with a back arrow
 * that pops. When the code view reports a complete code, it resets the six boxes, moves focus back
 * to the first and passes the code to registerApp.
 */
package com.evteza.module_login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.module_login.R;
import com.evteza.module_login.databinding.LoginFragmentInputCodeBinding;
import com.evteza.module_login.viewmodel.InputVerificationCodeViewModel;
import com.gyf.barlibrary.ImmersionBar;

@Route(path = "/login/InputVerificationCodeFragment")
public class InputVerificationCodeFragment extends BaseFragment {
    private LoginFragmentInputCodeBinding mBinding;
    private InputVerificationCodeViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化ViewModel
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_input_code, container, false);
        // Kept in a field because the code listener below calls it.
        viewModel = new InputVerificationCodeViewModel(this, mBinding, mBinding.tvGetCode);
        mBinding.setViewModel(viewModel);
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .keyboardEnable(false)
                .init();
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.toolbar.setNavigationIcon(com.evteza.lib_common.R.mipmap.ic_back_white);
        mBinding.toolbar.setNavigationOnClickListener(v -> pop());
        mBinding.codeView.setOnCodeFinishListener(code -> {
            // codeView must hold at least six children, each an EditText, or the cast or setText
            // fails.
            for (int i = 0; i < 6; i++) {
                EditText tempET = (EditText)mBinding.codeView.getChildAt(i);
                tempET.setText("");
                // Only the first box shows a cursor and takes focus, so the next code is typed
                // from the start.
                if (i == 0) {
                    tempET.setCursorVisible(true);
                    tempET.setFocusable(true);
                    tempET.requestFocus();
                } else {
                    tempET.setCursorVisible(false);
                }
            }
            // code was handed in before the boxes were cleared, so clearing them does not change
            // the value sent.
            viewModel.registerApp(code);
        });
        hideSoftInput();
    }
    
    

}
