/*
 * Exposes the views of one special-topic grid cell as typed fields: the product image, a small
 * icon, the name, the VIP price and the original price. inflate creates a new cell and bind wraps
 * a cell that already exists. The short overloads add DataBindingUtil's default component, and the
 * deprecated ones pass home_rv_item_special_list to ViewDataBinding and cast what it returns. The
 * five fields are set once, in the constructor.
 */
package velnotia.aichijia.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.home.R;

/**
 * Abstract binding for home_rv_item_special_list, one grid cell of a special topic.
 */
public abstract class HomeRvItemSpecialListBinding extends android.databinding.ViewDataBinding {

    /**
     * Subclasses call this with views they found in the cell's tree, in the parameter order shown
     * here.
     */
    protected HomeRvItemSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivProduct
        , android.widget.TextView tvOriginalPrice
        , android.widget.TextView tvProductName
        , android.widget.TextView tvVipPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivProduct = ivProduct;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvProductName = tvProductName;
        this.tvVipPrice = tvVipPrice;
    }
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvVipPrice;
    /**
     * Inside an adapter, pass the RecyclerView as root with attachToRoot false, so the cell gets
     * the list's layout parameters without being added to it.
     */
    public static HomeRvItemSpecialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeRvItemSpecialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout id resolves to a subclass of this type.
        return (HomeRvItemSpecialListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_rv_item_special_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Forwards with the default component and ends in a null parent, so the returned cell is
     * detached and has no parent-derived layout parameters.
     */
    public static HomeRvItemSpecialListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeRvItemSpecialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HomeRvItemSpecialListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_rv_item_special_list, null, false, bindingComponent);
    }
    /**
     * Takes a view already inflated from the cell layout, using the default component.
     */
    public static HomeRvItemSpecialListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeRvItemSpecialListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding that ViewDataBinding resolves for the view is cast to this type.
        return (HomeRvItemSpecialListBinding)bind(bindingComponent, view, R.layout.home_rv_item_special_list);
    }
}
