/*
 * Declares the binding type for the coin screen's layout: final references to a toolbar with back
 * image and title, a tab row holding two text views, and a ViewPagerSlide, plus a bindable view
 * model. Callers get an instance from the static inflate or bind factories. The overloads without
 * a component use DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads,
 * which inflate or bind R.layout.me_fragment_coin. A subclass supplies setViewModel, and
 * getViewModel returns whatever that last stored.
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
import velnotia.aichijia.com.module_me.viewModel.CoinViewModel;

public abstract class MeFragmentCoinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCoinGet;
    @NonNull
    public final android.widget.TextView tvCoinLost;
    @NonNull
    public final com.evteza.lib_common.view.widget.ViewPagerSlide viewpager;
    /**
     * Null until a subclass's setViewModel stores a view model.
     */
    @Bindable
    protected CoinViewModel mViewModel;

    protected MeFragmentCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llTab
        , android.widget.TextView title
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvCoinGet
        , android.widget.TextView tvCoinLost
        , com.evteza.lib_common.view.widget.ViewPagerSlide viewpager
        ) {
        // The parent receives the component, the root and the count of observable fields before
        // the seven view references are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llTab = llTab;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCoinGet = tvCoinGet;
        this.tvCoinLost = tvCoinLost;
        this.viewpager = viewpager;
    }
    public abstract void setViewModel(@Nullable CoinViewModel viewModel);

    @Nullable
    public CoinViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the layout is attached to root, and a
        // null root leaves it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates me_fragment_coin and casts the result. The cast is valid because that layout id
        // maps to a subclass of this type.
        return (MeFragmentCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so it uses the overload that inflates with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached layout whose root gets no layout params from
        // a parent.
        return (MeFragmentCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_coin, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentCoinBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentCoinBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Maps an already inflated view through the me_fragment_coin layout id, so the view must
        // come from that layout.
        return (MeFragmentCoinBinding) bind(bindingComponent, view, R.layout.me_fragment_coin);
    }
}
