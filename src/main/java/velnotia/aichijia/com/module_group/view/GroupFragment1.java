/*
 * Member page fragment that inflates group_layout_group1 and binds it to a GroupViewModel1 built
 * from this fragment and the binding. It asks that view model to refresh its red status whenever
 * onSupportVisible fires.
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
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroup1Binding;
import velnotia.aichijia.com.module_group.viewmodel.GroupViewModel1;

/**
 * Member page: privilege grid, tasks, seckill modules and savings. State lives in GroupViewModel1.
 */
@Route(path = "/group/GroupFragment1")
public class GroupFragment1 extends BaseFragment {
    private GroupLayoutGroup1Binding mBinding;
    private GroupViewModel1 groupViewModel1;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_layout_group1, container, false);
        // The view model is built from the already inflated binding, so inflation has to come
        // first.
        groupViewModel1 = new GroupViewModel1(this, mBinding);
        mBinding.setViewModel(groupViewModel1);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Needs groupViewModel1 set by initBinding before the first visibility callback.
        groupViewModel1.freshRedStatus();
    }
}
