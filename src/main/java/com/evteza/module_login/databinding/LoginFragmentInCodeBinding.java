/*
 * Holds typed references to the seventeen views of the login_fragment_in_code layout and to the
 * LoginInCodeViewModel bound to it. The static factories either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with this layout's resource
 * id. The concrete subclass finds the views, hands them to the protected constructor and
 * implements setViewModel; getViewModel reads back whatever was stored.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.module_login.R;
import com.evteza.module_login.viewmodel.LoginInCodeViewModel;

public abstract class LoginFragmentInCodeBinding extends ViewDataBinding {
  public final Button btnSendCode;

  public final EditText etGetCode;

  public final ImageView ivLogo;

  public final LinearLayout llBottom;

  public final LinearLayout llTop;

  public final LinearLayout llXieyi;

  public final RelativeLayout rlCenter;

  public final RelativeLayout rlEdi;

  public final TextView titleTextview;

  public final Toolbar toolbar;

  public final TextView tvGoRegister;

  public final TextView tvLogin;

  public final TextView tvPhoneNumber;

  public final TextView tvUsePasswordLogin;

  public final TextView tvWeChatLogin;

  public final TextView tvXieyi;

  public final TextView tvYinsi;

  @Bindable
  protected LoginInCodeViewModel mViewModel;

  /**
   * Takes views the subclass has already looked up and stores each one as given in its final
   * field. The arguments must come in the declared order, because several share a type and a swap
   * would still compile. _localFieldCount tells the base class how many observable fields the
   * subclass registers.
   */
  protected LoginFragmentInCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendCode, EditText etGetCode, ImageView ivLogo, LinearLayout llBottom,
      LinearLayout llTop, LinearLayout llXieyi, RelativeLayout rlCenter, RelativeLayout rlEdi,
      TextView titleTextview, Toolbar toolbar, TextView tvGoRegister, TextView tvLogin,
      TextView tvPhoneNumber, TextView tvUsePasswordLogin, TextView tvWeChatLogin, TextView tvXieyi,
      TextView tvYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.etGetCode = etGetCode;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.llXieyi = llXieyi;
    this.rlCenter = rlCenter;
    this.rlEdi = rlEdi;
    this.titleTextview = titleTextview;
    this.toolbar = toolbar;
    this.tvGoRegister = tvGoRegister;
    this.tvLogin = tvLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUsePasswordLogin = tvUsePasswordLogin;
    this.tvWeChatLogin = tvWeChatLogin;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  /**
   * The subclass decides whether storing a new view model also marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(LoginInCodeViewModel viewModel);

  /**
   * Returns the last stored view model, or null if setViewModel has not stored one.
   */
  public LoginInCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the new layout is added to root or only
   * takes its layout params from root.
   */
  public static LoginFragmentInCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentInCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoginFragmentInCodeBinding>inflateInternal(inflater, R.layout.login_fragment_in_code, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so no parent layout params are applied to the
   * root view.
   */
  public static LoginFragmentInCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentInCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LoginFragmentInCodeBinding>inflateInternal(inflater, R.layout.login_fragment_in_code, null, false, component);
  }

  /**
   * The view must have been inflated from login_fragment_in_code, because the two-argument
   * overload casts the result to this type.
   */
  public static LoginFragmentInCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentInCodeBinding bind(View view, Object component) {
    return (LoginFragmentInCodeBinding)bind(component, view, R.layout.login_fragment_in_code);
  }
}
