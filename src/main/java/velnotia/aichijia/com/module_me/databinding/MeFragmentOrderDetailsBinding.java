/*
 * Holds typed references to the views of the me_fragment_order_details layout, plus a nullable
 * OrderDetailsViewModel, so a screen can reach each view without looking it up. The static inflate
 * and bind factories are the entry points. They hand the fixed layout id to ViewDataBinding, which
 * creates the concrete subclass, and that subclass fills these final fields through the protected
 * constructor. The view model is only stored here; setViewModel in a subclass decides what happens
 * when a new one is set.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weavey.loading.lib.LoadingLayout;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.OrderDetailsViewModel;

/**
 * Abstract because setViewModel and the binding work live in a subclass. Every view field is final
 * and set once in the constructor, so callers can read it as soon as inflate or bind returns.
 */
public abstract class MeFragmentOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView acivQrCode;

    @NonNull
    public final TextView btnCenter;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final CardView cvQrCode;

    @NonNull
    public final FrameLayout flQrCode;

    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivOrderState;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final LinearLayout llAllPrice;

    @NonNull
    public final LinearLayout llOrderNumber;

    @NonNull
    public final LinearLayout llPayPrice;

    @NonNull
    public final LinearLayout llPostage;

    @NonNull
    public final LinearLayout llSubtract;

    @NonNull
    public final LinearLayout llVipPrice;

    @NonNull
    public final LinearLayout llVipSubtract;

    @NonNull
    public final LinearLayout llVipSubtractPostage;

    /**
     * Loading-state container from the com.weavey.loading library. Its class is fixed here and in
     * the constructor parameter, so changing the view's type in the layout means changing both.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final NestedScrollView myScroll;

    @NonNull
    public final RelativeLayout reLayout;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Typed as LinearLayout although its prefix matches the RelativeLayout fields, so casts and
     * layout params must follow the declared type.
     */
    @NonNull
    public final LinearLayout rlTips;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvShop;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderMsg;

    @NonNull
    public final TextView tvOrderRemarks;

    @NonNull
    public final TextView tvPayNumber;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvWaitPay;

    @NonNull
    public final View vLine;

    /**
     * Marked Bindable and stored by setViewModel. It stays null until a value is set.
     */
    @Bindable
    protected OrderDetailsViewModel mViewModel;

    /**
     * The parameter order is fixed and must match the order in which the subclass passes its
     * views. Adding or moving a view means changing this list, the fields and the subclass call
     * together.
     */
    protected MeFragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView acivQrCode, TextView btnCenter, TextView btnLeft, TextView btnRight,
        CardView cvQrCode, FrameLayout flQrCode, ImageView ivAddress, ImageView ivOrderState,
        ImageView ivTips, LinearLayout llAllPrice, LinearLayout llOrderNumber,
        LinearLayout llPayPrice, LinearLayout llPostage, LinearLayout llSubtract,
        LinearLayout llVipPrice, LinearLayout llVipSubtract, LinearLayout llVipSubtractPostage,
        LoadingLayout loadingLayout, NestedScrollView myScroll, RelativeLayout reLayout,
        RelativeLayout rlBottom, LinearLayout rlTips, RelativeLayout rlTop, RecyclerView rvShop,
        View toolbar, TextView tvClose, TextView tvCreateTime, TextView tvName,
        TextView tvOrderMsg, TextView tvOrderRemarks, TextView tvPayNumber, TextView tvPayTime,
        TextView tvWaitPay, View vLine) {
        // The superclass takes the component, the root view and the number of observable fields
        // the subclass tracks, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.acivQrCode = acivQrCode;
        this.btnCenter = btnCenter;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cvQrCode = cvQrCode;
        this.flQrCode = flQrCode;
        this.ivAddress = ivAddress;
        this.ivOrderState = ivOrderState;
        this.ivTips = ivTips;
        this.llAllPrice = llAllPrice;
        this.llOrderNumber = llOrderNumber;
        this.llPayPrice = llPayPrice;
        this.llPostage = llPostage;
        this.llSubtract = llSubtract;
        this.llVipPrice = llVipPrice;
        this.llVipSubtract = llVipSubtract;
        this.llVipSubtractPostage = llVipSubtractPostage;
        this.loadingLayout = loadingLayout;
        this.myScroll = myScroll;
        this.reLayout = reLayout;
        this.rlBottom = rlBottom;
        this.rlTips = rlTips;
        this.rlTop = rlTop;
        this.rvShop = rvShop;
        this.toolbar = toolbar;
        this.tvClose = tvClose;
        this.tvCreateTime = tvCreateTime;
        this.tvName = tvName;
        this.tvOrderMsg = tvOrderMsg;
        this.tvOrderRemarks = tvOrderRemarks;
        this.tvPayNumber = tvPayNumber;
        this.tvPayTime = tvPayTime;
        this.tvWaitPay = tvWaitPay;
        this.vLine = vLine;
    }

    /**
     * The subclass decides whether storing a new model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

    /**
     * Returns what setViewModel last stored, or null before the first call.
     */
    @Nullable
    public OrderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil. When attachToRoot is false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static MeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the returned binding always wraps
        // me_fragment_order_details; the component is passed through untyped.
        return ViewDataBinding.<MeFragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.me_fragment_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<MeFragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.me_fragment_order_details, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static MeFragmentOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MeFragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works against the fixed layout id, and its result is cast to this type,
        // which assumes the view came from me_fragment_order_details.
        return (MeFragmentOrderDetailsBinding)bind(component, view, R.layout.me_fragment_order_details);
    }
}
