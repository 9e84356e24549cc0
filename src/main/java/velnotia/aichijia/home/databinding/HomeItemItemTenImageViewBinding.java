/*
 * Declares the typed handle for the home_item_item_ten_image_view layout, whose one exposed view
 * is the ImageView actionMallEntryOperate, together with a bindable HomeTenImageBean model. Every
 * static inflate and bind overload resolves through ViewDataBinding with that layout id and casts
 * to this type. The concrete setModel is left to the subclass, which loads the model's image into
 * the view.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.bean.HomeTenImageBean;

public abstract class HomeItemItemTenImageViewBinding extends android.databinding.ViewDataBinding {

    /**
     * Model slot; getModel returns it, while the subclass's setModel writes it and requests a
     * rebind.
     */
    @Bindable
    protected HomeTenImageBean mModel;

    /**
     * The ImageView is the layout's root view; the subclass passes bindings slot 0 here.
     */
    protected HomeItemItemTenImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionMallEntryOperate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMallEntryOperate = actionMallEntryOperate;
    }
    public final android.widget.ImageView actionMallEntryOperate;
    public HomeTenImageBean getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable HomeTenImageBean model) ;

    public static HomeItemItemTenImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeItemItemTenImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout id maps to a subclass of this type; another
        // layout would throw ClassCastException.
        return (HomeItemItemTenImageViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_item_item_ten_image_view, root, attachToRoot, bindingComponent);
    }
    public static HomeItemItemTenImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeItemItemTenImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the view gets no parent layout params.
        return (HomeItemItemTenImageViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_item_item_ten_image_view, null, false, bindingComponent);
    }
    public static HomeItemItemTenImageViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeItemItemTenImageViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view from this same layout instead of inflating one.
        return (HomeItemItemTenImageViewBinding)bind(bindingComponent, view, R.layout.home_item_item_ten_image_view);
    }
}
