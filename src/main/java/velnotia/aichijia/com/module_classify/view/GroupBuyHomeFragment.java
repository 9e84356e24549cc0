/*
 * Group-buy home screen. It builds a GroupBuyViewModel from this fragment and the binding and
 * binds it to the layout. The view model's onCreate is delayed until the enter animation finishes.
 * Every later visit scrolls the list back to the top and refreshes the red status.
 */
package velnotia.aichijia.com.module_classify.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyHomeBinding;
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyViewModel;

@Route(path = "/classify/GroupBuyHomeFragment")
public class GroupBuyHomeFragment extends BaseFragment {
    private ClassifyGroupBuyHomeBinding mBinding;
    private GroupBuyViewModel viewModel;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null.
     */
    public static GroupBuyHomeFragment newInstance() {
        Bundle args = new Bundle();

        GroupBuyHomeFragment fragment = new GroupBuyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.classify_group_buy_home, container, false);
        viewModel = new GroupBuyViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        View view = mBinding.getRoot();
        return view;
    }

    @Override public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The view model's onCreate runs here rather than in initBinding, so its work starts only
        // after the enter animation has ended.
        viewModel.onCreate();
    }

    @Override public void onSupportVisible() {
        super.onSupportVisible();
        // The list jumps back to its first item on each visit, and the red status is refreshed
        // again.
        mBinding.rv.scrollToPosition(0);
        viewModel.freshRedStatus();
    }
}
