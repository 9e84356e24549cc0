/*
 * Shows one order's details. initBinding reads the order id and sets up an empty shop list. It
 * then builds an OrderDetailsViewModel from the fragment, the id, the list adapter, two image
 * views and the binding. This fragment adds no rows and reads no other argument; loading the order
 * and filling the list are left to the view model.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.OrderDetailsAdapter;
import velnotia.aichijia.com.module_me.databinding.MeFragmentOrderDetailsBinding;
import velnotia.aichijia.com.module_me.viewModel.OrderDetailsViewModel;

/**
 * 订单详情: the order named by "Key_GoOrderDetailsFragment_order_id" ("isGroup" for group orders).
 */
@Route(path = "/me/OrderDetailsFragment")
public class OrderDetailsFragment extends ToolbarFragment {

    private MeFragmentOrderDetailsBinding mBinding;
    private OrderDetailsViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("订单详情");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_order_details, container, false);
        // Bundle.getString gives null for a missing key. So a missing Bundle and a missing id both
        // reach the view model as null.
        String orderId = getArguments() == null ? null : getArguments().getString("Key_GoOrderDetailsFragment_order_id");
        OrderDetailsAdapter adapter = new OrderDetailsAdapter(R.layout.me_shop_item, null);
        mBinding.rvShop.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvShop.setNestedScrollingEnabled(false);
        // The adapter is attached before the view model is made, so the list is already wired when
        // the view model receives the adapter.
        mBinding.rvShop.setAdapter(adapter);
        viewModel = new OrderDetailsViewModel(this, orderId, adapter, mBinding.ivTips, mBinding.ivOrderState, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }
}
