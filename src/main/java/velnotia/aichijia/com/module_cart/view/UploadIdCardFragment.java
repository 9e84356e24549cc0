/*
 * ID-card upload screen: initBinding inflates the layout and binds an UploadIdCardViewModel that
 * also receives the binding. Leaving the screen is handled by the toolbar's back button, which
 * calls the view model's goBack.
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
import velnotia.aichijia.com.module_cart.databinding.CartFragmentUploadIdCardBinding;
import velnotia.aichijia.com.module_cart.viewModel.UploadIdCardViewModel;

@Route(path = "/cart/UploadIdCardFragment")
public class UploadIdCardFragment extends ToolbarFragment implements BundleKey {
    private CartFragmentUploadIdCardBinding mBinding;
    private UploadIdCardViewModel viewModel;


    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("")
                .leftButtonClickListener(view -> viewModel.goBack());
    }



    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment_upload_id_card, container, false);
        viewModel = new UploadIdCardViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);


        return mBinding.getRoot();
    }



    private void goMyOrderFragment() {

        start("/me/MyOrderFragment");
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the system back key without taking any action, so the key does
        // nothing here and the toolbar button handles leaving.
        return true;
    }


}
