/*
 * Holds the toolbar and back-button views of the sign-rule layout as public final fields, plus a
 * SignRuleViewModel reference. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.me_fragment_everyday_sign_rule. The
 * returned object is the concrete subclass, which fills the fields through the protected
 * constructor. getViewModel returns what that subclass's setViewModel last stored.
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
import velnotia.aichijia.com.module_me.viewModel.SignRuleViewModel;

/**
 * Binding base for me_fragment_everyday_sign_rule: toolbar with back button over the sign-in rules.
 */
public abstract class MeFragmentEverydaySignRuleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Null until setViewModel, or setVariable with BR.viewModel, is called.
     */
    @Bindable
    protected SignRuleViewModel mViewModel;

    /**
     * Views are passed by position, so ivBack then toolbar must match the subclass's casts of
     * bindings[2] and bindings[1].
     */
    protected MeFragmentEverydaySignRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SignRuleViewModel viewModel);

    @Nullable
    public SignRuleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentEverydaySignRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEverydaySignRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the layout is added to root; the library
        // returns the binding class registered for this layout.
        return (MeFragmentEverydaySignRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_everyday_sign_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentEverydaySignRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the next overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEverydaySignRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: layout params from a parent are not applied and the caller attaches the root.
        return (MeFragmentEverydaySignRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_everyday_sign_rule, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentEverydaySignRuleBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEverydaySignRuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root inflated from me_fragment_everyday_sign_rule.
        return (MeFragmentEverydaySignRuleBinding) bind(bindingComponent, view, R.layout.me_fragment_everyday_sign_rule);
    }
}
