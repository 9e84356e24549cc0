/*
 * Join-details page for a group buy, with a toolbar titled "参团详情". It binds a
 * GroupBuyJoinInfoViewModel created from this fragment and the binding. The view model's onCreate
 * runs every time the page becomes visible, and its countdown is stopped every time the page is
 * hidden, so each visit restarts the view model's work.
 */
package velnotia.aichijia.com.module_classify.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyJoinInfoBinding;
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyJoinInfoViewModel;

/**
 * 参团详情
 */

@Route(path = "/classify/GroupBuyJoinInfoFragment")
public class GroupBuyJoinInfoFragment extends ToolbarFragment {
    private ClassifyGroupBuyJoinInfoBinding mBinding;
    private GroupBuyJoinInfoViewModel viewModel;

    @Override public Builder configToolbar() {
        return new Builder().build().title("参团详情");
    }

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.classify_group_buy_join_info, container, false);
        viewModel = new GroupBuyJoinInfoViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        View view = mBinding.getRoot();
        return view;
    }

    /**
     * Only calls the base class; no start-up work is done here, unlike the group-buy home screen.
     */
    @Override public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
    }

    @Override public void onSupportInvisible() {
        super.onSupportInvisible();
        // Stops the countdown whenever the page leaves view. onSupportVisible then calls onCreate
        // again on return.
        viewModel.stopCountDown();
    }

    @Override public void onSupportVisible() {
        super.onSupportVisible();
        // onCreate runs on each visit, not once, so the view model reloads every time the page is
        // shown.
        viewModel.onCreate();
    }
}
