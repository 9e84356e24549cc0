/*
 * Backs a product detail screen: it fills bound text fields, views and popups from several remote
 * calls and sends taps to other screens by route string. The caller must call getData after
 * construction; its zipped pair of product requests fills productInfo, and that is followed by a
 * fixed chain: getProductAttribute, then getComment, then initProductData and a share-info
 * request. The fields productInfo, attributesMin, attributes, attribute, product and sku are
 * filled in that order, and the click handlers check product before they open a popup. The SKU
 * popup reports its choice back through an EventBus MasterEvent, which updates sku and productNum.
 * Those values are then used by later popups and by the group-buy pages.
 */
package velnotia.aichijia.com.module_classify.viewModel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import cn.trinea.android.common.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.FirstComment;
import com.evteza.lib_common.shop_model.GroupBuyJoinInfoBean;
import com.evteza.lib_common.shop_model.GroupBuyOpenListBean;
import com.evteza.lib_common.shop_model.ProductAttribute;
import com.evteza.lib_common.shop_model.ProductInfo;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.sku.bean.Product;
import com.evteza.lib_common.sku.bean.Sku;
import com.evteza.lib_common.sku.bean.SkuAttribute;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DialogUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.SpannableStringUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.evteza.lib_common.view.widget.GlideImageLoader;
import com.evteza.lib_common.view.widget.PopupContactService;
import com.evteza.lib_common.view.widget.PopupVipBuy;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.internal.LinkedTreeMap;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingLayout;
import com.youth.banner.transformer.DefaultTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.ClassifyProductInfoPicAdapter;
import velnotia.aichijia.com.module_classify.adapter.GroupBuyOpenAdapter;
import velnotia.aichijia.com.module_classify.bean.Parameter;
import velnotia.aichijia.com.module_classify.bean.RxProductInfo;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductInfoBinding;
import velnotia.aichijia.com.module_classify.view.ShopInfoParameterPopup;
import velnotia.aichijia.com.module_classify.view.ShopInfoSkuPopup;

/**
 * Implements the constant interfaces so their keys can be used directly. It serves as the item
 * click listener for both group-buy list adapters: the inline list and the list in the dialog.
 */
public class ClassifyProductInfoViewModel extends BaseViewModel implements BundleKey, EventConstant, AppConstant, HawkConstant, BaseQuickAdapter.OnItemClickListener {
    private ClassifyProductInfoPicAdapter mAdapter;
    /**
     * Built once in the constructor from the sold-out layout. getData hands it to ImmersionBar
     * when the empty page is shown, so that toolbar gets the status-bar padding.
     */
    private final Toolbar emptyToolbar;
    private ClassifyLayoutProductInfoBinding mBinding;
    private ShopInfoSkuPopup shopInfoSkuPopup;
    private ProductInfo productInfo;
    private ProductInfo.AttributesMinBean attributesMin;
    private List<ProductAttribute.AttributesBean> attributes;
    private List<ProductAttribute.AttributeBean> attribute;
    private String productId;
    private String storageId;
    private List<Parameter> parameterList;
    private ShopInfoParameterPopup shopInfoParameterPopup;
    /**
     * Quantity chosen in the SKU popup. It starts at 1 and is replaced by each SHOP_SKU_SELECTED
     * event. It is passed to every ShopInfoSkuPopup and shown in the sAttributes label.
     */
    private int productNum = 1;
    /**
     * Filled only by a successful getShareInfo or getGroupShareInfo response. Until then shareImg
     * is null, and the share button does nothing.
     */
    private String shareLink, shareTitle, shareContent, shareImg;
    /**
     * Read from the arguments with a default of 1. Most branches test only type == 1 and treat any
     * other value as group mode. The share request after comments checks 1 and 3 explicitly, so
     * any other value gets no share info.
     */
    private int type = 1;//1普通商品，3参团商品
    private DialogUtil openListDialog;
    /**
     * Null until getOpenList succeeds. onItemClick indexes into it with the adapter position, so
     * both open-list adapters must be built from this same list.
     */
    private List<GroupBuyOpenListBean> openList;
    /**
     * Built by initProductData only after the attribute and comment requests succeed. Until then
     * the spec, add-to-cart, buy and open-group taps do nothing, and the group detail page
     * receives a null product.
     */
    private Product product;
    /**
     * Current SKU choice. getProductAttribute first derives it from attributesMin, and
     * SHOP_SKU_SELECTED replaces it. It is passed to the popups and to the group detail page.
     */
    private Sku sku;
    private String level;
    private String baseUrl;
    /**
     * Observable fields read by the data-bound layout. Setting one updates its bound view on the
     * next binding pass.
     */
    public ObservableField<String> sVipPrice = new ObservableField<>();
    public ObservableField<String> sOriginalPrice = new ObservableField<>();
    public ObservableField<String> sDifferentialPrice = new ObservableField<>();
    public ObservableField<String> sProductName = new ObservableField<>();
    public ObservableField<String> sLogisticsLeft = new ObservableField<>();
    public ObservableField<String> sLogisticsRight = new ObservableField<>();
    public ObservableField<String> sSalesVolume = new ObservableField<>();
    public ObservableField<String> totalComment = new ObservableField<>();
    public ObservableField<String> sName = new ObservableField<>();
    public ObservableField<String> sCommentTime = new ObservableField<>();
    public ObservableField<String> sComment = new ObservableField<>();
    public ObservableField<String> sParameter = new ObservableField<>();
    public ObservableField<String> sAttributes = new ObservableField<>();
    public ObservableField<String> sActivityPrice = new ObservableField<>();
    public ObservableField<String> sAlonePrice = new ObservableField<>();
    public ObservableField<String> sSales = new ObservableField<>();
    /**
     * Holds a View visibility constant, not a flag. It starts at GONE, so the comment block stays
     * hidden until getComment finds at least one comment.
     */
    public ObservableField<Integer> isComment = new ObservableField<>(View.GONE);
    public ObservableField<Boolean> isGroup = new ObservableField<>(false);
    public GroupBuyOpenAdapter openAdapter;
    BaseFragment mBaseFragment;
    PopupVipBuy popupVipBuy;
    private PopupContactService popupContactService;
    private boolean listenersInitialized;

    /**
     * Order matters here: the bus is registered first, and teardown is tied to the fragment
     * lifecycle. Then the loading and empty pages are set up, arguments are read, taps are wired
     * and the cart badge is requested. Product data is not loaded here; getData does that.
     */
    public ClassifyProductInfoViewModel(BaseFragment baseFragment, ClassifyProductInfoPicAdapter mAdapter, ClassifyLayoutProductInfoBinding mBinding) {

        this.mBaseFragment = baseFragment;
        this.mAdapter = mAdapter;
        this.mBinding = mBinding;
        EventBus.getDefault().register(this);
        // Only DESTROY acts. Unregistering stops the bus from holding this instance and delivering
        // events to dead views. dispose() drops every subscription added through addDisposable,
        // including all the click streams.
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));

        // 4: loading
        mBinding.loadingLayout.setStatus(LoadingLayout.Loading);

        // The layout is inflated without a parent, so its root layout params are not applied.
        // LoadingLayout receives the view as its empty page.
        View emptyView = LayoutInflater.from(mBaseFragment.getContext()).inflate(R.layout.view_empty_product_soldout, null);
        // Each button on the empty page pops this fragment before it navigates, so the sold-out
        // screen is not left on the back stack.
        emptyView.findViewById(R.id.tv_back_main).setOnClickListener(v -> {
            mBaseFragment.pop();
            AppUtil.backToTarget(mBaseFragment, "/main/MainFragment");
        });
        emptyView.findViewById(R.id.tv_go_comment).setOnClickListener(v -> {
            mBaseFragment.pop();
            AppUtil.goClass();
        });
        TextView centerTextView = (TextView) emptyView.findViewById(R.id.title_textview);
        emptyToolbar = (Toolbar) emptyView.findViewById(R.id.toolbar);
        emptyToolbar.setNavigationIcon(R.mipmap.ic_back_white);
        emptyToolbar.setNavigationOnClickListener(view -> mBaseFragment.pop());
        centerTextView.setText("商品详情");
        mBinding.loadingLayout.setEmptyPage(emptyView);

        // initView must run before initListener so that productId and type are set. The click
        // lambdas read those fields when the tap happens, not when they are created.
        initView();
        initListener();
        remindCount();
    }

    /**
     * Also called again on the "login" event, so it has to tolerate repeated runs. Logged-out
     * users and non-VIP users see the buy-VIP bar. When a login exists but AppUtil returns no user
     * model, the method returns early and skips the WebView setup below as well.
     */
    private void initView() {
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            productId = arguments.getString("Key_Product_Id");
            type = arguments.getInt("Key_Product_Type", 1);

        }
        if (isLogin()) {
            //添加登陆判断，如果登陆判断是否VIP
            if (AppUtil.getUserModel() == null) {
                return;
            }
            if (isVip()) {
                //隐藏弹框
                mBinding.rlBuyVip.setVisibility(View.GONE);
            } else {
                //如果不是VIP显示开通VIP
                mBinding.rlBuyVip.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.rlBuyVip.setVisibility(View.VISIBLE);
        }

        // Keeps the WebView from taking focus on touch, so the page around it is not scrolled to
        // the embedded content.
        mBinding.webView.setFocusableInTouchMode(false);
        mBinding.webView.requestFocus();
        // The bridge client is tied to this WebView instance, which lets the jsbridge library
        // handle its messages from the page.
        mBinding.webView.setWebViewClient(new H5WebViewClient(mBaseFragment.getContext(), mBinding.webView));

        WebSettings settings = mBinding.webView.getSettings();
        String userAgentString = settings.getUserAgentString();
        // The page receives the device's default user agent with ";casapp" appended. If this runs
        // again, the suffix is appended again.
        settings.setUserAgentString(userAgentString + ";casapp");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With wide viewport and overview mode, a desktop-width page scales to fit the screen.
        // LOAD_DEFAULT uses the normal HTTP cache rules.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources, such as images,
        // instead of blocking all mixed content.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * The "login" event calls this method again; the click subscriptions are only added the first
     * time.
     */
    private void initListener() {
        if (listenersInitialized) {
            return;
        }
        listenersInitialized = true;
        // The product id is read when the tap happens. A tap before initView has set it would open
        // the comment list with a null id.
        addDisposable(RxView.clicks(mBinding.tvMoreComment)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Bundle b = new Bundle();
                    b.putString("Key_GoClassifyProductCommentListFragment_ProductId", productId);
                    mBaseFragment.start("/classify/ClassifyProductCommentListFragment", b);
                }));
        // A logged-in user gets the VIP purchase popup, with this screen's route passed in.
        // Otherwise the user is sent to login with the same route.
        addDisposable(RxView.clicks(mBinding.rlBuyVip)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (isLogin()) {
                        popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/classify/ClassifyProductInfoFragment");
                        popupVipBuy.setOutSideDismiss(true);
                        popupVipBuy.showPopupWindow();
                    } else {
                        goLogin(mBaseFragment, "/classify/ClassifyProductInfoFragment");
                    }
                }));
        // Passes the same mode value, 20000, as the buy button, while add-to-cart passes 20002.
        // The popup receives the current sku and quantity, so it opens on the last choice.
        addDisposable(RxView.clicks(mBinding.rlChooseSpecs)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (isLogin()) {
                        if (ObjectHelper.isNotEmpty(product)) {
                            shopInfoSkuPopup = new ShopInfoSkuPopup(mBaseFragment, product, sku, 20000, productNum);
                            shopInfoSkuPopup.setOutSideDismiss(true);
                            shopInfoSkuPopup.showPopupWindow();
                        }
                    } else {
                        goLogin(mBaseFragment, "/classify/ClassifyProductInfoFragment");
                    }
                }));
        // parameterList is rebuilt by setInfoData. While it is empty this row is hidden anyway,
        // and a tap does nothing.
        addDisposable(RxView.clicks(mBinding.rlChooseParameter)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (isLogin()) {
                        if (ObjectHelper.isNotEmpty(parameterList)) {
                            shopInfoParameterPopup = new ShopInfoParameterPopup(mBaseFragment.getContext(), parameterList);
                            shopInfoParameterPopup.setOutSideDismiss(true);
                            shopInfoParameterPopup.showPopupWindow();
                        }
                    } else {
                        goLogin(mBaseFragment, "/classify/ClassifyProductInfoFragment");

                    }
                }));
        // Contact-service popup: it needs no login and no product data, so it works before any
        // request finishes.
        addDisposable(RxView.clicks(mBinding.tvKeFu)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    popupContactService = new PopupContactService(mBaseFragment.getContext());
                    popupContactService.setOutSideDismiss(true);
                    popupContactService.showPopupWindow();
                }));
        addDisposable(RxView.clicks(mBinding.tvCart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (isLogin()) {
                        // Starts the cart from the parent fragment when there is one, so the cart
                        // is pushed onto the parent's stack instead of this child's.
                        BaseFragment pf = (BaseFragment) mBaseFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isProductInfo", true);
                        bundle.putInt("type", 20);
                        if (pf == null) {
                            mBaseFragment.start("/cart/CartFragment", bundle);
                        } else {
                            pf.start("/cart/CartFragment", bundle);
                        }
                    } else {
                        goLogin(mBaseFragment, "/classify/ClassifyProductInfoFragment");

                    }
                }));
        // Same popup as the buy button, but with the 20002 mode value. Nothing opens until
        // initProductData has built product.
        addDisposable(RxView.clicks(mBinding.tvAddCart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (isLogin()) {
                        if (ObjectHelper.isNotEmpty(product)) {
                            shopInfoSkuPopup = new ShopInfoSkuPopup(mBaseFragment, product, sku, 20002, productNum);
                            shopInfoSkuPopup.setOutSideDismiss(true);
                            shopInfoSkuPopup.showPopupWindow();
                        }
                    } else {
                        goLogin(mBaseFragment, "/classify/ClassifyProductInfoFragment");

                    }
                }));
        addDisposable(RxView.clicks(mBinding.tvBuy)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (isLogin()) {
                        if (ObjectHelper.isNotEmpty(product)) {
                            shopInfoSkuPopup = new ShopInfoSkuPopup(mBaseFragment, product, sku, 20000, productNum);
                            shopInfoSkuPopup.setOutSideDismiss(true);
                            shopInfoSkuPopup.showPopupWindow();
                        }
                    } else {
                        goLogin(mBaseFragment, "/classify/ClassifyProductInfoFragment");

                    }
                }));
        addDisposable(RxView.clicks(mBinding.ivBack)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    mBaseFragment.pop();
                }));
        addDisposable(RxView.clicks(mBinding.ivShare)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Waits for shareImg because the share data arrives last in the request chain.
                    // Until then the icon does nothing.
                    if (ObjectHelper.isNotEmpty(shareImg)) {
                        ShareDialogPopup shareDialogPopup = new ShareDialogPopup(mBaseFragment.getActivity(), shareLink, shareTitle, shareContent, shareImg);
                        shareDialogPopup.setOutSideDismiss(true);
                        shareDialogPopup.showPopupWindow();
                    }

                }));
        addDisposable(RxView.clicks(mBinding.rlOpenMore)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Builds a new dialog and adapter on each tap. The adapter's third argument is
                    // the full list size here, while the inline list in init passes 100.
                    if (openList == null) {
                        return;
                    }
                    openListDialog = new DialogUtil(mBaseFragment.getActivity());
                    openListDialog.setContentView(R.layout.dialog_group_open_list);
                    RecyclerView rvOpen = (RecyclerView) openListDialog.getView(R.id.rv_open);
                    rvOpen.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
                    GroupBuyOpenAdapter openDetailAdapter = new GroupBuyOpenAdapter(R.layout.rv_item_group_open2, openList, openList.size());
                    rvOpen.setAdapter(openDetailAdapter);
                    // Because this is the listener, onItemClick serves both lists. It closes
                    // openListDialog first, which covers taps that come from the dialog.
                    openDetailAdapter.setOnItemClickListener(this);
                    ((SimpleItemAnimator) rvOpen.getItemAnimator()).setSupportsChangeAnimations(false);
                    openListDialog.getView(R.id.close).setOnClickListener(view -> {
                                openListDialog.close();
                            }
                    );
                    openListDialog.setDismissListener(dialogInterface -> {

                    });
                    openListDialog.show();

                }));

        // The comment-picture adapter opens the photo viewer with all of the comment's images,
        // starting at the tapped index.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            List<String> images = mAdapter.getData();
            AppUtil.goPhotoViewFragment(mBaseFragment, images, i);
        });

        // A one-second throttleFirst drops repeated taps. Product type "2" means open a new group:
        // VIP users get the SKU popup with an extra argument of 3, and other users get a prompt.
        // Any other type checks the existing group record through getJoinData.
        addDisposable(RxView.clicks(mBinding.tvJoinGroup)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (isLogin()) {
                        if ("2".equals(productInfo.getType())) {
                            //开团 先判断是不是vip
                            if (isVip()) {
                                if (ObjectHelper.isNotEmpty(product)) {
                                    shopInfoSkuPopup = new ShopInfoSkuPopup(mBaseFragment, product, sku, 20000, productNum, 3);
                                    shopInfoSkuPopup.setOutSideDismiss(true);
                                    shopInfoSkuPopup.showPopupWindow();
                                }

                            } else {
                                // The positive button opens the VIP purchase popup with the main
                                // fragment route, not this screen's route as the buy-VIP bar uses.
                                new AlertIOSDialog(mBaseFragment.getContext())
                                        .builder()
                                        .setMsg("只有会员才可以开团哦\n赶紧去购买会员吧~")
                                        .setNegative("我再想想")
                                        .setPositive("成为会员", new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                                                popupVipBuy.setOutSideDismiss(true);
                                                popupVipBuy.showPopupWindow();
                                            }
                                        }).show();
                            }
                        } else {
                            //立即参团 比较是否有空位
                            getJoinData(productInfo.getGroupbuyRecordId());
                        }
                    } else {
                        goLogin(mBaseFragment, "/classify/ClassifyProductInfoFragment");
                    }
                }));

    }

    /**
     * A group whose nickname equals the current user's nickname counts as the user's own. It goes
     * to the success page with only the group id. Any other group goes to the join page, together
     * with product and sku.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (openListDialog != null) {
            openListDialog.close();
        }
        if (isLogin()) {
            if (openList != null && openList.size() > 0) {
                User userModel = AppUtil.getUserModel();
                if (openList.get(position).getNickname().equals(userModel.getUser().getNickname())) {
                    //自己开的团，去开团详情页面
                    BaseFragment pf = (BaseFragment) mBaseFragment.getParentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Key_GroupBuy_Id", openList.get(position).getTuanId());
                    if (pf == null) {
                        mBaseFragment.start("/classify/GroupBuySuccessFragment", bundle);
                    } else {
                        pf.start("/classify/GroupBuySuccessFragment", bundle);
                    }
                } else {
                    goGroupDetailInfo(openList.get(position).getTuanId());
                }
            }
        } else {
            goLogin(mBaseFragment, "/classify/ClassifyProductInfoFragment");
        }

    }


    /**
     * Both requests start on the io scheduler at the same time, and zip pairs their first
     * emissions. The base response must succeed, while the detail response may fail and becomes a
     * null info. Example: base ok and detail failed gives an RxProductInfo whose info is null, so
     * onNext uses the base fields only.
     */
    public void getData() {
        Observable<Abs<ProductInfo>> observable1 = RemoteDataSource.INSTANCE.getProductBase(productId).subscribeOn(Schedulers.io());
        Observable<Abs<ProductInfo>> observable2 = RemoteDataSource.INSTANCE.getProductInfo(productId, type, storageId).subscribeOn(Schedulers.io());
        Observable zipObservable = Observable.zip(observable1, observable2, new BiFunction<Abs<ProductInfo>, Abs<ProductInfo>, RxProductInfo>() {
            @Override
            public RxProductInfo apply(Abs<ProductInfo> abs1, Abs<ProductInfo> abs2) throws Exception {
                if (abs1.isSuccess()) {
                    ProductInfo productInfo = abs1.getData();
                    ProductInfo data2 = abs2.isSuccess() ? abs2.getData() : null;
                    RxProductInfo rxProductInfo = new RxProductInfo();
                    rxProductInfo.setBase(productInfo);
                    rxProductInfo.setInfo(data2);
                    return rxProductInfo;
                } else {
                    // A failed base response switches to the empty page only when its message
                    // equals this exact text. Any other failure leaves the loading page showing.
                    if ("商品已下架".equals(abs1.getMsg())) {
                        // The zip function runs on a background thread, so the empty-page switch
                        // and the status-bar setup are posted to the main thread.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            // 1: empty page
                            mBinding.loadingLayout.setStatus(LoadingLayout.Empty);
                            ImmersionBar.with(mBaseFragment)
                                    .titleBar(emptyToolbar)
                                    .init();
                        });
                    }
                }
                return null;
            }
        });
        Observer observer = new Observer<RxProductInfo>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(RxProductInfo rxInfo) {
                // The base response supplies name, prices, images and parameters. When the detail
                // response is present, its group-buy and SKU-minimum fields overwrite the base
                // copies before the UI is filled.
                productInfo = rxInfo.getBase();
                ProductInfo info = rxInfo.getInfo();
                if (info != null) {
                    productInfo.setActivityPrice(info.getActivityPrice());
                    productInfo.setType(info.getType());
                    productInfo.setTargetNum(info.getTargetNum());
                    productInfo.setStorageId(info.getStorageId());
                    productInfo.setGroupBuyId(info.getGroupBuyId());
                    productInfo.setGroupbuyRecordId(info.getGroupbuyRecordId());
                    productInfo.setSales(info.getSales());
                    productInfo.setAttributesMin(info.getAttributesMin());
                    // Sends a log entry with the product id. This happens only when the detail
                    // response arrived.
                    freshRedStatus(productInfo.getId());
                }
                setInfoData();
                // Group UI is considered only when the product's type string is not "0". In normal
                // mode, a positive target count such as "3" adds the group entry banner. In group
                // mode, the group buttons and the open-group list are filled.
                if (!"0".equals(productInfo.getType())) {
                    if (type == 1) {
                        if (productInfo.getTargetNum() != null && Integer.parseInt(productInfo.getTargetNum()) > 0) {
                            setHaveGroupBuy();
                        }
                    } else {
                        setGroupBuyInfoData();
                        getOpenList();

                    }
                }
                // The attribute request starts in every mode. In group mode it runs after
                // setGroupBuyInfoData has stored storageId, so that request carries the storage
                // id.
                getProductAttribute();
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        };
        // observeOn moves onNext to the main thread, because it writes views and observable
        // fields.
        zipObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);


    }

    /**
     * Fills the banner, prices, title, parameter summary, freight text, the selected-spec label
     * and the WebView URL from productInfo. Later requests read the parameterList and
     * attributesMin it sets.
     */
    private void setInfoData() {
        //设置商品轮播图和标题等信息
        setBanner(productInfo.getLunboPics());
        String oPrice = productInfo.getOriginalPrice();
        String aPrice = productInfo.getActivityPrice();
        String vPrice = productInfo.getVipPrice();
        sVipPrice.set("¥" + vPrice);
        sOriginalPrice.set("商城价:¥" + oPrice);
        if (TextUtils.isEmpty(aPrice)) {
            // The saving shown is the original price minus the activity price when there is one,
            // otherwise minus the VIP price. BigDecimal keeps the decimal places, so "128.00"
            // minus "99.9" gives "28.10".
            sDifferentialPrice.set("开通会员立减" + new BigDecimal(oPrice).subtract(new BigDecimal(vPrice)).toString() + "元");
        } else {
            sDifferentialPrice.set("开通会员立减" + new BigDecimal(oPrice).subtract(new BigDecimal(aPrice)).toString() + "元");
        }
        String name = " " + productInfo.getName();
        MyTools.setTextImg(mBinding.tvProductName, name, productInfo.getIcon());
        Map<String, String> logistics = productInfo.getLogistics();
        Set<Map.Entry<String, String>> parameters = productInfo.getParmters().entrySet();

        // Rebuilt on every call, from the parameter map in its iteration order. That order also
        // decides which two entries appear in the summary.
        parameterList = new ArrayList<>();
        Parameter parameter;
        for (Map.Entry<String, String> entry : parameters) {
            String key = entry.getKey();
            String value = entry.getValue();
            parameter = new Parameter();
            parameter.setKey(key);
            parameter.setValue(value);
            parameterList.add(parameter);
        }

        // Up to two entries are listed in full, and from three entries on only the first two are
        // shown, followed by "...". Example: size:L, color:red, fabric:cotton gives "size:L
        // color:red  ...".
        if (ObjectHelper.isNotEmpty(parameterList)) {
            StringBuilder builder = new StringBuilder();
            int len = parameterList.size();
            if (len < 3) {
                for (int i = 0; i < parameterList.size(); i++) {
                    builder.append(parameterList.get(i).getKey());
                    builder.append(":");
                    builder.append(parameterList.get(i).getValue());
                    builder.append("  ");
                }
                sParameter.set(builder.toString());
            } else {
                for (int i = 0; i < 2; i++) {
                    builder.append(parameterList.get(i).getKey());
                    builder.append(":");
                    builder.append(parameterList.get(i).getValue());
                    builder.append("  ");
                }
                builder.append("...");
                sParameter.set(builder.toString());
            }
        }

        if (ObjectHelper.isEmpty(parameterList)) {
            mBinding.rlChooseParameter.setVisibility(View.GONE);
        }
        // Each loop pass overwrites freight, so it ends as the value of the last map entry. With
        // an empty map it stays null.
        String freight = null;
        Set<Map.Entry<String, String>> entries = logistics.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            String key = entry.getKey();
            freight = entry.getValue();
        }
        // VIP users always see the free-shipping text. A non-VIP user in normal mode on a product
        // with a group type and no positive target count gets no freight text set here.
        if (isVip()) {
            sLogisticsLeft.set("运费:包邮");
        } else {
            Log.e("apptoast", productInfo.getType());
            if ("0".equals(productInfo.getType())) {
                sLogisticsLeft.set("运费:" + freight + "元");
            } else {
                if (type == 1) {
                    if (productInfo.getTargetNum() != null && Integer.parseInt(productInfo.getTargetNum()) > 0) {
                        sLogisticsLeft.set("运费:" + freight + "元");
                    }
                } else {
                    sLogisticsLeft.set("运费:包邮");
                }
            }
        }
        sSalesVolume.set("销量:" + productInfo.getSalesVolume());
        // Stored for later. getProductAttribute builds the initial sku from it, and
        // initProductData builds product from it. When it is null, no initial selection label is
        // shown.
        attributesMin = productInfo.getAttributesMin();
        if (attributesMin != null) {
            sAttributes.set("已选:" + "\"" + attributesMin.getAttributesName() + "\"" + ",\"" + productNum + "件\"");
        }

        // 设置图文详情
        mBinding.webView.loadUrl((String) Hawk.get("Hawk_Key_BaseHost") + "/index/goods/productInfo.html?gid=" + productId);
        // The detail URL is the host stored in Hawk under "Hawk_Key_BaseHost", followed by a fixed
        // path and productId as the gid query value.
        Log.e("show", "url:" + (String) Hawk.get("Hawk_Key_BaseHost") + "/index/goods/productInfo.html?gid=" + productId);
    }

    //pintuan
    private void setHaveGroupBuy() {
        // Type "3" and other types get different banner labels. Tapping the banner opens the group
        // product page for the same productId.
        if ("3".equals(productInfo.getType())) {
            mBinding.tvGoGroup.setText("去参团 >");
        } else {
            mBinding.tvGoGroup.setText("去拼团 >");
        }
        sActivityPrice.set("¥" + (productInfo.getActivityPrice() != null ? productInfo.getActivityPrice() : "0"));
        mBinding.tvGroupNum.setText(productInfo.getTargetNum() + "人成团 包邮立省");
        mBinding.rcGroupLayout.setVisibility(View.VISIBLE);
        mBinding.rcGroupLayout.setOnClickListener(v -> {
            //去拼团
            AppUtil.goGroupProductInfo(mBaseFragment, productId);
        });


        // Widens rlGroupLayout from 50dp to 250dp over 1000 ms. The animated value arrives as an
        // Object, so it is parsed through its string form.
        MyTools.startValAnim((int) ScreenUtils.dpToPx(mBaseFragment.getContext(), 50), (int) ScreenUtils.dpToPx(mBaseFragment.getContext(), 250), valueAnimator -> {
            ViewGroup.LayoutParams layoutParams1 = mBinding.rlGroupLayout.getLayoutParams();
            int width = Integer.parseInt(valueAnimator.getAnimatedValue().toString());
            layoutParams1.width = width;
            mBinding.rlGroupLayout.setLayoutParams(layoutParams1);
        }, 1000L);

        AnimatorSet animatorSet = new AnimatorSet();
        // The icon pulses from full size to 80% and back in a two-second cycle, repeating without
        // end.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mBinding.ivGroupIcon, "scaleX", 1.0f, 0.8f, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mBinding.ivGroupIcon, "scaleY", 1.0f, 0.8f, 1.0f);
        scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(2000);
        animatorSet.play(scaleXAnim).with(scaleYAnim);
        animatorSet.start();

    }

    /**
     * Switches the layout into group mode by hiding sales volume and setting isGroup. It also
     * stores storageId, which the attribute request and the SKU data use after this point.
     */
    private void setGroupBuyInfoData() {
        mBinding.tvSalesVolume.setVisibility(View.GONE);
        storageId = productInfo.getStorageId();
        isGroup.set(true);
        if ("2".equals(productInfo.getType())) {
            //开团
            mBinding.tvJoinGroup.setText("一键开团 " + productInfo.getTargetNum() + "人成团");
        } else {
            // A group record id of "0" disables the join button and gives it the greyed
            // background. This case never reaches getJoinData.
            if ("0".equals(productInfo.getGroupbuyRecordId())) {
                //暂无团
                mBinding.tvJoinGroup.setEnabled(false);
                mBinding.tvJoinGroup.setBackgroundResource(R.drawable.btn_join_group_unclick);
                mBinding.tvJoinGroup.setText("暂无团");
            } else {
                mBinding.tvJoinGroup.setText("立即参团");
            }
        }
        sActivityPrice.set("¥" + (productInfo.getActivityPrice() != null ? productInfo.getActivityPrice() : "0"));
        // The solo price is the VIP price only for a logged-in VIP. Logged-out and non-VIP users
        // see the original price.
        if (isLogin()) {
            if (isVip()) {
                sAlonePrice.set("单买价¥" + productInfo.getVipPrice());
            } else {
                sAlonePrice.set("单买价¥" + productInfo.getOriginalPrice());
            }
        } else {
            sAlonePrice.set("单买价¥" + productInfo.getOriginalPrice());
        }
        sSales.set("已拼" + productInfo.getSales() + "件");

    }


    /**
     * The page switches to content as soon as any response arrives, even one marked unsuccessful.
     * Only a successful response continues the chain to getComment. A failed one leaves product
     * unbuilt, so the purchase popups and sharing stay inactive.
     */
    private void getProductAttribute() {
        //商品规格列表
        RemoteDataSource.INSTANCE.getProductAttributeList(productId, type, storageId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductAttribute>>() {
                    @Override
                    protected void onSuccess(Abs<ProductAttribute> productAttributeAbs) {
                        // 0: content
                        mBinding.loadingLayout.setStatus(LoadingLayout.Success);
                        if (productAttributeAbs.isSuccess()) {
                            attributes = productAttributeAbs.getData().getAttributes();
                            attribute = productAttributeAbs.getData().getAttribute();
                            // The initial sku is built only when the minimum-price SKU, the SKU
                            // list and the attribute dimensions are all present. Otherwise sku
                            // stays null until the popup reports a choice.
                            if (ObjectHelper.isNotEmpty(attributesMin) && ObjectHelper.isNotEmpty(attributes) && ObjectHelper.isNotEmpty(attribute)) {
                                sku = new Sku();
                                sku.setPhoto(attributesMin.getPhoto());
                                sku.setOriginalPrice(attributesMin.getOriginalPrice());
                                // In group mode both prices of the SKU become the activity price,
                                // so the popup shows one price.
                                if (type == 1) {
                                    sku.setVipPrice(attributesMin.getVipPrice());
                                } else {
                                    sku.setOriginalPrice(attributesMin.getActivityPrice());
                                    sku.setVipPrice(attributesMin.getActivityPrice());
                                }
                                sku.setInventory(attributesMin.getInventory());
                                sku.setId(attributesMin.getId());
                                // The comma-separated names are matched to the attribute
                                // dimensions by index. Example: "red,XL" with dimensions [color,
                                // size] gives color=red, size=XL. The attribute list needs at
                                // least as many entries as there are names.
                                String attributesName[] = attributesMin.getAttributesName().split(",");
                                List<SkuAttribute> attributes = new ArrayList<>();

                                for (int i = 0; i < attributesName.length; i++) {
                                    String key = attribute.get(i).getName();
                                    SkuAttribute skuAttribute = new SkuAttribute();
                                    skuAttribute.setKey(key);
                                    skuAttribute.setValue(attributesName[i]);
                                    attributes.add(skuAttribute);
                                }
                                sku.setAttributes(attributes);

                            }
                            // Comments are fetched only after attribute data succeeds. Their
                            // callback then builds product and requests share info, so this order
                            // keeps attributes ready before initProductData reads them.
                            getComment();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });

    }

    private void getComment() {
        //商品评论
        RemoteDataSource.INSTANCE.getProductFirstComment(productId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<FirstComment>>() {
                    @Override
                    protected void onSuccess(Abs<FirstComment> commentList) {
                        if (commentList.isSuccess()) {
                            FirstComment commentData = commentList.getData();
                            FirstComment.CommentBean data = commentData.getComment();
                            // The block is hidden when the total is zero or less, or when no first
                            // comment came back. In both cases the chain still goes on below.
                            if (commentData.getTotalCount() <= 0 || data == null) {
                                isComment.set(View.GONE);
                            } else {
                                isComment.set(View.VISIBLE);
                                totalComment.set("用户评论" + "(" + commentData.getTotalCount() + ")");
                                LoadImageHelper.setCircleImage(mBaseFragment.getContext(), data.getUserHead(), R.mipmap.ic_head_default, mBinding.ivAvatar);
                                // Masks characters 3 to 6, so "abcdefghij" becomes "abc****hij".
                                // replace changes every occurrence of that substring. Shorter
                                // names keep at most their first three characters before "****".
                                String username = data.getUsername();
                                sName.set(username.length() >= 7 ? username.replace(username.substring(3, 7), "****") : username.substring(0, Math.min(3, username.length())) + "****");
                                String level = data.getLevel();
                                if (!TextUtils.isEmpty(level)) {
                                    // The level string is taken as a whole star count for the
                                    // rating bar.
                                    mBinding.rbStar.setStar(Integer.parseInt(level));
                                }
                                // Only the text before the first space of the creation time is
                                // shown.
                                String[] createTime = data.getCreateTime().split(" ");
                                sCommentTime.set(createTime[0]);

                                if (ObjectHelper.isEmpty(data.getComment())) {
                                    mBinding.rlContent.setVisibility(View.GONE);
                                } else {
                                    sComment.set(data.getComment());
                                }

                                // The picture string is split on commas into the adapter's list.
                                // With no pictures, setNewData(null) clears images left from
                                // earlier data.
                                if (ObjectHelper.isNotEmpty(data.getPictures())) {
                                    String pictures[] = data.getPictures().split(",");
                                    List<String> imagePaths = new ArrayList<>();
                                    Collections.addAll(imagePaths, pictures);
                                    mAdapter.setNewData(imagePaths);
                                } else {
                                    mAdapter.setNewData(null);
                                }
                            }

                            // Runs whether or not comments were shown, because it depends only on
                            // the attribute data fetched earlier. Share info follows for type 1
                            // and type 3 only.
                            initProductData();
                            if (type == 1) {
                                getShareInfo();
                            } else if (type == 3) {
                                getGroupShareInfo();
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    private void getOpenList() {
        // Fetches the open groups for this product, with a fixed second argument. An empty result
        // hides the whole section. A non-empty one fills the header and the inline list, and
        // stores openList for the dialog.
        RemoteDataSource.INSTANCE.getGroupbuyOpenList(productId, 666)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<GroupBuyOpenListBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<GroupBuyOpenListBean>> listAbs) {
                        if (listAbs.isSuccess()) {
                            openList = listAbs.getData();
                            if (openList != null && openList.size() > 0) {
                                // The header pairs the group count with a highlighted call to
                                // action. Only the appended part gets the gold colour.
                                SpannableStringBuilder builder = SpannableStringUtils.getBuilder(openList.size() + "人正在拼团" + " ")
                                        .append("可直接参团").setForegroundColor(Color.parseColor("#D4B27E")).create();
                                mBinding.tvOpenNum.setText(builder);
                                init(openList);
                            } else {
                                mBinding.llOpenList.setVisibility(View.GONE);
                            }

                        }

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });

    }


    /**
     * Restarts the image carousel with a new Glide loader, turning pages every five seconds. A
     * null or empty list is passed through as it is.
     */
    private void setBanner(List<String> images) {
        //设置图片集合
        mBinding.banner.setImages(images)
                .setImageLoader(new GlideImageLoader())
                .setBannerStyle(1)
                .setBannerAnimation(DefaultTransformer.class)
                .setDelayTime(5000)
                .start();
    }


    /**
     * Applies only to VIP users: it hides the buy-VIP bar and shows the VIP advert image. The
     * image's tap jumps through the advert's jump type and parameters. An advert without jump
     * parameters ignores taps. A failed response shows its message as a toast.
     */
    private void getSubjectConfig(int id) {
        RemoteDataSource.INSTANCE.subjectConfig(id)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SubjectConfigBean>>() {
                    @Override
                    protected void onSuccess(Abs<SubjectConfigBean> abs) {
                        if (abs.isSuccess()) {
                            SubjectConfigBean data = abs.getData();
                            if (data == null) {
                                return;
                            }
                            if (isVip()) {
                                mBinding.rlBuyVip.setVisibility(View.GONE);

                                SubjectConfigBean.DataBean vip = data.getVIP();
                                if (vip != null) {
                                    String url = vip.getImageUrl();
                                    LoadImageHelper.loadImgUrl(mBaseFragment.getContext(), url, mBinding.ivAdvert);
                                    mBinding.ivAdvert.setVisibility(View.VISIBLE);
                                    mBinding.ivAdvert.setOnClickListener(v -> {
                                        SubjectConfigBean.DataBean.JumpParam jumpParam = vip.getJumpParam();
                                        if (jumpParam != null) {
                                            AppUtil.goSystemFragment(mBaseFragment, vip.getJumpType(), jumpParam.getType(), jumpParam.getId(), jumpParam.getUrl());
                                        }
                                    });
                                } else {
                                    mBinding.ivAdvert.setVisibility(View.GONE);
                                    mBinding.ivAdvert.setOnClickListener(null);
                                }
                            }
                        } else {
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    /**
     * Runs on the main thread because each case updates views. A null event or result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event == null || event.result == null) return;
        switch (event.result) {

            // A cart add made elsewhere, such as from the SKU popup, triggers a new cart-count
            // request so the badge stays current.
            case "SHOP_CART_ADD":
                remindCount();
                break;
            case "SHOP_SKU_SELECTED":

                // The popup sends its chosen Sku in reason and the quantity in quantityInt. The
                // values are joined with commas, so [red, XL] with quantity 2 gives the label
                // 已选:"red,XL","2件".
                sku = (Sku) event.reason;
                productNum = event.quantityInt;
                List<SkuAttribute> skuAttributes = sku.getAttributes();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < skuAttributes.size(); i++) {
                    if (i == skuAttributes.size() - 1) {
                        builder.append(skuAttributes.get(i).getValue());
                    } else {
                        builder.append(skuAttributes.get(i).getValue());
                        builder.append(",");
                    }
                }
                sAttributes.set("已选:" + "\"" + builder.toString() + "\"" + ",\"" + productNum + "件\"");
                break;
            // After login, the VIP bar and WebView setup run again. The listener guard keeps the
            // clicks from being subscribed twice.
            case "login":
                initView();
                initListener();
                break;
        }
    }

    /**
     * Builds the Product handed to the SKU popup and to the group pages. It takes the default SKU
     * from attributesMin and one Sku per entry in the attributes list. Attribute names are matched
     * to dimension names by index, just as getProductAttribute does for the initial sku.
     */
    private void initProductData() {
        product = new Product();
        product.setProcuctId(productId);
        if (attributesMin != null) {
            product.setId(attributesMin.getId());
            // A SKU without its own photo falls back to the product's main photo. The same rule
            // applies to each SKU in the loop below.
            if (ObjectHelper.isEmpty(attributesMin.getPhoto())) {

                product.setMainImage(productInfo.getMainPhoto());
            } else {
                product.setMainImage(attributesMin.getPhoto());
            }
            product.setName(attributesMin.getAttributesName());
            product.setOriginPrice(attributesMin.getOriginalPrice());
            if (type == 1) {
                product.setVipPrice(attributesMin.getVipPrice());
            } else {
                product.setOriginPrice(attributesMin.getActivityPrice());
                product.setVipPrice(attributesMin.getActivityPrice());
            }
            product.setInventory(attributesMin.getInventory());

        }
        List<Sku> skus = new ArrayList<>();
        Sku sku;
        if (attributes != null) {
            // The local list declared inside this loop shadows the field only from its declaration
            // to the end of each pass. The loop bound and the earlier lines in the body read the
            // field.
            for (int i = 0; i < attributes.size(); i++) {
                sku = new Sku();
                sku.setId(attributes.get(i).getId());
                sku.setInventory(attributes.get(i).getInventory());
                sku.setOriginalPrice(attributes.get(i).getOriginalPrice());
                if (ObjectHelper.isEmpty(attributes.get(i).getPhoto())) {
                    sku.setPhoto(productInfo.getMainPhoto());
                } else {
                    sku.setPhoto(attributes.get(i).getPhoto());
                }
                if (type == 1) {
                    sku.setVipPrice(attributes.get(i).getVipPrice());
                } else {
                    sku.setOriginalPrice(attributes.get(i).getActivityPrice());
                    sku.setVipPrice(attributes.get(i).getActivityPrice());
                }
                String attributesName[] = attributes.get(i).getAttributesName().split(",");
                List<SkuAttribute> attributes = new ArrayList<>();

                for (int j = 0; j < attributesName.length; j++) {
                    String key = this.attribute.get(j).getName();
                    SkuAttribute skuAttribute = new SkuAttribute();
                    skuAttribute.setKey(key);
                    skuAttribute.setValue(attributesName[j]);
                    attributes.add(skuAttribute);
                }
                sku.setAttributes(attributes);
                skus.add(sku);

            }

        }
        product.setSkus(skus);
        // Copies the group type, group ids and storage id, so the popup and the group pages can
        // tell which buy flow applies.
        product.setGroupType(productInfo.getType());
        product.setGroupBuyId(productInfo.getGroupBuyId());
        product.setGroupbuyRecordId(productInfo.getGroupbuyRecordId());
        product.setStorageId(productInfo.getStorageId());
    }

    /**
     * 将html的代码拼接起来，图片就可以自适应了
     *
     * @param htmlData 从服务器请求返回的html代码
     * @return 处理过的html
     */
    private String getHtmlData(String htmlData, String baseUrl) {
        // The viewport meta and the img rule make images fit the screen width. baseUrl is placed
        // as body text in front of the fragment.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + baseUrl + htmlData + "</body></html>";
    }


    private void getShareInfo() {
        // The first argument has the same fixed value in both share requests. In normal mode,
        // productId and the current storageId are passed. On failure the share fields keep their
        // previous values.
        RemoteDataSource.INSTANCE.getShareInfo("3", null, productId, null, storageId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> shopShareAbs) {
                        if (shopShareAbs.isSuccess() && shopShareAbs.getData() != null) {
                            shareLink = shopShareAbs.getData().getLink();
                            shareContent = shopShareAbs.getData().getContent();
                            shareImg = shopShareAbs.getData().getImageUrl();
                            shareTitle = shopShareAbs.getData().getTitle();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    private void getGroupShareInfo() {
        // The third argument is 2 when the product opens a new group (type "2") and 3 otherwise.
        RemoteDataSource.INSTANCE.getShareInfo("3", productId, "2".equals(productInfo.getType()) ? 2 : 3, null)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> shopShareAbs) {
                        if (shopShareAbs.isSuccess() && shopShareAbs.getData() != null) {
                            shareLink = shopShareAbs.getData().getLink();
                            shareContent = shopShareAbs.getData().getContent();
                            shareImg = shopShareAbs.getData().getImageUrl();
                            shareTitle = shopShareAbs.getData().getTitle();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    /**
     * Reads the token from the stored user model, so a logged-in user is needed; the join button
     * checks this first. It then routes by the group's state: an existing order goes to the
     * success page, and everything else goes through the status switch.
     */
    private void getJoinData(String tuanID) {
        String token = AppUtil.getUserModel().getToken();
        RemoteDataSource.INSTANCE.getGroupbuyJoinInfo(token, tuanID)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<GroupBuyJoinInfoBean>>() {
                    @Override
                    protected void onSuccess(Abs<GroupBuyJoinInfoBean> abs) {
                        if (abs.isSuccess()) {
                            GroupBuyJoinInfoBean data = abs.getData();
                            if (data != null) {
                                int joinerNum = Integer.parseInt(data.getJoinnerNum());
                                // The free places are the target minus the joined count. Example:
                                // target "5" with joined "3" leaves 2 places, and the user goes to
                                // the join page.
                                int notJoinNum = Integer.parseInt(data.getTargetNum()) - joinerNum;
                                // A user who already has an order goes to the success page, and
                                // the switch below is skipped.
                                if (!"0".equals(data.getCurrentUserOrderId())) {
                                    //已参团成功 进入成功页面
                                    goGroupBuySuccess(productInfo.getGroupbuyRecordId());
                                    return;
                                }

                                // Code reaching this switch always has a current order id of "0".
                                // So in status "2" a full group leads to the success page.
                                // Statuses "3" and "4" go to the join page, and any other status
                                // does nothing.
                                switch (data.getStatus()) {
                                    case "2":
                                        //有空位 是否达到targetNum
                                        if (notJoinNum == 0) {
                                            //已成团 看currentUserOrderID是否是0
                                            if ("0".equals(data.getCurrentUserOrderId())) {
                                                //没有订单 跳转团详情成功页面
                                                goGroupBuySuccess(productInfo.getGroupbuyRecordId());
                                            } else {
                                                //有订单进入团详情页面
                                                goGroupDetailInfo(productInfo.getGroupbuyRecordId());
                                            }
                                        } else {
                                            //未成团 跳转团详情参团页面
                                            goGroupDetailInfo(productInfo.getGroupbuyRecordId());
                                        }
                                        break;
                                    case "3":
                                        //无空位 进入团详情等待页面
                                        goGroupDetailInfo(productInfo.getGroupbuyRecordId());
                                        break;
                                    case "4":
                                        //团未生效
                                        goGroupDetailInfo(productInfo.getGroupbuyRecordId());
                                        break;
                                }
                            } else {
                                // A successful response with no data is reported as having no
                                // group.
                                ToastUtil.INSTANCE.toast("暂无团");
                            }
                        } else {
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });


    }


    private void remindCount() {
        // The response data is taken as a string map, the form Gson gives an untyped payload. The
        // badge is shown only when shopCartCount is not empty and not "0".
        RemoteDataSource.INSTANCE.remindcount()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs remindCountAbs) {
                        if (remindCountAbs.isSuccess()) {
                            LinkedTreeMap<String, String> treeMap = (LinkedTreeMap<String, String>) remindCountAbs.getData();
                            String shopCartCount = treeMap.get("shopCartCount");
                            if (!TextUtils.isEmpty(shopCartCount) && !"0".equals(shopCartCount)) {
                                mBinding.tvCartGoods.setVisibility(View.VISIBLE);
                                mBinding.tvCartGoods.setText(shopCartCount);
                            } else {
                                mBinding.tvCartGoods.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    /**
     * Product and sku go in as Serializable extras and are still null if the chain has not
     * finished. Like the other navigations, it starts from the parent fragment when there is one.
     */
    public void goGroupDetailInfo(String tuanId) {
        BaseFragment pf = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_GroupBuy_Id", tuanId);
        bundle.putSerializable("product", product);
        bundle.putSerializable("sku", sku);
        if (pf == null) {
            mBaseFragment.start("/classify/GroupBuyJoinInfoFragment", bundle);
        } else {
            pf.start("/classify/GroupBuyJoinInfoFragment", bundle);
        }
    }

    /**
     * Passes only the group id, unlike goGroupDetailInfo, which also sends product and sku.
     */
    private void goGroupBuySuccess(String tuanId) {
        BaseFragment pf = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_GroupBuy_Id", tuanId);
        if (pf == null) {
            mBaseFragment.start("/classify/GroupBuySuccessFragment", bundle);
        } else {
            pf.start("/classify/GroupBuySuccessFragment", bundle);
        }
    }


    private void init(List<GroupBuyOpenListBean> results) {
        // The inline list gets a fixed third argument of 100, while the dialog list passes the
        // list size. Taps on it go to onItemClick as well.
        openAdapter = new GroupBuyOpenAdapter(R.layout.rv_item_group_open, results, 100);

        mBinding.rvOpen.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        mBinding.rvOpen.setAdapter(openAdapter);
        openAdapter.setOnItemClickListener(this);
        ((SimpleItemAnimator) mBinding.rvOpen.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    /**
     * 刷新红点状态上送日志
     */
    private void freshRedStatus(final String id) {
        // Sends a fixed log code with the product id in the fourth position and empty strings
        // elsewhere.
        saveLog(mBaseFragment, "242", "", id, "", "");
    }


    /**
     * Static nested class, so it holds no reference to the view model. Its only additions over
     * BridgeWebViewClient are the constructor and the stored context.
     */
    static class H5WebViewClient extends BridgeWebViewClient {
        private Context mContext;

        public H5WebViewClient(Context context, BridgeWebView webView) {
            super(webView);
            this.mContext = context;
        }


    }

}
