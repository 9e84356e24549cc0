/*
 * Shows the coupon list page under a toolbar titled 优惠券 (coupons). The class has no route
 * annotation. Its view model is built with only the fragment, not the binding, and is set on the
 * layout.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCouponBinding;
import velnotia.aichijia.com.module_me.viewModel.CouponViewModel;

/**
 * 优惠券
 */
public class CouponFragment extends ToolbarFragment {

    private MeFragmentCouponBinding mBinding;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("优惠券");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_coupon, container, false);
        // The view model is held only by the binding and not by a field, so this fragment has no
        // handle on it later.
        CouponViewModel couponViewModel = new CouponViewModel(this);
        mBinding.setViewModel(couponViewModel);
        return mBinding.getRoot();
    }
}
