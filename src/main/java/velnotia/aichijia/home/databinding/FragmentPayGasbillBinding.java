/*
 * Holds typed references to the 22 id-bearing views of the gas-bill layout and to its bindable
 * view model, and offers static factories that return a binding of this type. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_pay_gasbill. The bind overloads attach to a view that was already inflated
 * from that layout. The overloads without a component argument pass DataBindingUtil's default
 * component, and a concrete subclass supplies the views and implements setViewModel.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.PayGasbillViewModel;

public abstract class FragmentPayGasbillBinding extends ViewDataBinding {
    /**
     * The view fields are public and final, so callers read them directly, for example
     * binding.acetAccount.getText(), and cannot replace them after construction.
     */
    public final AppCompatEditText acetAccount;
    public final AppCompatEditText acetAccountNumbers;
    public final AppCompatImageView acivAddress;
    public final AppCompatImageView acivAddress2;
    public final AppCompatImageView acivAddressDizhi;
    public final AppCompatTextView actvAccount;
    public final AppCompatTextView actvAccountNumbers;
    public final AppCompatTextView actvAddress;
    public final AppCompatTextView actvAddress2;
    public final AppCompatTextView actvAddressDizhi;
    public final AppCompatTextView actvAddressHint;
    public final AppCompatTextView actvAddressHint2;
    public final AppCompatTextView actvAddressHintDizhi;
    public final AppCompatTextView actvDiscount;
    public final AppCompatTextView actvInstruction;
    public final AppCompatTextView actvSubmit;
    public final RelativeLayout dizhiLayout;
    public final AppCompatImageView ivBack;
    public final LinearLayoutCompat llcContent;
    public final RecyclerView rv;
    public final AppCompatTextView title;
    public final Toolbar toolbar;
    @Bindable
    protected PayGasbillViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The views arrive
     * in field order and are stored without checks.
     */
    protected FragmentPayGasbillBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , AppCompatEditText acetAccount
        , AppCompatEditText acetAccountNumbers
        , AppCompatImageView acivAddress
        , AppCompatImageView acivAddress2
        , AppCompatImageView acivAddressDizhi
        , AppCompatTextView actvAccount
        , AppCompatTextView actvAccountNumbers
        , AppCompatTextView actvAddress
        , AppCompatTextView actvAddress2
        , AppCompatTextView actvAddressDizhi
        , AppCompatTextView actvAddressHint
        , AppCompatTextView actvAddressHint2
        , AppCompatTextView actvAddressHintDizhi
        , AppCompatTextView actvDiscount
        , AppCompatTextView actvInstruction
        , AppCompatTextView actvSubmit
        , RelativeLayout dizhiLayout
        , AppCompatImageView ivBack
        , LinearLayoutCompat llcContent
        , RecyclerView rv
        , AppCompatTextView title
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acetAccount = acetAccount;
        this.acetAccountNumbers = acetAccountNumbers;
        this.acivAddress = acivAddress;
        this.acivAddress2 = acivAddress2;
        this.acivAddressDizhi = acivAddressDizhi;
        this.actvAccount = actvAccount;
        this.actvAccountNumbers = actvAccountNumbers;
        this.actvAddress = actvAddress;
        this.actvAddress2 = actvAddress2;
        this.actvAddressDizhi = actvAddressDizhi;
        this.actvAddressHint = actvAddressHint;
        this.actvAddressHint2 = actvAddressHint2;
        this.actvAddressHintDizhi = actvAddressHintDizhi;
        this.actvDiscount = actvDiscount;
        this.actvInstruction = actvInstruction;
        this.actvSubmit = actvSubmit;
        this.dizhiLayout = dizhiLayout;
        this.ivBack = ivBack;
        this.llcContent = llcContent;
        this.rv = rv;
        this.title = title;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(PayGasbillViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored; this is null before the first call.
     */
    public PayGasbillViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component; with attachToRoot true the inflated view is added to root, and
     * with false root only supplies layout parameters.
     */
    public static FragmentPayGasbillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayGasbillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the gas-bill layout under root and builds the binding for it,
        // and the result is cast to this type.
        return (FragmentPayGasbillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_gasbill, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the new root view is detached and layout parameters from a
     * parent are not applied.
     */
    public static FragmentPayGasbillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayGasbillBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Same as the parentless overload but with an explicit component; root is null and
        // attachToRoot is false.
        return (FragmentPayGasbillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_gasbill, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists in the hierarchy instead of inflating a new one, using the
     * default component.
     */
    public static FragmentPayGasbillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayGasbillBinding bind(View view, Object bindingComponent) {
        // The layout id tells the base class which binding class to build for the view; the result
        // is cast to this type.
        return (FragmentPayGasbillBinding)bind(bindingComponent, view, R.layout.fragment_pay_gasbill);
    }
}
