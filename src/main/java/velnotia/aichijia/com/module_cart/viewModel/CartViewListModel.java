/*
 * Runs a shopping-cart screen: it loads the cart from the server, shows it in a list and handles
 * marking items, changing quantities and attributes, deleting, and going to checkout. Each change
 * is sent to the server, and on success getData() reloads the whole cart. getData() does not
 * update the totals directly. It posts SHOP_CART_ALL_FMARK, SHOP_CART_CHECK_NUM and
 * SHOP_CART_COUNT events, which this same object receives in onMasterEvent to set the select-all
 * icon, the checkout count and the price totals. The fields list, totalNum and allMark are filled
 * only by those events, and isDelete switches the click handlers between server-side marking and
 * local-only marking.
 */
package velnotia.aichijia.com.module_cart.viewModel;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.CartBean;
import com.evteza.lib_common.shop_model.CommitShopCart;
import com.evteza.lib_common.shop_model.ProductAttribute;
import com.evteza.lib_common.sku.bean.Product;
import com.evteza.lib_common.sku.bean.Sku;
import com.evteza.lib_common.sku.bean.SkuAttribute;
import com.evteza.lib_common.sku.view.ShopInfoSkuPopup;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.PopupVipBuy;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.adapter.MyCartAdapter;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentCartBinding;
import velnotia.aichijia.com.module_cart.view.PopupYhDetail;

/**
 * Implements OnRefreshListener so that a pull-to-refresh on the layout, or the autoRefresh() call
 * in the constructor, ends in getData().
 */
public class CartViewListModel extends BaseViewModel implements BundleKey,EventConstant, OnRefreshListener {
    /**
     * Event result that makes onMasterEvent call changeAttribute with the event's reason as the
     * new attribute id.
     */
    private static final String SHOP_CART_CHANGE_ATTRIBUTE = "SHOP_CART_CHANGE_ATTRIBUTE";
    public BaseFragment mBaseFragment;
    /**
     * Original total minus VIP total over the marked items. It is recomputed on every
     * SHOP_CART_COUNT event and shown in the discount popup.
     */
    private BigDecimal priceDifference;
    private PopupYhDetail popupYhDetail;
    private MyCartAdapter mAdapter;
    /**
     * Last cart list received through a SHOP_CART_COUNT event. It stays null until the first load
     * finishes, yet select-all, checkout and delete mode all iterate it.
     */
    private List<CartBean.ListBean> list;
    private Boolean mIsLogin;
    private PopupVipBuy popupVipBuy;
    /**
     * Holds a View visibility constant: VISIBLE when the loaded cart is empty, GONE otherwise.
     */
    public ObservableField<Integer> noData = new ObservableField<>(0);
    public ObservableField<Integer> data = new ObservableField<>(0);
    /**
     * Label of the commit button: the checkout text with totalNum outside delete mode, the delete
     * text inside it.
     */
    public ObservableField<String> sCheckNum = new ObservableField<>();
    public ObservableField<String> sOriginalPrice = new ObservableField<>();
    public ObservableField<String> sVipPrice = new ObservableField<>();
    private CartFragmentCartBinding mBinding;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Copied from isVip() at each successful load. It decides which price texts the
     * SHOP_CART_COUNT handler shows.
     */
    private boolean isVip;
    /**
     * Local select-all state used only in delete mode. It is true when no item in list has mark
     * "2".
     */
    private boolean isAllmark;
    private ImageView checkAll;
    /**
     * Server-side select-all state from SHOP_CART_ALL_FMARK: 1 when every item with status "2" is
     * marked, 2 otherwise.
     */
    private int allMark;
    private BigDecimal totalOriginaPrice;
    private BigDecimal totalVipPrice;
    private Product product;
    private List<ProductAttribute.AttributeBean> attribute;
    private List<ProductAttribute.AttributesBean> attributes;
    /**
     * Cart item id whose attribute popup was opened last. changeAttribute sends it with the
     * attribute id chosen in that popup.
     */
    private String selectCardId;
    /**
     * True while the discount popup is open. Item clicks and the manage button are ignored while
     * it is set.
     */
    boolean isShowPopup = false;
    /**
     * Read from the fragment arguments, 0 when absent. It chooses what the add button does.
     */
    private int type = 0;
    /**
     * Manage mode. While it is set, tapping an item's check only changes the local mark, and the
     * commit command deletes the marked items instead of checking out.
     */
    public boolean isDelete;
    private boolean isNoAllmark;
    private Sku sku;
    /**
     * Number of marked items from the last SHOP_CART_CHECK_NUM event. Checkout is refused while it
     * is 0.
     */
    private int totalNum;

    /**
     * The EventBus registration lasts until the fragment is destroyed, so events posted by getData()
     * reach onMasterEvent after the app is left and reopened too.
     */
    public CartViewListModel(BaseFragment mBaseFragment, CartFragmentCartBinding mBinding) {
        this.mBaseFragment = mBaseFragment;
        this.mBinding = mBinding;
        smartRefreshLayout = mBinding.smartRefreshLayout;
        checkAll = mBinding.checkAll;

        // Registered before the first load, because the results of getData() reach the screen only
        // through onMasterEvent.
        EventBus.getDefault().register(this);
        addDisposable(this.mBaseFragment.lifecycle()
                .subscribe(event -> {
                    if (event == FragmentEvent.DESTROY) {
                        // Without unregistering, the bus would keep calling and holding this model
                        // after the fragment is gone.
                        EventBus.getDefault().unregister(this);
                        this.dispose();
                    }
                }));

        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            // Missing keys read as false and 0, so without arguments the back button stays hidden
            // and type stays 0.
            boolean isProductInfo = arguments.getBoolean("isProductInfo");
            type = arguments.getInt("type");
            if (isProductInfo) {
                mBinding.ivBack.setVisibility(View.VISIBLE);
                mBinding.ivBack.setOnClickListener(view -> {
                    this.mBaseFragment.pop();
                });
            }
        }

        // initView must run before initListener, because the listeners are attached to the adapter
        // that initView creates.
        initView();
        initListener();
        smartRefreshLayout.setOnRefreshListener(this);
        // Starts the first load: the refresh layout calls onRefresh, which calls getData().
        smartRefreshLayout.autoRefresh();
    }

    public void initView() {
        ImmersionBar.with(mBaseFragment)
                .titleBar(mBinding.toolbar)
                .init();
        // Created with no data. getData() fills it through setNewData, and this model is passed in
        // so the adapter can reach it.
        mAdapter = new MyCartAdapter(R.layout.item_rv_cart_cart, null, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBaseFragment.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvShopCart.setLayoutManager(layoutManager);
        mBinding.rvShopCart.setHasFixedSize(true);
        mBinding.rvShopCart.setAdapter(mAdapter);
    }

    public void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks are swallowed while the discount popup is open, so the list cannot change
            // under the totals it shows.
            if (isShowPopup) return;
            List<CartBean.ListBean> data = mAdapter.getData();
            CartBean.ListBean listBean = data.get(position);
            String productStatus = data.get(position).getProductStatus();
            if (view.getId() == R.id.tv_check) {
                // In delete mode the mark is flipped only in memory ("1" marked, "2" not).
                // Select-all is then recomputed from list, so the icon turns red only when no item
                // is left at "2".
                if (isDelete) {
                    if ("1".equals(listBean.getIfmark())) {
                        listBean.setIfmark("2");
                    } else {
                        listBean.setIfmark("1");
                    }
                    adapter.notifyItemChanged(position);
                    isAllmark = true;
                    for (int i = 0; i < list.size(); i++) {
                        if ("2".equals(list.get(i).getIfmark())) {
                            isAllmark = false;
                            break;
                        }
                    }
                    if (isAllmark) {
                        checkAll.setImageResource(R.mipmap.ic_me_selection_red);
                    } else {
                        checkAll.setImageResource(R.mipmap.ic_me_no_selection);
                    }
                } else {
                    // Outside delete mode the opposite mark is sent to the server, and the row
                    // changes only after the reload that follows success.
                    if ("1".equals(data.get(position).getIfmark())) {
                        updateIfMark(data, position, "2");
                    } else {
                        updateIfMark(data, position, "1");
                    }
                }
            }
            if (view.getId() == R.id.action_add) {
                // Quantity changes also go through the server, and the list is refreshed by the
                // reload that follows.
                updateProductNumberById(data, position, "+");
            }
            if (view.getId() == R.id.action_minus) {
                updateProductNumberById(data, position, "-");
            }

            if (view.getId() == R.id.btnDelete) {
                List<Integer> ids = new ArrayList<>();
                ids.add(Integer.parseInt(data.get(position).getId()));
                deleteShopCart(ids);
            }

            if (view.getId() == R.id.tv_product_attribute_name) {
                // Only items whose status is "2" can open the attribute popup or the product page.
                // Other statuses return before doing anything.
                if (!"2".equals(productStatus)) {
                    return;
                }
                getProductAttribute(listBean);
            }

            if (view.getId() == R.id.iv_product || view.getId() == R.id.tv_product_name) {
                if (!"2".equals(productStatus)) {
                    return;
                }
                // The detail page is started from the parent fragment when one exists, so it opens
                // on the parent's stack rather than inside this child.
                BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Key_Product_Id", list.get(position).getProductId());
                if (parentFragment == null) {
                    mBaseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                } else {
                    parentFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                }
            }
        });

        checkAll.setOnClickListener(v -> {
            if (!isDelete) {
                // Outside delete mode the opposite of the server's allMark is sent, and the icon
                // follows the SHOP_CART_ALL_FMARK event posted by the reload.
                if (allMark == 1) {
                    allMark("2");
                } else {
                    allMark("1");
                }
            } else {
                // In delete mode every local mark is flipped together and the same value is also
                // sent to the server. allMark() skips the reload in this mode, so the local marks
                // stay as set here.
                if (!isAllmark) {
                    isAllmark = true;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIfmark("1");
                    }
                    allMark("1");

                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIfmark("2");
                    }
                    isAllmark = false;
                    allMark("2");
                }
                mAdapter.notifyDataSetChanged();
                isAllNoSelect();
                if (isAllmark) {
                    checkAll.setImageResource(R.mipmap.ic_me_selection_red);
                } else {
                    checkAll.setImageResource(R.mipmap.ic_me_no_selection);
                }
            }
        });

        mBinding.btnAdd.setOnClickListener(v -> {
            Log.i("====", "11111");
            // With type 0 a tab-selection event is posted on the bus. Any other type goes back to
            // the main fragment instead.
            if (type == 0) {
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_HOME",3));
            } else {
                AppUtil.backToTarget(mBaseFragment,"/main/MainFragment");
            }
        });

        // throttleFirst lets only the first tap in each second through, so one popup or login
        // screen opens per burst of taps.
        addDisposable(RxView.clicks(mBinding.rlIsBuyVip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    // The login flag is read from Hawk at each tap and defaults to false when
                    // nothing is stored.
                    mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                    if (mIsLogin) {
                        popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                        popupVipBuy.setOutSideDismiss(true);
                        popupVipBuy.showPopupWindow();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));

        mBinding.tvManage.setOnClickListener(view -> {
            if (isShowPopup) return;
            setDeleteModel();
        });

        // The discount popup is built each time it opens, from the totals at that moment.
        mBinding.llPriceData.setOnClickListener(view -> {
            // The discount breakdown is only for VIP users. For others the tap does nothing.
            if (!isVip()) return;
            // A new popup is built only when none exists or the old one is closed, so a tap while
            // it is open reaches the dismiss branch below.
            if (popupYhDetail == null || !popupYhDetail.isShowing()) {
                popupYhDetail = new PopupYhDetail(mBaseFragment, totalOriginaPrice.toString(), totalVipPrice.toString(), priceDifference.toString());
                popupYhDetail.setOutSideDismiss(true);
                popupYhDetail.setPopupGravity(Gravity.TOP);
                popupYhDetail.setAlignBackground(true);
                popupYhDetail.setAlignBackgroundGravity(Gravity.BOTTOM);
                popupYhDetail.setOutSideTouchable(true);
            }
            boolean showing = popupYhDetail.isShowing();
            if (showing) {
                popupYhDetail.dismiss();
                isShowPopup = false;
                mBinding.tvDiscountsDetail.setText("优惠明细 \u2227");
            } else {
                isShowPopup = true;
                popupYhDetail.showPopupWindow(mBinding.rlBottom);
                mBinding.tvDiscountsDetail.setText("优惠明细 \u2228");
            }
            // The popup can also close through an outside touch, which bypasses this handler. The
            // listener resets isShowPopup in that case too.
            popupYhDetail.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isShowPopup = false;
                }
            });
        });
    }

    //管理
    public void setDeleteModel() {
        // Leaving delete mode. If no list has arrived yet, only the flag is cleared.
        if (isDelete) {
            isDelete = false;
            if (list == null) {
                return;
            }
            // The commit button is enabled only if at least one item carries mark "1"; with none
            // it is disabled and dimmed to half opacity.
            isNoAllmark = true;
            for (int i = 0; i < list.size(); i++) {
                if ("1".equals(list.get(i).getIfmark())) {
                    isNoAllmark = false;
                    break;
                }
            }
            if (isNoAllmark) {
                mBinding.btnCommit.setEnabled(false);
                mBinding.btnCommit.setAlpha(0.5f);
                mBinding.llPriceData.setVisibility(View.GONE);
            } else {
                mBinding.btnCommit.setEnabled(true);
                mBinding.btnCommit.setAlpha(1);
                mBinding.llPriceData.setVisibility(View.VISIBLE);
            }
            // totalNum is the last marked count from the server. The reload below replaces local
            // toggles made in delete mode with the marks from the server.
            sCheckNum.set("去结算(" + totalNum + ")");
            mBinding.btnCommit.setBackgroundResource(R.drawable.bg_me_setting_save);
            mBinding.btnCommit.setTextColor(Color.WHITE);
            mAdapter.setIsDelete(false);
            getData();
        } else {
            // Entering delete mode keeps the current marks. The commit button now deletes the
            // marked items through goSubmissionOrdersFragment.
            isDelete = true;
            mBinding.llPriceData.setVisibility(View.GONE);
            mBinding.btnCommit.setBackgroundResource(R.drawable.bg_card_delete);
            mBinding.btnCommit.setTextColor(Color.parseColor("#D4B27E"));
            sCheckNum.set("删除");
            mBinding.llPriceData.setVisibility(View.GONE);
            mAdapter.setIsDelete(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Used after a delete-mode select-all. It enables the commit button when any item in list is
     * marked and changes the price area only outside delete mode.
     */
    private void isAllNoSelect() {
        isNoAllmark = true;
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getIfmark())) {
                isNoAllmark = false;
                break;
            }
        }
        if (isNoAllmark) {
            mBinding.btnCommit.setEnabled(false);
            mBinding.btnCommit.setAlpha(0.5f);
            if (!isDelete) {
                mBinding.llPriceData.setVisibility(View.GONE);
            }
        } else {
            mBinding.btnCommit.setEnabled(true);
            mBinding.btnCommit.setAlpha(1);
            if (!isDelete) {
                mBinding.llPriceData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing without a logged-in user model. A loading dialog is shown during the request,
     * and on success the cart is reloaded.
     */
    private void deleteShopCart(List<Integer> ids) {
        if (AppUtil.getUserModel() == null){
            return;
        }
        String token = AppUtil.getUserModel().getToken();
        RemoteDataSource.INSTANCE.deleteShopCart(token, ids)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs o, LoadingDialog pDialog) {
                        getData();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getActivity(), true, "删除中..."));
    }

    //更改商品数量
    public void updateProductNumberById(List<CartBean.ListBean> data, int position, String symbol) {
        if (AppUtil.getUserModel() == null){
            return;
        }
        String token = AppUtil.getUserModel().getToken();
        int count = Integer.parseInt(data.get(position).getProductNumber());
        if ("+".equals(symbol)) {
            if (count == 999) {
                ToastUtil.INSTANCE.toast("数量已到最大值！");
                return;
            }
            count += 1;
        }
        if ("-".equals(symbol)) {
            // At 1 the toast is shown but the request still goes out with the unchanged count,
            // which only triggers a reload.
            if (count == 1) {
                ToastUtil.INSTANCE.toast("不能再减少数量了喔！");
            } else {
                count -= 1;
            }
        }
        RemoteDataSource.INSTANCE.updateProductNumberById(token, data.get(position).getId(), count + "")
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs o) {
                        getData();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * Sends one item's new mark ("1" or "2") by its cart id. The row changes only after the reload
     * on success.
     */
    private void updateIfMark(List<CartBean.ListBean> data, int position, String ifMark) {
        if (AppUtil.getUserModel() == null){
            return;
        }
        String token = AppUtil.getUserModel().getToken();
        RemoteDataSource.INSTANCE.updateIfMarkById(token, data.get(position).getId(), ifMark)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs o) {
                        getData();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * Sets the mark of every item on the server at once.
     */
    public void allMark(String allMark) {
        if (AppUtil.getUserModel() == null){
            return;
        }
        String token = AppUtil.getUserModel().getToken();
        RemoteDataSource.INSTANCE.updateAllMarkById(token, allMark)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs o) {
                        // The reload is skipped in delete mode, because it would replace the marks
                        // that the delete-mode select-all has just set in memory.
                        if (!isDelete) {
                            getData();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * Fetches the product's attribute list and opens the SKU popup with the cart item's current
     * quantity. Failures are ignored without a message.
     */
    private void getProductAttribute(CartBean.ListBean listBean) {
        String productId = listBean.getProductId();
        int productNumber = Integer.parseInt(listBean.getProductNumber());
        RemoteDataSource.INSTANCE.getProductAttributeList(productId, 1, null)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductAttribute>>() {
                    @Override
                    protected void onSuccess(Abs<ProductAttribute> mAbs) {
                        if (mAbs.isSuccess()) {
                            attributes = mAbs.getData().getAttributes();
                            attribute = mAbs.getData().getAttribute();
                            if (ObjectHelper.isNotEmpty(attributes) && ObjectHelper.isNotEmpty(attribute)) {
                                sku = new Sku();
                                sku.setPhoto(listBean.getProductPic());
                                sku.setOriginalPrice(listBean.getOriginalPrice());
                                sku.setVipPrice(listBean.getVipPrice());
                                sku.setInventory(""+listBean.getInventory());
                                sku.setId(listBean.getAttributesId());
                                // Builds the item's current SKU by pairing the comma-separated
                                // parts of its attribute name with the attribute list by index.
                                // For example, "Red,XL" with names [Color, Size] gives Color=Red
                                // and Size=XL. The attribute list must have at least as many
                                // entries as there are parts.
                                String[] skuAttrs = listBean.getAttributesName().split(",");
                                List<SkuAttribute> skuAttributes = new ArrayList<>();
                                for (int i = 0; i < skuAttrs.length; i++) {
                                    String objectId = attribute.get(i).getName();
                                    SkuAttribute mSkuAttribute = new SkuAttribute();
                                    mSkuAttribute.setKey(objectId);
                                    mSkuAttribute.setValue(skuAttrs[i]);
                                    skuAttributes.add(mSkuAttribute);
                                }
                                sku.setAttributes(skuAttributes);
                            }
                            initProductData(listBean);
                            if (ObjectHelper.isNotEmpty(product)) {
                                // Remembered so that the SHOP_CART_CHANGE_ATTRIBUTE event can
                                // apply the popup's choice to this cart item.
                                selectCardId = listBean.getId();
                                ShopInfoSkuPopup shopInfoSkuPopup = new ShopInfoSkuPopup(mBaseFragment, product, sku, productNumber);
                                shopInfoSkuPopup.setOutSideDismiss(true);
                                shopInfoSkuPopup.showPopupWindow();
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });
    }

    /**
     * Builds the product for the SKU popup: its header fields come from the cart item, and there
     * is one Sku for each entry in attributes.
     */
    private void initProductData(CartBean.ListBean listBean) {
        product = new Product();
        product.setProcuctId(listBean.getProductId());
        if (listBean != null) {
            product.setId(listBean.getId());
            product.setMainImage(listBean.getProductPic());
            product.setName(listBean.getAttributesName());
            product.setOriginPrice(listBean.getOriginalPrice());
            product.setVipPrice(listBean.getVipPrice());
            product.setInventory(""+listBean.getInventory());
        }
        List<Sku> skuList = new ArrayList<>();
        for (int j = 0; j < attributes.size(); j++) {
            Sku sku = new Sku();
            sku.setId(attributes.get(j).getId());
            sku.setInventory(attributes.get(j).getInventory());
            sku.setOriginalPrice(attributes.get(j).getOriginalPrice());
            sku.setVipPrice(attributes.get(j).getVipPrice());
            // A SKU without its own photo takes the cart item's picture.
            if (ObjectHelper.isEmpty(attributes.get(j).getPhoto())) {
                sku.setPhoto(listBean.getProductPic());
            } else {
                sku.setPhoto(attributes.get(j).getPhoto());
            }
            // Each SKU's attribute values are paired with attribute names by position, in the same
            // way as the current SKU in getProductAttribute.
            String[] skuAttrs = attributes.get(j).getAttributesName().split(",");
            List<SkuAttribute> skuAttributes = new ArrayList<>();
            for (int i = 0; i < skuAttrs.length; i++) {
                String objectId = attribute.get(i).getName();
                SkuAttribute mSkuAttribute = new SkuAttribute();
                mSkuAttribute.setKey(objectId);
                mSkuAttribute.setValue(skuAttrs[i]);
                skuAttributes.add(mSkuAttribute);
            }
            sku.setAttributes(skuAttributes);
            skuList.add(sku);
        }
        product.setSkus(skuList);
    }

    /**
     * Runs on the main thread whatever thread posted the event, so the handlers below can touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event == null || event.result == null) {
            return;
        }
        switch (event.result) {
            case "SHOP_CART_CHECK_NUM":
                // In delete mode only the count is stored. The "删除" label and the button state are
                // left as they are until delete mode ends.
                totalNum = (int) event.reason;
                if (!isDelete) {
                    sCheckNum.set("去结算(" + totalNum + ")");
                    // A count of 0 hides the price area and disables and dims the commit button.
                    if (totalNum == 0) {
                        mBinding.llPriceData.setVisibility(View.GONE);
                        mBinding.btnCommit.setEnabled(false);
                        mBinding.btnCommit.setAlpha(0.5f);
                    } else {
                        mBinding.llPriceData.setVisibility(View.VISIBLE);
                        mBinding.btnCommit.setEnabled(true);
                        mBinding.btnCommit.setAlpha(1);
                    }
                }
                break;
            case "SHOP_CART_ALL_FMARK":
                allMark = (int) event.reason;
                if (allMark == 1) {
                    checkAll.setImageResource(R.mipmap.ic_me_selection_red);
                } else {
                    checkAll.setImageResource(R.mipmap.ic_me_no_selection);
                }
                break;
            case "SHOP_CART_COUNT":
                // Replaces list with the reloaded items. All later select-all, checkout and delete
                // actions read this list.
                list = (List<CartBean.ListBean>) event.reason;
                // Totals are summed in BigDecimal over the marked items only. For example, 2 ×
                // "10.50" original and 2 × "9.00" VIP gives 21.00, 18.00 and a difference of 3.00;
                // adding a marked 1 × "5" / "4" makes 26.00, 22.00 and 4.00.
                totalOriginaPrice = new BigDecimal(0);
                totalVipPrice = new BigDecimal(0);
                priceDifference = new BigDecimal(0);
                for (int i = 0; i < list.size(); i++) {
                    if ("1".equals(list.get(i).getIfmark())) {
                        BigDecimal bd1 = new BigDecimal(list.get(i).getProductNumber());
                        BigDecimal bd2 = new BigDecimal(list.get(i).getOriginalPrice());
                        BigDecimal bd3 = new BigDecimal(list.get(i).getVipPrice());
                        totalOriginaPrice = bd2.multiply(bd1).add(totalOriginaPrice);
                        totalVipPrice = bd3.multiply(bd1).add(totalVipPrice);
                        priceDifference = totalOriginaPrice.subtract(totalVipPrice);
                    }
                }
                // VIP users see the VIP total and their saving. Others see the original total and
                // a membership offer whose count text uses the totalNum set by the CHECK_NUM event
                // posted just before this one.
                if (isVip) {
                    sOriginalPrice.set("¥" + totalVipPrice.toString());
                    sVipPrice.set("会员节省" + priceDifference.toString() + "元");
                    mBinding.tvVipPrice.setTextColor(Color.parseColor("#FA4E4A"));
                    mBinding.rlIsBuyVip.setVisibility(View.GONE);
                    mBinding.tvDiscountsDetail.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlIsBuyVip.setVisibility(View.VISIBLE);
                    sOriginalPrice.set("¥" + totalOriginaPrice.toString());
                    sVipPrice.set("成为会员立减" + priceDifference.toString() + "元");
                    mBinding.tvVipPrice.setTextColor(Color.parseColor("#D4B27E"));
                    mBinding.tvDiscountsDetail.setVisibility(View.GONE);
                    mBinding.tvCreatVipMoney.setText("共选择 " + totalNum + " 件商品 会员可节省¥" + priceDifference.toString() + "元");
                }
                break;
            case SHOP_CART_CHANGE_ATTRIBUTE:
                changeAttribute((String) event.reason);
                break;
            default:
        }
    }

    /**
     * Moves the remembered cart item to the attribute chosen in the popup, with a loading dialog
     * during the request, then reloads.
     */
    private void changeAttribute(String attributeId) {
        RemoteDataSource.INSTANCE.updateAttributesById(selectCardId, attributeId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingDialog pDialog) {
                        getData();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getActivity(), true, "修改中..."));
    }


    /**
     * Asks for page "1" with size "50", so items beyond the first 50 are not loaded. Without a
     * logged-in user model nothing happens and the refresh animation keeps running.
     */
    public void getData() {
        if (AppUtil.getUserModel() == null){
            return;
        }
        String token = AppUtil.getUserModel().getToken();
        RemoteDataSource.INSTANCE.getShopCartList(token, "1", "50")
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<CartBean>>() {
                    @Override
                    protected void onSuccess(Abs<CartBean> abs) {
                        isVip = isVip();
                        List<CartBean.ListBean> listBeans = abs.getData().getList();
                        // For an empty cart the same three events are posted with 2, 0 and an
                        // empty list, so the icons, buttons and totals reset through
                        // onMasterEvent.
                        if (ObjectHelper.isEmpty(listBeans)) {
                            //购物车中没有数据
                            mAdapter.setNewData(null);
                            noData.set(View.VISIBLE);
                            mBinding.titleTextview.setText("购物车");
                            EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_ALL_FMARK", 2));
                            EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_CHECK_NUM", 0));
                            EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_COUNT", new ArrayList<CartBean.ListBean>()));
                        } else {
                            // markSize counts the marked items, and listBeansSize is reduced by
                            // each item whose status is not "2". For example, 5 items with one not
                            // at "2" and 4 marked gives 4 of 4, so select-all is posted as 1.
                            int markSize = 0;
                            noData.set(View.GONE);
                            int listBeansSize = listBeans.size();
                            mBinding.titleTextview.setText("购物车(" + listBeansSize + ")");
                            mAdapter.setNewData(listBeans);
                            mAdapter.setIsVip(isVip);
                            mAdapter.setIsDelete(isDelete);
                            mAdapter.notifyDataSetChanged();
                            for (int i = 0; i < listBeans.size(); i++) {
                                if ("1".equals(listBeans.get(i).getIfmark())) {
                                    markSize += 1;
                                }
                                if (!"2".equals(listBeans.get(i).getProductStatus())) {
                                    listBeansSize --;
                                }
                            }
                            if (markSize == 0){
                                isNoAllmark = true;
                            }
                            if (markSize == 0 || markSize < listBeansSize){
                                EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_ALL_FMARK", 2));
                            }else {
                                EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_ALL_FMARK", 1));
                            }
                            // CHECK_NUM is posted before COUNT so that totalNum is already up to
                            // date when the COUNT handler builds its text.
                            EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_CHECK_NUM", markSize));
                            EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_COUNT", listBeans));
                        }
                        // Only a successful load sets the page state to 0. After an error, the
                        // refresh animation ends and a toast is shown.
                        smartRefreshLayout.finishRefresh();
                        viewStyle.pageState.set(0);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        smartRefreshLayout.finishRefresh();
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * Bound to the commit button. Outside delete mode it checks out the marked items; in delete
     * mode it deletes them.
     */
    public final ReplyCommand goSubmissionOrdersFragment = new ReplyCommand<>(new Action() {
        @Override
        public void run() {
            if (!isDelete) {
                if (totalNum > 0) {
                    CommitShopCart commitShopCart = new CommitShopCart();
                    List<CommitShopCart.ListBean> cartList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if ("1".equals(list.get(i).getIfmark())) {
                            // Each marked cart item goes to the order page with its attribute id,
                            // its quantity, its cart id as value and type 1.
                            CommitShopCart.ListBean mListBean = new CommitShopCart.ListBean();
                            mListBean.setAttributesId(list.get(i).getAttributesId());
                            mListBean.setProductNumber(list.get(i).getProductNumber());
                            mListBean.setValue(list.get(i).getId());
                            mListBean.setType(1);
                            cartList.add(mListBean);
                        }
                    }
                    commitShopCart.setProductList(cartList);
                    BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                    Bundle bundle = new Bundle();
                    // The order is handed to the next page as a Serializable under
                    // "CommitShopCart", through the parent fragment when there is one.
                    bundle.putSerializable("CommitShopCart", commitShopCart);
                    if (parentFragment == null) {
                        mBaseFragment.start("/cart/SubmissionOrdersFragment", bundle);
                    } else {
                        parentFragment.start("/cart/SubmissionOrdersFragment", bundle);
                    }
                } else {
                    ToastUtil.INSTANCE.toast("您还未勾选商品");
                }
            } else {
                // Collects the ids of the items marked locally, whether they were marked on the
                // server or by the delete-mode toggles, and deletes them in one request.
                List<Integer> ids = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIfmark().equals("1")) {
                        ids.add(Integer.parseInt(list.get(i).getId()));
                    }
                }
                deleteShopCart(ids);
            }
        }
    });


    /**
     * Page state for the layout. It starts at 4, reloadCommand sets it back to 4, and a successful
     * load sets it to 0.
     */
    public class ViewStyle{
        public final ObservableField<Integer> pageState = new ObservableField<>(4);
        public final ObservableField<String> errorMsg = new ObservableField<>();
    }

    public void freshRedStatus(){
        saveLog(mBaseFragment, "139", "", "", "", "");
    }

    /**
     * Field initializers run before the constructor body, so viewStyle and reloadCommand already
     * exist when the constructor's autoRefresh leads to getData().
     */
    public final ViewStyle viewStyle = new ViewStyle();
    /**
     * Shows state 4 again and reloads the cart. On failure the state stays 4 and only a toast
     * appears.
     */
    public final ReplyCommand reloadCommand = new ReplyCommand<>(() -> {
            viewStyle.pageState.set(4);
            getData();
    });



}
