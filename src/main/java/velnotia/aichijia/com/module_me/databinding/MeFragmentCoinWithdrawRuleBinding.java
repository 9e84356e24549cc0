/*
 * Declares the binding type for the coin-withdraw rule page. It exposes the rule TextView as a
 * public final field and holds the bindable view model. The static inflate and bind overloads load
 * me_fragment_coin_withdraw_rule through the data binding library. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one, so every path ends in inflateInternal or bind with the same layout id. A subclass
 * must supply setViewModel.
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
import velnotia.aichijia.com.module_me.viewModel.CoinWithdrawRuleViewModel;

/**
 * Binding base for me_fragment_coin_withdraw_rule: the rule text loaded from the server.
 */
public abstract class MeFragmentCoinWithdrawRuleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;
    /**
     * getViewModel returns this field unchanged, so it stays null until a subclass stores a model.
     */
    @Bindable
    protected CoinWithdrawRuleViewModel mViewModel;

    protected MeFragmentCoinWithdrawRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setViewModel(@Nullable CoinWithdrawRuleViewModel viewModel);

    @Nullable
    public CoinWithdrawRuleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentCoinWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to produce layout parameters for the new
        // view, and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeFragmentCoinWithdrawRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin_withdraw_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attaching means the root's layout attributes have no container to
        // be resolved against.
        return (MeFragmentCoinWithdrawRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin_withdraw_rule, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinWithdrawRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinWithdrawRuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result the library returns for this layout id is cast to this type.
        return (MeFragmentCoinWithdrawRuleBinding) bind(bindingComponent, view, R.layout.me_fragment_coin_withdraw_rule);
    }
}
