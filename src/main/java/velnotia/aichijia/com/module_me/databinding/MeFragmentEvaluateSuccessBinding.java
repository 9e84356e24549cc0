/*
 * Abstract binding for the evaluate-success layout. It exposes four views by id: the advertisement
 * image, the recommended-product RecyclerView and the two text buttons. It also keeps a bindable
 * MeEvaluateSuccessViewModel reference. Each static factory without a component uses
 * DataBindingUtil's default component and goes through ViewDataBinding with
 * R.layout.me_fragment_evaluate_success, casting the result to this type. Subclasses implement
 * setViewModel. getViewModel returns the last stored model or null.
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
import velnotia.aichijia.com.module_me.viewModel.MeEvaluateSuccessViewModel;

/**
 * Binding base for me_fragment_evaluate_success: back-home and look-around buttons, advertisement
 * and recommended products.
 */
public abstract class MeFragmentEvaluateSuccessBinding extends ViewDataBinding {
    /**
     * Public so code can load the advertisement image and handle its clicks. The layout binds no
     * expression to it.
     */
    @NonNull
    public final android.widget.ImageView ivAdvertisement;
    /**
     * Holds the recommended products. Code must supply its adapter and layout manager.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvModel;
    /**
     * Text button wired by code. The layout binds no expression to it.
     */
    @NonNull
    public final android.widget.TextView tvAround;
    /**
     * Text button wired by code, the back-home action per the layout's id.
     */
    @NonNull
    public final android.widget.TextView tvBackMain;
    @Bindable
    protected MeEvaluateSuccessViewModel mViewModel;

    /**
     * The implementation passes the four views from their binding slots in this parameter order,
     * and 0 for _localFieldCount.
     */
    protected MeFragmentEvaluateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAdvertisement
        , android.support.v7.widget.RecyclerView rvModel
        , android.widget.TextView tvAround
        , android.widget.TextView tvBackMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdvertisement = ivAdvertisement;
        this.rvModel = rvModel;
        this.tvAround = tvAround;
        this.tvBackMain = tvBackMain;
    }

    public abstract void setViewModel(@Nullable MeEvaluateSuccessViewModel viewModel);

    @Nullable
    public MeEvaluateSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates me_fragment_evaluate_success. The view is attached only when root is non-null
        // and attachToRoot is true.
        return (MeFragmentEvaluateSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_evaluate_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach. The caller adds the returned root view itself.
        return (MeFragmentEvaluateSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_evaluate_success, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentEvaluateSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEvaluateSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be the root of me_fragment_evaluate_success for the cast to
        // succeed.
        return (MeFragmentEvaluateSuccessBinding) bind(bindingComponent, view, R.layout.me_fragment_evaluate_success);
    }
}
