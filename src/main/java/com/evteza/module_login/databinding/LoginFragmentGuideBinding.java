/*
 * Typed binding for the guide layout, exposing a BGABanner background and the enter view and
 * holding a GuideFragment as its view model. The inflate and bind overloads all hand this layout's
 * resource id to the data binding library and return the concrete subclass. The public short forms
 * supply the default binding component.
 */
package com.evteza.module_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evteza.module_login.R;
import com.evteza.module_login.view.GuideFragment;

public abstract class LoginFragmentGuideBinding extends ViewDataBinding {
    /**
     * Banner view from the BGABanner library, mapped to slot 1 by the subclass.
     */
    public final BGABanner bannerGuideBackground;
    /**
     * Enter control declared as a RelativeLayout, not a Button; mapped to slot 2.
     */
    public final RelativeLayout btnGuideEnter;
    /**
     * Stores the fragment itself as the binding variable.
     */
    @Bindable
    protected GuideFragment mViewModel;

    protected LoginFragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        BGABanner bannerGuideBackground, RelativeLayout btnGuideEnter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGuideBackground = bannerGuideBackground;
        this.btnGuideEnter = btnGuideEnter;
    }

    public abstract void setViewModel(GuideFragment viewModel);

    public GuideFragment getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root.
     */
    public static LoginFragmentGuideBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentGuideBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot,
                                                    Object bindingComponent) {
        return (LoginFragmentGuideBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.login_fragment_guide, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent.
     */
    public static LoginFragmentGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentGuideBinding inflate(LayoutInflater inflater,
                                                    Object bindingComponent) {
        return (LoginFragmentGuideBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.login_fragment_guide, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from login_fragment_guide.
     */
    public static LoginFragmentGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit binding component.
     */
    @Deprecated
    public static LoginFragmentGuideBinding bind(View view,
                                                 Object bindingComponent) {
        return (LoginFragmentGuideBinding) bind(bindingComponent, view, R.layout.login_fragment_guide);
    }
}
