/*
 * Declares the typed handle for the fragment_recharge_video_details_item_home layout: a final
 * RecyclerView reference and a bindable RechargeVideoDetailsItemViewModel. Every static inflate
 * and bind method resolves through ViewDataBinding with that layout id and casts the result, so
 * callers receive the subclass that implements setViewModel.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.RechargeVideoDetailsItemViewModel;

public abstract class FragmentRechargeVideoDetailsItemHomeBinding extends android.databinding.ViewDataBinding {

    /**
     * View model slot; getViewModel reads it and the subclass writes it through setViewModel.
     */
    @Bindable
    protected RechargeVideoDetailsItemViewModel mViewModel;

    protected FragmentRechargeVideoDetailsItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    public final RecyclerView rv;
    public RechargeVideoDetailsItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RechargeVideoDetailsItemViewModel viewModel) ;

    public static FragmentRechargeVideoDetailsItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is
        // added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRechargeVideoDetailsItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout id maps to a subclass of this type; another
        // layout here would throw ClassCastException.
        return (FragmentRechargeVideoDetailsItemHomeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_video_details_item_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentRechargeVideoDetailsItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRechargeVideoDetailsItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // left unattached.
        return (FragmentRechargeVideoDetailsItemHomeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_video_details_item_home, null, false, bindingComponent);
    }
    public static FragmentRechargeVideoDetailsItemHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRechargeVideoDetailsItemHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; it must come from this same layout for the cast
        // to succeed.
        return (FragmentRechargeVideoDetailsItemHomeBinding)bind(bindingComponent, view, R.layout.fragment_recharge_video_details_item_home);
    }
}
