/*
 * Membership page fragment that inflates group_layout_group2, creates a GroupViewModel2 with the
 * fragment and binding, and returns the root view; unlike the other group fragments it has no
 * visibility hook.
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
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroup2Binding;
import velnotia.aichijia.com.module_group.viewmodel.GroupViewModel2;

/**
 * Membership page with its three layouts (not logged in, logged in without VIP, VIP); which one
 * shows is decided in GroupViewModel2.
 */
@Route(path = "/group/GroupFragment2")
public class GroupFragment2 extends BaseFragment {
    private GroupLayoutGroup2Binding mBinding;
    private GroupViewModel2 groupViewModel2;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the base fragment returns the root and the fragment host
        // attaches it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_layout_group2, container, false);
        groupViewModel2 = new GroupViewModel2(this, mBinding);
        // Setting the variable makes the layout's expressions read from this view model on the
        // next rebind.
        mBinding.setViewModel(groupViewModel2);
        return mBinding.getRoot();
    }
}
