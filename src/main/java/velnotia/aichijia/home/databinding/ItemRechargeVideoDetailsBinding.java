/*
 * Holds the title view of one recharge tab and offers the usual ways to get a binding for
 * item_recharge_video_details. The inflate overloads create a new tab view, while bind wraps one
 * that already exists. The shorter forms add DataBindingUtil's default component. The deprecated
 * forms pass the layout id to ViewDataBinding and cast the result. actvTitle is fixed by the
 * constructor for the binding's whole life.
 */
package velnotia.aichijia.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.home.R;

/**
 * Abstract binding for item_recharge_video_details, the custom view of one recharge tab.
 */
public abstract class ItemRechargeVideoDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * Subclasses call this with the title view they found in the tab's tree.
     */
    protected ItemRechargeVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView actvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actvTitle = actvTitle;
    }
    @NonNull
    public final android.support.v7.widget.AppCompatTextView actvTitle;
    /**
     * A non-null root gives the tab view its layout parameters, even when attachToRoot is false.
     */
    public static ItemRechargeVideoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRechargeVideoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on this layout id resolving to a subclass of this type.
        return (ItemRechargeVideoDetailsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_video_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Forwards with the default component and ends in a null parent, so the returned view is
     * detached.
     */
    public static ItemRechargeVideoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRechargeVideoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRechargeVideoDetailsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_video_details, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_recharge_video_details, using the default component.
     */
    public static ItemRechargeVideoDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRechargeVideoDetailsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding ViewDataBinding finds for the view is cast to this type.
        return (ItemRechargeVideoDetailsBinding)bind(bindingComponent, view, R.layout.item_recharge_video_details);
    }
}
