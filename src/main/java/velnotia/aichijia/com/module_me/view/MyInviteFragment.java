/*
 * Shows the invite page. initBinding inflates me_fragment_my_invite and gives the layout a
 * MyInviteViewModel built from this fragment and the binding. This class never reads its own
 * arguments, so any use of them happens through the view model.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentMyInviteBinding;
import velnotia.aichijia.com.module_me.viewModel.MyInviteViewModel;

/**
 * 我的邀请: invite list by date, rewards and summary; share data comes in the arguments.
 */
@Route(path = "/me/MyInviteFragment")
public class MyInviteFragment extends BaseFragment {

    private MeFragmentMyInviteBinding mBinding;
    private MyInviteViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_my_invite, container, false);
        viewModel = new MyInviteViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }
}
