/*
 * Holds typed references to the three named views of the me_fragment_receiving_address layout (a
 * GifImageView, a RecyclerView and a SmartRefreshLayout) plus a nullable
 * ReceivingAddressViewModel. The static factories pass the fixed layout id to ViewDataBinding,
 * which creates the concrete binding and fills the final fields through the protected constructor.
 * setViewModel is left to that subclass.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.ReceivingAddressViewModel;

public abstract class MeFragmentReceivingAddressBinding extends ViewDataBinding {

    /**
     * From the pl.droidsonroids gif library, so its type is fixed here and in the constructor.
     */
    @NonNull
    public final GifImageView gifView;

    /**
     * Assigned once in the constructor; the adapter and layout manager are set by callers.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Null until setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected ReceivingAddressViewModel mViewModel;

    /**
     * The views must arrive in this order, and each is assigned once to its final field.
     */
    protected MeFragmentReceivingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GifImageView gifView, RecyclerView rv, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifView = gifView;
        this.rv = rv;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * The subclass decides whether storing the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ReceivingAddressViewModel viewModel);

    @Nullable
    public ReceivingAddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static MeFragmentReceivingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MeFragmentReceivingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties the returned binding to me_fragment_receiving_address.
        return ViewDataBinding.<MeFragmentReceivingAddressBinding>inflateInternal(inflater, R.layout.me_fragment_receiving_address, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MeFragmentReceivingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<MeFragmentReceivingAddressBinding>inflateInternal(inflater, R.layout.me_fragment_receiving_address, null, false, component);
    }

    public static MeFragmentReceivingAddressBinding bind(@NonNull View view) {
        // For a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MeFragmentReceivingAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from me_fragment_receiving_address.
        return (MeFragmentReceivingAddressBinding)bind(component, view, R.layout.me_fragment_receiving_address);
    }
}
