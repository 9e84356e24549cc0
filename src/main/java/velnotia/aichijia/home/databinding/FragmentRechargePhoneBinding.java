/*
 * Holds typed references to thirteen views of fragment_recharge_phone and one
 * RechargePhoneViewModel slot. The views include the phone input, three text views, the tabs, the
 * pager and the submit and instruction texts. The static inflate and bind overloads forward, with
 * the default component where none is given, to ViewDataBinding's inflateInternal or bind keyed by
 * R.layout.fragment_recharge_phone, and that call returns the concrete subclass. The subclass
 * supplies every view through the protected constructor, after which the fields never change, and
 * it implements setViewModel to store the model.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.RechargePhoneViewModel;

public abstract class FragmentRechargePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acetPhone;

  @NonNull
  public final AppCompatTextView actvDiscount;

  @NonNull
  public final AppCompatTextView actvInstruction;

  @NonNull
  public final AppCompatTextView actvMobile;

  @NonNull
  public final AppCompatTextView actvSubmit;

  @NonNull
  public final AppCompatTextView actvTelecom;

  @NonNull
  public final AppCompatTextView actvUnicom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llcContent;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until the subclass stores a model. getViewModel hands back that same reference.
   */
  @Bindable
  protected RechargePhoneViewModel mViewModel;

  protected FragmentRechargePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText acetPhone, AppCompatTextView actvDiscount,
      AppCompatTextView actvInstruction, AppCompatTextView actvMobile, AppCompatTextView actvSubmit,
      AppCompatTextView actvTelecom, AppCompatTextView actvUnicom, AppCompatImageView ivBack,
      LinearLayoutCompat llcContent, TabLayout tab, AppCompatTextView title, Toolbar toolbar,
      ViewPager viewPager) {
    // The count passed up tells the base class how many observable fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.acetPhone = acetPhone;
    this.actvDiscount = actvDiscount;
    this.actvInstruction = actvInstruction;
    this.actvMobile = actvMobile;
    this.actvSubmit = actvSubmit;
    this.actvTelecom = actvTelecom;
    this.actvUnicom = actvUnicom;
    this.ivBack = ivBack;
    this.llcContent = llcContent;
    this.tab = tab;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides what storing the model does.
   */
  public abstract void setViewModel(@Nullable RechargePhoneViewModel viewModel);

  @Nullable
  public RechargePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component set through DataBindingUtil, so this overload needs no component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree joins root. If it is false, root lends only layout
    // parameters.
    return ViewDataBinding.<FragmentRechargePhoneBinding>inflateInternal(inflater, R.layout.fragment_recharge_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the no-parent overload, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, with no parent, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<FragmentRechargePhoneBinding>inflateInternal(inflater, R.layout.fragment_recharge_phone, null, false, component);
  }

  public static FragmentRechargePhoneBinding bind(@NonNull View view) {
    // Wraps views that were inflated elsewhere instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The phone layout id selects the binding, and the base result is cast to this type.
    return (FragmentRechargePhoneBinding)bind(component, view, R.layout.fragment_recharge_phone);
  }
}
