/*
 * Gives typed access to the views of the fragment_product_category_main layout and to the
 * ProductCategoryMainViewModel bound to it. Every static inflate and bind method ends in
 * ViewDataBinding, which builds the binding class registered for that layout id. That class looks
 * up the views and passes them into the protected constructor. The view fields are final, so they
 * are fixed at that point. The subclass's setViewModel stores the view model in mViewModel, and
 * getViewModel reads it back.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.viewmodel.ProductCategoryMainViewModel;

public abstract class FragmentProductCategoryMainBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actvDiscount;
    @NonNull
    public final AppCompatTextView actvInstruction;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayoutCompat llcContent;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written only through setViewModel in the subclass. It stays null until a caller sets it.
     */
    @Bindable
    protected ProductCategoryMainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The view arguments
     * arrive in the order the concrete class casts them from its bindings array.
     */
    protected FragmentProductCategoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView actvDiscount, AppCompatTextView actvInstruction, AppCompatImageView ivBack, LinearLayoutCompat llcContent, RecyclerView rvList, AppCompatTextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actvDiscount = actvDiscount;
        this.actvInstruction = actvInstruction;
        this.ivBack = ivBack;
        this.llcContent = llcContent;
        this.rvList = rvList;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ProductCategoryMainViewModel viewModel);

    @Nullable
    public ProductCategoryMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProductCategoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductCategoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentProductCategoryMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_category_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProductCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductCategoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentProductCategoryMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_category_main, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an already inflated fragment_product_category_main layout. The
     * cast assumes the binding returned is for that layout.
     */
    public static FragmentProductCategoryMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductCategoryMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentProductCategoryMainBinding) bind(bindingComponent, view, R.layout.fragment_product_category_main);
    }
}
