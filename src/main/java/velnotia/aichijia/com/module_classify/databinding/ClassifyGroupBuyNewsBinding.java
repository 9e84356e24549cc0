/*
 * Binds the classify_group_buy_news layout and exposes six of its views as public final fields
 * assigned once in the constructor. These are the back and share icons, the toolbar and rlSearch
 * header views, a SmartRefreshLayout, and a plain RecyclerView. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which creates the concrete binding. The
 * bindable slot holds a GroupBuyNewsViewModel that the subclass stores and getViewModel returns.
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
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyNewsViewModel;

public abstract class ClassifyGroupBuyNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Pull-to-refresh container from the smartrefresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * A plain RecyclerView, unlike the home binding's CustomRecyclerView.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel stores a model.
   */
  @Bindable
  protected GroupBuyNewsViewModel mViewModel;

  /**
   * Each view parameter must receive the view of its own slot; two ImageViews arrive side by side,
   * so their order matters.
   */
  protected ClassifyGroupBuyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, SmartRefreshLayout refreshLayout, RelativeLayout rlSearch,
      RecyclerView rv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable GroupBuyNewsViewModel viewModel);

  @Nullable
  public GroupBuyNewsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ClassifyGroupBuyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the Object component unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ClassifyGroupBuyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassifyGroupBuyNewsBinding>inflateInternal(inflater, R.layout.classify_group_buy_news, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ClassifyGroupBuyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyGroupBuyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassifyGroupBuyNewsBinding>inflateInternal(inflater, R.layout.classify_group_buy_news, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from classify_group_buy_news.
   */
  public static ClassifyGroupBuyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyGroupBuyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic bind result to this binding type.
    return (ClassifyGroupBuyNewsBinding)bind(component, view, R.layout.classify_group_buy_news);
  }
}
