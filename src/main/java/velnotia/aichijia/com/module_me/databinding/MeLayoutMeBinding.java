/*
 * Declares typed, final handles to the 45 views of the me_layout_me layout together with a
 * bindable MeViewModel slot, and offers static inflate and bind entry points that resolve to this
 * type. Every inflate overload ends in ViewDataBinding.inflateInternal with me_layout_me, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id. The non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent() as the binding component. Views are assigned only
 * in the constructor, so a subclass such as MeLayoutMeBindingImpl must find each view and pass it
 * in parameter order, and it must also implement setViewModel.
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

import velnotia.aichijia.com.module_me.viewModel.MeViewModel;

/**
 * Callers reach the views through these public fields. Fields and constructor parameters are
 * listed in the same alphabetical order, and a subclass must follow that order when passing views.
 */
public abstract class MeLayoutMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actionAvatar;
  @NonNull
  public final android.support.constraint.ConstraintLayout clGarena;
  @NonNull
  public final android.support.constraint.ConstraintLayout clOrder;
  /**
   * Typed as GifImageView rather than ImageView, so its GIF-specific methods can be called without
   * a cast.
   */
  @NonNull
  public final pl.droidsonroids.gif.GifImageView gifView;
  /**
   * The five iv-prefixed order-status fields from here to ivAwaitReceiptGoods are TextViews, not
   * ImageViews, and code using them must treat them as text views.
   */
  @NonNull
  public final android.widget.TextView ivAfterService;
  @NonNull
  public final android.widget.TextView ivAwaitDeliverGoods;
  @NonNull
  public final android.widget.TextView ivAwaitEvaluate;
  @NonNull
  public final android.widget.TextView ivAwaitPay;
  @NonNull
  public final android.widget.TextView ivAwaitReceiptGoods;
  @NonNull
  public final android.widget.ImageView ivBackground;
  @NonNull
  public final android.widget.ImageView ivBarHead;
  @NonNull
  public final android.widget.ImageView ivDiCoinAdd;
  @NonNull
  public final android.widget.ImageView ivMeVip;
  @NonNull
  public final android.widget.ImageView ivMsg;
  @NonNull
  public final android.widget.ImageView ivSetting;
  @NonNull
  public final android.widget.ImageView ivTiCoinAdd;
  @NonNull
  public final android.widget.ImageView ivUnLoginTip;
  @NonNull
  public final android.widget.LinearLayout llArriveAtCash;
  @NonNull
  public final android.widget.LinearLayout llCashWith;
  @NonNull
  public final android.widget.LinearLayout llNumberOfCoupons;
  @NonNull
  public final android.widget.LinearLayout llSign;
  @NonNull
  public final android.widget.LinearLayout llUserName;
  /**
   * modelRv and rv are two separate RecyclerViews, and each needs its own adapter and layout
   * manager from the caller before it shows items.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView modelRv;
  @NonNull
  public final android.support.v4.widget.NestedScrollView myScroll;
  /**
   * Typed as lib_common's RedPacketView, so its own methods can be called without a cast.
   */
  @NonNull
  public final com.evteza.lib_common.view.widget.RedPacketView redPacketsView;
  @NonNull
  public final android.widget.RelativeLayout rlPersonalInfo;
  @NonNull
  public final android.widget.RelativeLayout rlRedPackets;
  @NonNull
  public final android.support.v7.widget.RecyclerView rv;
  /**
   * In MeLayoutMeBindingImpl this field is filled from slot 0, the entry mapBindings reserves for
   * the layout root.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvAllOrder;
  @NonNull
  public final android.widget.TextView tvBarTitle;
  @NonNull
  public final android.widget.TextView tvBuyVip;
  @NonNull
  public final android.widget.TextView tvDiXianCoin;
  @NonNull
  public final android.widget.TextView tvMarkerAfterService;
  @NonNull
  public final android.widget.TextView tvMarkerDeliverGoods;
  @NonNull
  public final android.widget.TextView tvMarkerWaitEvaluate;
  /**
   * In the Impl slot table each tvMarker field sits right after its order-status view: for
   * example, ivAwaitPay is slot 26 and tvMarkerWaitPay is slot 27.
   */
  @NonNull
  public final android.widget.TextView tvMarkerWaitPay;
  @NonNull
  public final android.widget.TextView tvMarkerWaitReceipt;
  @NonNull
  public final android.widget.TextView tvMyOrder;
  @NonNull
  public final android.widget.TextView tvNumberOfCoupons;
  @NonNull
  public final android.widget.TextView tvTiXianCoin;
  @NonNull
  public final android.widget.TextView tvUserName;
  @NonNull
  public final android.widget.TextView tvVip;
  @NonNull
  public final android.widget.TextView tvVipTime;
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * MeLayoutMeBindingImpl passes 0. The views arrive already cast by the caller and are stored
   * unchanged.
   */
  protected MeLayoutMeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView actionAvatar
    , android.support.constraint.ConstraintLayout clGarena
    , android.support.constraint.ConstraintLayout clOrder
    , pl.droidsonroids.gif.GifImageView gifView
    , android.widget.TextView ivAfterService
    , android.widget.TextView ivAwaitDeliverGoods
    , android.widget.TextView ivAwaitEvaluate
    , android.widget.TextView ivAwaitPay
    , android.widget.TextView ivAwaitReceiptGoods
    , android.widget.ImageView ivBackground
    , android.widget.ImageView ivBarHead
    , android.widget.ImageView ivDiCoinAdd
    , android.widget.ImageView ivMeVip
    , android.widget.ImageView ivMsg
    , android.widget.ImageView ivSetting
    , android.widget.ImageView ivTiCoinAdd
    , android.widget.ImageView ivUnLoginTip
    , android.widget.LinearLayout llArriveAtCash
    , android.widget.LinearLayout llCashWith
    , android.widget.LinearLayout llNumberOfCoupons
    , android.widget.LinearLayout llSign
    , android.widget.LinearLayout llUserName
    , android.support.v7.widget.RecyclerView modelRv
    , android.support.v4.widget.NestedScrollView myScroll
    , com.evteza.lib_common.view.widget.RedPacketView redPacketsView
    , android.widget.RelativeLayout rlPersonalInfo
    , android.widget.RelativeLayout rlRedPackets
    , android.support.v7.widget.RecyclerView rv
    , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
    , android.support.v7.widget.Toolbar toolbar
    , android.widget.TextView tvAllOrder
    , android.widget.TextView tvBarTitle
    , android.widget.TextView tvBuyVip
    , android.widget.TextView tvDiXianCoin
    , android.widget.TextView tvMarkerAfterService
    , android.widget.TextView tvMarkerDeliverGoods
    , android.widget.TextView tvMarkerWaitEvaluate
    , android.widget.TextView tvMarkerWaitPay
    , android.widget.TextView tvMarkerWaitReceipt
    , android.widget.TextView tvMyOrder
    , android.widget.TextView tvNumberOfCoupons
    , android.widget.TextView tvTiXianCoin
    , android.widget.TextView tvUserName
    , android.widget.TextView tvVip
    , android.widget.TextView tvVipTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAvatar = actionAvatar;
    this.clGarena = clGarena;
    this.clOrder = clOrder;
    this.gifView = gifView;
    this.ivAfterService = ivAfterService;
    this.ivAwaitDeliverGoods = ivAwaitDeliverGoods;
    this.ivAwaitEvaluate = ivAwaitEvaluate;
    this.ivAwaitPay = ivAwaitPay;
    this.ivAwaitReceiptGoods = ivAwaitReceiptGoods;
    this.ivBackground = ivBackground;
    this.ivBarHead = ivBarHead;
    this.ivDiCoinAdd = ivDiCoinAdd;
    this.ivMeVip = ivMeVip;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.ivTiCoinAdd = ivTiCoinAdd;
    this.ivUnLoginTip = ivUnLoginTip;
    this.llArriveAtCash = llArriveAtCash;
    this.llCashWith = llCashWith;
    this.llNumberOfCoupons = llNumberOfCoupons;
    this.llSign = llSign;
    this.llUserName = llUserName;
    this.modelRv = modelRv;
    this.myScroll = myScroll;
    this.redPacketsView = redPacketsView;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlRedPackets = rlRedPackets;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvAllOrder = tvAllOrder;
    this.tvBarTitle = tvBarTitle;
    this.tvBuyVip = tvBuyVip;
    this.tvDiXianCoin = tvDiXianCoin;
    this.tvMarkerAfterService = tvMarkerAfterService;
    this.tvMarkerDeliverGoods = tvMarkerDeliverGoods;
    this.tvMarkerWaitEvaluate = tvMarkerWaitEvaluate;
    this.tvMarkerWaitPay = tvMarkerWaitPay;
    this.tvMarkerWaitReceipt = tvMarkerWaitReceipt;
    this.tvMyOrder = tvMyOrder;
    this.tvNumberOfCoupons = tvNumberOfCoupons;
    this.tvTiXianCoin = tvTiXianCoin;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Implemented by the subclass. In MeLayoutMeBindingImpl it only stores the model and schedules
   * no rebind.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeLayoutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MeLayoutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes inflateInternal returns the binding registered for me_layout_me.
    return (MeLayoutMeBinding)ViewDataBinding.inflateInternal(inflater, velnotia.aichijia.com.module_me.R.layout.me_layout_me, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MeLayoutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MeLayoutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MeLayoutMeBinding)ViewDataBinding.inflateInternal(inflater, velnotia.aichijia.com.module_me.R.layout.me_layout_me, null, false, bindingComponent);
  }
  @NonNull
  public static MeLayoutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MeLayoutMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed so ViewDataBinding can build the binding that matches me_layout_me,
    // so the view must come from that layout.
    return (MeLayoutMeBinding)bind(bindingComponent, view, velnotia.aichijia.com.module_me.R.layout.me_layout_me);
  }
}
