/*
 * Binds the classify_group_buy_join_info layout and exposes seven of its views as public final
 * fields set once in the constructor. These are a SmartRefreshLayout, two plain RecyclerViews, the
 * rlClassify container, and llFilterLayout with ivFilter and tvClassifyName. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding, which creates the concrete binding.
 * The forms that take no component use DataBindingUtil.getDefaultComponent(). The bindable slot
 * holds a GroupBuyJoinInfoViewModel that the subclass stores and getViewModel returns.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyJoinInfoViewModel;

public abstract class ClassifyGroupBuyJoinInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilterLayout;

  /**
   * The refresh container. Unlike the home binding, this layout has no toolbar, back or search
   * views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlClassify;

  /**
   * Both rv and rvClassify are typed as the plain RecyclerView here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected GroupBuyJoinInfoViewModel mViewModel;

  /**
   * Views must arrive in this exact order; the subclass passes each slot into its matching
   * parameter.
   */
  protected ClassifyGroupBuyJoinInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilter, LinearLayout llFilterLayout,
      SmartRefreshLayout refreshLayout, LinearLayout rlClassify, RecyclerView rv,
      RecyclerView rvClassify, TextView tvClassifyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.llFilterLayout = llFilterLayout;
    this.refreshLayout = refreshLayout;
    this.rlClassify = rlClassify;
    this.rv = rv;
    this.rvClassify = rvClassify;
    this.tvClassifyName = tvClassifyName;
  }

  public abstract void setViewModel(@Nullable GroupBuyJoinInfoViewModel viewModel);

  @Nullable
  public GroupBuyJoinInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters, and the caller adds
   * getRoot() itself.
   */
  @NonNull
  public static ClassifyGroupBuyJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the Object component to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ClassifyGroupBuyJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassifyGroupBuyJoinInfoBinding>inflateInternal(inflater, R.layout.classify_group_buy_join_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ClassifyGroupBuyJoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root with attachToRoot false, plus an explicit component.
   */
  @NonNull
  @Deprecated
  public static ClassifyGroupBuyJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassifyGroupBuyJoinInfoBinding>inflateInternal(inflater, R.layout.classify_group_buy_join_info, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from classify_group_buy_join_info.
   */
  public static ClassifyGroupBuyJoinInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyGroupBuyJoinInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result of the library's bind call to this type.
    return (ClassifyGroupBuyJoinInfoBinding)bind(component, view, R.layout.classify_group_buy_join_info);
  }
}
