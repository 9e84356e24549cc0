/*
 * Holds typed handles to the five id-bearing views of layout me_fragment_cancel_account_notice:
 * three text views, a back image and a toolbar. It also keeps a bindable view model field. Static
 * inflate overloads build the layout, with or without a parent, and bind overloads wrap an
 * existing tree. All of them go through ViewDataBinding with this layout resource fixed. A
 * concrete subclass passes in the views and implements setViewModel, and getViewModel returns what
 * was stored.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.CancelAccountNoticeViewModel;

public abstract class MeFragmentCancelAccountNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actvOne;

  @NonNull
  public final AppCompatTextView actvTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CancelAccountNoticeViewModel mViewModel;

  /**
   * Stores views the subclass has already located. The superclass receives the count of observable
   * fields the subclass will track.
   */
  protected MeFragmentCancelAccountNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actvOne, AppCompatTextView actvTitle,
      AppCompatImageView ivBack, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvOne = actvOne;
    this.actvTitle = actvTitle;
    this.ivBack = ivBack;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CancelAccountNoticeViewModel viewModel);

  @Nullable
  public CancelAccountNoticeViewModel getViewModel() {
    // Returns null if setViewModel was never called or was last called with null.
    return mViewModel;
  }

  @NonNull
  public static MeFragmentCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the inflated view, which is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MeFragmentCancelAccountNoticeBinding>inflateInternal(inflater, R.layout.me_fragment_cancel_account_notice, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root lacks container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<MeFragmentCancelAccountNoticeBinding>inflateInternal(inflater, R.layout.me_fragment_cancel_account_notice, null, false, component);
  }

  public static MeFragmentCancelAccountNoticeBinding bind(@NonNull View view) {
    // Binds to views already inflated from this layout instead of inflating a fresh copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentCancelAccountNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding type, so casting the result to this class holds.
    return (MeFragmentCancelAccountNoticeBinding)bind(component, view, R.layout.me_fragment_cancel_account_notice);
  }
}
