/*
 * Base binding for the password-setting screen: holds the confirm Button, the new and confirm
 * ClearEditText fields, the phone TextView and a nullable PasswordSettingViewModel. A subclass
 * fills the view fields once in the constructor and implements setViewModel, and getViewModel
 * returns the last stored model. All static inflate and bind overloads target
 * me_fragment_setting_password. The short ones pass DataBindingUtil's default component to the
 * deprecated overloads.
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
import velnotia.aichijia.com.module_me.viewModel.PasswordSettingViewModel;

/**
 * Binding base for me_fragment_setting_password: phone, new password twice and confirm.
 */
public abstract class MeFragmentSettingPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final com.evteza.lib_common.view.widget.ClearEditText etConfirmPassword;
    @NonNull
    public final com.evteza.lib_common.view.widget.ClearEditText etNewPassword;
    @NonNull
    public final android.widget.TextView tvPhone;
    @Bindable
    protected PasswordSettingViewModel mViewModel;

    /**
     * Parameter order is alphabetical, not layout order, and the two ClearEditText parameters
     * share a type: passing the new-password field where confirm is expected would compile and
     * swap the fields.
     */
    protected MeFragmentSettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , com.evteza.lib_common.view.widget.ClearEditText etConfirmPassword
        , com.evteza.lib_common.view.widget.ClearEditText etNewPassword
        , android.widget.TextView tvPhone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.tvPhone = tvPhone;
    }

    /**
     * Declared abstract so callers holding the base type can set the model; the concrete binding
     * only stores it.
     */
    public abstract void setViewModel(@Nullable PasswordSettingViewModel viewModel);

    @Nullable
    public PasswordSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null if none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the caller must add the returned root itself.
        return (MeFragmentSettingPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_setting_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout params from the layout's root element are not
        // applied.
        return (MeFragmentSettingPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_setting_password, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentSettingPasswordBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentSettingPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from me_fragment_setting_password.
        return (MeFragmentSettingPasswordBinding) bind(bindingComponent, view, R.layout.me_fragment_setting_password);
    }
}
