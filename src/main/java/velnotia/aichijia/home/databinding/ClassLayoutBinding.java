/*
 * Base binding for the class_layout_ layout. It exposes the toolbar, search row, refresh layout
 * and list as final fields and holds a ClassViewModel variable. Each static inflate and bind
 * method ends in ViewDataBinding, which inflates or wraps the layout and returns the concrete
 * binding. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package velnotia.aichijia.home.databinding;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.ClassViewModel;

public abstract class ClassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionGotoSearch;

  @NonNull
  public final TextView classifyImage;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Marked Bindable so the library can track this variable; only the subclass's setViewModel fills
   * it.
   */
  @Bindable
  protected ClassViewModel mViewModel;

  /**
   * Receives views the subclass has already located. The local field count tells the base class
   * how many observable fields it tracks.
   */
  protected ClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionGotoSearch, TextView classifyImage, RelativeLayout rlSearch,
      RecyclerView rv, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGotoSearch = actionGotoSearch;
    this.classifyImage = classifyImage;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable ClassViewModel viewModel);

  @Nullable
  public ClassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; when root is not null it also
   * supplies the layout params.
   */
  @NonNull
  public static ClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassLayoutBinding>inflateInternal(inflater, R.layout.class_layout_, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassLayoutBinding>inflateInternal(inflater, R.layout.class_layout_, null, false, component);
  }

  /**
   * Wraps a view already inflated from class_layout_; the cast relies on the view having come from
   * that layout.
   */
  public static ClassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassLayoutBinding)bind(component, view, R.layout.class_layout_);
  }
}
