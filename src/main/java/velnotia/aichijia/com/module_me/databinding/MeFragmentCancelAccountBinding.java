/*
 * Exposes typed handles to the eight id-bearing views of layout me_fragment_cancel_account: a
 * check box, a row container, a back image, a toolbar and four text views, one of them a submit
 * control. It also holds a bindable view model slot. The static factories inflate that layout or
 * bind to a view tree already built from it, and each one funnels into ViewDataBinding with the
 * layout resource fixed. A concrete subclass supplies the views through the constructor and
 * implements setViewModel, and getViewModel returns what that setter last stored.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.CancelAccountViewModel;

public abstract class MeFragmentCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actvSubmit;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llXieyi;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvXieyi;

  @Bindable
  protected CancelAccountViewModel mViewModel;

  /**
   * Parameters follow field-name order, not the order of the layout's slots. The subclass has to
   * cast each slot to the parameter matching its id.
   */
  protected MeFragmentCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actvSubmit, AppCompatCheckBox cbCheck,
      AppCompatImageView ivBack, LinearLayoutCompat llXieyi, AppCompatTextView title, Toolbar toolbar,
      AppCompatTextView tvAgreement, AppCompatTextView tvXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvSubmit = actvSubmit;
    this.cbCheck = cbCheck;
    this.ivBack = ivBack;
    this.llXieyi = llXieyi;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvXieyi = tvXieyi;
  }

  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    // Returns null before setViewModel has stored anything, or after it has been given null.
    return mViewModel;
  }

  @NonNull
  public static MeFragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<MeFragmentCancelAccountBinding>inflateInternal(inflater, R.layout.me_fragment_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no layout parameters from a container.
    return ViewDataBinding.<MeFragmentCancelAccountBinding>inflateInternal(inflater, R.layout.me_fragment_cancel_account, null, false, component);
  }

  public static MeFragmentCancelAccountBinding bind(@NonNull View view) {
    // Attaches to views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which is why the downcast to this type holds.
    return (MeFragmentCancelAccountBinding)bind(component, view, R.layout.me_fragment_cancel_account);
  }
}
