/*
 * Gives typed access to the views of the classify_layout_product_list layout that it names,
 * including a RadioGroup with its buttons, a RecyclerView, a Toolbar and several ImageViews, plus
 * the ClassifyProductListViewModel. The static inflate and bind overloads resolve this layout id
 * through ViewDataBinding and return a subclass. That subclass's constructor passes the found
 * views to the protected constructor here, which stores each once in a final field. The view model
 * is written by the subclass's setViewModel and read through getViewModel.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velnotia.aichijia.com.module_classify.viewModel.ClassifyProductListViewModel;

/**
 * Abstract, so setViewModel is supplied by a subclass and instances come from the static
 * factories.
 */
public abstract class ClassifyLayoutProductListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionGotoSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivMoveTop;

    @NonNull
    public final ImageView ivPrice;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbComprehensive;

    /**
     * Typed as RelativeLayout, unlike the RadioButton fields beside it, so RadioButton methods
     * such as setChecked are not available on it.
     */
    @NonNull
    public final RelativeLayout rbPrice;

    @NonNull
    public final RadioButton rbSalesVolume;

    @NonNull
    public final RadioButton rbScreen;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSearch;

    /**
     * Null until a setViewModel implementation stores a value.
     */
    @Bindable
    protected ClassifyProductListViewModel mViewModel;

    /**
     * Parameter order must match the subclass call exactly; the four ImageView and three
     * RadioButton parameters can be swapped without a compile error but would then bind the wrong
     * views.
     */
    protected ClassifyLayoutProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionGotoSearch
        , ImageView ivBack
        , ImageView ivCart
        , ImageView ivMoveTop
        , ImageView ivPrice
        , RadioGroup radioGroup
        , RadioButton rbComprehensive
        , RelativeLayout rbPrice
        , RadioButton rbSalesVolume
        , RadioButton rbScreen
        , RelativeLayout rlSearch
        , RecyclerView rv
        , Toolbar toolbar
        , TextView tvPrice
        , TextView tvSearch
    ) {
        // Initialises ViewDataBinding before any field is assigned; _localFieldCount is the number
        // of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionGotoSearch = actionGotoSearch;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivMoveTop = ivMoveTop;
        this.ivPrice = ivPrice;
        this.radioGroup = radioGroup;
        this.rbComprehensive = rbComprehensive;
        this.rbPrice = rbPrice;
        this.rbSalesVolume = rbSalesVolume;
        this.rbScreen = rbScreen;
        this.rlSearch = rlSearch;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvPrice = tvPrice;
        this.tvSearch = tvSearch;
    }

    public abstract void setViewModel(@Nullable ClassifyProductListViewModel viewModel);

    @Nullable
    public ClassifyProductListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot true adds the hierarchy to root, false only borrows
     * root's layout parameters.
     */
    @NonNull
    public static ClassifyLayoutProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyLayoutProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ClassifyLayoutProductListBinding>inflateInternal(inflater, velnotia.aichijia.com.module_classify.R.layout.classify_layout_product_list, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ClassifyLayoutProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyLayoutProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ClassifyLayoutProductListBinding>inflateInternal(inflater, velnotia.aichijia.com.module_classify.R.layout.classify_layout_product_list, null, false, bindingComponent);
    }
    public static ClassifyLayoutProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If the view already carries a binding, that existing binding is returned and cast to this
     * type.
     */
    @Deprecated
    public static ClassifyLayoutProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ClassifyLayoutProductListBinding)bind(bindingComponent, view, velnotia.aichijia.com.module_classify.R.layout.classify_layout_product_list);
    }
}
