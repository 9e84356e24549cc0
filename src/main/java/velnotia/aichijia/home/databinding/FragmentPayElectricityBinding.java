/*
 * Base binding for fragment_pay_electricity. It holds twenty final view references: editable
 * account-number and idCard inputs, several address rows with images and hint texts, discount,
 * instruction and submit texts, a back image, a toolbar, a title, a content container and a list.
 * It also carries a PayElectricityViewModel variable. The static inflate and bind overloads all
 * lead into ViewDataBinding with this layout id; the shorter forms supply DataBindingUtil's
 * default component and return the subclass the library maps to the layout.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.PayElectricityViewModel;

public abstract class FragmentPayElectricityBinding extends ViewDataBinding {
  /**
   * acetAccountNumbers and idCard are the only AppCompatEditText fields, so they are the only
   * editable inputs here; every other text field is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText acetAccountNumbers;

  @NonNull
  public final AppCompatImageView acivAddress;

  @NonNull
  public final AppCompatImageView acivAddressDizhi;

  @NonNull
  public final AppCompatTextView actvAccountNumbers;

  @NonNull
  public final AppCompatTextView actvAccountNumbers2;

  @NonNull
  public final AppCompatTextView actvAddress;

  @NonNull
  public final AppCompatTextView actvAddressDizhi;

  @NonNull
  public final AppCompatTextView actvAddressHint;

  @NonNull
  public final AppCompatTextView actvAddressHintDizhi;

  @NonNull
  public final AppCompatTextView actvDiscount;

  @NonNull
  public final AppCompatTextView actvInstruction;

  @NonNull
  public final AppCompatTextView actvSubmit;

  /**
   * One of the RelativeLayout groups; changing a group's visibility affects every child view
   * inside it.
   */
  @NonNull
  public final RelativeLayout dizhiLayout;

  @NonNull
  public final AppCompatEditText idCard;

  @NonNull
  public final RelativeLayout idcardLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llcContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written through the abstract setViewModel and read by getViewModel; it is null until set.
   */
  @Bindable
  protected PayElectricityViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes the located views.
   * Swapping two views of the same type would still compile but bind the wrong widget to the
   * field.
   */
  protected FragmentPayElectricityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acetAccountNumbers, AppCompatImageView acivAddress,
      AppCompatImageView acivAddressDizhi, AppCompatTextView actvAccountNumbers,
      AppCompatTextView actvAccountNumbers2, AppCompatTextView actvAddress,
      AppCompatTextView actvAddressDizhi, AppCompatTextView actvAddressHint,
      AppCompatTextView actvAddressHintDizhi, AppCompatTextView actvDiscount,
      AppCompatTextView actvInstruction, AppCompatTextView actvSubmit,
      RelativeLayout dizhiLayout, AppCompatEditText idCard, RelativeLayout idcardLayout,
      AppCompatImageView ivBack, LinearLayoutCompat llcContent, RecyclerView rv,
      AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetAccountNumbers = acetAccountNumbers;
    this.acivAddress = acivAddress;
    this.acivAddressDizhi = acivAddressDizhi;
    this.actvAccountNumbers = actvAccountNumbers;
    this.actvAccountNumbers2 = actvAccountNumbers2;
    this.actvAddress = actvAddress;
    this.actvAddressDizhi = actvAddressDizhi;
    this.actvAddressHint = actvAddressHint;
    this.actvAddressHintDizhi = actvAddressHintDizhi;
    this.actvDiscount = actvDiscount;
    this.actvInstruction = actvInstruction;
    this.actvSubmit = actvSubmit;
    this.dizhiLayout = dizhiLayout;
    this.idCard = idCard;
    this.idcardLayout = idcardLayout;
    this.ivBack = ivBack;
    this.llcContent = llcContent;
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether setting the model marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable PayElectricityViewModel viewModel);

  @Nullable
  public PayElectricityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing root with attachToRoot false still lets root supply the layout params without adding
   * the view to it.
   */
  @NonNull
  public static FragmentPayElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayElectricityBinding>inflateInternal(inflater, R.layout.fragment_pay_electricity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayElectricityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element have no container to
   * apply to.
   */
  @Deprecated
  @NonNull
  public static FragmentPayElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayElectricityBinding>inflateInternal(inflater, R.layout.fragment_pay_electricity, null, false, component);
  }

  public static FragmentPayElectricityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_pay_electricity; the cast returns whichever binding the
   * library maps to that layout.
   */
  @Deprecated
  public static FragmentPayElectricityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayElectricityBinding)bind(component, view, R.layout.fragment_pay_electricity);
  }
}
