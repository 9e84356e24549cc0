/*
 * Inflates the recharge video item layout, creates a RechargeVideoDetailsItemViewModel over the
 * binding and hands that view model to the layout. The view model's onCreate is deferred until the
 * list view has run its posted work, and clearSelectBean and getSelectBean simply forward to the
 * view model.
 */
package velnotia.aichijia.com.module_group.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.shop_model.AttributesListDTOBean;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.databinding.FragmentRechargeVideoDetailsItemBinding;
import velnotia.aichijia.com.module_group.viewmodel.RechargeVideoDetailsItemViewModel;

@Route(path = "/group/RechargeVideoDetailsItemFragment")
public class RechargeVideoDetailsItemFragment extends BaseFragment {
    private FragmentRechargeVideoDetailsItemBinding mBinding;
    private RechargeVideoDetailsItemViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_recharge_video_details_item, container,
                false);
        viewModel = new RechargeVideoDetailsItemViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mBinding is read only after super.onCreateView returns. Posting to rv runs onCreate from
        // the view's message queue once the view is attached, not during inflation.
        mBinding.rv.post(()-> viewModel.onCreate());
        return view;
    }

    public void clearSelectBean(){
        viewModel.clearSelectBean();
    }

    /**
     * Returns whatever the view model currently holds as the selected attribute.
     */
    public AttributesListDTOBean getSelectBean(){
        return viewModel.getSelectBean();
    }
}
