/*
 * Holds typed references to the eighteen views of the login_fragment_login layout, including a
 * CheckBox and two EditTexts, along with the LoginViewModel bound to it. The static inflate and
 * bind methods without a component argument pass DataBindingUtil's default component to overloads
 * that call ViewDataBinding with this layout's resource id. A subclass finds the views and fills
 * these fields through the protected constructor. It also implements setViewModel, whose stored
 * value getViewModel returns.
 */
package com.evteza.module_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.module_login.R;
import com.evteza.module_login.viewmodel.LoginViewModel;

public abstract class LoginFragmentLoginBinding extends ViewDataBinding {
  public final Button btnSendCode;

  public final CheckBox cbCheck;

  public final EditText etGetCode;

  public final EditText etPhoneNumber;

  public final ImageView ivLogo;

  public final LinearLayout llBottom;

  public final LinearLayout llXieyi;

  public final RelativeLayout rlCenter;

  public final RelativeLayout rlEdi;

  public final RelativeLayout rlEdi3;

  public final TextView titleTextview;

  public final Toolbar toolbar;

  public final TextView tvAgreement;

  public final TextView tvGoRegister;

  public final TextView tvNext;

  public final TextView tvWeChatLogin;

  public final TextView tvXieyi;

  public final TextView tvYinsi;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores each view exactly as passed. Many parameters share a type, such as the three
   * RelativeLayouts and the TextViews, so the order must match the declaration or views end up in
   * the wrong fields. _localFieldCount is the number of observables the subclass tracks.
   */
  protected LoginFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendCode, CheckBox cbCheck, EditText etGetCode, EditText etPhoneNumber,
      ImageView ivLogo, LinearLayout llBottom, LinearLayout llXieyi, RelativeLayout rlCenter,
      RelativeLayout rlEdi, RelativeLayout rlEdi3, TextView titleTextview, Toolbar toolbar,
      TextView tvAgreement, TextView tvGoRegister, TextView tvNext, TextView tvWeChatLogin,
      TextView tvXieyi, TextView tvYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.cbCheck = cbCheck;
    this.etGetCode = etGetCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llXieyi = llXieyi;
    this.rlCenter = rlCenter;
    this.rlEdi = rlEdi;
    this.rlEdi3 = rlEdi3;
    this.titleTextview = titleTextview;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvGoRegister = tvGoRegister;
    this.tvNext = tvNext;
    this.tvWeChatLogin = tvWeChatLogin;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  /**
   * The subclass decides whether a new view model also marks views dirty.
   */
  public abstract void setViewModel(LoginViewModel viewModel);

  /**
   * Returns null if no view model has been stored.
   */
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true the layout is added to root, otherwise
   * root only provides layout params.
   */
  public static LoginFragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoginFragmentLoginBinding>inflateInternal(inflater, R.layout.login_fragment_login, root, attachToRoot, component);
  }

  /**
   * Passes a null parent without attaching, so the root view gets no parent layout params.
   */
  public static LoginFragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LoginFragmentLoginBinding>inflateInternal(inflater, R.layout.login_fragment_login, null, false, component);
  }

  /**
   * The view must have come from login_fragment_login, because the result is cast to this type.
   */
  public static LoginFragmentLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentLoginBinding bind(View view, Object component) {
    return (LoginFragmentLoginBinding)bind(component, view, R.layout.login_fragment_login);
  }
}
