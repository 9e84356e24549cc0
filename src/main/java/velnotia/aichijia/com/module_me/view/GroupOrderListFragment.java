/*
 * Shows a list of group purchase orders. It is built through newInstance with a type stored in its
 * arguments. It extends BaseFragment, so it has no toolbar of its own, and binds its layout to a
 * view model that gets the fragment and the binding. It asks that view model to refresh its red
 * status each time the fragment becomes visible.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentGroupOrderListBinding;
import velnotia.aichijia.com.module_me.viewModel.GroupOrderListViewModel;

/**
 * 团采单订单列表
 */
public class GroupOrderListFragment extends BaseFragment implements BundleKey, AppConstant {

    private MeFragmentGroupOrderListBinding mBinding;

    private GroupOrderListViewModel viewModel;

    /**
     * The type is only written to the arguments under Key_PaymentBeMade_Type, and this class never
     * reads it back. Any code that reads it must use that exact key.
     */
    public static GroupOrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("Key_PaymentBeMade_Type", type);
        GroupOrderListFragment fragment = new GroupOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_group_order_list, container, false);
        viewModel = new GroupOrderListViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    /**
     * viewModel is created in initBinding, so this callback relies on the view having been built
     * before the fragment first becomes visible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        viewModel.freshRedStatus();
    }
}
