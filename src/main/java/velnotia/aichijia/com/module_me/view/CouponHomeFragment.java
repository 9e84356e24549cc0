/*
 * Inflates the "my coupons" home layout through data binding and shows it under a toolbar titled
 * 优惠券 (coupons), reachable by its ARouter path. No view model is set on the binding. initView is
 * called once after inflation, before the root view is returned.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCouponHomeBinding;

/**
 * 我的券
 */
@Route(path = "/me/CouponHomeFragment")
public class CouponHomeFragment extends ToolbarFragment {

    private MeFragmentCouponHomeBinding mBinding;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("优惠券");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_coupon_home, container, false);
        // initView runs after mBinding is assigned, so any view setup placed there can use the
        // binding.
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
    }

}
