/*
 * Holds typed references to the 22 id-bearing views of the water-bill layout plus its bindable
 * view model, and offers the static entry points that return a binding of this type. Calling
 * inflate creates the views from R.layout.fragment_pay_waterbill via
 * ViewDataBinding.inflateInternal. Calling bind wraps a view already inflated from that layout.
 * The overloads without a component fill in DataBindingUtil's default component. A concrete
 * subclass passes the views to the constructor and implements setViewModel.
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
import velnotia.aichijia.home.viewmodel.PayWaterbillViewModel;

public abstract class FragmentPayWaterbillBinding extends ViewDataBinding {
    /**
     * Public final view fields let fragments reach widgets such as acetAccountNumbers without
     * findViewById; they are assigned once in the constructor.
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
    protected PayWaterbillViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; each view
     * parameter is copied straight into the field of the same name.
     */
    protected FragmentPayWaterbillBinding(Object _bindingComponent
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
    public abstract void setViewModel(PayWaterbillViewModel viewModel);
    /**
     * Gives back the last value passed to setViewModel, or null if none was set.
     */
    public PayWaterbillViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Delegates with the default component; attachToRoot decides whether the inflated view is
     * added to root or root only provides layout parameters.
     */
    public static FragmentPayWaterbillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayWaterbillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates fragment_pay_waterbill and creates its binding, and the result
        // is cast to this type.
        return (FragmentPayWaterbillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_waterbill, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflation: the resulting root view is not attached anywhere and gets no layout
     * parameters from a parent.
     */
    public static FragmentPayWaterbillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayWaterbillBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Explicit-component form of the parentless inflate, passing a null root and attachToRoot
        // false.
        return (FragmentPayWaterbillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_waterbill, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from the water-bill layout instead of inflating again, using
     * the default component.
     */
    public static FragmentPayWaterbillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayWaterbillBinding bind(View view, Object bindingComponent) {
        // Passing the layout id lets the base class pick the binding class for this view before
        // the cast to this type.
        return (FragmentPayWaterbillBinding)bind(bindingComponent, view, R.layout.fragment_pay_waterbill);
    }
}
