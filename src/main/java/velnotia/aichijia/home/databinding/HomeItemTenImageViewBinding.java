/*
 * Declares the typed handle for the home_item_ten_image_view layout: one final RecyclerView,
 * tenRecycler, and a bindable HomeBean model. The static inflate overloads and bind resolve the
 * layout id through ViewDataBinding and cast the result to this type, leaving setModel to the
 * concrete subclass.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.bean.HomeBean;

public abstract class HomeItemTenImageViewBinding extends android.databinding.ViewDataBinding {

    /**
     * Model slot read by getModel and written only through the subclass's setModel.
     */
    @Bindable
    protected HomeBean mModel;

    protected HomeItemTenImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView tenRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the constructor argument and final afterwards.
        this.tenRecycler = tenRecycler;
    }
    public final android.support.v7.widget.RecyclerView tenRecycler;
    public HomeBean getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable HomeBean model) ;

    public static HomeItemTenImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeItemTenImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout id maps to a subclass of this type; another
        // layout would throw ClassCastException.
        return (HomeItemTenImageViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_item_ten_image_view, root, attachToRoot, bindingComponent);
    }
    public static HomeItemTenImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeItemTenImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the view gets no parent layout params.
        return (HomeItemTenImageViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_item_ten_image_view, null, false, bindingComponent);
    }
    public static HomeItemTenImageViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeItemTenImageViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from this same layout for the cast to
        // succeed.
        return (HomeItemTenImageViewBinding)bind(bindingComponent, view, R.layout.home_item_ten_image_view);
    }
}
