/*
 * Gives typed handles to the views of the registration layout, login_fragment_register, such as
 * etPhoneNumber, etCardNumber, etGetCode, btnSendCode, btnRegister and cbCheck, and a slot for a
 * RegisterViewModel. Static inflate and bind methods create instances. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call
 * ViewDataBinding.inflateInternal or bind with that layout id. LoginFragmentRegisterBindingImpl
 * fills the view fields through the protected constructor and implements setViewModel, while
 * getViewModel reads the shared mViewModel.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.module_login.R;
import com.evteza.module_login.viewmodel.RegisterViewModel;

public abstract class LoginFragmentRegisterBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor. The declared types follow the widgets
     * rather than the names: btnRegister is a TextView while btnSendCode is a Button, rlTip is a
     * TextView, and vLine is a plain View, so callers can only use those types' methods.
     */
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final Button btnSendCode;
    @NonNull
    public final CheckBox cbCheck;
    @NonNull
    public final EditText etCardNumber;
    @NonNull
    public final EditText etGetCode;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llPhoneTips;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final RelativeLayout rlEdi;
    @NonNull
    public final RelativeLayout rlEdi2;
    @NonNull
    public final RelativeLayout rlEdi3;
    @NonNull
    public final TextView rlTip;
    @NonNull
    public final TextView titleTextview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final TextView tvUserYins;
    @NonNull
    public final TextView tvWeChatLogin;
    @NonNull
    public final View vLine;
    /**
     * Holds the RegisterViewModel last passed to setViewModel; it is null until that call, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * The view parameters must keep the order in which the subclass casts its bindings slots,
     * because the views are matched by position only. _localFieldCount is passed to
     * ViewDataBinding as the number of observed fields, and the subclass passes 0.
     */
    protected LoginFragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRegister, Button btnSendCode, CheckBox cbCheck, EditText etCardNumber, EditText etGetCode, EditText etPhoneNumber, ImageView ivLogo, LinearLayout llContent, LinearLayout llPhoneTips, RelativeLayout rlCenter, RelativeLayout rlEdi, RelativeLayout rlEdi2, RelativeLayout rlEdi3, TextView rlTip, TextView titleTextview, Toolbar toolbar, TextView tvAgreement, TextView tvUserAgreement, TextView tvUserYins, TextView tvWeChatLogin, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.btnSendCode = btnSendCode;
        this.cbCheck = cbCheck;
        this.etCardNumber = etCardNumber;
        this.etGetCode = etGetCode;
        this.etPhoneNumber = etPhoneNumber;
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.llPhoneTips = llPhoneTips;
        this.rlCenter = rlCenter;
        this.rlEdi = rlEdi;
        this.rlEdi2 = rlEdi2;
        this.rlEdi3 = rlEdi3;
        this.rlTip = rlTip;
        this.titleTextview = titleTextview;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserYins = tvUserYins;
        this.tvWeChatLogin = tvWeChatLogin;
        this.vLine = vLine;
    }

    /**
     * The implementation only stores the value in mViewModel.
     */
    public abstract void setViewModel(RegisterViewModel viewModel);

    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call that takes a parent ends here, where inflateInternal inflates
     * login_fragment_register and returns its binding.
     */
    @Deprecated
    @NonNull
    public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentRegisterBinding>inflateInternal(inflater, R.layout.login_fragment_register, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is unattached and
     * gets no parent layout parameters.
     */
    @NonNull
    public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentRegisterBinding>inflateInternal(inflater, R.layout.login_fragment_register, null, false, component);
    }

    /**
     * Binds a view already inflated from login_fragment_register instead of inflating a new one;
     * the layout id in the overload below selects the binding.
     */
    public static LoginFragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFragmentRegisterBinding)bind(component, view, R.layout.login_fragment_register);
    }
}
