/*
 * Shows the recharge video details screen: it inflates the binding, creates a
 * RechargeVideoDetailsViewModel with this fragment and binding, and binds it. Start-up is posted
 * to the title view from onCreateView instead of waiting for the enter animation. Each visible
 * callback passes the fragment to AppUtil.flushUser.
 */
package velnotia.aichijia.home.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.util.AppUtil;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.databinding.FragmentRechargeVideoDetailsBinding;
import velnotia.aichijia.home.viewmodel.RechargeVideoDetailsViewModel;

@Route(path = "/home/RechargeVideoDetailsFragment")
public class RechargeVideoDetailsFragment extends BaseFragment {
    private FragmentRechargeVideoDetailsBinding mBinding;
    private RechargeVideoDetailsViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_video_details, container, false);
        viewModel = new RechargeVideoDetailsViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before mBinding is touched, since mBinding is only assigned in initBinding.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // View.post queues onCreate on the main thread, so it runs after this method has returned
        // the view.
        mBinding.title.post(()->viewModel.onCreate());
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Called on every visible callback, not just the first one.
        AppUtil.flushUser(this);
    }
}
