/*
 * Base binding for the settings screen: sixteen final view references (twelve LinearLayout rows,
 * one Button and three TextViews) plus a nullable SettingViewModel. A subclass supplies every view
 * through the constructor and implements setViewModel. Callers then reach the views directly
 * through the public fields, and getViewModel returns whatever model was last set. The static
 * factories inflate or bind me_fragment_setting, and the short overloads pass DataBindingUtil's
 * default component to the deprecated ones.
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
import velnotia.aichijia.com.module_me.viewModel.SettingViewModel;

/**
 * Binding base for me_fragment_setting: setting rows (password, personalise, cache, version,
 * agreements, feedback, customer service, cancelling) and log out.
 */
public abstract class MeFragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout actionCleanCache;
    @NonNull
    public final android.widget.Button btnQuitLogin;
    @NonNull
    public final android.widget.LinearLayout llAboutUs;
    @NonNull
    public final android.widget.LinearLayout llContactCustomer;
    @NonNull
    public final android.widget.LinearLayout llGoCancelAccountFragment;
    @NonNull
    public final android.widget.LinearLayout llGoFeedbackFragment;
    @NonNull
    public final android.widget.LinearLayout llGoMemberShip;
    @NonNull
    public final android.widget.LinearLayout llGoPersonalise;
    @NonNull
    public final android.widget.LinearLayout llGoPrivacyPolicy;
    @NonNull
    public final android.widget.LinearLayout llGoPurchaseAgreement;
    @NonNull
    public final android.widget.LinearLayout llGoUserProtocol;
    @NonNull
    public final android.widget.LinearLayout llPasswordSetting;
    @NonNull
    public final android.widget.LinearLayout llVersion;
    @NonNull
    public final android.widget.TextView tvAppVersion;
    @NonNull
    public final android.widget.TextView tvCacheSize;
    @NonNull
    public final android.widget.TextView tvPersonalise;
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * Parameters run in alphabetical order of field name, not the order the views appear in the
     * layout. A subclass must pass each view in exactly this position: twelve of these parameters
     * share the LinearLayout type, so a swap still compiles and silently hands the wrong row to a
     * field.
     */
    protected MeFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionCleanCache
        , android.widget.Button btnQuitLogin
        , android.widget.LinearLayout llAboutUs
        , android.widget.LinearLayout llContactCustomer
        , android.widget.LinearLayout llGoCancelAccountFragment
        , android.widget.LinearLayout llGoFeedbackFragment
        , android.widget.LinearLayout llGoMemberShip
        , android.widget.LinearLayout llGoPersonalise
        , android.widget.LinearLayout llGoPrivacyPolicy
        , android.widget.LinearLayout llGoPurchaseAgreement
        , android.widget.LinearLayout llGoUserProtocol
        , android.widget.LinearLayout llPasswordSetting
        , android.widget.LinearLayout llVersion
        , android.widget.TextView tvAppVersion
        , android.widget.TextView tvCacheSize
        , android.widget.TextView tvPersonalise
        ) {
        // The superclass must receive the local field count before any view field is assigned; the
        // concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCleanCache = actionCleanCache;
        this.btnQuitLogin = btnQuitLogin;
        this.llAboutUs = llAboutUs;
        this.llContactCustomer = llContactCustomer;
        this.llGoCancelAccountFragment = llGoCancelAccountFragment;
        this.llGoFeedbackFragment = llGoFeedbackFragment;
        this.llGoMemberShip = llGoMemberShip;
        this.llGoPersonalise = llGoPersonalise;
        this.llGoPrivacyPolicy = llGoPrivacyPolicy;
        this.llGoPurchaseAgreement = llGoPurchaseAgreement;
        this.llGoUserProtocol = llGoUserProtocol;
        this.llPasswordSetting = llPasswordSetting;
        this.llVersion = llVersion;
        this.tvAppVersion = tvAppVersion;
        this.tvCacheSize = tvCacheSize;
        this.tvPersonalise = tvPersonalise;
    }

    /**
     * Declared here so callers holding only the base type can set the model; the concrete binding
     * decides what setting it does.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        // Returns null before any model is set or after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static MeFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null if none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only provides layout params and the caller must add the
        // returned root view.
        return (MeFragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are dropped until the view
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MeFragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_setting, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentSettingBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding type.
        return (MeFragmentSettingBinding) bind(bindingComponent, view, R.layout.me_fragment_setting);
    }
}
