/*
 * Abstract binding for cart_fragment_pay_success. It gives typed final access to the layout's nine
 * ID'd views: image views, a LinearLayoutCompat, a RecyclerView and text views. It also holds a
 * bindable PaySuccessViewModel. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component. What setting the model does is left
 * to the concrete subclass's setViewModel.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.PaySuccessViewModel;

public abstract class CartFragmentPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView acivQrCode;
    @NonNull
    public final ImageView ivAdvertisement;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayoutCompat llvQrCode;
    @NonNull
    public final RecyclerView rvModel;
    @NonNull
    public final TextView tvAround;
    @NonNull
    public final TextView tvBackMain;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvSuccessTips;
    /**
     * Returned by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected PaySuccessViewModel mViewModel;

    /**
     * Takes views that the subclass has already found and cast, and stores them as given.
     * _localFieldCount is the number of observables the subclass will watch.
     */
    protected CartFragmentPaySuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView acivQrCode, ImageView ivAdvertisement,
        ImageView ivIcon, LinearLayoutCompat llvQrCode, RecyclerView rvModel, TextView tvAround,
        TextView tvBackMain, TextView tvPayMoney, TextView tvSuccessTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acivQrCode = acivQrCode;
        this.ivAdvertisement = ivAdvertisement;
        this.ivIcon = ivIcon;
        this.llvQrCode = llvQrCode;
        this.rvModel = rvModel;
        this.tvAround = tvAround;
        this.tvBackMain = tvBackMain;
        this.tvPayMoney = tvPayMoney;
        this.tvSuccessTips = tvSuccessTips;
    }

    /**
     * The subclass decides whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PaySuccessViewModel viewModel);

    @Nullable
    public PaySuccessViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static CartFragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form with an explicit component; inflateInternal inflates
        // cart_fragment_pay_success and builds the binding for it.
        return ViewDataBinding.<CartFragmentPaySuccessBinding>inflateInternal(inflater, R.layout.cart_fragment_pay_success, root, attachToRoot, component);
    }
    @NonNull
    public static CartFragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CartFragmentPaySuccessBinding>inflateInternal(inflater, R.layout.cart_fragment_pay_success, null, false, component);
    }
    public static CartFragmentPaySuccessBinding bind(@NonNull View view) {
        // The view must have been inflated from cart_fragment_pay_success.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartFragmentPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's lookup result, which is keyed by this layout id.
        return (CartFragmentPaySuccessBinding)bind(component, view, R.layout.cart_fragment_pay_success);
    }
}
