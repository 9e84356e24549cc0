/*
 * Order-payment screen with a fixed toolbar title: initBinding inflates the layout and binds a
 * PaymentViewModel that also receives the binding. Each time the screen becomes visible, that
 * model refreshes its red status.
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
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaymentBinding;
import velnotia.aichijia.com.module_cart.viewModel.PaymentViewModel;

@Route(path = "/cart/PaymentFragment")
public class PaymentFragment extends ToolbarFragment implements BundleKey {
    private CartFragmentPaymentBinding mBinding;
    private PaymentViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("支付订单");
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment_payment, container, false);
        // The binding is inflated first because the view model is built with it, and only then is
        // the model set as the layout's viewModel variable.
        viewModel = new PaymentViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        viewModel.freshRedStatus();
    }
}
