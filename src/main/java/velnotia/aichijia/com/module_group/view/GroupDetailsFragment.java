/*
 * Hosts the savings-details screen by inflating its layout through data binding and building the
 * view model from the fragment and the binding. It then returns the root to the base fragment. The
 * Route path lets other modules obtain this fragment by string through ARouter.
 */
package velnotia.aichijia.com.module_group.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.databinding.GroupFragmentGroupDetailsBinding;
import velnotia.aichijia.com.module_group.viewmodel.GroupDetailsViewModel;

/**
 * Savings details: totals and the list per kind (all, privilege, shopping), in GroupDetailsViewModel.
 */
@Route(path = "/group/GroupDetailsFragment")
public class GroupDetailsFragment extends BaseFragment {
    private GroupFragmentGroupDetailsBinding mBinding;
    private GroupDetailsViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_fragment_group_details, container, false);
        // Created after inflation because it is handed the binding and can reach its views.
        viewModel = new GroupDetailsViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }
}
