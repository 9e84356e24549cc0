/*
 * Declares the binding type for the coin withdrawal layout. It holds final references to a bank
 * name text, a bank icon, an EditText for the amount, and text views for withdraw-all, next, info
 * and rule, plus a bindable view model. The static inflate and bind overloads without a component
 * use DataBindingUtil.getDefaultComponent() and pass on to the deprecated overloads. Those
 * overloads inflate or bind R.layout.me_fragment_coin_withdraw and cast the result to this type. A
 * subclass implements setViewModel, which stores the value getViewModel returns.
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
import velnotia.aichijia.com.module_me.viewModel.CoinWithdrawViewModel;

public abstract class MeFragmentCoinWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bankName;
    @NonNull
    public final android.widget.EditText etMoney;
    @NonNull
    public final android.widget.ImageView ivBankIc;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvWithdrawAll;
    @NonNull
    public final android.widget.TextView tvWithdrawInfo;
    @NonNull
    public final android.widget.TextView tvWithdrawRule;
    /**
     * Null until a subclass's setViewModel stores a view model.
     */
    @Bindable
    protected CoinWithdrawViewModel mViewModel;

    protected MeFragmentCoinWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bankName
        , android.widget.EditText etMoney
        , android.widget.ImageView ivBankIc
        , android.widget.TextView tvNext
        , android.widget.TextView tvWithdrawAll
        , android.widget.TextView tvWithdrawInfo
        , android.widget.TextView tvWithdrawRule
        ) {
        // The parent is set up with the component, the root and the number of observable fields
        // before the seven views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankName = bankName;
        this.etMoney = etMoney;
        this.ivBankIc = ivBankIc;
        this.tvNext = tvNext;
        this.tvWithdrawAll = tvWithdrawAll;
        this.tvWithdrawInfo = tvWithdrawInfo;
        this.tvWithdrawRule = tvWithdrawRule;
    }
    public abstract void setViewModel(@Nullable CoinWithdrawViewModel viewModel);

    @Nullable
    public CoinWithdrawViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. attachToRoot true adds the layout to root, and a null
        // root leaves it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates me_fragment_coin_withdraw and casts the result. The cast is valid because that
        // layout id maps to a subclass of this type.
        return (MeFragmentCoinWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent, so it goes through the overload that inflates with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached layout whose root gets no layout params from
        // a parent.
        return (MeFragmentCoinWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin_withdraw, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinWithdrawBinding bind(@NonNull android.view.View view) {
        // Uses the default component to bind a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinWithdrawBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The me_fragment_coin_withdraw layout id decides how the view is mapped, so the view must
        // have been inflated from that layout.
        return (MeFragmentCoinWithdrawBinding) bind(bindingComponent, view, R.layout.me_fragment_coin_withdraw);
    }
}
