/*
 * Holds typed references to eleven views of fragment_recharge_video_details and one
 * RechargeVideoDetailsViewModel slot. The views include a phone input, a background image, a
 * scroll view, the tabs, a ViewPager and the submit and instruction texts. Each static inflate or
 * bind overload either adds the default component or goes straight to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_recharge_video_details, which returns the
 * subclass for that layout. The subclass passes every view once through the protected constructor,
 * and it implements setViewModel to store the model.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.RechargeVideoDetailsViewModel;

public abstract class FragmentRechargeVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acetPhone;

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
  public final ViewPager viewPager;

  /**
   * Null until a subclass stores a model. getViewModel returns the stored reference unchanged.
   */
  @Bindable
  protected RechargeVideoDetailsViewModel mViewModel;

  protected FragmentRechargeVideoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acetPhone, AppCompatImageView acivBg,
      AppCompatTextView actvInstruction, AppCompatTextView actvSubmit, AppCompatImageView ivBack,
      LinearLayoutCompat llcContent, NestedScrollView nsv, TabLayout tab, AppCompatTextView title,
      Toolbar toolbar, ViewPager viewPager) {
    // _localFieldCount goes to the base class, which uses it to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.acetPhone = acetPhone;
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

  /**
   * How the model is stored, and whether views react to it, is left to the subclass.
   */
  public abstract void setViewModel(@Nullable RechargeVideoDetailsViewModel viewModel);

  @Nullable
  public RechargeVideoDetailsViewModel getViewModel() {
    // Returns the field directly, with no binding pass run first.
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component installed through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, root provides only layout
    // parameters.
    return ViewDataBinding.<FragmentRechargeVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_recharge_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<FragmentRechargeVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_recharge_video_details, null, false, component);
  }

  public static FragmentRechargeVideoDetailsBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating fresh ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeVideoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The video details layout id selects the binding, and the base result is cast to this type.
    return (FragmentRechargeVideoDetailsBinding)bind(component, view, R.layout.fragment_recharge_video_details);
  }
}
