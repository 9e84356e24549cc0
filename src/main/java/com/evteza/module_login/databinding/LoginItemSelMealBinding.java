/*
 * Abstract binding for login_item_sel_meal that carries one bindable SelMeal model. Callers get it
 * through the static factories. The overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones call ViewDataBinding's inflateInternal or bind for this
 * layout id. The concrete subclass implements setModel, and getModel returns the stored field.
 */
package com.evteza.module_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.module_login.R;
import com.evteza.module_login.model.SelMeal;

/**
 * Binding for login_item_sel_meal; it maps no view beyond its root and holds a bindable SelMeal
 * model.
 */
public abstract class LoginItemSelMealBinding extends ViewDataBinding {
    /**
     * Bindable, so the BR id model names this property; it is set through setModel or through
     * setVariable(BR.model, ...).
     */
    @Bindable
    protected SelMeal mModel;

    protected LoginItemSelMealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding, which also receives the value through setVariable.
     */
    public abstract void setModel(@Nullable SelMeal model);

    public SelMeal getModel() {
        // Null until a model has been set.
        return mModel;
    }

    @NonNull
    public static LoginItemSelMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginItemSelMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the concrete binding for R.layout.login_item_sel_meal; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return ViewDataBinding.<LoginItemSelMealBinding>inflateInternal(inflater, R.layout.login_item_sel_meal, root, attachToRoot, component);
    }

    @NonNull
    public static LoginItemSelMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginItemSelMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false, so the root comes back unattached.
        return ViewDataBinding.<LoginItemSelMealBinding>inflateInternal(inflater, R.layout.login_item_sel_meal, null, false, component);
    }

    public static LoginItemSelMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginItemSelMealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper returns this layout's binding type for this id.
        return (LoginItemSelMealBinding)bind(component, view, R.layout.login_item_sel_meal);
    }
}
