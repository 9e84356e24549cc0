/*
 * Typed binding for the mobile phone binding form layout, giving direct access to its toolbar,
 * phone, card number and code inputs, send code and commit buttons, agreement checkbox and text
 * views. Every view field is final and set once by the constructor, so screens read inputs
 * straight from these fields rather than through binding expressions. The bound
 * BindingMobilePhoneViewModel is held here, but the concrete subclass only stores it. All inflate
 * and bind overloads resolve to this layout's resource id, and the public short forms use the
 * default binding component.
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
import com.evteza.module_login.viewmodel.BindingMobilePhoneViewModel;

public abstract class LoginFragmentBindMobilePhoneBinding extends ViewDataBinding {
    /**
     * Views are declared in alphabetical field order, which is also the constructor's parameter
     * order.
     */
    public final Button btnCommit;
    public final Button btnSendCode;
    public final CheckBox cbCheck;
    public final EditText etCardNumber;
    public final EditText etCode;
    public final EditText etPhoneNumber;
    public final ImageView ivLogo;
    public final LinearLayout llContent;
    public final RelativeLayout rlCenter;
    public final RelativeLayout rlCode;
    public final RelativeLayout rlEdi;
    public final RelativeLayout rlEdi2;
    /**
     * Declared as a TextView, while the other rl-named fields are RelativeLayouts.
     */
    public final TextView rlTip;
    public final TextView titleTextview;
    public final Toolbar toolbar;
    public final TextView tvAgreement;
    public final TextView tvAgreementHint;
    public final TextView tvNumber;
    public final TextView tvUserYins;
    /**
     * Read back through getViewModel; no binding expression in the concrete subclass reads it.
     */
    @Bindable
    protected BindingMobilePhoneViewModel mViewModel;

    /**
     * Parameter order must match the subclass's super call exactly, because each argument is a
     * positional cast from the mapped views array. Swapping two parameters of the same type, such
     * as etCode and etPhoneNumber, would still compile but would bind the wrong views.
     */
    protected LoginFragmentBindMobilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  Button btnCommit, Button btnSendCode, CheckBox cbCheck,
                                                  EditText etCardNumber, EditText etCode, EditText etPhoneNumber,
                                                  ImageView ivLogo, LinearLayout llContent, RelativeLayout rlCenter,
                                                  RelativeLayout rlCode, RelativeLayout rlEdi, RelativeLayout rlEdi2, TextView rlTip,
                                                  TextView titleTextview, Toolbar toolbar, TextView tvAgreement, TextView tvAgreementHint,
                                                  TextView tvNumber, TextView tvUserYins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.btnSendCode = btnSendCode;
        this.cbCheck = cbCheck;
        this.etCardNumber = etCardNumber;
        this.etCode = etCode;
        this.etPhoneNumber = etPhoneNumber;
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.rlCenter = rlCenter;
        this.rlCode = rlCode;
        this.rlEdi = rlEdi;
        this.rlEdi2 = rlEdi2;
        this.rlTip = rlTip;
        this.titleTextview = titleTextview;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvAgreementHint = tvAgreementHint;
        this.tvNumber = tvNumber;
        this.tvUserYins = tvUserYins;
    }

    /**
     * Implemented by the concrete subclass, which stores the model.
     */
    public abstract void setViewModel(BindingMobilePhoneViewModel viewModel);

    public BindingMobilePhoneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component form; with attachToRoot false, the caller must add the returned root to a
     * parent.
     */
    public static LoginFragmentBindMobilePhoneBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root,
                                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBindMobilePhoneBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root,
                                                              boolean attachToRoot,
                                                              Object bindingComponent) {
        return (LoginFragmentBindMobilePhoneBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.login_fragment_bind_mobile_phone, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, returning a detached root.
     */
    public static LoginFragmentBindMobilePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBindMobilePhoneBinding inflate(LayoutInflater inflater,
                                                              Object bindingComponent) {
        return (LoginFragmentBindMobilePhoneBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.login_fragment_bind_mobile_phone, null, false, bindingComponent);
    }

    /**
     * Expects a view from login_fragment_bind_mobile_phone; binds the existing views instead of
     * inflating new ones.
     */
    public static LoginFragmentBindMobilePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit binding component.
     */
    @Deprecated
    public static LoginFragmentBindMobilePhoneBinding bind(View view,
                                                           Object bindingComponent) {
        return (LoginFragmentBindMobilePhoneBinding) bind(bindingComponent, view,
                R.layout.login_fragment_bind_mobile_phone);
    }
}
