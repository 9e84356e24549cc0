/*
 * A bottom-sliding popup that lets the user pick a product variant (SKU) and a quantity, then
 * reports the choice to the rest of the app over EventBus. The constructor stores the fragment,
 * product, preselected SKU and count, then runs init, setData and initClickListener in that order:
 * views are looked up, filled with product-level price, stock and image, and only then are click
 * and SKU-selection listeners attached. The shared field selectedSku drives everything afterwards:
 * it sets the shown price and stock, the quantity limits and whether the buttons are enabled, and
 * it is the value posted when the popup closes. Rx click subscriptions are collected in one
 * CompositeDisposable and disposed in onBeforeDismiss. getConfirmOrder is a separate entry point
 * that posts a CommitShopCart to the server and routes on the returned status code.
 */
package com.evteza.lib_common.sku.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteza.lib_common.R;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.CommitShopCart;
import com.evteza.lib_common.shop_model.SubmissionOrdersBean;
import com.evteza.lib_common.sku.bean.Product;
import com.evteza.lib_common.sku.bean.Sku;
import com.evteza.lib_common.sku.bean.SkuAttribute;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.KJLoger;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * SKU选择器
 */
public class ShopInfoSkuPopup extends BasePopupWindow implements EventConstant {

    /**
     * Host fragment, used for its Context, for its lifecycle binding of the order request and for
     * navigating to other screens.
     */
    private BaseFragment mBaseFragment;

    private TextView btnCommit, btnAddCart, tvPrice, tvStock, tvAttributesName, tvNum;
    private ImageView ivPhoto, ivMinus, ivAdd;
    private SkuSelectScrollView skuSelectScrollView;
    private View popupView;
    /**
     * Currently chosen variant, or null while the attribute selection does not resolve to one SKU;
     * its inventory string bounds the quantity.
     */
    private Sku selectedSku;
    private Product product;
    /**
     * productType follows the switch in the confirm handler: 1 for plain or recommended items, 2
     * for activity items and 3 for group-buy items. productNum is the starting quantity shown in
     * tvNum.
     */
    private int productNum, productType;


    /**
     * Created lazily by addDisposable so the click subscriptions can be cancelled together in
     * dispose.
     */
    private CompositeDisposable compositeDisposable;

    public ShopInfoSkuPopup(BaseFragment baseFragment, Product product, Sku selectedSku, int productNum) {

        // Defaults productType to 1, so the confirm handler treats the product as a plain item and
        // sends a null value.
        this(baseFragment, product, selectedSku, productNum, 1);
    }


    public ShopInfoSkuPopup(BaseFragment baseFragment, Product product, Sku selectedSku, int productNum, int productType) {
        super(baseFragment.getContext());
        // popupView is only assigned in onCreateContentView, so if that has not run by the time
        // the super constructor returns, the constructor exits before any field or view is set up.
        if (popupView == null)  return;

        mBaseFragment = baseFragment;
        this.product = product;
        this.productNum = productNum;
        this.selectedSku = selectedSku;
        this.productType = productType;
        // 设置全屏
        setPopupWindowFullScreen(true);
        // The order matters: setData and initClickListener both read views that init looks up.
        init();
        setData();
        initClickListener();
    }

    /**
     * Looks up the views and puts the popup in single-button mode: the add-to-cart button and the
     * ll_num quantity row are hidden, and the confirm button is shown with the label 确定.
     */
    private void init() {
        btnCommit = findViewById(R.id.btn_confirm);
        btnAddCart = findViewById(R.id.btn_add_cart);
        ivPhoto = popupView.findViewById(R.id.iv_photo);
        tvPrice = popupView.findViewById(R.id.tv_price);
        tvStock = popupView.findViewById(R.id.tv_stock);
        skuSelectScrollView = popupView.findViewById(R.id.scroll_sku_list);
        ivMinus = popupView.findViewById(R.id.action_minus);
        ivAdd = popupView.findViewById(R.id.action_add);
        tvNum = popupView.findViewById(R.id.tv_product_number);
        tvAttributesName = popupView.findViewById(R.id.tv_attributes_name);
        btnAddCart.setVisibility(View.GONE);
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setText("确定");
        findViewById(R.id.ll_num).setVisibility(View.GONE);
    }

    /**
     * Wires the minus, plus and confirm buttons through RxView click streams, each kept via
     * addDisposable, and attaches the SKU listener that keeps price, stock, image and button
     * states in step with the selection.
     */
    private void initClickListener() {
        //减少/添加数量
        addDisposable(RxView.clicks(ivMinus).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            String countStr = tvNum.getText().toString();
            // tvNum is set from productNum in setData, so it is only empty if cleared elsewhere.
            // An empty value is ignored rather than parsed.
            if (TextUtils.isEmpty(countStr)) return;
            int count = Integer.parseInt(countStr);
            // The count never drops below 1. For example, at 2 a click gives 1, and a further
            // click at 1 does nothing.
            if (count > 1) {
                String num = String.valueOf(--count);
                tvNum.setText(num);
                updateQuantityOperator(count);
            }

        }));

        addDisposable(RxView.clicks(ivAdd).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            String countStr = tvNum.getText().toString();
            // The plus button needs a selected SKU because the upper limit comes from its
            // inventory.
            if (TextUtils.isEmpty(countStr) || selectedSku == null) return;
            int count = Integer.parseInt(countStr);
            // Inventory is a string parsed on each click. With inventory "5", counts step from 1
            // up to 5, and a click at 5 leaves the count unchanged.
            if (count < Integer.parseInt(selectedSku.getInventory())) {
                String count2 = String.valueOf(++count);
                tvNum.setText(count2);
                updateQuantityOperator(count);
            }
        }));

        // 确定所选规格
        addDisposable(RxView.clicks(btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    String countStr = tvNum.getText().toString();
                    if (TextUtils.isEmpty(countStr)) return;
                    int count = Integer.parseInt(countStr);
                    // This re-checks the count against the selected SKU's stock before anything is
                    // built, and shows a toast asking the user to change the quantity if it is out
                    // of range.
                    if (count <= 0 || count > Integer.parseInt(selectedSku.getInventory())) {
                        ToastUtil.INSTANCE.toast("商品数量超出库存，请修改数量");
                        return;
                    }
                    CommitShopCart csc = new CommitShopCart();
                    List<CommitShopCart.ListBean> productList = new ArrayList<>();
                    CommitShopCart.ListBean productListBean = new CommitShopCart.ListBean();
                    productListBean.setType(productType);
                    // 1普通商品或推荐商品 2活动商品 3组团商品
                    switch (productType) {
                        case 3://拼团商品，需要区分 新人团or会员团
                            // For group-buy items the group record id is attached unless the
                            // product's group type is "2".
                            if (!"2".equals(product.getGroupType())) {
                                csc.setGroupbuyRecordId(product.getGroupbuyRecordId());
                            }
                            productListBean.setValue(product.getStorageId());
                            break;
                        case 2://活动商品
                            productListBean.setValue(product.getStorageId());
                            break;
                        // Plain items send no value; any productType other than 1, 2 or 3 leaves
                        // the value unset.
                        case 1://普通商品或推荐商品
                            productListBean.setValue(null);
                            break;
                    }
                    productListBean.setAttributesId(selectedSku.getId());
                    productListBean.setProductNumber(String.valueOf(count));
                    csc.setProductId(product.getProcuctId());

                    productList.add(productListBean);
                    csc.setProductList(productList);
                    // 更新已选商品
                    String skuId = selectedSku.getId();
                    // Listeners of SHOP_CART_CHANGE_ATTRIBUTE receive only the chosen SKU id. The
                    // quantity and the built CommitShopCart are not part of this event.
                    EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_CHANGE_ATTRIBUTE", skuId));
                    // 取消SKU选择框
                    dismiss();
                }));

        skuSelectScrollView.setListener(new OnSkuListener() {
            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                // Once a full combination is chosen, the header switches from product-level image,
                // stock and price to the SKU's own values.
                LoadImageHelper.setLoadImage(mBaseFragment.getContext(), selectedSku.getPhoto(), R.mipmap.ic_loading, ivPhoto);
                List<SkuAttribute> skuAttributeList = selectedSku.getAttributes();
                StringBuilder attributesNameStr = new StringBuilder();
                for (int i = 0; i < skuAttributeList.size(); i++) {
                    if (i != 0) attributesNameStr.append("　");
                    attributesNameStr.append("\"" + skuAttributeList.get(i).getValue() + "\"");
                }
                tvAttributesName.setText("已选：" + attributesNameStr.toString());
                tvStock.setText("库存:" + selectedSku.getInventory());
                // Without a logged-in user model or user, the method returns here. In that case
                // the price is not refreshed, the buttons are not re-enabled and the quantity
                // controls are not updated.
                if (AppUtil.getUserModel() == null) return;
                User.UserBean user = AppUtil.getUserModel().getUser();
                if (user == null) return;
                // Level "0" users see the original price; any other level sees the VIP price.
                // setData and onUnselected use the same rule with product-level prices.
                if ("0".equals(user.getLevel())) {
                    tvPrice.setText("价格:¥"+selectedSku.getOriginalPrice());
                } else {
                    tvPrice.setText("价格:¥"+selectedSku.getVipPrice());
                }
                btnCommit.setEnabled(true);//商品已选时 添加购物车、立即购买按钮可点击
                btnAddCart.setEnabled(true);//商品已选时 添加购物车、立即购买按钮可点击
                //更新购买数量
                String countStr = tvNum.getText().toString();
                if (!TextUtils.isEmpty(countStr)) {
                    // Recomputes which quantity buttons are enabled for the current count against
                    // the new SKU's inventory; an empty count is treated as 0.
                    updateQuantityOperator(Integer.valueOf(countStr));
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onUnselected(SkuAttribute unselectedAttr) {
                // Clearing selectedSku makes updateQuantityOperator disable both quantity buttons
                // and makes the plus handler ignore clicks.
                selectedSku = null;
                LoadImageHelper.setLoadImage(mBaseFragment.getContext(), product.getMainImage(), R.mipmap.ic_loading, ivPhoto);
                tvStock.setText("库存:" + product.getInventory());
                if (AppUtil.getUserModel() == null) return;
                User.UserBean user = AppUtil.getUserModel().getUser();
                if (user == null) return;
                if ("0".equals(user.getLevel())) {
                    tvPrice.setText("价格:¥"+product.getOriginPrice());
                } else {
                    tvPrice.setText("价格:¥"+product.getVipPrice());
                }
                // Prompts with the name of the first attribute still lacking a choice, as reported
                // by the scroll view.
                String hintStr = skuSelectScrollView.getFirstUnelectedAttributeName();
                tvAttributesName.setText("请选择：" + hintStr);
                btnCommit.setEnabled(false);//商品未选时 添加购物车、立即购买按钮不可点击
                btnAddCart.setEnabled(false);//商品未选时 添加购物车、立即购买按钮不可点击
                //更新购买数量
                String countStr = tvNum.getText().toString();
                if (!TextUtils.isEmpty(countStr)) {
                    updateQuantityOperator(Integer.valueOf(countStr));
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSelect(SkuAttribute selectedAttr) {
                // This fires for a single attribute choice that may not yet complete a SKU, so
                // only the prompt text changes here.
                String hintStr = skuSelectScrollView.getFirstUnelectedAttributeName();
                tvAttributesName.setText("请选择：" + hintStr);
            }
        });
    }


    /**
     * Fills the popup with product-level values. It runs before initClickListener attaches the
     * OnSkuListener, so the header starts from the product's image, price and stock.
     */
    private void setData() {
        // 初始化产品规格参数选项
        skuSelectScrollView.setSkuList(product.getSkus());
        tvAttributesName.setText("已选:" + product.getName());
        // With no user model or user, the method returns here, and the stock, image, preselected
        // SKU and quantity below are never set.
        if (AppUtil.getUserModel() == null) return;
        User.UserBean user = AppUtil.getUserModel().getUser();
        if (user == null) return;
        if ("0".equals(user.getLevel())) {
            tvPrice.setText("价格:¥"+product.getOriginPrice());
        } else {
            tvPrice.setText("价格:¥"+product.getVipPrice());
        }
        tvStock.setText("库存:" + product.getInventory());
        LoadImageHelper.setLoadImage(mBaseFragment.getContext(), product.getMainImage(), R.mipmap.ic_loading, ivPhoto);
        skuSelectScrollView.setSelectedSku(selectedSku);
        tvNum.setText(productNum + "");
    }

    /**
     * Sends the cart as JSON with the user token. The request is bound to the fragment's
     * lifecycle, so it is tied to that fragment rather than to this popup.
     */
    public void getConfirmOrder(CommitShopCart csc) {
        String token = AppUtil.getUserToken();
        Logger.json(new Gson().toJson(csc));//打印json数据
        KJLoger.debug("请求参数：" + new Gson().toJson(csc));
        RemoteDataSource.INSTANCE.confirmShopCartOrder(token,  new Gson().toJson(csc))
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SubmissionOrdersBean>>() {
                    @Override
                    protected void onSuccess(final Abs<SubmissionOrdersBean> submissionOrdersBeanAbs) {

                        String status = submissionOrdersBeanAbs.getStatus();
                        // Status "200" opens the group order submission screen with the cart and
                        // isGroup=true. "778" and "779" show dialogs, and "669" shows a fixed
                        // toast. "670" and any other status show the server's message as a toast.
                        switch (status) {
                            case "200":
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("CommitShopCart", csc);
                                bundle.putBoolean("isGroup", true);
                                mBaseFragment.start("/cart/SubmissionGroupOrdersFragment", bundle);
                                break;
                            case "778":
                                new AlertIOSDialog(mBaseFragment.getContext())
                                        .builder()
                                        .setMsg("您正在参与新人团订单，赶紧去分享成团吧~")
                                        .setNegative("知道了")
                                        .setPositive("去分享", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Bundle bundle = new Bundle();
                                                // For status 778 the response message is passed on
                                                // as the group-buy id for the share screen.
                                                bundle.putString("Key_GroupBuy_Id", submissionOrdersBeanAbs.getMsg());
                                                mBaseFragment.start("/classify/GroupBuySuccessFragment", bundle);
                                            }
                                        }).show();
                                break;
                            case "779":
                                new AlertIOSDialog(mBaseFragment.getContext())
                                        .builder()
                                        .setMsg("新人团仅限每人一次参与，您还可以去查看其他拼团商品")
                                        .setNegative("我再考虑下")
                                        .setPositive("查看会员团", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Pops the current fragment first, then navigates to
                                                // the group-buy main page.
                                                mBaseFragment.pop();
                                                AppUtil.goGroupMain(mBaseFragment);
                                            }
                                        }).show();
                                break;
                            case "669":
                                ToastUtil.INSTANCE.toast("拼团失败，该团已满员");
                                break;
                            case "670":
                                ToastUtil.INSTANCE.toast(submissionOrdersBeanAbs.getMsg());
                                break;
                            default:
                                ToastUtil.INSTANCE.toast(submissionOrdersBeanAbs.getMsg());
                        }
                    }

                    @Override
                    protected void onError(final ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });


    }

    @Override
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.popup_shop_info_sku);
        return popupView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically, with 1 to 0 passed to the library helper, over 500 ms; the dismiss
        // animation runs the reverse.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public boolean onBeforeDismiss() {
        // The quantity is read before the subscriptions are disposed, so it reflects the last
        // value shown in tvNum.
        int num = Integer.parseInt(tvNum.getText().toString());
        if (selectedSku != null){
            // The SKU and quantity are posted only when a full variant is selected; with an
            // incomplete selection nothing is sent.
            EventBus.getDefault().post(new MasterEvent<>("SHOP_SKU_SELECTED", selectedSku, num));
        }
        // Disposing here stops the click and throttle streams, so no button handler runs after the
        // popup starts closing.
        dispose();
        return super.onBeforeDismiss();
    }


    //数量操作
    private void updateQuantityOperator(int value) {
        if (selectedSku == null) {
            ivMinus.setEnabled(false);
            ivAdd.setEnabled(false);
        } else {
            // This branch is checked first, so a value of 1 with inventory 1 still enables plus;
            // the plus click handler then refuses to go past the stock.
            if (value <= 1) {
                ivMinus.setEnabled(false);
                ivAdd.setEnabled(true);
            } else if (value >= Integer.parseInt(selectedSku.getInventory())) {
                ivMinus.setEnabled(true);
                ivAdd.setEnabled(false);
            } else {
                ivMinus.setEnabled(true);
                ivAdd.setEnabled(true);
            }
        }
    }

    /**
     * Creates the container on first use, so subscriptions can be added before any other setup.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Safe to call when nothing was added. After disposal, a CompositeDisposable disposes anything
     * added to it later.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

}
