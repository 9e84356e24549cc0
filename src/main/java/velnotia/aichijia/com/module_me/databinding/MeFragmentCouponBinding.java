/*
 * Declares the binding type for the coupon list page. It exposes no view fields and only holds the
 * bindable CouponViewModel. The constructor just forwards to ViewDataBinding. The static inflate
 * and bind overloads load me_fragment_coupon. The ones without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or bind with this layout
 * id. A subclass supplies setViewModel.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.CouponViewModel;

/**
 * Binding base for me_fragment_coupon: the coupon list page; no views are read from code.
 */
public abstract class MeFragmentCouponBinding extends ViewDataBinding {
    @Bindable
    protected CouponViewModel mViewModel;

    protected MeFragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The subclass passes 0 for _localFieldCount, so no observable field of the model is
        // tracked through this binding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CouponViewModel viewModel);

    @Nullable
    public CouponViewModel getViewModel() {
        // Null until a subclass stores a model through setViewModel.
        return mViewModel;
    }

    @NonNull
    public static MeFragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeFragmentCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, for callers that place the returned root
        // view themselves.
        return (MeFragmentCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coupon, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MeFragmentCouponBinding) bind(bindingComponent, view, R.layout.me_fragment_coupon);
    }
}
