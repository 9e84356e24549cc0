/*
 * Holds typed references to six views of the me_fragment_payment_be_made layout, among them a
 * SmartRefreshLayout and a RecyclerView, plus a nullable PaymentBeMadeViewModel. The static
 * factories pass the fixed layout id to ViewDataBinding, which creates the concrete binding. That
 * binding fills the final fields through the protected constructor in a fixed parameter order, and
 * setViewModel is left to it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.PaymentBeMadeViewModel;

public abstract class MeFragmentPaymentBeMadeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMergePay;

    /**
     * A TextView, not a CheckBox, so the view itself keeps no checked state.
     */
    @NonNull
    public final TextView checkAll;

    @NonNull
    public final RelativeLayout rlMergerPay;

    @NonNull
    public final RecyclerView rvPayment;

    /**
     * From the scwang SmartRefreshLayout library. Its type is fixed both here and in the
     * constructor.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvAllPrice;

    /**
     * Null until setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected PaymentBeMadeViewModel mViewModel;

    /**
     * The subclass passes slots 5, 4, 3, 2, 1 and 6 of its mapped views in exactly this parameter
     * order, so reordering parameters here silently swaps which view each field gets.
     */
    protected MeFragmentPaymentBeMadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnMergePay, TextView checkAll, RelativeLayout rlMergerPay, RecyclerView rvPayment,
        SmartRefreshLayout smartRefreshLayout, TextView tvAllPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMergePay = btnMergePay;
        this.checkAll = checkAll;
        this.rlMergerPay = rlMergerPay;
        this.rvPayment = rvPayment;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAllPrice = tvAllPrice;
    }

    /**
     * The subclass decides whether storing the model triggers any view update.
     */
    public abstract void setViewModel(@Nullable PaymentBeMadeViewModel viewModel);

    @Nullable
    public PaymentBeMadeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static MeFragmentPaymentBeMadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MeFragmentPaymentBeMadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties the returned binding to me_fragment_payment_be_made.
        return ViewDataBinding.<MeFragmentPaymentBeMadeBinding>inflateInternal(inflater, R.layout.me_fragment_payment_be_made, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view comes back detached.
     */
    @NonNull
    public static MeFragmentPaymentBeMadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MeFragmentPaymentBeMadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<MeFragmentPaymentBeMadeBinding>inflateInternal(inflater, R.layout.me_fragment_payment_be_made, null, false, component);
    }

    /**
     * For a view that is already inflated, using the default component.
     */
    public static MeFragmentPaymentBeMadeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MeFragmentPaymentBeMadeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from me_fragment_payment_be_made.
        return (MeFragmentPaymentBeMadeBinding)bind(component, view, R.layout.me_fragment_payment_be_made);
    }
}
