/*
 * Shows the invite page, reached through its ARouter route. It extends BaseFragment, so it has no
 * toolbar of its own. Its layout is bound to a view model built with the fragment and the binding,
 * and freshRedStatus is called on that view model each time the fragment becomes visible.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.model.EventConstant;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentInviteBinding;
import velnotia.aichijia.com.module_me.viewModel.InviteViewModel;

/**
 * 邀请有礼
 */
@Route(path = "/me/InviteFragment")
public class InviteFragment extends BaseFragment implements EventConstant {

    private MeFragmentInviteBinding mBinding;

    private InviteViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_invite, container, false);
        viewModel = new InviteViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // viewModel is assigned in initBinding, so this call relies on the view having been built
        // before the first visibility callback.
        viewModel.freshRedStatus();
    }
}
