/*
 * Base binding for the password-change screen: holds the confirm Button, three ClearEditText
 * fields (old, new and confirm), the phone and forgotten-password TextViews, and a nullable
 * PasswordUpdateViewModel. A subclass provides every view once through the constructor and
 * implements setViewModel, and getViewModel returns the stored model. The static factories inflate
 * or bind me_fragment_update_password. The plain overloads pass DataBindingUtil's default
 * component to the deprecated ones that take an explicit component.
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
import velnotia.aichijia.com.module_me.viewModel.PasswordUpdateViewModel;

/**
 * Binding base for me_fragment_update_password: phone, old and new passwords, confirm and the
 * forgotten-password link.
 */
public abstract class MeFragmentUpdatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final com.evteza.lib_common.view.widget.ClearEditText etConfirmPassword;
    @NonNull
    public final com.evteza.lib_common.view.widget.ClearEditText etNewPassword;
    @NonNull
    public final com.evteza.lib_common.view.widget.ClearEditText etOldPassword;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.TextView tvPhone;
    @Bindable
    protected PasswordUpdateViewModel mViewModel;

    /**
     * Parameters are in alphabetical order of field name. The three ClearEditText parameters share
     * a type, so passing them in layout order (old, new, confirm) instead would compile and leave
     * etConfirmPassword holding the old-password field.
     */
    protected MeFragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , com.evteza.lib_common.view.widget.ClearEditText etConfirmPassword
        , com.evteza.lib_common.view.widget.ClearEditText etNewPassword
        , com.evteza.lib_common.view.widget.ClearEditText etOldPassword
        , android.widget.TextView tvForgetPassword
        , android.widget.TextView tvPhone
        ) {
        // The local field count goes to the superclass before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.tvForgetPassword = tvForgetPassword;
        this.tvPhone = tvPhone;
    }

    /**
     * Left abstract so the concrete binding decides how the model is stored.
     */
    public abstract void setViewModel(@Nullable PasswordUpdateViewModel viewModel);

    @Nullable
    public PasswordUpdateViewModel getViewModel() {
        // Returns null until a model is set, or after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static MeFragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout params and the caller must add the
        // returned view.
        return (MeFragmentUpdatePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_update_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the layout root's layout params are not applied until the
        // view is added.
        return (MeFragmentUpdatePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_update_password, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentUpdatePasswordBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentUpdatePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from me_fragment_update_password.
        return (MeFragmentUpdatePasswordBinding) bind(bindingComponent, view, R.layout.me_fragment_update_password);
    }
}
