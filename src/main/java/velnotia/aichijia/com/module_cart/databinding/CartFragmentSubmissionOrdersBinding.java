/*
 * Exposes the views of the cart_fragment_submission_orders layout as public final fields, together
 * with two bindable variables: a SubmissionOrdersBean model and a SubmissionOrdersViewModel.
 * Callers get an instance from inflate, which inflates the layout and lets the data binding
 * library build the concrete subclass, or from bind, which wraps a view already inflated from that
 * layout. The protected constructor is handed every view the subclass has already found by id, and
 * it only stores them, so the fields are fixed once construction ends. The variable setters are
 * abstract, and the getters return whatever the subclass last stored.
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
import velnotia.aichijia.com.module_cart.viewModel.SubmissionOrdersViewModel;

/**
 * The class is abstract with a protected constructor, so instances come only through a subclass
 * that locates the views and passes them in.
 */
public abstract class CartFragmentSubmissionOrdersBinding extends ViewDataBinding {
  /**
   * The field shares its type's simple name; Java keeps the two apart because type names and
   * variable names live in separate namespaces.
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
   * The toolbar is typed as a plain View, so any toolbar-specific call needs a cast first.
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
  public final TextView tvVipNoPostage;

  @Bindable
  protected SubmissionOrdersBean mModel;

  @Bindable
  protected SubmissionOrdersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. A caller must pass the
   * views in this parameter order, which differs from the slot order the subclass uses to find
   * them.
   */
  protected CartFragmentSubmissionOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout LoadingLayout, Button btnCommit, CheckBox checkVip,
      EditText etMsg, EditText etSuperCoinUse, ImageView ivAddress, ImageView ivGoAddress,
      ImageView ivProveCard, ImageView ivVipIcon, LinearLayout llUseCoin, LinearLayout llVipDiscount,
      LinearLayout llVipNoPostage, LinearLayout llVipPrice, RelativeLayout rlBottom,
      RelativeLayout rlBuyVipTips, RelativeLayout rlEditAddress, RelativeLayout rlNoAddress,
      RecyclerView ryShops, CheckBox switchBtn, View toolbar, TextView tvAddress,
      TextView tvBottomVipDiscount, TextView tvCoin, TextView tvConsignee, TextView tvExtraPostage,
      TextView tvGoodsTotal, TextView tvNoAddress, TextView tvPhoneNum, TextView tvPostage,
      TextView tvSavePrice, TextView tvTotalMoney, TextView tvUseCoinTips,
      TextView tvUserBuyAgreement, TextView tvVipAgreement, TextView tvVipDiscount,
      TextView tvVipNoPostage) {
    // super runs first, and the base class records the component and the root before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvVipNoPostage = tvVipNoPostage;
  }

  /**
   * The subclass decides what setting the model does; the getter below only reads the stored field
   * back.
   */
  public abstract void setModel(@Nullable SubmissionOrdersBean model);

  @Nullable
  public SubmissionOrdersBean getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable SubmissionOrdersViewModel viewModel);

  @Nullable
  public SubmissionOrdersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload uses the default binding component. With attachToRoot true, the inflated layout
   * is added to root; with a null root, the layout gets no parent layout params.
   */
  @NonNull
  public static CartFragmentSubmissionOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CartFragmentSubmissionOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library created for that
    // layout, cast to this type.
    return ViewDataBinding.<CartFragmentSubmissionOrdersBinding>inflateInternal(inflater, R.layout.cart_fragment_submission_orders, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentSubmissionOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates to the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CartFragmentSubmissionOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartFragmentSubmissionOrdersBinding>inflateInternal(inflater, R.layout.cart_fragment_submission_orders, null, false, component);
  }

  /**
   * The view must come from this layout, because the lookup goes by
   * R.layout.cart_fragment_submission_orders.
   */
  @NonNull
  public static CartFragmentSubmissionOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CartFragmentSubmissionOrdersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (CartFragmentSubmissionOrdersBinding)bind(component, view, R.layout.cart_fragment_submission_orders);
  }
}
