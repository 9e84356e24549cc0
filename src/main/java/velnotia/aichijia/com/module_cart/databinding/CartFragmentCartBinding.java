/*
 * Abstract binding for the cart_fragment_cart layout. It holds a final reference to each ID'd view
 * in that layout and a bindable CartViewListModel, which the concrete subclass writes into those
 * views. Callers get an instance from the static inflate overloads, which inflate the layout and
 * build the binding. They can also call bind, which wraps a view that is already inflated. Both
 * paths go through ViewDataBinding, and the overloads with no component argument pass
 * DataBindingUtil's default component. After creation the caller sets the model with setViewModel,
 * and the subclass schedules the view updates and carries them out.
 */
package velnotia.aichijia.com.module_cart.databinding;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.CartViewListModel;

public abstract class CartFragmentCartBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final ImageView checkAll;
    @NonNull
    public final GifImageView gifView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llPriceData;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlIsBuyVip;
    @NonNull
    public final RecyclerView rvShopCart;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView titleTextview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCreatVipMoney;
    @NonNull
    public final TextView tvDiscountsDetail;
    @NonNull
    public final TextView tvManage;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvVipPrice;
    @Bindable
    protected CartViewListModel mViewModel;

    /**
     * Receives views that the subclass has already found and cast, and stores them as given.
     * _localFieldCount tells the ViewDataBinding base how many observable slots the subclass will
     * register.
     */
    protected CartFragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAdd, Button btnCommit, ImageView checkAll, GifImageView gifView, ImageView img,
        ImageView ivBack, LinearLayout llPriceData, RelativeLayout rlBottom,
        RelativeLayout rlIsBuyVip, RecyclerView rvShopCart, SmartRefreshLayout smartRefreshLayout,
        TextView titleTextview, Toolbar toolbar, TextView tvCreatVipMoney,
        TextView tvDiscountsDetail, TextView tvManage, TextView tvOriginalPrice,
        TextView tvVipPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnCommit = btnCommit;
        this.checkAll = checkAll;
        this.gifView = gifView;
        this.img = img;
        this.ivBack = ivBack;
        this.llPriceData = llPriceData;
        this.rlBottom = rlBottom;
        this.rlIsBuyVip = rlIsBuyVip;
        this.rvShopCart = rvShopCart;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleTextview = titleTextview;
        this.toolbar = toolbar;
        this.tvCreatVipMoney = tvCreatVipMoney;
        this.tvDiscountsDetail = tvDiscountsDetail;
        this.tvManage = tvManage;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvVipPrice = tvVipPrice;
    }

    /**
     * Implemented by the subclass, so that assigning a model also marks the views for rebinding.
     */
    public abstract void setViewModel(@Nullable CartViewListModel viewModel);

    @Nullable
    public CartViewListModel getViewModel() {
        // Null until setViewModel has been called, or after it was called with null.
        return mViewModel;
    }

    @NonNull
    public static CartFragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; without it, a non-null
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form that takes an explicit binding component. inflateInternal inflates
        // R.layout.cart_fragment_cart and builds the binding for the resulting view.
        return ViewDataBinding.<CartFragmentCartBinding>inflateInternal(inflater, R.layout.cart_fragment_cart, root, attachToRoot, component);
    }
    @NonNull
    public static CartFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CartFragmentCartBinding>inflateInternal(inflater, R.layout.cart_fragment_cart, null, false, component);
    }
    /**
     * The view passed in must come from cart_fragment_cart, because the lookup below is keyed by
     * that layout id.
     */
    public static CartFragmentCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartFragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base class's bind, which is looked up by this layout id.
        return (CartFragmentCartBinding)bind(component, view, R.layout.cart_fragment_cart);
    }
}
