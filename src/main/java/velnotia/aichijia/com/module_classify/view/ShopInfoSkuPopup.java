/*
 * Shows a slide-up product option picker where the user chooses a SKU and a quantity, then adds it
 * to the cart or starts an order. The constructor finds the views, fills them from the product and
 * any preselected SKU, and then wires the listeners. SKU selection callbacks keep selectedSku,
 * price, stock, image and the buttons' enabled state in step, while updateQuantityOperator keeps
 * the minus and plus buttons within 1 and the SKU's inventory. Dismissing posts the chosen SKU and
 * quantity on EventBus and disposes every click subscription collected through addDisposable.
 */
package velnotia.aichijia.com.module_classify.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.CommitShopCart;
import com.evteza.lib_common.shop_model.SubmissionOrdersBean;
import com.evteza.lib_common.sku.bean.Product;
import com.evteza.lib_common.sku.bean.Sku;
import com.evteza.lib_common.sku.bean.SkuAttribute;
import com.evteza.lib_common.sku.view.OnSkuListener;
import com.evteza.lib_common.sku.view.SkuSelectScrollView;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.KJLoger;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.bean.GroupTabSelectedEvent;

public class ShopInfoSkuPopup extends razerdp.basepopup.BasePopupWindow implements EventConstant {

    /**
     * Display mode for TYPE: only the commit button is shown, labelled as a confirm, and it starts
     * an order like CHOOSE_PARAMETER.
     */
    public static final int GO_BUY = 20000;
    /**
     * Display mode for TYPE: both the add-to-cart and buy-now buttons are shown.
     */
    public static final int CHOOSE_PARAMETER = 20001;
    /**
     * Display mode for TYPE: init leaves the buttons as the layout defines them, and the commit
     * button then adds to the cart instead of ordering.
     */
    public static final int ADD_CART = 20002;
    private BaseFragment mBaseFragment;
    private View popupView;
    /**
     * SKU whose stock and id drive the quantity limits and the requests; null while the user has
     * an attribute unselected.
     */
    private Sku selectedSku;
    private Product product;
    private SkuSelectScrollView skuSelectScrollView;
    private ImageView ivPhoto;
    private TextView tvPrice, tvStock, tvAttributesName, tvNum;
    private ImageView ivMinus, ivAdd;

    private TextView btnCommit, btnAddCart;
    /**
     * One of GO_BUY, CHOOSE_PARAMETER or ADD_CART; it picks which buttons show and what the commit
     * button does.
     */
    private int TYPE;
    /**
     * Quantity written into tvNum when the popup is filled; afterwards tvNum's text, not this
     * field, holds the current count.
     */
    private int productNum;
    private int productType;//1-普通商品，2-会员商品，3-拼团商品
    /**
     * Created lazily by addDisposable and disposed in onBeforeDismiss.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Uses productType 1, the ordinary-product path.
     */
    public ShopInfoSkuPopup(BaseFragment fragment, Product product, Sku sku, int type, int num) {
        this(fragment, product, sku, type, num, 1);
    }

    public ShopInfoSkuPopup(BaseFragment fragment, Product product, Sku sku, int type, int num, int productType) {
        super(fragment.getContext());
        // The setup runs only when popupView is already non-null here. Within this class popupView
        // is assigned only in onCreateContentView, so the body depends on that method having run
        // during super(); popupView has no field initializer, so a value set then is kept. The
        // call order init, setData, initClickListener matters, because the later two use the views
        // that init looks up.
        if (popupView != null) {
            this.mBaseFragment = fragment;
            this.product = product;
            this.TYPE = type;
            this.productNum = num;
            this.selectedSku = sku;
            this.productType = productType;
            setPopupWindowFullScreen(true);
            init();
            setData();
            initClickListener();
        }
    }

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


        // CHOOSE_PARAMETER shows both buttons and GO_BUY hides add-to-cart; for any other TYPE
        // both buttons keep their layout state.
        if (TYPE == CHOOSE_PARAMETER) {
            btnAddCart.setVisibility(View.VISIBLE);
            btnCommit.setVisibility(View.VISIBLE);
            btnCommit.setText("立即购买");
        }
        if (TYPE == GO_BUY) {
            btnAddCart.setVisibility(View.GONE);
            btnCommit.setVisibility(View.VISIBLE);
            btnCommit.setText("确定");
        }

        // Group-buy items hide the whole quantity row, so the count stays at the productNum that
        // setData writes.
        if(productType==3){
            //团购商品不能选择数量
            findViewById(R.id.ll_num).setVisibility(View.GONE);
        }


    }

    private void initClickListener() {
        // Minus lowers the count by one and never below 1, so a count of 1 stays at 1. An empty
        // tvNum, which happens when setData returned before writing it, makes the click do
        // nothing.
        addDisposable(RxView.clicks(ivMinus).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    String num = tvNum.getText().toString();
                    if (TextUtils.isEmpty(num)) {
                        return;
                    }
                    int nums = Integer.parseInt(num);
                    if (nums > 1) {
                        nums--;
                        tvNum.setText(String.valueOf(nums));
                        updateQuantityOperator(nums);
                    }
                }));
        // Plus raises the count only while it is below the SKU's inventory, which is parsed from a
        // string. With inventory "3", a count of 3 stays at 3 and a count of 2 becomes 3. It
        // returns with no change when no SKU is selected.
        addDisposable(RxView.clicks(ivAdd).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    String num = tvNum.getText().toString();
                    if (TextUtils.isEmpty(num)) {
                        return;
                    }
                    if (selectedSku == null) {
                        return;
                    }
                    int nums = Integer.parseInt(num);
                    if (nums < Integer.parseInt(selectedSku.getInventory())) {
                        nums++;
                        tvNum.setText(String.valueOf(nums));
                        updateQuantityOperator(nums);
                    }
                }));

        // Add-to-cart sends the SKU id and count with the user's token once the count is in
        // 1..inventory. On success it shows the server message, posts the cart-refresh and
        // cart-add events and closes the popup. On failure it only shows the error, so the popup
        // stays open.
        addDisposable(RxView.clicks(this.btnAddCart).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    String num = tvNum.getText().toString();
                    if (TextUtils.isEmpty(num)) {
                        return;
                    }
                    int nums = Integer.parseInt(num);
                    if (nums > 0 && nums <= Integer.parseInt(selectedSku.getInventory())) {
                        String token = AppUtil.getUserModel().getToken();
                        RemoteDataSource.INSTANCE.addShopCart(token, selectedSku.getId(), nums + "")
                                .compose(mBaseFragment.<Abs>bindToLifecycle())
                                .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {
                                    @Override
                                    public void onNext(Abs baseAbs, LoadingDialog loadingDialog) {
                                        ToastUtil.INSTANCE.toast(baseAbs.getMsg());
                                        EventBus.getDefault().post(new MasterEvent<>("REFRESH_SHOP_CART_LIST", ""));
                                        EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_ADD", ""));
                                        dismiss();
                                    }

                                    @Override
                                    public void onError(ExceptionHandle.ResponseThrowable throwable) {
                                        ToastUtil.INSTANCE.toast(throwable.message);
                                    }
                                }, mBaseFragment.getActivity(), true, "提交中..."));

                    } else {
                        ToastUtil.INSTANCE.toast("商品数量超出库存，请修改数量");
                    }

                }));

        // The commit button has two paths. In CHOOSE_PARAMETER or GO_BUY it builds a one-item
        // CommitShopCart and starts an order. In any other mode it sends the same add-to-cart
        // request as btnAddCart.
        addDisposable(RxView.clicks(btnCommit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    String num = tvNum.getText().toString();
                    if (TextUtils.isEmpty(num)) {
                        return;
                    }
                    int nums = Integer.parseInt(num);
                    if (TYPE == CHOOSE_PARAMETER || TYPE == GO_BUY) {//立即购买或确认
                        if (nums > 0 && nums <= Integer.parseInt(selectedSku.getInventory())) {
                            CommitShopCart commitShopCart = new CommitShopCart();
                            List<CommitShopCart.ListBean> orderList = new ArrayList<>();
                            CommitShopCart.ListBean orderModle = new CommitShopCart.ListBean();

                            //1-普通商品，2-会员商品，3-拼团商品
                            orderModle.setType(productType);
                            // Type 3 and type 2 send the product's storage id as the item value,
                            // and type 1 sends null. Any other type leaves the value unset. A
                            // group-buy product sends its group record id unless its group type is
                            // "2".
                            switch (productType) {
                                case 3://拼团商品
                                    if (!"2".equals(product.getGroupType())) {
                                        //上传拼团记录id
                                        commitShopCart.setGroupbuyRecordId(product.getGroupbuyRecordId());
                                    }
                                    orderModle.setValue(product.getStorageId());
                                    break;
                                case 2://会员中心商品
                                    orderModle.setValue(product.getStorageId());
                                    break;
                                case 1:
                                    orderModle.setValue(null);
                                    break;
                            }


                            orderModle.setAttributesId(selectedSku.getId());
                            orderModle.setProductNumber(String.valueOf(nums));
                            commitShopCart.setProductId(product.getProcuctId());
                            orderList.add(orderModle);
                            commitShopCart.setProductList(orderList);

                            // Group-buy orders are checked on the server first, through
                            // getConfirmOrder. Type 1 goes straight to the ordinary order page,
                            // and any other type goes to the group order page. Either way the
                            // CommitShopCart travels in the bundle under "CommitShopCart".
                            if(this.productType == 3){
                                //团购商品先校验拼团状态
                                getConfirmOrder(commitShopCart);
                            }else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("CommitShopCart", commitShopCart);
                                if (this.productType == 1) {
                                    mBaseFragment.start("/cart/SubmissionOrdersFragment", bundle);
                                } else {
                                    mBaseFragment.start("/cart/SubmissionGroupOrdersFragment", bundle);
                                }
                            }
                            // Closes right away, before the group-buy check answers. The answer's
                            // handlers work through mBaseFragment, not through this popup's views.
                            dismiss();
                        } else {
                            ToastUtil.INSTANCE.toast("商品数量超出库存，请修改数量");
                        }
                    } else {
                        //加入购物车
                        if (nums > 0 && nums <= Integer.parseInt(selectedSku.getInventory())) {
                            String token = AppUtil.getUserModel().getToken();
                            RemoteDataSource.INSTANCE.addShopCart(token, selectedSku.getId(), nums + "")
                                    .compose(mBaseFragment.<Abs>bindToLifecycle())
                                    .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {
                                        @Override
                                        public void onNext(Abs baseAbs, LoadingDialog loadingDialog) {
                                            ToastUtil.INSTANCE.toast(baseAbs.getMsg());
                                            EventBus.getDefault().post(new MasterEvent<>("REFRESH_SHOP_CART_LIST", ""));
                                            EventBus.getDefault().post(new MasterEvent<>("SHOP_CART_ADD", ""));
                                            dismiss();
                                        }

                                        @Override
                                        public void onError(ExceptionHandle.ResponseThrowable throwable) {
                                            ToastUtil.INSTANCE.toast(throwable.message);
                                        }
                                    }, mBaseFragment.getActivity(), true, "提交中..."));
                        } else {
                            ToastUtil.INSTANCE.toast("商品数量超出库存，请修改数量");
                        }
                    }
                }));


        // The SKU view reports three events: a full selection (onSkuSelected), a partial attribute
        // choice (onSelect) and a deselection (onUnselected).
        skuSelectScrollView.setListener(new OnSkuListener() {
            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                LoadImageHelper.setLoadImage(mBaseFragment.getContext(), selectedSku.getPhoto(), R.mipmap.ic_loading, ivPhoto);

                List<SkuAttribute> selectAttrList = selectedSku.getAttributes();
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < selectAttrList.size(); i++) {
                    if (i != 0) {
                        stringBuffer.append("　");
                    }
                    stringBuffer.append("\"" + selectAttrList.get(i).getValue() + "\"");
                }

                tvAttributesName.setText("已选：" + stringBuffer.toString());
                tvStock.setText("库存:" + selectedSku.getInventory());
                if (AppUtil.getUserModel() == null) {
                    return;
                }
                User.UserBean userModel = AppUtil.getUserModel().getUser();
                if (userModel == null) {
                    return;
                }
                if ("0".equals(userModel.getLevel())) {//非会员
                    tvPrice.setText("价格:¥" + selectedSku.getOriginalPrice());
                } else {
                    tvPrice.setText("价格:¥" + selectedSku.getVipPrice());
                }

                btnCommit.setEnabled(true);
                btnAddCart.setEnabled(true);

                // Re-checks the quantity buttons against the new SKU's stock; an empty count is
                // passed as 0, which enables plus and disables minus.
                String num = tvNum.getText().toString();
                if (!TextUtils.isEmpty(num)) {
                    updateQuantityOperator(Integer.valueOf(num));
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSelect(SkuAttribute skuAttribute) {
                String firstUnelectedAttributeName = skuSelectScrollView.getFirstUnelectedAttributeName();
                tvAttributesName.setText("请选择：" + firstUnelectedAttributeName);
            }

            @Override
            public void onUnselected(SkuAttribute skuAttribute) {
                selectedSku = null;
                LoadImageHelper.setLoadImage(mBaseFragment.getContext(), product.getMainImage(), R.mipmap.ic_loading, ivPhoto);
                tvStock.setText("库存:" + product.getInventory());


                if (AppUtil.getUserModel() == null) {
                    return;
                }
                User.UserBean userModel = AppUtil.getUserModel().getUser();
                if (userModel == null) {
                    return;
                }
                if ("0".equals(userModel.getLevel())) {//非会员
                    tvPrice.setText("价格:¥" + product.getOriginPrice());
                } else {
                    tvPrice.setText("价格:¥" + product.getVipPrice());
                }
                String firstUnelectedAttributeName = skuSelectScrollView.getFirstUnelectedAttributeName();
                tvAttributesName.setText("请选择：" + firstUnelectedAttributeName);

                btnCommit.setEnabled(false);
                btnAddCart.setEnabled(false);

                String num = tvNum.getText().toString();
                if (!TextUtils.isEmpty(num)) {
                    updateQuantityOperator(Integer.valueOf(num));
                } else {
                    updateQuantityOperator(0);
                }

            }


        });
    }


    /**
     * Fills the views from the product. Without a user model or user it returns after the SKU list
     * and name label, leaving the price, stock, image, preselection and tvNum unset; an empty
     * tvNum makes the quantity and action clicks return early. With no preselected SKU it picks
     * the first one, so the product needs at least one SKU and that SKU at least one attribute.
     */
    private void setData() {
        skuSelectScrollView.setSkuList(product.getSkus());
        tvAttributesName.setText("已选:" + product.getName());
        if (AppUtil.getUserModel() == null) {
            return;
        }
        User.UserBean userModel = AppUtil.getUserModel().getUser();
        if (userModel == null) {
            return;
        }
        if ("0".equals(userModel.getLevel())) {//非会员
            tvPrice.setText("价格:¥" + product.getOriginPrice());
        } else {
            tvPrice.setText("价格:¥" + product.getVipPrice());
        }

        tvStock.setText("库存:" + product.getInventory());
        LoadImageHelper.setLoadImage(mBaseFragment.getContext(), product.getMainImage(), R.mipmap.ic_loading, ivPhoto);
        if (selectedSku != null) {
            skuSelectScrollView.setSelectedSku(selectedSku);
        } else {
            selectedSku = product.getSkus().get(0);
            skuSelectScrollView.setSelectedSku(selectedSku);
            if ("0".equals(userModel.getLevel())) {//非会员
                tvPrice.setText("价格:¥" + selectedSku.getOriginalPrice());
            } else {
                tvPrice.setText("价格:¥" + selectedSku.getVipPrice());
            }

            tvStock.setText("库存:" + selectedSku.getInventory());
            LoadImageHelper.setLoadImage(mBaseFragment.getContext(), selectedSku.getPhoto(), R.mipmap.ic_loading, ivPhoto);
            tvAttributesName.setText("已选:" + selectedSku.getAttributes().get(0).getValue());
        }
        // Written last; the quantity and commit clicks read the count from this text.
        tvNum.setText(productNum + "");
    }


    /**
     * 拼团下单前确认订单状态
     */
    public void getConfirmOrder(CommitShopCart commitShopCart) {
        // Sends the order as JSON to the confirm endpoint and branches on the status string in the
        // reply. "200" opens the group order page with isGroup set. "778" offers to share the
        // group the user already joined, using the reply's msg as the group-buy id. "779" offers
        // the member groups instead. "669" shows a fixed full-group message, and "670" and any
        // other status show the server's msg. Request errors reach the empty onError, so the user
        // gets no message.
        String petoken = AppUtil.getUserToken();
        Logger.json(new Gson().toJson(commitShopCart));
        KJLoger.debug("请求参数：" + new Gson().toJson(commitShopCart));
        RemoteDataSource.INSTANCE.confirmShopCartOrder(petoken, new Gson().toJson(commitShopCart))
                .compose(mBaseFragment.<Abs<SubmissionOrdersBean>>bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SubmissionOrdersBean>>() {

                    @Override
                    protected void onSuccess(Abs<SubmissionOrdersBean> baseAbs) {
                        switch (baseAbs.getStatus()) {
                            case "200":
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("CommitShopCart", commitShopCart);
                                bundle.putBoolean("isGroup", true);
                                mBaseFragment.start("/cart/SubmissionGroupOrdersFragment", bundle);
                                break;
                            case "778":
                                //正在参与新人团
                                new AlertIOSDialog(mBaseFragment.getContext())
                                        .builder()
                                        .setMsg("您正在参与新人团订单，赶紧去分享成团吧~")
                                        .setNegative("知道了")
                                        .setPositive("去分享", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putString("Key_GroupBuy_Id",baseAbs.getMsg());
                                                mBaseFragment.start("/classify/GroupBuySuccessFragment",bundle1);
                                            }
                                        }).show();

                                break;
                            case "779":
                                //新人团已经参与过了
                                new AlertIOSDialog(mBaseFragment.getContext())
                                        .builder()
                                        .setMsg("新人团仅限每人一次参与，您还可以去查看其他拼团商品")
                                        .setNegative("我再考虑下")
                                        .setPositive("查看会员团", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Leaves the current page, posts SELECT_GROUP_VIP so
                                                // the group page selects its member tab, and then
                                                // opens the group main page.
                                                mBaseFragment.pop();
                                                EventBus.getDefault().post(new GroupTabSelectedEvent<>("SELECT_GROUP_VIP", ""));
                                                AppUtil.goGroupMain(mBaseFragment);
                                            }
                                        }).show();

                                break;
                            case "669":
                                ToastUtil.INSTANCE.toast("拼团失败，该团已满员");
                                break;
                            case "670":
                                ToastUtil.INSTANCE.toast(baseAbs.getMsg());
                                break;
                            default:
                                ToastUtil.INSTANCE.toast(baseAbs.getMsg());
                        }

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });

    }


    @Override
    public View onCreateContentView() {
        // Also stores the inflated view in popupView, which init and the constructor's guard
        // depend on.
        popupView = createPopupById(R.layout.classify_popup_shop_info_sku);
        return popupView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from 1f to 0f over 500 ms; the dismiss animation runs the same path
        // in reverse.
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    public boolean onBeforeDismiss() {
        String num = tvNum.getText().toString();
        int nums = Integer.parseInt(num);
        if (selectedSku != null) {
            EventBus.getDefault().post(new MasterEvent<>("SHOP_SKU_SELECTED", selectedSku, nums));
        }

        dispose();
        return super.onBeforeDismiss();
    }

    /**
     * Only the SKU and the count set which quantity buttons work, checked in this order. With no
     * SKU both are off. With a count of 1 or less only plus works. At or above inventory only
     * minus works, and anything else enables both. With inventory "5", counts 1, 3 and 5 give
     * plus-only, both, and minus-only. With inventory "1" and a count of 1 the first check wins
     * and plus stays enabled, but the plus click itself refuses to go past 1.
     */
    private void updateQuantityOperator(int num) {
        if (selectedSku == null) {//没有选中sku
            ivMinus.setEnabled(false);
            ivAdd.setEnabled(false);
        } else if (num <= 1) {
            ivMinus.setEnabled(false);
            ivAdd.setEnabled(true);
        } else if (num >= Integer.parseInt(selectedSku.getInventory())) {
            ivMinus.setEnabled(true);
            ivAdd.setEnabled(false);
        } else {
            ivMinus.setEnabled(true);
            ivAdd.setEnabled(true);
        }

    }


    /**
     * Creates the container on first use, so subscriptions can be added before anything else
     * touches it.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Does nothing if no subscription was ever added. Once the CompositeDisposable is disposed,
     * RxJava also disposes anything added to it later.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

}
