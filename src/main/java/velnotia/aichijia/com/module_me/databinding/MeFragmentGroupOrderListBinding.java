/*
 * Gives code typed, non-null access to the two views of the group order list layout, a refresh
 * container and a RecyclerView, and holds a bindable GroupOrderListViewModel slot. The static
 * inflate methods create the layout and its binding together, while bind wraps a view tree that
 * was already inflated from this layout. Each overload without a component argument passes
 * DataBindingUtil's default component on to the deprecated overload that takes one. A subclass
 * supplies the views through the constructor and implements setViewModel.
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
import velnotia.aichijia.com.module_me.viewModel.GroupOrderListViewModel;

/**
 * Binding base for me_fragment_group_order_list: refreshable list of group orders.
 */
public abstract class MeFragmentGroupOrderListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPayment;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Null until setViewModel stores something; getViewModel returns whatever was last stored,
     * null included.
     */
    @Bindable
    protected GroupOrderListViewModel mViewModel;

    /**
     * Each view argument is stored once in a public final field, so a view reference cannot change
     * after construction; _localFieldCount is passed straight to ViewDataBinding, which uses it
     * for the observable fields a subclass tracks.
     */
    protected MeFragmentGroupOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvPayment
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPayment = rvPayment;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * The subclass decides what storing the view model involves; getViewModel only reads
     * mViewModel back.
     */
    public abstract void setViewModel(@Nullable GroupOrderListViewModel viewModel);

    @Nullable
    public GroupOrderListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentGroupOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentGroupOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeFragmentGroupOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_group_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentGroupOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the overload below, which inflates with no parent and attachToRoot false, so
        // the caller adds getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentGroupOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MeFragmentGroupOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_group_order_list, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentGroupOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentGroupOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells data binding which binding class to build for the given view, and
        // the result is cast to this type.
        return (MeFragmentGroupOrderListBinding) bind(bindingComponent, view, R.layout.me_fragment_group_order_list);
    }
}
