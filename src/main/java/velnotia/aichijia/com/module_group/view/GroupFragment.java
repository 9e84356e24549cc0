/*
 * Group tab fragment that inflates its layout, wires a GroupViewModel to the binding and refreshes
 * a status in that view model each time the support-visibility callback fires. newInstance returns
 * an instance with an empty argument bundle.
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
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroupBinding;
import velnotia.aichijia.com.module_group.viewmodel.GroupViewModel;

/**
 * Group tab: member header, module list and share. Layout and state live in GroupViewModel.
 */
@Route(path = "/group/GroupFragment")
public class GroupFragment extends BaseFragment {
    public static GroupFragment newInstance() {
        Bundle args = new Bundle();
        GroupFragment fragment = new GroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private GroupLayoutGroupBinding mBinding;
    private GroupViewModel groupViewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_layout_group, container, false);
        // onSupportVisible dereferences this field, so it has to be assigned by the time that
        // callback runs.
        groupViewModel = new GroupViewModel(this, mBinding);
        mBinding.setViewModel(groupViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on each visibility callback, so the status is refreshed again whenever the page
        // comes back into view.
        groupViewModel.freshRedStatus();
    }
}
