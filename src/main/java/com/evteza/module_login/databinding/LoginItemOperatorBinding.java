/*
 * Abstract binding for login_item_operator that carries one bindable Operator model. Callers get
 * it through the static factories. The overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones call ViewDataBinding's inflateInternal or bind for this
 * layout id. The concrete subclass decides what setModel does, and getModel returns the stored
 * field.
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
import com.evteza.module_login.model.Operator;

/**
 * Binding for login_item_operator; it maps no view beyond its root and holds a bindable Operator
 * model.
 */
public abstract class LoginItemOperatorBinding extends ViewDataBinding {
    /**
     * Bindable, so the BR id model names this property; it is set through setModel or through
     * setVariable(BR.model, ...).
     */
    @Bindable
    protected Operator mModel;

    protected LoginItemOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding, which also receives the value through setVariable.
     */
    public abstract void setModel(@Nullable Operator model);

    public Operator getModel() {
        // Null until a model has been set.
        return mModel;
    }

    @NonNull
    public static LoginItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the concrete binding for R.layout.login_item_operator; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return ViewDataBinding.<LoginItemOperatorBinding>inflateInternal(inflater, R.layout.login_item_operator, root, attachToRoot, component);
    }

    @NonNull
    public static LoginItemOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false, so the root comes back unattached.
        return ViewDataBinding.<LoginItemOperatorBinding>inflateInternal(inflater, R.layout.login_item_operator, null, false, component);
    }

    public static LoginItemOperatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginItemOperatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper returns this layout's binding type for this id.
        return (LoginItemOperatorBinding)bind(component, view, R.layout.login_item_operator);
    }
}
