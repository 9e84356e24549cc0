/*
 * Declares the binding type for the coin-record layout. It holds final references to a coin total
 * text, a withdraw text, start and end time rows with their texts, a RecyclerView and an image
 * view, plus a bindable view model. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate or
 * bind R.layout.me_fragment_coin_record and cast the result to this type. Subclasses implement
 * setViewModel, which is what fills mViewModel for getViewModel.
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
import velnotia.aichijia.com.module_me.viewModel.CoinRecordViewModel;

public abstract class MeFragmentCoinRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivEarnCoin;
    @NonNull
    public final android.widget.LinearLayout llEndTime;
    @NonNull
    public final android.widget.LinearLayout llStartTime;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvCoinNum;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvWithdraw;
    /**
     * Holds whatever the subclass's setViewModel last stored, or null before any call.
     */
    @Bindable
    protected CoinRecordViewModel mViewModel;

    protected MeFragmentCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEarnCoin
        , android.widget.LinearLayout llEndTime
        , android.widget.LinearLayout llStartTime
        , android.support.v7.widget.RecyclerView rv
        , android.widget.TextView tvCoinNum
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvWithdraw
        ) {
        // The parent call comes first, as Java requires, and sets up tracking for _localFieldCount
        // observable fields. The eight view references are stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEarnCoin = ivEarnCoin;
        this.llEndTime = llEndTime;
        this.llStartTime = llStartTime;
        this.rv = rv;
        this.tvCoinNum = tvCoinNum;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvWithdraw = tvWithdraw;
    }
    public abstract void setViewModel(@Nullable CoinRecordViewModel viewModel);

    @Nullable
    public CoinRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true adds the layout to root, and a
        // null root leaves it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates me_fragment_coin_record with the given component. The cast holds because that
        // layout id maps to a subclass of this type.
        return (MeFragmentCoinRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this ends in the overload that inflates with a null root and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false gives a detached layout whose root has no layout params from a
        // parent.
        return (MeFragmentCoinRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin_record, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinRecordBinding bind(@NonNull android.view.View view) {
        // Fills in the default component for binding a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinRecordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view through the me_fragment_coin_record layout id, so the view must
        // have been inflated from that layout.
        return (MeFragmentCoinRecordBinding) bind(bindingComponent, view, R.layout.me_fragment_coin_record);
    }
}
