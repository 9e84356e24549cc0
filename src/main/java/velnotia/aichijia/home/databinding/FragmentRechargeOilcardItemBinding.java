/*
 * Holds typed references to the phone input, the hint text and the RecyclerView of
 * fragment_recharge_oilcard_item, together with a RechargeOliCardItemViewModel slot. The inflate
 * and bind overloads all end in ViewDataBinding with R.layout.fragment_recharge_oilcard_item,
 * which returns the concrete subclass. That subclass fills the three final view fields through the
 * protected constructor and implements setViewModel.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.RechargeOliCardItemViewModel;

public abstract class FragmentRechargeOilcardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acetPhone;

  @NonNull
  public final AppCompatTextView actvHint;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected RechargeOliCardItemViewModel mViewModel;

  protected FragmentRechargeOilcardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acetPhone, AppCompatTextView actvHint,
      RecyclerView rv) {
    // _localFieldCount is handed to the base class, which sizes its observable tracking by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.acetPhone = acetPhone;
    this.actvHint = actvHint;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable RechargeOliCardItemViewModel viewModel);

  @Nullable
  public RechargeOliCardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeOilcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeOilcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<FragmentRechargeOilcardItemBinding>inflateInternal(inflater, R.layout.fragment_recharge_oilcard_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeOilcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to an overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeOilcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent and without attaching, so the caller places the
    // returned root itself.
    return ViewDataBinding.<FragmentRechargeOilcardItemBinding>inflateInternal(inflater, R.layout.fragment_recharge_oilcard_item, null, false, component);
  }

  public static FragmentRechargeOilcardItemBinding bind(@NonNull View view) {
    // For views inflated elsewhere, this wraps the existing tree rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeOilcardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by the item layout id, and the base result is cast to this type.
    return (FragmentRechargeOilcardItemBinding)bind(component, view, R.layout.fragment_recharge_oilcard_item);
  }
}
