/*
 * Shows the new-member group-buy tab by inflating its layout and binding a GroupBuyNewsViewModel
 * built from this fragment and the binding. Loading waits until the enter animation ends, and the
 * red status is refreshed each time the fragment becomes visible.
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
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyNewsBinding;
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyNewsViewModel;

@Route(path = "/classify/GroupBuyNewsFragment")
public class GroupBuyNewsFragment extends BaseFragment {

  private ClassifyGroupBuyNewsBinding mBinding;
  private GroupBuyNewsViewModel viewModel;

  public static GroupBuyNewsFragment newInstance() {
    Bundle args = new Bundle();
    GroupBuyNewsFragment fragment = new GroupBuyNewsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected View initBinding(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.classify_group_buy_news, container,
        false);
    // The view model is created before setViewModel so that layout expressions have it on the
    // first bind.
    viewModel = new GroupBuyNewsViewModel(this, mBinding);
    mBinding.setViewModel(viewModel);
    return mBinding.getRoot();
  }

  @Override public void onEnterAnimationEnd(Bundle savedInstanceState) {
    super.onEnterAnimationEnd(savedInstanceState);
    // initBinding has already run by this point, so viewModel is non-null here.
    viewModel.onCreate();
  }

  @Override public void onSupportVisible() {
    super.onSupportVisible();
    // Runs on every return to visibility, including when the host's showHideFragment shows this
    // tab again.
    viewModel.freshRedStatus();
  }
}
