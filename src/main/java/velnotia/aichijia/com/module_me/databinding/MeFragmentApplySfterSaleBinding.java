/*
 * Base type for the after-sale application binding, exposing only the picture list and
 * picture-count views as fields. The other views are held privately by the subclass because layout
 * expressions drive them. It stores the ApplyAfterSaleViewModel under the bindable viewModel
 * property, and every static factory resolves to R.layout.me_fragment_apply_sfter_sale.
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
import velnotia.aichijia.com.module_me.viewModel.ApplyAfterSaleViewModel;

/**
 * Binding base for me_fragment_apply_sfter_sale: product name and specification, after-sale type
 * and reason pickers, note and pictures.
 */
public abstract class MeFragmentApplySfterSaleBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView ryPt;
    @NonNull
    public final android.widget.TextView tvPicCount;
    /**
     * Written by the subclass's setViewModel, which also notifies BR.viewModel and requests a
     * rebind; null until then.
     */
    @Bindable
    protected ApplyAfterSaleViewModel mViewModel;

    /**
     * The subclass passes a _localFieldCount of 5, one slot per observable field the layout
     * watches.
     */
    protected MeFragmentApplySfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView ryPt
        , android.widget.TextView tvPicCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ryPt = ryPt;
        this.tvPicCount = tvPicCount;
    }

    /**
     * The subclass's version sets the viewModel dirty bit, so calling it refreshes all text and
     * click bindings on the next rebind.
     */
    public abstract void setViewModel(@Nullable ApplyAfterSaleViewModel viewModel);

    @Nullable
    public ApplyAfterSaleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentApplySfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot false leaves adding the root to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentApplySfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeFragmentApplySfterSaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_apply_sfter_sale, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentApplySfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentApplySfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MeFragmentApplySfterSaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_apply_sfter_sale, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentApplySfterSaleBinding bind(@NonNull View view) {
        // Wraps an existing view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentApplySfterSaleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MeFragmentApplySfterSaleBinding) bind(bindingComponent, view, R.layout.me_fragment_apply_sfter_sale);
    }
}
