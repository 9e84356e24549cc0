/*
 * Hosts a recharge option list that a surrounding screen embeds: it inflates its binding, creates
 * a RechargeOliCardItemViewModel and binds it. Unlike the sibling screens, start-up is posted to
 * the rv view from onCreateView instead of waiting for an enter animation. The holding code reads
 * the chosen attribute bean and card id, and resets the choice, through the three public methods,
 * each of which forwards to the view model.
 */
package velnotia.aichijia.home.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.shop_model.AttributesListDTOBean;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.databinding.FragmentRechargeOilcardItemBinding;
import velnotia.aichijia.home.viewmodel.RechargeOliCardItemViewModel;

@Route(path = "/home/RechargeOliCardItemFragment")
public class RechargeOliCardItemFragment extends BaseFragment {
    private FragmentRechargeOilcardItemBinding mBinding;
    private RechargeOliCardItemViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_oilcard_item, container, false);
        viewModel = new RechargeOliCardItemViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call comes first because mBinding, read on the next line, is only ever
        // assigned inside initBinding.
        View view = super.onCreateView(inflater,container,savedInstanceState);

        // View.post queues onCreate on the main thread, so it runs after this method returns
        // rather than during view creation.
        mBinding.rv.post(()->viewModel.onCreate());
        return view;
    }

    public void clearSelectBean(){
        viewModel.clearSelectBean();
    }

    public AttributesListDTOBean getSelectBean(){
        return viewModel.getSelectBean();
    }

    public String getCardId(){
        return viewModel.getCardId();
    }

}
