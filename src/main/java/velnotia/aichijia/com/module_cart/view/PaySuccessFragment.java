/*
 * Payment-success screen whose toolbar back button and system back key both go through
 * PaySuccessViewModel.goBack. initBinding creates that view model with the binding, and
 * onSupportVisible refreshes its red status.
 */
package velnotia.aichijia.com.module_cart.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.constants.BundleKey;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaySuccessBinding;
import velnotia.aichijia.com.module_cart.viewModel.PaySuccessViewModel;

@Route(path = "/cart/PaySuccessFragment")
public class PaySuccessFragment extends ToolbarFragment implements BundleKey {
    private CartFragmentPaySuccessBinding mBinding;
    private PaySuccessViewModel viewModel;


    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("")
                .leftButtonClickListener(view -> viewModel.goBack());
    }



    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment_pay_success, container, false);
        viewModel = new PaySuccessViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressedSupport() {

        // Returning true marks the back press as handled, so the default navigation is skipped and
        // goBack alone decides where to go.
        viewModel.goBack();
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        viewModel.freshRedStatus();
    }
}
