/*
 * Hosts the recharge video details screen, binding RechargeVideoDetailsViewModel to its layout.
 * onCreateView posts the view model's onCreate to the title view so it runs after the current
 * layout pass. The user data is refreshed on each visibility.
 */
package velnotia.aichijia.com.module_group.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.util.AppUtil;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.databinding.FragmentRechargeVideoDetailsBinding;
import velnotia.aichijia.com.module_group.viewmodel.RechargeVideoDetailsViewModel;

@Route(path = "/group/RechargeVideoDetailsFragment")
public class RechargeVideoDetailsFragment extends BaseFragment {
    private FragmentRechargeVideoDetailsBinding mBinding;
    private RechargeVideoDetailsViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_fragment_recharge_video_details, container, false);
        viewModel = new RechargeVideoDetailsViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    /**
     * The post to mBinding.title needs mBinding to be set by the time super.onCreateView returns.
     * The posted onCreate runs on a later main-thread message, after the view is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mBinding.title.post(() -> viewModel.onCreate());
        return view;
    }

    /**
     * Runs on every return to visibility, so the user data is reloaded after leaving and coming
     * back.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        AppUtil.flushUser(this);
    }
}
