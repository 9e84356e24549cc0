/*
 * Declares the typed handle for the fragment_recharge_video_main layout: fourteen final view
 * references plus a bindable RechargeVideoMainViewModel. The views are a toolbar, a back image, a
 * title, a content container, four recharge text views, four further discount labels, a general
 * discount label and an instruction text. The subclass constructor supplies them in the parameter
 * order below. The static inflate and bind factories all resolve through ViewDataBinding with the
 * layout id and then cast, so callers reach the views through these fields.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.RechargeVideoMainViewModel;

public abstract class FragmentRechargeVideoMainBinding extends android.databinding.ViewDataBinding {

    /**
     * View model slot; getViewModel reads it and only the subclass's setViewModel writes it.
     */
    @Bindable
    protected RechargeVideoMainViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order, not slot order, so the subclass must pass each
     * cast slot in exactly this sequence; swapping two TextView arguments would still compile but
     * wire the wrong view to a field.
     */
    protected FragmentRechargeVideoMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView actvDiscount
        , android.support.v7.widget.AppCompatTextView actvInstruction
        , android.support.v7.widget.AppCompatTextView actvRechargeIqiyi
        , android.support.v7.widget.AppCompatTextView actvRechargeMgtv
        , android.support.v7.widget.AppCompatTextView actvRechargeTencent
        , android.support.v7.widget.AppCompatTextView actvRechargeYouku
        , android.support.v7.widget.AppCompatTextView aqyDiscount
        , android.support.v7.widget.AppCompatImageView ivBack
        , android.support.v7.widget.LinearLayoutCompat llcContent
        , android.support.v7.widget.AppCompatTextView mgDiscount
        , android.support.v7.widget.AppCompatTextView title
        , android.support.v7.widget.Toolbar toolbar
        , android.support.v7.widget.AppCompatTextView txDiscount
        , android.support.v7.widget.AppCompatTextView ykDiscount
        ) {
        // The superclass receives the root and the local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actvDiscount = actvDiscount;
        this.actvInstruction = actvInstruction;
        this.actvRechargeIqiyi = actvRechargeIqiyi;
        this.actvRechargeMgtv = actvRechargeMgtv;
        this.actvRechargeTencent = actvRechargeTencent;
        this.actvRechargeYouku = actvRechargeYouku;
        this.aqyDiscount = aqyDiscount;
        this.ivBack = ivBack;
        this.llcContent = llcContent;
        this.mgDiscount = mgDiscount;
        this.title = title;
        this.toolbar = toolbar;
        this.txDiscount = txDiscount;
        this.ykDiscount = ykDiscount;
    }
    public final android.support.v7.widget.AppCompatTextView actvDiscount;
    public final android.support.v7.widget.AppCompatTextView actvInstruction;
    public final android.support.v7.widget.AppCompatTextView actvRechargeIqiyi;
    public final android.support.v7.widget.AppCompatTextView actvRechargeMgtv;
    public final android.support.v7.widget.AppCompatTextView actvRechargeTencent;
    public final android.support.v7.widget.AppCompatTextView actvRechargeYouku;
    public final android.support.v7.widget.AppCompatTextView aqyDiscount;
    public final android.support.v7.widget.AppCompatImageView ivBack;
    public final android.support.v7.widget.LinearLayoutCompat llcContent;
    public final android.support.v7.widget.AppCompatTextView mgDiscount;
    public final android.support.v7.widget.AppCompatTextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v7.widget.AppCompatTextView txDiscount;
    public final android.support.v7.widget.AppCompatTextView ykDiscount;
    public RechargeVideoMainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RechargeVideoMainViewModel viewModel) ;

    public static FragmentRechargeVideoMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRechargeVideoMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout id maps to a subclass of this type; another
        // layout would throw ClassCastException.
        return (FragmentRechargeVideoMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_video_main, root, attachToRoot, bindingComponent);
    }
    public static FragmentRechargeVideoMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRechargeVideoMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach, so no parent layout params apply.
        return (FragmentRechargeVideoMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_video_main, null, false, bindingComponent);
    }
    public static FragmentRechargeVideoMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRechargeVideoMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating; it must come from this same
        // layout.
        return (FragmentRechargeVideoMainBinding)bind(bindingComponent, view, R.layout.fragment_recharge_video_main);
    }
}
