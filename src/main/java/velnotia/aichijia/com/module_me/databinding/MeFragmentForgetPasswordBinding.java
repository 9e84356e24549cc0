/*
 * Exposes the forgot-password form's views as public final fields: two buttons, a ClearEditText
 * for the code and a phone TextView. It also holds a PasswordForgetViewModel reference. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.me_fragment_forget_password. The concrete subclass fills the fields through the
 * protected constructor, and getViewModel returns what its setViewModel stored.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.PasswordForgetViewModel;

/**
 * Binding base for me_fragment_forget_password: phone, SMS code with its send button, and confirm.
 */
public abstract class MeFragmentForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCode;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final com.evteza.lib_common.view.widget.ClearEditText etCode;
    @NonNull
    public final android.widget.TextView tvPhone;
    /**
     * Null until setViewModel, or setVariable with BR.viewModel, is called.
     */
    @Bindable
    protected PasswordForgetViewModel mViewModel;

    /**
     * Views are positional: btnCode, btnConfirm, etCode and tvPhone must match the subclass's
     * casts of bindings[3], [4], [2] and [1].
     */
    protected MeFragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCode
        , android.widget.Button btnConfirm
        , com.evteza.lib_common.view.widget.ClearEditText etCode
        , android.widget.TextView tvPhone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnConfirm = btnConfirm;
        this.etCode = etCode;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable PasswordForgetViewModel viewModel);

    @Nullable
    public PasswordForgetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the layout is added to root; the library
        // returns the binding registered for this layout.
        return (MeFragmentForgetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_forget_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the next overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: layout params from a parent are not applied and the caller attaches the root.
        return (MeFragmentForgetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_forget_password, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentForgetPasswordBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root inflated from me_fragment_forget_password.
        return (MeFragmentForgetPasswordBinding) bind(bindingComponent, view, R.layout.me_fragment_forget_password);
    }
}
