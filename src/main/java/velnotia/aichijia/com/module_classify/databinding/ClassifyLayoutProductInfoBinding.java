/*
 * Holds typed references to the views of the classify_layout_product_info layout that it names,
 * along with the ClassifyProductInfoViewModel attached to that layout, so screen code can reach
 * them without looking views up by id. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * object they return is a subclass, and its constructor passes the found views to the protected
 * constructor here. That constructor stores each view once in a final field. The view model is
 * stored separately by setViewModel and read back through getViewModel.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.lib_common.view.widget.MyRatingBar;
import com.evteza.lib_common.view.widget.rclayout.RCRelativeLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.weavey.loading.lib.LoadingLayout;
import com.youth.banner.Banner;

import velnotia.aichijia.com.module_classify.viewModel.ClassifyProductInfoViewModel;

/**
 * The class is abstract, so setViewModel and the inherited binding work come from a subclass, and
 * instances are obtained through the static factories.
 */
public abstract class ClassifyLayoutProductInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView ivAdvert;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final ImageView ivGroupIcon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShare2;

    @NonNull
    public final ImageView ivT;

    @NonNull
    public final ImageView ivTt;

    @NonNull
    public final LinearLayout llGroupBuyPrice;

    @NonNull
    public final LinearLayout llOpenList;

    @NonNull
    public final LinearLayout llVipPrice;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final NestedScrollView myScroll;

    @NonNull
    public final MyRatingBar rbStar;

    @NonNull
    public final RCRelativeLayout rcGroupLayout;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlBuyVip;

    @NonNull
    public final RelativeLayout rlCart;

    @NonNull
    public final RelativeLayout rlChooseParameter;

    @NonNull
    public final RelativeLayout rlChooseSpecs;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlGroupInfo;

    @NonNull
    public final RelativeLayout rlGroupLayout;

    @NonNull
    public final RelativeLayout rlOpenMore;

    @NonNull
    public final RelativeLayout rlScrollOneTitle1;

    @NonNull
    public final RelativeLayout rlScrollOneTitle2;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvOpen;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddCart;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCanShu;

    @NonNull
    public final TextView tvCart;

    @NonNull
    public final TextView tvCartGoods;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvGoGroup;

    @NonNull
    public final TextView tvGroupBuyPrice;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvGroupNum;

    @NonNull
    public final TextView tvGroupOprice;

    @NonNull
    public final TextView tvGroupPrice;

    @NonNull
    public final TextView tvGroupSuccessNum;

    @NonNull
    public final TextView tvJoinGroup;

    @NonNull
    public final TextView tvKeFu;

    @NonNull
    public final TextView tvMoreComment;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenNum;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSalesVolume;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvXuanZe;

    @NonNull
    public final BridgeWebView webView;

    @Bindable
    protected ClassifyProductInfoViewModel mViewModel;

    /**
     * Arguments arrive in the same order as the field declarations above. Many neighbours share a
     * type: ten ImageView, twelve RelativeLayout and twenty-two TextView parameters. Swapping two
     * same-typed arguments still compiles but puts, for example, ivBack2's view into the ivBack
     * field. Any change to this list must be matched in the subclass call.
     */
    protected ClassifyLayoutProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , Banner banner
        , CoordinatorLayout coordinatorLayout
        , ImageView ivAdvert
        , ImageView ivAvatar
        , ImageView ivBack
        , ImageView ivBack2
        , ImageView ivGroupIcon
        , ImageView ivIcon
        , ImageView ivShare
        , ImageView ivShare2
        , ImageView ivT
        , ImageView ivTt
        , LinearLayout llGroupBuyPrice
        , LinearLayout llOpenList
        , LinearLayout llVipPrice
        , LoadingLayout loadingLayout
        , NestedScrollView myScroll
        , MyRatingBar rbStar
        , RCRelativeLayout rcGroupLayout
        , RelativeLayout rlBottom
        , RelativeLayout rlBuyVip
        , RelativeLayout rlCart
        , RelativeLayout rlChooseParameter
        , RelativeLayout rlChooseSpecs
        , RelativeLayout rlContent
        , RelativeLayout rlGroupInfo
        , RelativeLayout rlGroupLayout
        , RelativeLayout rlOpenMore
        , RelativeLayout rlScrollOneTitle1
        , RelativeLayout rlScrollOneTitle2
        , RelativeLayout rlTop
        , RecyclerView rvComment
        , RecyclerView rvOpen
        , Toolbar toolbar
        , TextView tvAddCart
        , TextView tvBuy
        , TextView tvCanShu
        , TextView tvCart
        , TextView tvCartGoods
        , TextView tvFreight
        , TextView tvGoGroup
        , TextView tvGroupBuyPrice
        , TextView tvGroupName
        , TextView tvGroupNum
        , TextView tvGroupOprice
        , TextView tvGroupPrice
        , TextView tvGroupSuccessNum
        , TextView tvJoinGroup
        , TextView tvKeFu
        , TextView tvMoreComment
        , TextView tvName
        , TextView tvOpenNum
        , TextView tvProductName
        , TextView tvSalesVolume
        , TextView tvTitle
        , TextView tvXuanZe
        , BridgeWebView webView
    ) {
        // The base class is set up first; _localFieldCount tells it how many observable fields the
        // subclass will track, and _bindingComponent is the component handed down from the
        // factory.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments are one to one, and none reads another field, so their order does not
        // matter.
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAdvert = ivAdvert;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivGroupIcon = ivGroupIcon;
        this.ivIcon = ivIcon;
        this.ivShare = ivShare;
        this.ivShare2 = ivShare2;
        this.ivT = ivT;
        this.ivTt = ivTt;
        this.llGroupBuyPrice = llGroupBuyPrice;
        this.llOpenList = llOpenList;
        this.llVipPrice = llVipPrice;
        this.loadingLayout = loadingLayout;
        this.myScroll = myScroll;
        this.rbStar = rbStar;
        this.rcGroupLayout = rcGroupLayout;
        this.rlBottom = rlBottom;
        this.rlBuyVip = rlBuyVip;
        this.rlCart = rlCart;
        this.rlChooseParameter = rlChooseParameter;
        this.rlChooseSpecs = rlChooseSpecs;
        this.rlContent = rlContent;
        this.rlGroupInfo = rlGroupInfo;
        this.rlGroupLayout = rlGroupLayout;
        this.rlOpenMore = rlOpenMore;
        this.rlScrollOneTitle1 = rlScrollOneTitle1;
        this.rlScrollOneTitle2 = rlScrollOneTitle2;
        this.rlTop = rlTop;
        this.rvComment = rvComment;
        this.rvOpen = rvOpen;
        this.toolbar = toolbar;
        this.tvAddCart = tvAddCart;
        this.tvBuy = tvBuy;
        this.tvCanShu = tvCanShu;
        this.tvCart = tvCart;
        this.tvCartGoods = tvCartGoods;
        this.tvFreight = tvFreight;
        this.tvGoGroup = tvGoGroup;
        this.tvGroupBuyPrice = tvGroupBuyPrice;
        this.tvGroupName = tvGroupName;
        this.tvGroupNum = tvGroupNum;
        this.tvGroupOprice = tvGroupOprice;
        this.tvGroupPrice = tvGroupPrice;
        this.tvGroupSuccessNum = tvGroupSuccessNum;
        this.tvJoinGroup = tvJoinGroup;
        this.tvKeFu = tvKeFu;
        this.tvMoreComment = tvMoreComment;
        this.tvName = tvName;
        this.tvOpenNum = tvOpenNum;
        this.tvProductName = tvProductName;
        this.tvSalesVolume = tvSalesVolume;
        this.tvTitle = tvTitle;
        this.tvXuanZe = tvXuanZe;
        this.webView = webView;
    }

    /**
     * A null argument is allowed, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable ClassifyProductInfoViewModel viewModel);

    @Nullable
    public ClassifyProductInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is whatever was registered with
     * DataBindingUtil.setDefaultComponent and may be null. With attachToRoot true the new
     * hierarchy is added to root; with false, root only supplies layout parameters for the
     * layout's top view.
     */
    @NonNull
    public static ClassifyLayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object and passes this layout's id straight to
     * inflateInternal, so the binding returned always belongs to classify_layout_product_info.
     */
    @NonNull
    @Deprecated
    public static ClassifyLayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ClassifyLayoutProductInfoBinding>inflateInternal(inflater, velnotia.aichijia.com.module_classify.R.layout.classify_layout_product_info, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the layout's top view gets no parent layout parameters and is attached
     * nowhere, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ClassifyLayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument inflate with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ClassifyLayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ClassifyLayoutProductInfoBinding>inflateInternal(inflater, velnotia.aichijia.com.module_classify.R.layout.classify_layout_product_info, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from classify_layout_product_info, using the default component.
     */
    public static ClassifyLayoutProductInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If the view already carries a binding, DataBindingUtil returns that existing one instead of
     * building another; the cast assumes the view came from this layout.
     */
    @Deprecated
    public static ClassifyLayoutProductInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ClassifyLayoutProductInfoBinding)bind(bindingComponent, view, velnotia.aichijia.com.module_classify.R.layout.classify_layout_product_info);
    }
}
