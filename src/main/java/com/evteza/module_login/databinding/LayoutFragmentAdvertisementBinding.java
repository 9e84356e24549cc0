/*
 * Typed binding for the advertisement fragment layout: it exposes the close view and image view as
 * final fields and holds the bound AdvertisementViewModel. Every inflate and bind overload funnels
 * into the data binding library's inflateInternal or bind with this layout's resource id, and the
 * concrete subclass is what actually comes back and keeps the views up to date. Callers inflate or
 * bind first, then call setViewModel so the close view gets its click command.
 */
package com.evteza.module_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evteza.module_login.R;
import com.evteza.module_login.view.activity.RoundSkipView;
import com.evteza.module_login.viewmodel.AdvertisementViewModel;

public abstract class LayoutFragmentAdvertisementBinding extends ViewDataBinding {
    /**
     * Custom skip view that receives the view model's click command; it is set once by the
     * constructor and never reassigned.
     */
    public final RoundSkipView actionClose;
    public final ImageView ivImage;
    @Bindable
    protected AdvertisementViewModel mViewModel;

    /**
     * Only subclasses construct it; the super call records the binding component, root and count
     * of observed local fields.
     */
    protected LayoutFragmentAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 RoundSkipView actionClose, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.ivImage = ivImage;
    }

    public abstract void setViewModel(AdvertisementViewModel viewModel);

    public AdvertisementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the caller must add the returned
     * root to a parent.
     */
    public static LayoutFragmentAdvertisementBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFragmentAdvertisementBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root,
                                                             boolean attachToRoot,
                                                             Object bindingComponent) {
        return (LayoutFragmentAdvertisementBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_fragment_advertisement, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the root view comes back detached.
     */
    public static LayoutFragmentAdvertisementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFragmentAdvertisementBinding inflate(LayoutInflater inflater,
                                                             Object bindingComponent) {
        return (LayoutFragmentAdvertisementBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_fragment_advertisement, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from layout_fragment_advertisement; it binds the existing views
     * instead of inflating new ones.
     */
    public static LayoutFragmentAdvertisementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFragmentAdvertisementBinding bind(View view,
                                                          Object bindingComponent) {
        return (LayoutFragmentAdvertisementBinding) bind(bindingComponent, view,
                R.layout.layout_fragment_advertisement);
    }
}
