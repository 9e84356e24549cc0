/*
 * Gives typed access to the four id-bearing views of layout me_fragment_cancel_account_confirm:
 * two text views, a back image and a toolbar. It also keeps a bindable view model reference. The
 * static inflate and bind overloads all reach ViewDataBinding with that layout resource fixed,
 * either building a new view tree or wrapping an existing one. A concrete subclass resolves the
 * views and implements setViewModel, whose stored value getViewModel returns.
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
import velnotia.aichijia.com.module_me.viewModel.CancelAccountConfirmViewModel;

public abstract class MeFragmentCancelAccountConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actvConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CancelAccountConfirmViewModel mViewModel;

  /**
   * Takes views the subclass has already resolved from the layout. The field count is how many
   * observable fields the subclass watches, and it is zero in the shown subclass.
   */
  protected MeFragmentCancelAccountConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actvConfirm, AppCompatImageView ivBack,
      AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvConfirm = actvConfirm;
    this.ivBack = ivBack;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CancelAccountConfirmViewModel viewModel);

  @Nullable
  public CancelAccountConfirmViewModel getViewModel() {
    // This is null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static MeFragmentCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless set elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. The view is added to root only when attachToRoot is true; otherwise
    // root only shapes its layout parameters.
    return ViewDataBinding.<MeFragmentCancelAccountConfirmBinding>inflateInternal(inflater, R.layout.me_fragment_cancel_account_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the caller must attach the returned root itself.
    return ViewDataBinding.<MeFragmentCancelAccountConfirmBinding>inflateInternal(inflater, R.layout.me_fragment_cancel_account_confirm, null, false, component);
  }

  public static MeFragmentCancelAccountConfirmBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentCancelAccountConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast is valid because the binding is looked up by this layout resource.
    return (MeFragmentCancelAccountConfirmBinding)bind(component, view, R.layout.me_fragment_cancel_account_confirm);
  }
}
