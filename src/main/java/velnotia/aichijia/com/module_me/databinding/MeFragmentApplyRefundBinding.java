/*
 * Base type for the refund-application binding. It holds the ten views with ids in the layout as
 * public final fields and keeps the ApplyRefundViewModel under the bindable viewModel property.
 * Callers obtain an instance through the static inflate or bind factories, which all resolve to
 * R.layout.me_fragment_apply_refund. The concrete subclass decides how setViewModel is recorded.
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
import velnotia.aichijia.com.module_me.viewModel.ApplyRefundViewModel;

/**
 * Binding base for me_fragment_apply_refund: the ordered product, refund reason, remark, pictures
 * and commit button.
 */
public abstract class MeFragmentApplyRefundBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.ImageView ivShop;
    @NonNull
    public final android.widget.LinearLayout llRefundReason;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPt;
    @NonNull
    public final android.widget.TextView tvAttribute;
    @NonNull
    public final android.widget.TextView tvPayMoney;
    @NonNull
    public final android.widget.TextView tvPicCount;
    @NonNull
    public final android.widget.TextView tvRefundReason;
    @NonNull
    public final android.widget.TextView tvShopName;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as last stored, or null
     * before any call.
     */
    @Bindable
    protected ApplyRefundViewModel mViewModel;

    /**
     * The subclass passes the views in this exact parameter order, so adding or reordering a view
     * means changing both constructors together.
     */
    protected MeFragmentApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCommit
        , android.widget.EditText etRemark
        , android.widget.ImageView ivShop
        , android.widget.LinearLayout llRefundReason
        , android.support.v7.widget.RecyclerView rvPt
        , android.widget.TextView tvAttribute
        , android.widget.TextView tvPayMoney
        , android.widget.TextView tvPicCount
        , android.widget.TextView tvRefundReason
        , android.widget.TextView tvShopName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etRemark = etRemark;
        this.ivShop = ivShop;
        this.llRefundReason = llRefundReason;
        this.rvPt = rvPt;
        this.tvAttribute = tvAttribute;
        this.tvPayMoney = tvPayMoney;
        this.tvPicCount = tvPicCount;
        this.tvRefundReason = tvRefundReason;
        this.tvShopName = tvShopName;
    }

    /**
     * Abstract so each concrete binding chooses how storing the model affects rebinds.
     */
    public abstract void setViewModel(@Nullable ApplyRefundViewModel viewModel);

    @Nullable
    public ApplyRefundViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take a custom binding component; the non-deprecated ones pass
        // DataBindingUtil's default instead.
        return (MeFragmentApplyRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_apply_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MeFragmentApplyRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_apply_refund, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentApplyRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentApplyRefundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MeFragmentApplyRefundBinding) bind(bindingComponent, view, R.layout.me_fragment_apply_refund);
    }
}
