/*
 * Hosts the me tab. initBinding inflates me_layout_me, builds a MeViewModel around this fragment
 * and the binding, and hands it to the layout. From then on two hooks drive the view model:
 * onCreate runs once the enter animation ends, and a page refresh plus freshRedStatus run each
 * time onSupportVisible is called.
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
import velnotia.aichijia.com.module_me.databinding.MeLayoutMeBinding;
import velnotia.aichijia.com.module_me.viewModel.MeViewModel;

/**
 * 我的: the me tab (user header, coins, orders, menu); the view model loads once the page is in.
 */
@Route(path = "/me/MeFragment")
public class MeFragment extends BaseFragment {

    private MeLayoutMeBinding mBinding;
    private MeViewModel viewModel;

    /**
     * The arguments are an empty Bundle; nothing in this class reads them.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_layout_me, container, false);
        viewModel = new MeViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // viewModel is only set in initBinding, so this hook needs the binding to have been
        // created first.
        viewModel.onCreate();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        viewModel.refreshPage();
        viewModel.freshRedStatus();
    }
}
