/*
 * Abstract binding for cart_fragment_pay_fail. It exposes the layout's six ID'd views as final
 * fields and holds a bindable PayFailViewModel for the concrete subclass. Instances come from the
 * static inflate overloads, which inflate that layout through ViewDataBinding.inflateInternal.
 * They can also come from bind, which wraps a view that is already inflated. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.PayFailViewModel;

public abstract class CartFragmentPayFailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView titleTextview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button tvClose;
    @NonNull
    public final TextView tvNoTips;
    @NonNull
    public final TextView tvSuccessTips;
    /**
     * Returned by getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected PayFailViewModel mViewModel;

    /**
     * Stores the views as given; the subclass has already found and cast them from the layout.
     */
    protected CartFragmentPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView titleTextview, Toolbar toolbar, Button tvClose,
        TextView tvNoTips, TextView tvSuccessTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.titleTextview = titleTextview;
        this.toolbar = toolbar;
        this.tvClose = tvClose;
        this.tvNoTips = tvNoTips;
        this.tvSuccessTips = tvSuccessTips;
    }

    /**
     * The subclass decides what setting the model does beyond storing it.
     */
    public abstract void setViewModel(@Nullable PayFailViewModel viewModel);

    @Nullable
    public PayFailViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static CartFragmentPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; root alone only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form with an explicit component; inflateInternal inflates
        // cart_fragment_pay_fail and builds the binding for it.
        return ViewDataBinding.<CartFragmentPayFailBinding>inflateInternal(inflater, R.layout.cart_fragment_pay_fail, root, attachToRoot, component);
    }
    @NonNull
    public static CartFragmentPayFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<CartFragmentPayFailBinding>inflateInternal(inflater, R.layout.cart_fragment_pay_fail, null, false, component);
    }
    public static CartFragmentPayFailBinding bind(@NonNull View view) {
        // The view must have been inflated from cart_fragment_pay_fail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartFragmentPayFailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's lookup result, which is keyed by this layout id.
        return (CartFragmentPayFailBinding)bind(component, view, R.layout.cart_fragment_pay_fail);
    }
}
