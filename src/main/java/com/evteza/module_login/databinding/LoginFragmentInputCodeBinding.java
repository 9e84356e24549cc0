/*
 * Holds typed references to the nine views of the login_fragment_input_code layout, among them a
 * VerificationCodeView, together with the InputVerificationCodeViewModel they show. The static
 * inflate and bind factories call overloads that take a binding component, using DataBindingUtil's
 * default component when none is given. Those overloads reach ViewDataBinding with this layout's
 * resource id. A subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package com.evteza.module_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteza.module_login.R;
import com.evteza.module_login.viewmodel.InputVerificationCodeViewModel;
import com.jyn.vcview.VerificationCodeView;

public abstract class LoginFragmentInputCodeBinding extends ViewDataBinding {
  public final VerificationCodeView codeView;

  public final LinearLayout llXieyi;

  public final TextView titleTextview;

  public final Toolbar toolbar;

  public final TextView tvGetCode;

  public final TextView tvNumber;

  public final TextView tvTips;

  public final TextView tvXieyi;

  public final TextView tvYinsi;

  @Bindable
  protected InputVerificationCodeViewModel mViewModel;

  /**
   * Each view argument is stored in its final field in declared order. _localFieldCount is the
   * number of observables the subclass registers with the base class.
   */
  protected LoginFragmentInputCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeView codeView, LinearLayout llXieyi,
      TextView titleTextview, Toolbar toolbar, TextView tvGetCode, TextView tvNumber,
      TextView tvTips, TextView tvXieyi, TextView tvYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.llXieyi = llXieyi;
    this.titleTextview = titleTextview;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvNumber = tvNumber;
    this.tvTips = tvTips;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the views to refresh from
   * it.
   */
  public abstract void setViewModel(InputVerificationCodeViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  public InputVerificationCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new layout is added to root, otherwise root
   * only supplies layout params.
   */
  public static LoginFragmentInputCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentInputCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoginFragmentInputCodeBinding>inflateInternal(inflater, R.layout.login_fragment_input_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied.
   */
  public static LoginFragmentInputCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentInputCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LoginFragmentInputCodeBinding>inflateInternal(inflater, R.layout.login_fragment_input_code, null, false, component);
  }

  /**
   * The view must come from login_fragment_input_code, because the result is cast to this type.
   */
  public static LoginFragmentInputCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentInputCodeBinding bind(View view, Object component) {
    return (LoginFragmentInputCodeBinding)bind(component, view, R.layout.login_fragment_input_code);
  }
}
