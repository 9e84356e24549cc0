/*
 * Gives typed access to the two views of the fragment_recharge_video_details_item layout, a hint
 * text and a RecyclerView, and to its RechargeVideoDetailsItemViewModel. Every static inflate and
 * bind method ends in ViewDataBinding, which builds the binding class registered for that layout
 * id. That class looks up actvHint and rv and passes them to the protected constructor. The
 * subclass's setViewModel stores the view model in mViewModel, and getViewModel returns it.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.viewmodel.RechargeVideoDetailsItemViewModel;

public abstract class FragmentRechargeVideoDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actvHint;
    @NonNull
    public final RecyclerView rv;
    /**
     * Null until the concrete binding's setViewModel assigns it.
     */
    @Bindable
    protected RechargeVideoDetailsItemViewModel mViewModel;

    /**
     * Receives actvHint and rv already located. The fields are final, so a binding never points at
     * different views later.
     */
    protected FragmentRechargeVideoDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView actvHint, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actvHint = actvHint;
        this.rv = rv;
    }

    public abstract void setViewModel(@Nullable RechargeVideoDetailsItemViewModel viewModel);

    @Nullable
    public RechargeVideoDetailsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRechargeVideoDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRechargeVideoDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRechargeVideoDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_video_details_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRechargeVideoDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRechargeVideoDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentRechargeVideoDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_video_details_item, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an already inflated fragment_recharge_video_details_item
     * layout. The cast assumes the binding returned is for that layout.
     */
    public static FragmentRechargeVideoDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRechargeVideoDetailsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRechargeVideoDetailsItemBinding) bind(bindingComponent, view, R.layout.fragment_recharge_video_details_item);
    }
}
