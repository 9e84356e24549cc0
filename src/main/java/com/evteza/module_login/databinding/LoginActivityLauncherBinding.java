/*
 * Typed binding for the launcher activity layout, exposing its fragment container and holding a
 * LauncherActivity as the bound view model. All inflate and bind overloads pass this layout's
 * resource id to the data binding library, which returns the concrete subclass. The public short
 * forms fill in the default binding component.
 */
package com.evteza.module_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evteza.module_login.R;
import com.evteza.module_login.view.LauncherActivity;

public abstract class LoginActivityLauncherBinding extends ViewDataBinding {
    /**
     * Frame that hosts the launcher's fragments; in this layout it is the root view itself.
     */
    public final FrameLayout fragmentContainer;
    /**
     * Holds the activity as the binding variable, read back through getViewModel.
     */
    @Bindable
    protected LauncherActivity mViewModel;

    protected LoginActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(LauncherActivity viewModel);

    public LauncherActivity getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the root is added to the given parent during inflation.
     */
    public static LoginActivityLauncherBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityLauncherBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root,
                                                       boolean attachToRoot,
                                                       Object bindingComponent) {
        return (LoginActivityLauncherBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.login_activity_launcher, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent.
     */
    public static LoginActivityLauncherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit binding component.
     */
    @Deprecated
    public static LoginActivityLauncherBinding inflate(LayoutInflater inflater,
                                                       Object bindingComponent) {
        return (LoginActivityLauncherBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.login_activity_launcher, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view from login_activity_launcher rather than inflating a new one.
     */
    public static LoginActivityLauncherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityLauncherBinding bind(View view,
                                                    Object bindingComponent) {
        return (LoginActivityLauncherBinding) bind(bindingComponent, view,
                R.layout.login_activity_launcher);
    }
}
