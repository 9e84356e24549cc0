/*
 * Binding for login_item_button that carries one variable, model, of type Group, and exposes no
 * view fields. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or bind with
 * that layout id. setModel is left abstract for a subclass, and getModel returns the shared
 * mModel.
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
import com.evteza.module_login.model.Group;

public abstract class LoginItemButtonBinding extends ViewDataBinding {
    /**
     * Holds the Group last stored by setModel; it is null until then.
     */
    @Bindable
    protected Group mModel;

    protected LoginItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(Group model);

    public Group getModel() {
        return mModel;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false only takes layout parameters from
     * root.
     */
    @NonNull
    public static LoginItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginItemButtonBinding>inflateInternal(inflater, R.layout.login_item_button, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is unattached.
     */
    @NonNull
    public static LoginItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginItemButtonBinding>inflateInternal(inflater, R.layout.login_item_button, null, false, component);
    }

    /**
     * Wraps a view already inflated from login_item_button instead of inflating a new one.
     */
    public static LoginItemButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginItemButtonBinding)bind(component, view, R.layout.login_item_button);
    }
}
