/*
 * Order-confirmation screen for a regular cart: it reads a CommitShopCart from its arguments, sets
 * up a vertical shop list, and passes the cart, binding and adapter to SubmissionOrdersViewModel.
 * The fragment itself writes receiver details into the binding when a fragment result with request
 * code 110 comes back. On every visible moment it refreshes the model's red status.
 */
package velnotia.aichijia.com.module_cart.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.shop_model.CommitShopCart;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.adapter.SubmissionOrdersAdapter;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionOrdersBinding;
import velnotia.aichijia.com.module_cart.viewModel.SubmissionOrdersViewModel;

@Route(path = "/cart/SubmissionOrdersFragment")
public class SubmissionOrdersFragment extends ToolbarFragment implements BundleKey {
    private CartFragmentSubmissionOrdersBinding mBinding;
    private SubmissionOrdersAdapter mAdapter;
    private SubmissionOrdersViewModel submissionOrdersViewModel;


    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("确认订单");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();    //获取bundle
        // A null Bundle leaves the binding, adapter and view model unset and returns null as the
        // view.
        if (bundle != null) {
            CommitShopCart commitShopCart = (CommitShopCart) bundle.getSerializable("CommitShopCart");
            mBinding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment_submission_orders, container, false);
            // Must come before the view model, because it creates mAdapter, which the constructor
            // takes.
            initView();
            submissionOrdersViewModel = new SubmissionOrdersViewModel(this, commitShopCart, mBinding, mAdapter);
            mBinding.setViewModel(submissionOrdersViewModel);

            return mBinding.getRoot();
        } else {
            return null;
        }

    }

    private void initView() {

        //订单列表子view
        mAdapter = new SubmissionOrdersAdapter(R.layout.cart_fragment_item_rv_submission_orders, null);
        mBinding.ryShops.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.ryShops.setHasFixedSize(true);
        mBinding.ryShops.setAdapter(mAdapter);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Other request codes, and results without data, are ignored, so the current receiver text
        // stays.
        if (requestCode == 110 && data != null) {

            String address = data.getString("address");
            String detailedAddress = data.getString("detailedAddress");
            String receiverName = data.getString("receiverName");
            String callPhone = data.getString("callPhone");

            mBinding.tvConsignee.setText("收货人:" + receiverName);
            // The two parts are joined with no separator: "City" and "Road 1" show as "CityRoad
            // 1".
            mBinding.tvAddress.setText(address+detailedAddress);
            mBinding.tvPhoneNum.setText(callPhone);

        }

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        submissionOrdersViewModel.freshRedStatus();
    }
}
