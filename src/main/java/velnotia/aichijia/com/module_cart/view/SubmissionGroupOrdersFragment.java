/*
 * Order-confirmation screen for group orders: it reads a CommitShopCart from its arguments, builds
 * a vertical shop list, and hands the cart, binding and adapter to SubmissionGroupOrdersViewModel.
 * Data is requested from the view model once, on the first visible moment when no address
 * selection is under way.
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
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionGroupOrdersBinding;
import velnotia.aichijia.com.module_cart.viewModel.SubmissionGroupOrdersViewModel;

@Route(path = "/cart/SubmissionGroupOrdersFragment")
public class SubmissionGroupOrdersFragment extends ToolbarFragment implements BundleKey {
    private CartFragmentSubmissionGroupOrdersBinding mBinding;
    private SubmissionOrdersAdapter mAdapter;
    private SubmissionGroupOrdersViewModel submissionOrdersViewModel;
    private boolean isFirst = true;


    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("确认订单");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();    //获取bundle
        // Without arguments, no binding, adapter or view model is created, and null is returned as
        // the view.
        if (bundle != null) {
            CommitShopCart commitShopCart = (CommitShopCart) bundle.getSerializable("CommitShopCart");
            mBinding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment_submission_group_orders, container, false);
            // initView must run first because it creates mAdapter, which the view model
            // constructor receives.
            initView();
            submissionOrdersViewModel = new SubmissionGroupOrdersViewModel(this, commitShopCart, mBinding, mAdapter);
            mBinding.setViewModel(submissionOrdersViewModel);

            return mBinding.getRoot();
        } else {
            return null;
        }

    }

    private void initView() {

        //订单列表子view
        mAdapter = new SubmissionOrdersAdapter(R.layout.item_rv_submission_group_orders, null, true);
        mBinding.ryShops.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        mBinding.ryShops.setHasFixedSize(true);
        mBinding.ryShops.setAdapter(mAdapter);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // isFirst makes this a one-time load; if isSelectAddress is true on a visit, the load
        // waits for a later visit when it is false.
        if (isFirst && !submissionOrdersViewModel.isSelectAddress){
            isFirst = false;
            submissionOrdersViewModel.isSelectAddress = false;
            submissionOrdersViewModel.getData();
        }
    }
}
