/*
 * Holds typed references to the views of the fragment_recharge_oilcard layout, plus one slot for a
 * RechargeOilCardViewModel, and provides the static ways to get such a holder. Every inflate
 * overload and the one-argument bind end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_recharge_oilcard, and that call builds the concrete subclass. The view fields
 * are filled once through the protected constructor and are final afterwards. setViewModel is
 * abstract, so storing the model and reacting to it is left to the subclass.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.view.widget.AutoHeightViewPager;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.RechargeOilCardViewModel;

public abstract class FragmentRechargeOilcardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivBg;

  @NonNull
  public final AppCompatTextView actvInstruction;

  @NonNull
  public final AppCompatTextView actvSubmit;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llcContent;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Holds whatever the subclass's setViewModel last stored. getViewModel returns it as is, so it
   * stays null until a model is set.
   */
  @Bindable
  protected RechargeOilCardViewModel mViewModel;

  protected FragmentRechargeOilcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivBg, AppCompatTextView actvInstruction, AppCompatTextView actvSubmit,
      AppCompatImageView ivBack, LinearLayoutCompat llcContent, NestedScrollView nsv, TabLayout tab,
      AppCompatTextView title, Toolbar toolbar, AutoHeightViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields it must watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.acivBg = acivBg;
    this.actvInstruction = actvInstruction;
    this.actvSubmit = actvSubmit;
    this.ivBack = ivBack;
    this.llcContent = llcContent;
    this.nsv = nsv;
    this.tab = tab;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RechargeOilCardViewModel viewModel);

  @Nullable
  public RechargeOilCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeOilcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component installed through DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeOilcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRechargeOilcardBinding>inflateInternal(inflater, R.layout.fragment_recharge_oilcard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeOilcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The overload it reaches inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeOilcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false here mean the returned view has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentRechargeOilcardBinding>inflateInternal(inflater, R.layout.fragment_recharge_oilcard, null, false, component);
  }

  public static FragmentRechargeOilcardBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeOilcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result to this type, keyed by the oilcard layout id.
    return (FragmentRechargeOilcardBinding)bind(component, view, R.layout.fragment_recharge_oilcard);
  }
}
