/*
 * Gives code typed, non-null access to the logistics information layout, including a toolbar, an
 * image, four text views and a MyVerticalStepView, plus a bindable LogisticsInformationViewModel
 * slot. A subclass passes the found views to the constructor, which fixes them in public final
 * fields. The inflate methods create the layout and its binding in one step, and bind wraps a view
 * tree already inflated from this layout. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones that take one.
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
import velnotia.aichijia.com.module_me.viewModel.LogisticsInformationViewModel;

/**
 * Binding base for me_fragment_logistics_information: toolbar, parcel, waybill number with copy,
 * carrier, phone and the step view.
 */
public abstract class MeFragmentLogisticsInformationBinding extends ViewDataBinding {
    /**
     * Each of the seven view fields is set only in the constructor and keeps pointing at the same
     * view afterwards.
     */
    @NonNull
    public final android.widget.ImageView ivShop;
    @NonNull
    public final velnotia.aichijia.com.module_me.widget.MyVerticalStepView myStepView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvExpress;
    @NonNull
    public final android.widget.TextView tvOrderNum;
    @NonNull
    public final android.widget.TextView tvPhone;
    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns what was stored.
     */
    @Bindable
    protected LogisticsInformationViewModel mViewModel;

    /**
     * Parameters follow the fields' alphabetical order; four of them are TextViews (tvCopy,
     * tvExpress, tvOrderNum, tvPhone), so a reordered call compiles but puts text in the wrong
     * view.
     */
    protected MeFragmentLogisticsInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivShop
        , velnotia.aichijia.com.module_me.widget.MyVerticalStepView myStepView
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvCopy
        , android.widget.TextView tvExpress
        , android.widget.TextView tvOrderNum
        , android.widget.TextView tvPhone
        ) {
        // The local field count goes straight to ViewDataBinding before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShop = ivShop;
        this.myStepView = myStepView;
        this.toolbar = toolbar;
        this.tvCopy = tvCopy;
        this.tvExpress = tvExpress;
        this.tvOrderNum = tvOrderNum;
        this.tvPhone = tvPhone;
    }

    /**
     * The subclass implements this and decides whether storing the view model also refreshes the
     * views.
     */
    public abstract void setViewModel(@Nullable LogisticsInformationViewModel viewModel);

    @Nullable
    public LogisticsInformationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result matches calling the deprecated four-argument
        // overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeFragmentLogisticsInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_logistics_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the caller to add the root to a
        // container.
        return (MeFragmentLogisticsInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_logistics_information, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentLogisticsInformationBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentLogisticsInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id me_fragment_logistics_information selects the binding class for the given
        // view, and the result is cast to this type.
        return (MeFragmentLogisticsInformationBinding) bind(bindingComponent, view, R.layout.me_fragment_logistics_information);
    }
}
