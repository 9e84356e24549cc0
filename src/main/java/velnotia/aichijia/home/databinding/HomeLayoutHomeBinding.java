/*
 * Declares the typed view fields and the viewModel variable of home_layout_home, plus the static
 * ways to get a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the home layout id. Their casts rely on the data
 * binding library returning the concrete subclass, HomeLayoutHomeBindingImpl. Subclasses supply
 * setViewModel, and getViewModel just reads the protected field they set.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.HomeViewModel;

/**
 * Abstract binding for home_layout_home: the title bar with its search entry and sign-in button,
 * and the refreshable list.
 */
public abstract class HomeLayoutHomeBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The five views arrive in the parameter order shown, and a subclass must follow that order
     * when it picks them out of its bindings array. _localFieldCount is the number of observable
     * fields watched.
     */
    protected HomeLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView classifyImage
        , android.support.v7.widget.RecyclerView rv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyImage = classifyImage;
        this.rv = rv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }
    @NonNull
    public final android.widget.TextView classifyImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvSearch;
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel) ;

    public static HomeLayoutHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component, so callers need
        // not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeLayoutHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeLayoutHomeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_home, root, attachToRoot, bindingComponent);
    }
    public static HomeLayoutHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeLayoutHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is inflated detached and has no parent to take layout
        // parameters from.
        return (HomeLayoutHomeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_home, null, false, bindingComponent);
    }
    public static HomeLayoutHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeLayoutHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (HomeLayoutHomeBinding)bind(bindingComponent, view, R.layout.home_layout_home);
    }
}
