/*
 * Payment-failure screen: initBinding inflates the layout, binds a PayFailViewModel, styles the
 * status bar around the toolbar and wires two close controls. Each time the screen becomes
 * visible, the view model refreshes its red status.
 */
package velnotia.aichijia.com.module_cart.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.gyf.barlibrary.ImmersionBar;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPayFailBinding;
import velnotia.aichijia.com.module_cart.viewModel.PayFailViewModel;

@Route(path = "/cart/PayFailFragment")
public class PayFailFragment extends BaseFragment {
    private CartFragmentPayFailBinding mBinding;
    PayFailViewModel payFailViewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment_pay_fail, container, false);
        payFailViewModel = new PayFailViewModel(this);
        mBinding.setViewModel(payFailViewModel);
        // ImmersionBar pads the toolbar below the status bar, keeps input above the soft keyboard
        // and uses dark status-bar text.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        mBinding.toolbar.setNavigationIcon(com.evteza.lib_common.R.mipmap.ic_back_black);
        // The toolbar back arrow and tvClose both call pop(), so they leave this screen the same
        // way.
        mBinding.toolbar.setNavigationOnClickListener(view -> pop());
        mBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        payFailViewModel.freshRedStatus();
    }
}
