/*
 * Holds the six views the everyday-sign fragment works with as public final fields, plus a
 * SignViewModel reference. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.me_fragment_everyday_sign. The object
 * returned is a concrete subclass that fills these fields through the protected constructor.
 * getViewModel returns whatever the subclass's setViewModel last stored.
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
import velnotia.aichijia.com.module_me.viewModel.SignViewModel;

/**
 * Binding base for me_fragment_everyday_sign: sign list, fading toolbar, floating classify bar and
 * back-to-top button.
 */
public abstract class MeFragmentEverydaySignBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivMoveTop;
    @NonNull
    public final android.widget.RelativeLayout rlClassify;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvClassify;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSign;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Null until setViewModel, or setVariable with BR.viewModel, is called.
     */
    @Bindable
    protected SignViewModel mViewModel;

    /**
     * Views arrive by position, so this parameter order must match the cast order in the subclass
     * constructor. _localFieldCount is the number of observable fields the subclass tracks, 0
     * there.
     */
    protected MeFragmentEverydaySignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivMoveTop
        , android.widget.RelativeLayout rlClassify
        , android.support.v7.widget.RecyclerView rvClassify
        , android.support.v7.widget.RecyclerView rvSign
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMoveTop = ivMoveTop;
        this.rlClassify = rlClassify;
        this.rvClassify = rvClassify;
        this.rvSign = rvSign;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentEverydaySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app set one on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEverydaySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root. The
        // cast holds because the library returns the binding class registered for this layout.
        return (MeFragmentEverydaySignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_everyday_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentEverydaySignBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the next overload but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEverydaySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root's layout params from a parent are not applied, and
        // the caller must attach the returned root itself.
        return (MeFragmentEverydaySignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_everyday_sign, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentEverydaySignBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEverydaySignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root inflated from me_fragment_everyday_sign, or the cast to this
        // type will not hold.
        return (MeFragmentEverydaySignBinding) bind(bindingComponent, view, R.layout.me_fragment_everyday_sign);
    }
}
