/*
 * Declares the typed view references and the view-model variable for the payment fragment layout,
 * plus static factories that inflate or bind that layout. Callers get an instance through inflate
 * or bind, which go through ViewDataBinding with the default binding component and cast the result
 * to this type. The subclass supplies setViewModel and the views passed to the constructor.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.PaymentViewModel;

public abstract class CartFragmentPaymentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PaymentViewModel mViewModel;

    @NonNull
    public final RadioButton rbAlipay;
    @NonNull
    public final RadioButton rbWechat;
    @NonNull
    public final Button tvConfirm;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvPaymentCountDown;
    /**
     * The subclass passes each view already cast from its slot; localFieldCount tells
     * ViewDataBinding how many observable objects it may track.
     */
    protected CartFragmentPaymentBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton rbAlipay
        , RadioButton rbWechat
        , Button tvConfirm
        , TextView tvOrderNum
        , TextView tvPayMoney
        , TextView tvPaymentCountDown
) {
        super(bindingComponent, root, localFieldCount);
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.tvConfirm = tvConfirm;
        this.tvOrderNum = tvOrderNum;
        this.tvPayMoney = tvPayMoney;
        this.tvPaymentCountDown = tvPaymentCountDown;
    }
    public abstract void setViewModel(@Nullable PaymentViewModel ViewModel);
    @Nullable
    public PaymentViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * root and attachToRoot mean what they do for LayoutInflater.inflate; the default binding
     * component is filled in.
     */
    @NonNull
    public static CartFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CartFragmentPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment_payment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static CartFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CartFragmentPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment_payment,
                        null, false, bindingComponent);
    }
    /**
     * Intended for a view already inflated from cart_fragment_payment; the result is cast to this
     * type.
     */
    @NonNull
    public static CartFragmentPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CartFragmentPaymentBinding)bind(bindingComponent, view, R.layout.cart_fragment_payment);
    }
}
