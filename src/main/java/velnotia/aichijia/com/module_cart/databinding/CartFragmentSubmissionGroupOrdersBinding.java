/*
 * Declares the typed views and two bindable variables, a SubmissionGroupOrdersViewModel and a
 * SubmissionOrdersBean, for the group-order submission fragment layout. The inflate and bind
 * factories load cart_fragment_submission_group_orders through ViewDataBinding with the default
 * component and cast the result to this type. The subclass supplies both setters and the 37 views.
 * Callers reach the views directly through the public final fields, which are fixed once the
 * constructor returns.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.lib_common.shop_model.SubmissionOrdersBean;
import com.weavey.loading.lib.LoadingLayout;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.SubmissionGroupOrdersViewModel;

public abstract class CartFragmentSubmissionGroupOrdersBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SubmissionGroupOrdersViewModel mViewModel;
    /**
     * The second bindable variable; the subclass treats it as its single observable local field.
     */
    @Bindable
    protected SubmissionOrdersBean mModel;

    /**
     * This field has the same simple name as its type. Where a name could mean either, Java picks
     * the field, so inside this class LoadingLayout followed by a dot means this view, and the
     * library type must be written with its full package name.
     */
    @NonNull
    public final LoadingLayout LoadingLayout;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final CheckBox checkVip;
    @NonNull
    public final EditText etMsg;
    @NonNull
    public final EditText etSuperCoinUse;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivGoAddress;
    @NonNull
    public final ImageView ivProveCard;
    @NonNull
    public final ImageView ivVipIcon;
    @NonNull
    public final LinearLayout llUseCoin;
    @NonNull
    public final LinearLayout llVipDiscount;
    @NonNull
    public final LinearLayout llVipNoPostage;
    @NonNull
    public final LinearLayout llVipPrice;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlBuyVipTips;
    @NonNull
    public final RelativeLayout rlEditAddress;
    @NonNull
    public final RelativeLayout rlNoAddress;
    @NonNull
    public final RecyclerView ryShops;
    @NonNull
    public final CheckBox switchBtn;
    /**
     * Declared only as View, so callers must cast it to use anything beyond the View API.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBottomVipDiscount;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvConsignee;
    @NonNull
    public final TextView tvExtraPostage;
    @NonNull
    public final TextView tvGoodsTotal;
    @NonNull
    public final TextView tvNoAddress;
    @NonNull
    public final TextView tvPhoneNum;
    @NonNull
    public final TextView tvPostage;
    @NonNull
    public final TextView tvSavePrice;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final TextView tvUseCoinTips;
    @NonNull
    public final TextView tvUserBuyAgreement;
    @NonNull
    public final TextView tvVipAgreement;
    @NonNull
    public final TextView tvVipDiscount;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipNoPostage;
    /**
     * Receives the views in field order, not layout order, so the subclass reorders its slots when
     * it calls this constructor.
     */
    protected CartFragmentSubmissionGroupOrdersBinding(Object bindingComponent, View root, int localFieldCount
        , LoadingLayout LoadingLayout
        , Button btnCommit
        , CheckBox checkVip
        , EditText etMsg
        , EditText etSuperCoinUse
        , ImageView ivAddress
        , ImageView ivGoAddress
        , ImageView ivProveCard
        , ImageView ivVipIcon
        , LinearLayout llUseCoin
        , LinearLayout llVipDiscount
        , LinearLayout llVipNoPostage
        , LinearLayout llVipPrice
        , RelativeLayout rlBottom
        , RelativeLayout rlBuyVipTips
        , RelativeLayout rlEditAddress
        , RelativeLayout rlNoAddress
        , RecyclerView ryShops
        , CheckBox switchBtn
        , View toolbar
        , TextView tvAddress
        , TextView tvBottomVipDiscount
        , TextView tvCoin
        , TextView tvConsignee
        , TextView tvExtraPostage
        , TextView tvGoodsTotal
        , TextView tvNoAddress
        , TextView tvPhoneNum
        , TextView tvPostage
        , TextView tvSavePrice
        , TextView tvTotalMoney
        , TextView tvUseCoinTips
        , TextView tvUserBuyAgreement
        , TextView tvVipAgreement
        , TextView tvVipDiscount
        , TextView tvVipName
        , TextView tvVipNoPostage
) {
        // localFieldCount comes from the subclass, which passes 1 so that the model can be
        // observed.
        super(bindingComponent, root, localFieldCount);
        this.LoadingLayout = LoadingLayout;
        this.btnCommit = btnCommit;
        this.checkVip = checkVip;
        this.etMsg = etMsg;
        this.etSuperCoinUse = etSuperCoinUse;
        this.ivAddress = ivAddress;
        this.ivGoAddress = ivGoAddress;
        this.ivProveCard = ivProveCard;
        this.ivVipIcon = ivVipIcon;
        this.llUseCoin = llUseCoin;
        this.llVipDiscount = llVipDiscount;
        this.llVipNoPostage = llVipNoPostage;
        this.llVipPrice = llVipPrice;
        this.rlBottom = rlBottom;
        this.rlBuyVipTips = rlBuyVipTips;
        this.rlEditAddress = rlEditAddress;
        this.rlNoAddress = rlNoAddress;
        this.ryShops = ryShops;
        this.switchBtn = switchBtn;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvBottomVipDiscount = tvBottomVipDiscount;
        this.tvCoin = tvCoin;
        this.tvConsignee = tvConsignee;
        this.tvExtraPostage = tvExtraPostage;
        this.tvGoodsTotal = tvGoodsTotal;
        this.tvNoAddress = tvNoAddress;
        this.tvPhoneNum = tvPhoneNum;
        this.tvPostage = tvPostage;
        this.tvSavePrice = tvSavePrice;
        this.tvTotalMoney = tvTotalMoney;
        this.tvUseCoinTips = tvUseCoinTips;
        this.tvUserBuyAgreement = tvUserBuyAgreement;
        this.tvVipAgreement = tvVipAgreement;
        this.tvVipDiscount = tvVipDiscount;
        this.tvVipName = tvVipName;
        this.tvVipNoPostage = tvVipNoPostage;
    }
    /**
     * Abstract, so the concrete class decides how a new view model is stored; getViewModel only
     * reads the field.
     */
    public abstract void setViewModel(@Nullable SubmissionGroupOrdersViewModel ViewModel);
    @Nullable
    public SubmissionGroupOrdersViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract like setViewModel; getModel returns the last model stored, or null if none has been
     * set.
     */
    public abstract void setModel(@Nullable SubmissionOrdersBean Model);
    @Nullable
    public SubmissionOrdersBean getModel() {
        return mModel;
    }
    /**
     * root and attachToRoot behave as in LayoutInflater.inflate; the binding's root is the
     * inflated layout root.
     */
    @NonNull
    public static CartFragmentSubmissionGroupOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets callers supply their own binding component; the non-deprecated overloads pass the
     * default one here.
     */
    @NonNull
    @Deprecated
    public static CartFragmentSubmissionGroupOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CartFragmentSubmissionGroupOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment_submission_group_orders, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must attach the returned root.
     */
    @NonNull
    public static CartFragmentSubmissionGroupOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentSubmissionGroupOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CartFragmentSubmissionGroupOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment_submission_group_orders,
                        null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from this fragment layout; the result is cast to this type.
     */
    @NonNull
    public static CartFragmentSubmissionGroupOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartFragmentSubmissionGroupOrdersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CartFragmentSubmissionGroupOrdersBinding)bind(bindingComponent, view, R.layout.cart_fragment_submission_group_orders);
    }
}
