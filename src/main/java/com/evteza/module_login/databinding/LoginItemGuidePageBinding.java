/*
 * Abstract binding for the login_item_guide_page layout, obtained only through its static inflate
 * and bind factories. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads. Those overloads reach ViewDataBinding's inflateInternal or bind
 * with this layout id, which pick the concrete binding class.
 */
package com.evteza.module_login.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.module_login.R;

/**
 * Binding for login_item_guide_page; it maps no view beyond its root and has no variable.
 */
public abstract class LoginItemGuidePageBinding extends ViewDataBinding {

    /**
     * Only subclasses construct it; the local field count is the number of observable fields the
     * subclass watches.
     */
    protected LoginItemGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LoginItemGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument overload
        // called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginItemGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginItemGuidePageBinding>inflateInternal(inflater, R.layout.login_item_guide_page, root, attachToRoot, component);
    }

    @NonNull
    public static LoginItemGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginItemGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return ViewDataBinding.<LoginItemGuidePageBinding>inflateInternal(inflater, R.layout.login_item_guide_page, null, false, component);
    }

    public static LoginItemGuidePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginItemGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind looks up the binding for this layout id; the cast holds because that
        // layout maps to this type.
        return (LoginItemGuidePageBinding)bind(component, view, R.layout.login_item_guide_page);
    }
}
