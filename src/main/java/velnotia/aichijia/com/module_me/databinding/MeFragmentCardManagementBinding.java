/*
 * Declares the binding type for the card-management layout: final references to a GifImageView, a
 * RecyclerView and a SmartRefreshLayout, a bindable view model, and static factories. The inflate
 * and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent(). They
 * then hand off to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.me_fragment_card_management. A subclass must supply setViewModel, the only shown
 * writer of mViewModel, which getViewModel returns.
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
import velnotia.aichijia.com.module_me.viewModel.CardManagementViewModel;

public abstract class MeFragmentCardManagementBinding extends ViewDataBinding {
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Stays null until a subclass's setViewModel stores a value, so getViewModel may return null.
     */
    @Bindable
    protected CardManagementViewModel mViewModel;

    protected MeFragmentCardManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.droidsonroids.gif.GifImageView gifView
        , android.support.v7.widget.RecyclerView rv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        ) {
        // The parent sets up tracking for _localFieldCount observable fields before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.gifView = gifView;
        this.rv = rv;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    public abstract void setViewModel(@Nullable CardManagementViewModel viewModel);

    @Nullable
    public CardManagementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentCardManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. A null root leaves it
        // detached whatever the flag says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCardManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id is mapped to a subclass of this type.
        return (MeFragmentCardManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_card_management, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCardManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned views are detached and get no layout
        // params from any parent.
        return (MeFragmentCardManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_card_management, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentCardManagementBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCardManagementBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class the existing view is mapped into, so the view
        // must have been inflated from me_fragment_card_management.
        return (MeFragmentCardManagementBinding) bind(bindingComponent, view, R.layout.me_fragment_card_management);
    }
}
