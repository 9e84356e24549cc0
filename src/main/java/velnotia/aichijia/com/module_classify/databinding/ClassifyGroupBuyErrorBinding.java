/*
 * Binds the classify_group_buy_error layout to a binding object. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which builds the concrete binding. The returned
 * instance exposes seven of the layout's views as public final fields, plus a bindable view-model
 * slot. Callers either inflate a new view tree or wrap one already inflated from the layout.
 * Storing the view model is left to the subclass, while getViewModel reads the shared protected
 * field.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.view.GroupBuyErrorFragment;

public abstract class ClassifyGroupBuyErrorBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and, being final, can be held by callers
   * for the binding's whole life.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button tvClose;

  @NonNull
  public final TextView tvNoTips;

  @NonNull
  public final TextView tvSuccessTips;

  /**
   * Typed as the fragment class GroupBuyErrorFragment and stays null until setViewModel stores a
   * value.
   */
  @Bindable
  protected GroupBuyErrorFragment mViewModel;

  /**
   * Receives views the subclass has already looked up and keeps them as they are; the first three
   * arguments go to ViewDataBinding unchanged.
   */
  protected ClassifyGroupBuyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivIcon, RelativeLayout rlSearch, Toolbar toolbar,
      Button tvClose, TextView tvNoTips, TextView tvSuccessTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvNoTips = tvNoTips;
    this.tvSuccessTips = tvSuccessTips;
  }

  public abstract void setViewModel(@Nullable GroupBuyErrorFragment viewModel);

  @Nullable
  public GroupBuyErrorFragment getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, and the caller adds
   * getRoot() to a container itself.
   */
  @NonNull
  public static ClassifyGroupBuyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it unchanged to inflateInternal; the
   * non-deprecated overloads use the default component instead.
   */
  @NonNull
  @Deprecated
  public static ClassifyGroupBuyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassifyGroupBuyErrorBinding>inflateInternal(inflater, R.layout.classify_group_buy_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ClassifyGroupBuyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyGroupBuyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassifyGroupBuyErrorBinding>inflateInternal(inflater, R.layout.classify_group_buy_error, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from classify_group_buy_error; the
   * default component is used.
   */
  public static ClassifyGroupBuyErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyGroupBuyErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic result of the library's bind call to this binding type.
    return (ClassifyGroupBuyErrorBinding)bind(component, view, R.layout.classify_group_buy_error);
  }
}
