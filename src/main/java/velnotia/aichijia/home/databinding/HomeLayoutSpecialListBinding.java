/*
 * Exposes the special-topic page's views as typed fields and offers static ways to get a binding
 * for that layout. The inflate overloads build new views from the layout, and bind wraps views
 * that were already inflated. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. Those twins pass the layout id to
 * ViewDataBinding, which creates the concrete subclass and casts it to this type. Only the
 * constructor writes the six view fields, so they never change during a binding's life.
 */
package velnotia.aichijia.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.home.R;

/**
 * Abstract binding for home_layout_special_list: title bar (back, title, share), the topic banner
 * and its product list.
 */
public abstract class HomeLayoutSpecialListBinding extends android.databinding.ViewDataBinding {

    /**
     * Only subclasses call this, after finding the six views in the inflated tree;
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to ViewDataBinding.
     */
    protected HomeLayoutSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBanner
        , android.widget.ImageView ivShare
        , android.support.v7.widget.RecyclerView rv
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivShare = ivShare;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Even with attachToRoot false, a non-null root supplies the layout parameters of the new root
     * view.
     */
    public static HomeLayoutSpecialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeLayoutSpecialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks which layout is inflated, and the cast relies on that layout's
        // binding being of this type.
        return (HomeLayoutSpecialListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_special_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Forwards with the default component; the two-argument form then passes a null parent and
     * false, so the result is detached.
     */
    public static HomeLayoutSpecialListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeLayoutSpecialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned root carries no parent-derived layout parameters.
        return (HomeLayoutSpecialListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_special_list, null, false, bindingComponent);
    }
    /**
     * Meant for a view inflated from home_layout_special_list; the binding found for it is cast to
     * this type.
     */
    public static HomeLayoutSpecialListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeLayoutSpecialListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (HomeLayoutSpecialListBinding)bind(bindingComponent, view, R.layout.home_layout_special_list);
    }
}
