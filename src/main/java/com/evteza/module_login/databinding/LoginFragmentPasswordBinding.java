/*
 * Gives typed handles to the views of the password-login layout, login_fragment_password, and a
 * slot for a LoginInPasswordViewModel. Callers get an instance through the static inflate or bind
 * methods. The short overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that call ViewDataBinding.inflateInternal or bind with that layout id.
 * LoginFragmentPasswordBindingImpl fills the view fields through the protected constructor and
 * implements setViewModel, while getViewModel reads the shared mViewModel field.
 */
package com.evteza.module_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.lib_common.view.widget.ClearEditText;
import com.evteza.module_login.R;
import com.evteza.module_login.viewmodel.LoginInPasswordViewModel;

public abstract class LoginFragmentPasswordBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so the references stay fixed
     * for the binding's lifetime; the NonNull marks are annotations only and nothing here checks
     * them.
     */
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final ClearEditText etPassword;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llXieyi;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final RelativeLayout rlEdi;
    @NonNull
    public final TextView titleTextview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvGoRegisterFragment;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvWeChatLogin;
    @NonNull
    public final TextView tvXieyi;
    @NonNull
    public final TextView tvYinsi;
    /**
     * Holds whatever setViewModel last stored; it stays null until that call, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected LoginInPasswordViewModel mViewModel;

    /**
     * The view parameters arrive in the order the subclass casts them out of its bindings array,
     * so reordering them without changing that call would put views into the wrong fields.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the subclass
     * passes 0.
     */
    protected LoginFragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogin, ClearEditText etPassword, ImageView ivLogo, LinearLayout llBottom, LinearLayout llXieyi, RelativeLayout rlCenter, RelativeLayout rlEdi, TextView titleTextview, Toolbar toolbar, TextView tvClose, TextView tvGoRegisterFragment, TextView tvPhoneNumber, TextView tvWeChatLogin, TextView tvXieyi, TextView tvYinsi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.ivLogo = ivLogo;
        this.llBottom = llBottom;
        this.llXieyi = llXieyi;
        this.rlCenter = rlCenter;
        this.rlEdi = rlEdi;
        this.titleTextview = titleTextview;
        this.toolbar = toolbar;
        this.tvClose = tvClose;
        this.tvGoRegisterFragment = tvGoRegisterFragment;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvWeChatLogin = tvWeChatLogin;
        this.tvXieyi = tvXieyi;
        this.tvYinsi = tvYinsi;
    }

    public abstract void setViewModel(LoginInPasswordViewModel viewModel);

    public LoginInPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static LoginFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call that takes a parent ends here, where inflateInternal inflates
     * login_fragment_password and returns its binding.
     */
    @Deprecated
    @NonNull
    public static LoginFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentPasswordBinding>inflateInternal(inflater, R.layout.login_fragment_password, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root view is neither attached nor
     * given parent layout parameters.
     */
    @NonNull
    public static LoginFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentPasswordBinding>inflateInternal(inflater, R.layout.login_fragment_password, null, false, component);
    }

    /**
     * Binds a view that was already inflated from login_fragment_password instead of inflating a
     * new one.
     */
    public static LoginFragmentPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFragmentPasswordBinding)bind(component, view, R.layout.login_fragment_password);
    }
}
