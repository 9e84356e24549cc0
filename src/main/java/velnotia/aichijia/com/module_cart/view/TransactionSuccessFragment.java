/*
 * Transaction-success screen where both the toolbar back button and the system back key go through
 * TransactionSuccessViewModel.goBack. initBinding builds that view model with the binding, and
 * each time the screen becomes visible it refreshes its red status.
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
import velnotia.aichijia.com.module_cart.databinding.CartFragmentTransactionSuccessBinding;
import velnotia.aichijia.com.module_cart.viewModel.TransactionSuccessViewModel;

@Route(path = "/cart/TransactionSuccessFragment")
public class TransactionSuccessFragment extends ToolbarFragment implements BundleKey {
    private CartFragmentTransactionSuccessBinding mBinding;
    private TransactionSuccessViewModel viewModel;


    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("")
                .leftButtonClickListener(view -> viewModel.goBack());
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment_transaction_success, container, false);
        viewModel = new TransactionSuccessViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressedSupport() {
        viewModel.goBack();
        // true consumes the back press, so the default navigation never runs and goBack alone
        // handles leaving.
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        viewModel.freshRedStatus();
    }
}
