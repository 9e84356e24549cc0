/*
 * Binding for login_fragment_splash, which exposes no view fields and carries one variable,
 * viewModel, whose type is SplashFragment. The static inflate and bind methods add
 * DataBindingUtil.getDefaultComponent() when no component is given and then call
 * ViewDataBinding.inflateInternal or bind with that layout id. LoginFragmentSplashBindingImpl
 * implements setViewModel, and getViewModel reads the shared mViewModel.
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
import com.evteza.module_login.view.SplashFragment;

public abstract class LoginFragmentSplashBinding extends ViewDataBinding {
    /**
     * Holds the SplashFragment last passed to setViewModel, and is null until then.
     */
    @Bindable
    protected SplashFragment mViewModel;

    /**
     * Takes only the arguments ViewDataBinding needs, since the layout has no identified views to
     * pass up.
     */
    protected LoginFragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(SplashFragment viewModel);

    public SplashFragment getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false only uses root for layout
     * parameters.
     */
    @NonNull
    public static LoginFragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentSplashBinding>inflateInternal(inflater, R.layout.login_fragment_splash, root, attachToRoot, component);
    }

    @NonNull
    public static LoginFragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentSplashBinding>inflateInternal(inflater, R.layout.login_fragment_splash, null, false, component);
    }

    /**
     * Wraps a view already inflated from login_fragment_splash instead of inflating a new one.
     */
    public static LoginFragmentSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFragmentSplashBinding)bind(component, view, R.layout.login_fragment_splash);
    }
}
