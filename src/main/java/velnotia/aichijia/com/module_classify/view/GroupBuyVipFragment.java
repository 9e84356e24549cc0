/*
 * Hosts a group-buy VIP screen whose logic lives in GroupBuyVipViewModel. initBinding inflates the
 * layout, builds the view model from this fragment and the binding, and binds it.
 * onEnterAnimationEnd then calls the model's onCreate, and onSupportVisible asks it to refresh the
 * red status. The view model is created in initBinding, so it must exist before either of the
 * later callbacks.
 */
package velnotia.aichijia.com.module_classify.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyVipBinding;
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyVipViewModel;

@Route(path = "/classify/GroupBuyVipFragment")
public class GroupBuyVipFragment extends BaseFragment{

    private GroupBuyVipViewModel viewModel;
    private ClassifyGroupBuyVipBinding mBinding;

    public static GroupBuyVipFragment newInstance() {
        Bundle args = new Bundle();
        GroupBuyVipFragment fragment = new GroupBuyVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.classify_group_buy_vip, container,false);

        // The view model receives this fragment and the binding, so it drives the views directly
        // as well as through the data binding.
        viewModel = new GroupBuyVipViewModel(this,mBinding);
        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        viewModel.onCreate();
    }


    /**
     * 显示到用户面前
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs on every onSupportVisible callback, not only the first one.
        viewModel.freshRedStatus();

    }
}
