/*
 * Holds typed handles to the five views with ids in layout
 * me_fragment_cancel_account_authentication, an edit text, two text views, an image and a toolbar,
 * plus a bindable view model slot. Static factories either inflate that layout or attach to a view
 * tree already inflated from it. Each one ends in the ViewDataBinding machinery with the layout
 * resource fixed, so callers choose only the inflater, the parent and the binding component. The
 * concrete subclass locates the views and implements setViewModel, and getViewModel reads back
 * whatever that setter stored.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.CancelAccountAuthenticationViewModel;

public abstract class MeFragmentCancelAccountAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acetCode;

  @NonNull
  public final AppCompatTextView actvSure;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CancelAccountAuthenticationViewModel mViewModel;

  /**
   * Receives views the subclass has already found by id. The field count is the number of
   * observable fields the subclass tracks, and the shown subclass passes zero.
   */
  protected MeFragmentCancelAccountAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acetCode, AppCompatTextView actvSure,
      AppCompatImageView ivBack, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetCode = acetCode;
    this.actvSure = actvSure;
    this.ivBack = ivBack;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CancelAccountAuthenticationViewModel viewModel);

  @Nullable
  public CancelAccountAuthenticationViewModel getViewModel() {
    // This is null until setViewModel stores a value, and again after it is given null.
    return mViewModel;
  }

  @NonNull
  public static MeFragmentCancelAccountAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentCancelAccountAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<MeFragmentCancelAccountAuthenticationBinding>inflateInternal(inflater, R.layout.me_fragment_cancel_account_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentCancelAccountAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentCancelAccountAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<MeFragmentCancelAccountAuthenticationBinding>inflateInternal(inflater, R.layout.me_fragment_cancel_account_authentication, null, false, component);
  }

  public static MeFragmentCancelAccountAuthenticationBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one. The view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentCancelAccountAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout resource, which selects this
    // binding type.
    return (MeFragmentCancelAccountAuthenticationBinding)bind(component, view, R.layout.me_fragment_cancel_account_authentication);
  }
}
