/*
 * Declares the binding type for the withdraw-success page. Four TextViews for the bank, the coin
 * count, the amount and the confirm button are public final fields that the constructor sets once.
 * The bindable view model is read back through getViewModel. The static inflate and bind overloads
 * load me_fragment_coin_withdraw_success. The ones without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones, which call inflateInternal or
 * bind with this layout id. A subclass provides setViewModel and the four views, in the
 * constructor's parameter order.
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
import velnotia.aichijia.com.module_me.viewModel.CoinWithdrawSuccessModel;

/**
 * Binding base for me_fragment_coin_withdraw_success: amount, coins spent, bank and confirm button.
 */
public abstract class MeFragmentCoinWithdrawSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bankName;
    @NonNull
    public final android.widget.TextView coinNum;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @Bindable
    protected CoinWithdrawSuccessModel mViewModel;

    /**
     * The views arrive in alphabetical field order (bankName, coinNum, money, tvConfirm). A
     * subclass must keep this order when it passes views from its slot array, or each field gets
     * the wrong view.
     */
    protected MeFragmentCoinWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bankName
        , android.widget.TextView coinNum
        , android.widget.TextView money
        , android.widget.TextView tvConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankName = bankName;
        this.coinNum = coinNum;
        this.money = money;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Abstract so that the subclass decides how the model is stored and whether storing it
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CoinWithdrawSuccessModel viewModel);

    @Nullable
    public CoinWithdrawSuccessModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentCoinWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return (MeFragmentCoinWithdrawSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin_withdraw_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MeFragmentCoinWithdrawSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin_withdraw_success, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinWithdrawSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result the library returns for this layout id is cast to this type.
        return (MeFragmentCoinWithdrawSuccessBinding) bind(bindingComponent, view, R.layout.me_fragment_coin_withdraw_success);
    }
}
