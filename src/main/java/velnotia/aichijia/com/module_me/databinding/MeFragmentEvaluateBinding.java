/*
 * Abstract binding for the evaluate-list layout. It exposes the RecyclerView as rv and keeps a
 * bindable MeEvaluateViewModel reference. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component. They all pass R.layout.me_fragment_evaluate
 * to ViewDataBinding and cast the result to this type. Subclasses implement setViewModel.
 * getViewModel returns whatever was last stored, or null.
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
import velnotia.aichijia.com.module_me.viewModel.MeEvaluateViewModel;

/**
 * Binding base for me_fragment_evaluate: the list of products to evaluate.
 */
public abstract class MeFragmentEvaluateBinding extends ViewDataBinding {
    /**
     * Public so code can attach an adapter and layout manager. The layout binds no expression to
     * it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @Bindable
    protected MeEvaluateViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The implementation
     * passes 0.
     */
    protected MeFragmentEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public abstract void setViewModel(@Nullable MeEvaluateViewModel viewModel);

    @Nullable
    public MeEvaluateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates me_fragment_evaluate. The result is attached to root only when root is non-null
        // and attachToRoot is true.
        return (MeFragmentEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return (MeFragmentEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_evaluate, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEvaluateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. It must be the root of me_fragment_evaluate for
        // the cast to hold.
        return (MeFragmentEvaluateBinding) bind(bindingComponent, view, R.layout.me_fragment_evaluate);
    }
}
