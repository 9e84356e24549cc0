/*
 * Gives typed access to the single title view of the recharge-details tab layout. It builds that
 * binding either by inflating the layout or by wrapping a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.group_item_recharge_video_details, so that layout id is the one place tying this class
 * to its XML.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_group.R;

/**
 * Typed view holder for R.layout.group_item_recharge_video_details, the custom view of one
 * recharge-details tab. It has one view and no bindable variable.
 */
public abstract class ItemRechargeVideoDetailsBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; the subclass passes the view it found under
     * R.id.actv_title.
     */
    @NonNull
    public final AppCompatTextView actvTitle;

    protected ItemRechargeVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView actvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actvTitle = actvTitle;
    }


    /**
     * Uses the default binding component; with attachToRoot false the caller adds the returned
     * root to a parent itself.
     */
    @NonNull
    public static ItemRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRechargeVideoDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_item_recharge_video_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout params on the XML root are not applied until the view
     * is added somewhere.
     */
    @NonNull
    @Deprecated
    public static ItemRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRechargeVideoDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_item_recharge_video_details, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemRechargeVideoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRechargeVideoDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRechargeVideoDetailsBinding)bind(bindingComponent, view, R.layout.group_item_recharge_video_details);
    }
}
