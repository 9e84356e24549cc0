/*
 * Fragment at route /home/HomeFragment that inflates home_layout_home, wires a HomeViewModel into
 * the binding, starts the view model once the enter animation ends, and calls AppUtil.flushUser
 * with this fragment each time it becomes visible.
 */
package velnotia.aichijia.home.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.util.AppUtil;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.databinding.HomeLayoutHomeBinding;
import velnotia.aichijia.home.viewmodel.HomeViewModel;

@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseFragment implements BundleKey {

    private HomeViewModel homeViewModel;

    public static HomeFragment newInstance() {
        // The arguments bundle is empty, but it is attached, so getArguments returns a non-null
        // bundle.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private HomeLayoutHomeBinding mBinding;


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_layout_home, container, false);
        // The view model takes both the fragment and the binding; onEnterAnimationEnd dereferences
        // it, so initBinding must have run first.
        homeViewModel = new HomeViewModel(this, mBinding);
        mBinding.setViewModel(homeViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        homeViewModel.onCreate();
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        AppUtil.flushUser(this);
    }
}
