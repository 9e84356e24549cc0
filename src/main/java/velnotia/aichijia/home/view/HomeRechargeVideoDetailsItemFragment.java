/*
 * Fragment at route /home/HomeRechargeVideoDetailsItemFragment that inflates its layout, pairs it
 * with a RechargeVideoDetailsItemViewModel, and forwards clearSelectBean and getSelectBean so a
 * host can reset or read the selected AttributesListDTOBean. The view model's onCreate is started
 * by posting to the rv RecyclerView, not after an enter animation.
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
import velnotia.aichijia.home.databinding.FragmentRechargeVideoDetailsItemHomeBinding;
import velnotia.aichijia.home.viewmodel.RechargeVideoDetailsItemViewModel;

@Route(path = "/home/HomeRechargeVideoDetailsItemFragment")
public class HomeRechargeVideoDetailsItemFragment extends BaseFragment {

    private RechargeVideoDetailsItemViewModel viewModel;


    private FragmentRechargeVideoDetailsItemHomeBinding mBinding;


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_video_details_item_home, container, false);
        viewModel = new RechargeVideoDetailsItemViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mBinding must be set by the time super.onCreateView returns, because the next line reads
        // mBinding.rv.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // post queues onCreate on the view's message queue, so it runs after onCreateView returns
        // rather than inside it.
        mBinding.rv.post(() -> {
                    viewModel.onCreate();
                }
        );
        return view;
    }

    /**
     * Both delegates dereference viewModel, so they must not be called before initBinding.
     */
    public void clearSelectBean() {
        viewModel.clearSelectBean();
    }

    public AttributesListDTOBean getSelectBean() {
        return viewModel.getSelectBean();
    }
}
