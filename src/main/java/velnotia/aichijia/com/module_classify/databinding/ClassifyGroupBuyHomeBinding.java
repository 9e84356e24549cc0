/*
 * Binds the classify_group_buy_home layout and exposes fourteen of its views as public final
 * fields, each set once in the constructor. Among them are a SmartRefreshLayout and two lists: rv,
 * a CustomRecyclerView from lib_common, and rvClassify, a plain RecyclerView. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding, which creates the concrete binding.
 * The bindable slot holds a GroupBuyViewModel that the subclass stores and getViewModel returns.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.lib_common.view.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyViewModel;

public abstract class ClassifyGroupBuyHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionGotoSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMoveTop;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFilterLayout;

  /**
   * Pull-to-refresh container from the smartrefresh library; in the layout its id is refreshLayout
   * rather than a snake_case id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlClassify;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Declared as CustomRecyclerView, so callers reach its own methods without a cast, unlike
   * rvClassify below.
   */
  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until setViewModel stores a GroupBuyViewModel, and returned as-is by getViewModel.
   */
  @Bindable
  protected GroupBuyViewModel mViewModel;

  /**
   * The fourteen views arrive in a fixed parameter order that the subclass must match slot by
   * slot. Swapping two views of the same type would compile but wire the wrong views.
   */
  protected ClassifyGroupBuyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionGotoSearch, ImageView ivBack, ImageView ivFilter, ImageView ivMoveTop,
      ImageView ivShare, LinearLayout llFilterLayout, SmartRefreshLayout refreshLayout,
      LinearLayout rlClassify, RelativeLayout rlSearch, CustomRecyclerView rv,
      RecyclerView rvClassify, Toolbar toolbar, TextView tvClassifyName, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGotoSearch = actionGotoSearch;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivMoveTop = ivMoveTop;
    this.ivShare = ivShare;
    this.llFilterLayout = llFilterLayout;
    this.refreshLayout = refreshLayout;
    this.rlClassify = rlClassify;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.rvClassify = rvClassify;
    this.toolbar = toolbar;
    this.tvClassifyName = tvClassifyName;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable GroupBuyViewModel viewModel);

  @Nullable
  public GroupBuyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, and the caller
   * places getRoot() itself.
   */
  @NonNull
  public static ClassifyGroupBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the Object component unchanged to inflateInternal; the non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ClassifyGroupBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassifyGroupBuyHomeBinding>inflateInternal(inflater, R.layout.classify_group_buy_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ClassifyGroupBuyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ClassifyGroupBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassifyGroupBuyHomeBinding>inflateInternal(inflater, R.layout.classify_group_buy_home, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from classify_group_buy_home; the default
   * component is used.
   */
  public static ClassifyGroupBuyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyGroupBuyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's generic bind result to this binding type.
    return (ClassifyGroupBuyHomeBinding)bind(component, view, R.layout.classify_group_buy_home);
  }
}
