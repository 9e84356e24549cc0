/*
 * Runs the order-details screen through data binding. The constructor wires the adapter's refund
 * clicks and ties EventBus registration to the fragment's lifecycle, then calls getData. getData
 * fetches the order, fills the public observable fields, and picks the status label, icon, tips
 * and bottom-button texts from the order status. It may also start a countdown and build a QR
 * code. The click commands choose their action from the button's current label text, and most of
 * them read the `data` and `orderProductList` fields that getData sets.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.lib_common.shop_model.OrderDetails;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.util.ZxingUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.google.zxing.BarcodeFormat;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;
import com.weavey.loading.lib.LoadingLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.OrderDetailsAdapter;
import velnotia.aichijia.com.module_me.databinding.MeFragmentOrderDetailsBinding;
import velnotia.aichijia.com.module_me.widget.CancelOrderPopup;

/**
 * The layout binds to the public ObservableFields declared further down. `data` and
 * `orderProductList` stay null until the first successful response in getData. The commands read
 * them directly, and the button labels that lead to them are only assigned inside that success
 * path.
 */
public class OrderDetailsViewModel extends BaseViewModel implements BundleKey, EventConstant {
    /**
     * Host fragment, used for its arguments, context, lifecycle binding, and navigation through
     * start and pop.
     */
    private BaseFragment mBaseFragment;

    /**
     * Row adapter for the order's products; setHideRefund is turned on for group orders here and
     * for status "10" in getData.
     */
    private OrderDetailsAdapter mAdapter;
    private ImageView ivTips;
    private ImageView ivOrderState;
    private MeFragmentOrderDetailsBinding mBinding;
    /**
     * Last successful order response. getData can overwrite its orderType with "9", so later reads
     * see the rewritten value rather than the server's.
     */
    private OrderDetails data;
    private String orderId;
    /**
     * The same list that is handed to the adapter. Each item is stamped with the order's type and
     * phone. The list is passed on to the transaction-success and evaluation screens, and its
     * first item supplies the express number for tracking.
     */
    private List<OrderProductListBean> orderProductList;
    /**
     * Created in centerClick and dismissed by the cancel-request callbacks in onMasterEvent, so
     * those callbacks depend on centerClick having assigned it first.
     */
    private CancelOrderPopup cancelOrderPopup;
    /**
     * Read from the fragment argument "isGroup"; it stays false when the fragment has no
     * arguments.
     */
    private boolean isGroup;

    public OrderDetailsViewModel(BaseFragment mBaseFragment,
                                 String orderId,
                                 OrderDetailsAdapter adapter,
                                 ImageView ivTips,
                                 ImageView ivOrderState,
                                 MeFragmentOrderDetailsBinding binding) {
        super();
        this.mBaseFragment = mBaseFragment;
        this.orderId = orderId;
        this.mAdapter = adapter;
        this.ivTips = ivTips;
        this.ivOrderState = ivOrderState;
        this.mBinding = binding;
        // getArguments can return null when the fragment was started without a bundle; isGroup
        // then keeps its default false.
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            isGroup = arguments.getBoolean("isGroup", false);
        }
        if (isGroup) {
            adapter.setHideRefund(true);
        }
        // Registration must be matched by the unregister on DESTROY below, otherwise EventBus
        // keeps delivering events to this view model after its fragment is gone.
        EventBus.getDefault().register(this);
        // The lifecycle subscription is stored through addDisposable, like the countdown
        // subscriptions. On DESTROY it unregisters from EventBus and then calls the inherited
        // dispose.
        addDisposable(mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent fragmentEvent) throws Exception {
                if (fragmentEvent == FragmentEvent.DESTROY) {
                    EventBus.getDefault().unregister(OrderDetailsViewModel.this);
                    dispose();
                }
            }
        }));

        // Only the refund button inside a row reacts. The product's status must be "2" or "3"; any
        // other status does nothing on tap.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_apply_for_refund) {
                OrderProductListBean bean = (OrderProductListBean) adapter.getData().get(position);
                String status = bean.getStatus();
                if ("2".equals(status) || "3".equals(status)) {
                    // Navigation goes through the parent fragment when this screen is nested and
                    // falls back to this fragment otherwise; the same pattern repeats for every
                    // screen started below.
                    BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Key_Go_Me_ApplyRefundFragment_Data", bean);
                    if (parentFragment == null) {
                        mBaseFragment.start("/me/ApplyRefundFragment", bundle);
                    } else {
                        parentFragment.start("/me/ApplyRefundFragment", bundle);
                    }
                }
            }
        });
        // Loading starts last, after the listeners and EventBus are in place, so a "login" event
        // that arrives during or after this first request triggers another getData.
        getData();

    }

    /**
     * Shows the loading state, then requests the order detail with the user token. bindToLifecycle
     * ends the stream at the fragment's matching lifecycle event, so the callbacks below stop
     * touching the binding once the view is torn down.
     */
    private void getData() {
        mBinding.loadingLayout.setStatus(LoadingLayout.Loading);
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.orderDetail(token, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<OrderDetails>>() {
                    @Override
                    protected void onSuccess(Abs<OrderDetails> orderDetailsAbs) {
                        if (orderDetailsAbs.isSuccess()) {
                            data = orderDetailsAbs.getData();
                            // Copies the order-level type and phone onto every product row, so the
                            // adapter and the refund screen, which receive single items, have
                            // them; an empty list simply skips the loop.
                            orderProductList = data.getOrderProductList();
                            for (int i = 0; i < orderProductList.size(); i++) {
                                orderProductList.get(i).setOrderType(data.getOrderType());
                                orderProductList.get(i).setPhone(data.getPhone());
                            }
                            String orderTypeTemp = orderDetailsAbs.getData().getOrderType();
                            // For these order types the address block, the tips row and the VIP
                            // price, postage and VIP postage rows are hidden. Both branches hide
                            // the same three rows, and the non-member branch ("0") also hides
                            // llVipSubtract.
                            if (TextUtils.equals("12", orderTypeTemp) ||
                                    TextUtils.equals("13", orderTypeTemp) ||
                                    TextUtils.equals("14", orderTypeTemp) ||
                                    TextUtils.equals("21", orderTypeTemp) ||
                                    TextUtils.equals("22", orderTypeTemp) ||
                                    TextUtils.equals("19", orderTypeTemp)) {
                                mBinding.reLayout.setVisibility(View.GONE);
                                mBinding.rlTips.setVisibility(View.GONE);
                                if (!"0".equals(orderDetailsAbs.getData().getIfvip())) {
                                    mBinding.llVipPrice.setVisibility(View.GONE);
                                    mBinding.llPostage.setVisibility(View.GONE);
                                    mBinding.llVipSubtractPostage.setVisibility(View.GONE);
                                } else {
                                    mBinding.llVipPrice.setVisibility(View.GONE);
                                    mBinding.llPostage.setVisibility(View.GONE);
                                    mBinding.llVipSubtractPostage.setVisibility(View.GONE);
                                    mBinding.llVipSubtract.setVisibility(View.GONE);
                                }
                                // The rewrite to "9" happens after the loop above, so the product
                                // items keep the original order type while `data` carries "9".
                                if (TextUtils.equals("4", data.getOrderStatus())) {
                                    data.setOrderType("9");
                                }
                            }

                            mAdapter.setNewData(orderProductList);
                            name.set("收货人:" + data.getConsignee());
                            phoneNum.set(data.getPhone());
                            // Address and detail are joined with no separator, e.g. "A路" + "1号"
                            // gives "A路1号".
                            address.set(data.getAddress() + data.getAddressDetail());
                            bottomOrderNumber.set("订单编号:" + data.getOrderNo());
                            createTime.set("创建时间:" + data.getCreateTime());
                            // Remaining time in seconds as a string; startCountDown parses it with
                            // Long.parseLong. Statuses "8", "9" and unlisted ones never parse it.
                            String seconds = data.getSeconds();
                            data.getPayStatus();
                            data.getPayTime();
                            String orderStatus = data.getOrderStatus();
                            // Each case sets the status text, the state icon, the visibility flags
                            // and the button labels. A status with no case leaves the field
                            // defaults: bottom bar visible, all three buttons gone.
                            switch (orderStatus) {
                                case "10":
                                    // lessNum is parsed as an int. For example, "2" gives
                                    // "拼团中,还差2人成团", while "0" or a negative number gives just
                                    // "拼团中". Refund buttons are hidden for this status.
                                    if (Integer.parseInt(data.getLessNum()) > 0) {
                                        OrderDetailsViewModel.this.orderStatus.set("拼团中,还差" + data.getLessNum() + "人成团");
                                    } else {
                                        OrderDetailsViewModel.this.orderStatus.set("拼团中");
                                    }
                                    ivOrderState.setImageResource(R.mipmap.ic_order_state_1);
                                    isTips.set(View.GONE);
                                    isRlBottom.set(View.VISIBLE);
                                    isRight.set(View.VISIBLE);
                                    btnRight.set("邀请好友");
                                    mAdapter.setHideRefund(true);
                                    startCountDown(seconds);
                                    break;
                                // Awaiting payment: the right button pays and the centre button
                                // cancels; the countdown text for "1" ends in auto-close.
                                case "1":
                                    OrderDetailsViewModel.this.orderStatus.set("待付款");
                                    ivOrderState.setImageResource(R.mipmap.ic_order_state_1);
                                    isTips.set(View.GONE);
                                    isRlBottom.set(View.VISIBLE);
                                    isRight.set(View.VISIBLE);
                                    isCenter.set(View.VISIBLE);
                                    btnRight.set("立即付款");
                                    btnCenter.set("取消订单");
                                    startCountDown(seconds);
                                    break;
                                // Statuses 2, 3 and 4 share one label. The ID-card flag decides
                                // the rest: "1" shows the upload tip and button, "2" hides the tip
                                // and the whole bottom bar, and "3" shows the check-material tip
                                // with no bottom bar. Any other value leaves the defaults.
                                case "2":
                                case "3":
                                case "4":
                                    OrderDetailsViewModel.this.orderStatus.set("待发货");
                                    ivOrderState.setImageResource(R.mipmap.ic_order_state_2);
                                    //判断是否需要身份证信息  0不需要  1要  2 已经补充 3 需要重新上传
                                    if ("1".equals(data.getIfNeedIdcard())) {
                                        isTips.set(View.VISIBLE);
                                        ivTips.setImageResource(R.mipmap.ic_upload_card_tip);
                                        isRlBottom.set(View.VISIBLE);
                                        isRight.set(View.VISIBLE);
                                        btnRight.set("上传身份证");
                                    }
                                    if ("2".equals(data.getIfNeedIdcard())) {
                                        isTips.set(View.GONE);
                                        isRlBottom.set(View.GONE);
                                    }
                                    if ("3".equals(data.getIfNeedIdcard())) {
                                        isTips.set(View.VISIBLE);
                                        ivTips.setImageResource(R.mipmap.ic_check_material);
                                        isRlBottom.set(View.GONE);
                                    }
                                    startCountDown(seconds);
                                    break;
                                // Same ID-card handling as statuses 2–4, differing only in the
                                // status text.
                                case "5":
                                    OrderDetailsViewModel.this.orderStatus.set("清关中");
                                    ivOrderState.setImageResource(R.mipmap.ic_order_state_2);
                                    if ("1".equals(data.getIfNeedIdcard())) {
                                        isTips.set(View.VISIBLE);
                                        ivTips.setImageResource(R.mipmap.ic_upload_card_tip);
                                        isRlBottom.set(View.VISIBLE);
                                        isRight.set(View.VISIBLE);
                                        btnRight.set("上传身份证");
                                    }
                                    if ("2".equals(data.getIfNeedIdcard())) {
                                        isTips.set(View.GONE);
                                        isRlBottom.set(View.GONE);
                                    }
                                    if ("3".equals(data.getIfNeedIdcard())) {
                                        isTips.set(View.VISIBLE);
                                        ivTips.setImageResource(R.mipmap.ic_check_material);
                                        isRlBottom.set(View.GONE);
                                    }

                                    startCountDown(seconds);
                                    break;
                                // Awaiting receipt shows confirm, logistics and, only when ifdelay
                                // is "1", the extend-receipt button. An ID-card flag of "1"
                                // changes nothing here, unlike statuses 2–5.
                                case "6":
                                    OrderDetailsViewModel.this.orderStatus.set("待收货");
                                    ivOrderState.setImageResource(R.mipmap.ic_order_state_6);
                                    btnRight.set("确认收货");
                                    btnCenter.set("查看物流");
                                    btnLeft.set("延长收货");
                                    if ("2".equals(data.getIfNeedIdcard())) {
                                        isTips.set(View.GONE);
                                    }
                                    if ("3".equals(data.getIfNeedIdcard())) {
                                        isTips.set(View.VISIBLE);
                                        ivTips.setImageResource(R.mipmap.ic_check_material);
                                    }
                                    if ("1".equals(data.getIfdelay())) {
                                        isLeft.set(View.VISIBLE);
                                    } else {
                                        isLeft.set(View.GONE);
                                    }
                                    isRight.set(View.VISIBLE);
                                    isCenter.set(View.VISIBLE);
                                    isRlBottom.set(View.VISIBLE);
                                    startCountDown(seconds);
                                    break;
                                // Only the review button is shown. isRlBottom is not touched, so
                                // it keeps its previous value, which is VISIBLE on a first load.
                                case "7":
                                    OrderDetailsViewModel.this.orderStatus.set("待评价");
                                    ivOrderState.setImageResource(R.mipmap.ic_order_state_7);
                                    if ("3".equals(data.getIfNeedIdcard())) {
                                        isTips.set(View.VISIBLE);
                                        ivTips.setImageResource(R.mipmap.ic_check_material);
                                    }
                                    isRight.set(View.VISIBLE);
                                    btnRight.set("立即评论");
                                    startCountDown(seconds);
                                    break;
                                case "8":
                                    OrderDetailsViewModel.this.orderStatus.set("已关闭");
                                    ivOrderState.setImageResource(R.mipmap.ic_order_state_7);
                                    // The centre button and close view are hidden on the views
                                    // themselves rather than through isCenter. No countdown is
                                    // started for status "8" or "9".
                                    mBinding.btnCenter.setVisibility(View.GONE);
                                    mBinding.tvClose.setVisibility(View.GONE);
                                    isTips.set(View.GONE);
                                    isRlBottom.set(View.VISIBLE);
                                    isRight.set(View.VISIBLE);
                                    btnRight.set("删除");
                                    break;
                                case "9":
                                    OrderDetailsViewModel.this.orderStatus.set("交易完成");
                                    ivOrderState.setImageResource(R.mipmap.ic_order_state_7);
                                    mBinding.tvClose.setVisibility(View.GONE);
                                    isTips.set(View.GONE);
                                    isRlBottom.set(View.VISIBLE);
                                    isRight.set(View.VISIBLE);
                                    btnRight.set("删除");
                                    break;
                                default:
                                    break;
                            }
                            // The goods total is totalMoney plus reduceMoney, added in BigDecimal
                            // to keep exact cents. For example, "88.00" + "20.00" gives "108.00",
                            // with the scale kept. A non-numeric string makes the BigDecimal
                            // constructor throw NumberFormatException.
                            String payMoney = new BigDecimal(data.getTotalMoney())
                                    .add(new BigDecimal(data.getReduceMoney())).toString();
                            String reduceMoney = data.getReduceMoney();
                            String basePostage = data.getBasePostage();
                            allPrice.set("¥" + payMoney);
                            vipSubtract.set("-" + "¥" + reduceMoney);
                            vipPrice.set("¥199.00");
                            coin.set("-¥" + data.getCoin());
                            // The comparison is against the literal "0.00", so a coin value
                            // written as "0" or "0.0" still shows the deduction row.
                            if ("0.00".equals(data.getCoin())) {//无优币抵扣
                                mBinding.llSubtract.setVisibility(View.GONE);
                            } else {//有用优币抵扣
                                mBinding.llSubtract.setVisibility(View.VISIBLE);
                            }

                            // The same basePostage fills both the postage line and its deduction,
                            // so the two rows always cancel each other out.
                            postage.set("¥" + basePostage);
                            subtractPostage.set("-¥" + basePostage);
                            payPrice.set("¥" + data.getPayMoney());
                            // Called only after `data` is assigned, because setQRCodeData reads
                            // the QR string from it.
                            setQRCodeData();
                            // For non-members, buyVip "1" shows the buy-VIP and VIP-rebate rows
                            // and "2" hides them plus llVipSubtractPostage. Any other buyVip value
                            // leaves them as they were. Members always get the rebate row.
                            if ("0".equals(data.getIfvip())) {
                                //0不是会员  1是
                                if ("1".equals(data.getBuyVip())) {
                                    //1购买有优惠 2无法购买
                                    isBuyVip.set(View.VISIBLE);
                                    isVipSubtract.set(View.VISIBLE);

                                }
                                if ("2".equals(data.getBuyVip())) {
                                    isBuyVip.set(View.GONE);
                                    mBinding.llVipSubtractPostage.setVisibility(View.GONE);
                                    isVipSubtract.set(View.GONE);
                                }
                            } else {
                                isVipSubtract.set(View.VISIBLE);
                            }
                            // Status 0 is set only when isSuccess() is true. An unsuccessful
                            // response shows the server's message and selects status 2, as
                            // onError does.
                            mBinding.loadingLayout.setStatus(LoadingLayout.Success);
                        } else {
                            ToastUtil.INSTANCE.toast(orderDetailsAbs.getMsg());
                            mBinding.loadingLayout.setStatus(LoadingLayout.Error);
                        }
                    }

                    // A network-unavailable error selects the No_Network layout state; every other
                    // error selects Error. Both also show the error's message as a toast.
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                        int code = responseThrowable.code;
                        mBinding.loadingLayout.setStatus(code == ExceptionHandle.ERROR.NO_NET_ERROR ? LoadingLayout.No_Network : LoadingLayout.Error);
                    }
                });
    }

    /**
     * 设置二维码
     */
    private void setQRCodeData() {
        // The frame is hidden first, so an order with an empty or null QR string, or any failure
        // below, leaves it hidden.
        try {
            mBinding.flQrCode.setVisibility(View.GONE);
            String youKaQrCode = data.getYoukaQrCode();

            if (TextUtils.isEmpty(youKaQrCode)) {
                return;
            }
            Context mContext = mBaseFragment.getContext();
            // The logo in the middle of the code is the signed-in user's avatar. Glide delivers it
            // asynchronously, and both the success and failure callbacks go on to createImage; a
            // failed load passes null so the fallback icon is used.
            String head = AppUtil.getUserModel().getUser().getHead();
            Glide.with(mContext)
                    .load(head)
                    .asBitmap()
                    .error(R.mipmap.ic_loading_small)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            createImage(mContext, youKaQrCode, resource);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            createImage(mContext, youKaQrCode, null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a 170dp square QR code with a 40dp logo. It passes 5dp and 2dp as further size
     * arguments, with white and black colours. The frame becomes visible only after the bitmap is
     * set, so an exception here leaves it hidden.
     */
    private void createImage(Context mContext, String youKaQrCode, Bitmap resource) {
        try {
            // A null bitmap comes from Glide's failure path; the same icon used as Glide's error
            // image is decoded here instead.
            if (resource == null) {
                resource = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_loading_small);
            }
            int twoDimensionalCode = DensityUtils.dip2px(mContext, 170);
            int logoSize = DensityUtils.dip2px(mContext, 40);
            Bitmap image = ZxingUtil.createImage(mContext, youKaQrCode,
                    resource, twoDimensionalCode, twoDimensionalCode,
                    logoSize, logoSize, DensityUtils.dip2px(mContext, 5),
                    DensityUtils.dip2px(mContext, 2),
                    ContextCompat.getColor(mContext, R.color.white),
                    BarcodeFormat.QR_CODE,
                    ContextCompat.getColor(mContext, R.color.black));
            mBinding.acivQrCode.setImageBitmap(image);
            mBinding.flQrCode.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The server message is toasted whether or not deletion succeeded. Only on success is this
     * screen popped, then refreshUserState is called.
     */
    private void deleteOrder(String orderId) {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.orderDelete(token, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                        ToastUtil.INSTANCE.toast(abs.getMsg());
                        if (abs.isSuccess()) {
                            mBaseFragment.pop();
                            refreshUserState();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                    }
                });
    }

    /**
     * These fields are declared after the constructor, but Java runs field initialisers before the
     * constructor body. They, and the ReplyCommand fields, already exist when the constructor
     * calls getData.
     */
    public ObservableField<String> orderStatus = new ObservableField<>();//订单状态
    public ObservableField<String> orderCountdown = new ObservableField<>();//倒计时
    public ObservableField<Integer> isTips = new ObservableField<>(View.GONE);//提示
    public ObservableField<Integer> isBuyVip = new ObservableField<>(View.GONE);//商品
    public ObservableField<Integer> isVipSubtract = new ObservableField<>(View.GONE);//vip返利
    public ObservableField<Integer> isPayNumber = new ObservableField<>(View.GONE);//支付编号
    /**
     * The bottom bar starts visible while its three buttons start gone; getData's status cases
     * switch the buttons on individually.
     */
    public ObservableField<Integer> isRlBottom = new ObservableField<>(View.VISIBLE);//底部按钮
    public ObservableField<String> name = new ObservableField<>();//姓名
    public ObservableField<String> phoneNum = new ObservableField<>();//手机号
    public ObservableField<String> address = new ObservableField<>();//收货地址
    public ObservableField<String> allPrice = new ObservableField<>();//商品价格
    public ObservableField<String> vipPrice = new ObservableField<>();//vip价格
    public ObservableField<String> vipSubtract = new ObservableField<>();//vip返利价格
    public ObservableField<String> coin = new ObservableField<>();//优币抵扣
    public ObservableField<String> postage = new ObservableField<>();//基本邮费
    public ObservableField<String> subtractPostage = new ObservableField<>();//邮费抵扣
    public ObservableField<String> payPrice = new ObservableField<>();//实付款
    public ObservableField<String> orderRemarks = new ObservableField<>();//订单备注
    public ObservableField<String> bottomOrderNumber = new ObservableField<>();//底部订单编号
    public ObservableField<String> payNum = new ObservableField<>();//底部支付编号
    public ObservableField<String> createTime = new ObservableField<>();//创建时间
    public ObservableField<Integer> isRight = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isCenter = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isLeft = new ObservableField<>(View.GONE);
    /**
     * The button texts double as dispatch keys: leftClick, centerClick and rightClick compare
     * against these exact strings, so changing a label here or in getData changes which action
     * runs.
     */
    public ObservableField<String> btnRight = new ObservableField<>();
    public ObservableField<String> btnCenter = new ObservableField<>();
    public ObservableField<String> btnLeft = new ObservableField<>();


    /**
     * ProgressSubscriber shows a "提交中..." loading dialog for the request. On success it announces
     * a seven-day extension and refreshes. An unsuccessful response shows no message here, unlike
     * confirmReceived.
     */
    private void delayReceived() {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.delayReceived(token, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingDialog mLoadingDialog) {
                        if (abs.isSuccess()) {
                            ToastUtil.INSTANCE.toast("本次延长7天收货时间");
                            refreshUserState();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }

    /**
     * On success it refreshes the user state and then opens the transaction-success screen with
     * this order's id and products. An unsuccessful response toasts the server message.
     */
    private void confirmReceived() {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.confirmReceived(token, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingDialog mLoadingDialog) {
                        if (abs.isSuccess()) {
                            refreshUserState();
                            BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("Key_TransactionSuccessFragment_From_Where", "/me/OrderDetailsFragment");
                            bundle.putString("Key_TransactionSuccessFragment_OrderId", orderId);
                            // The product list is cast to Serializable, so the list instance
                            // returned by the response must implement it or the cast throws
                            // ClassCastException.
                            bundle.putSerializable("Key_TransactionSuccessFragment_Item", (Serializable) orderProductList);
                            if (parentFragment == null) {
                                mBaseFragment.start("/cart/TransactionSuccessFragment", bundle);
                            } else {
                                parentFragment.start("/cart/TransactionSuccessFragment", bundle);
                            }
                        } else {
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));

    }

    /**
     * Ticks are emitted immediately and then every second, starting at 0, and are limited to sec -
     * 1 of them, each mapped to sec minus the tick index. For example, sec = 5 shows 5, 4, 3, 2
     * and then completes. A zero or negative value hides tvClose without starting a timer, and sec
     * = 1 completes at once.
     */
    private void startCountDown(String seconds) {
        long sec = Long.parseLong(seconds);
        if (sec <= 0) {
            mBinding.tvClose.setVisibility(View.GONE);
        } else {
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(sec - 1)
                    .map(aLong -> sec - aLong)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The subscription joins the view model's disposables, so the DESTROY
                            // handler in the constructor stops it.
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // The status is re-read from `data` on every tick, so a reload that
                            // replaces `data` changes the text. Statuses 2–5 start a countdown but
                            // have no case here, so orderCountdown is never set for them.
                            if (!"".equals(data.getOrderStatus()) &&
                                    data.getOrderStatus() != null) {
                                String orderStatus = data.getOrderStatus();
                                switch (orderStatus) {
                                    case "10":
                                        OrderDetailsViewModel.this.orderCountdown.set("剩" + MyTools.getOrderDetailsCountDown(aLong)
                                                + "自动关闭 ");
                                        break;
                                    case "1":
                                        OrderDetailsViewModel.this.orderCountdown.set("剩" + MyTools.getOrderDetailsCountDown(aLong)
                                                + "自动关闭");
                                        break;
                                    case "6":
                                        OrderDetailsViewModel.this.orderCountdown.set("剩" + MyTools.getOrderDetailsCountDown(aLong)
                                                + "自动确认");
                                        break;
                                    case "7":
                                        OrderDetailsViewModel.this.orderCountdown.set("剩" + MyTools.getOrderDetailsCountDown(aLong)
                                                + "自动评价");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // Reached when all ticks have been emitted; the close view is hidden
                            // once the countdown runs out, matching the non-positive case above.
                            mBinding.tvClose.setVisibility(View.GONE);
                        }
                    });
        }

    }


    //点击事件
    public final ReplyCommand<Object> copyOrderNumber = new ReplyCommand<>(new Action() {
        @Override
        public void run() {
            ClipboardManager systemService = (ClipboardManager) mBaseFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The local ClipData is also named data, which shadows the field; the order number
            // therefore has to be read through OrderDetailsViewModel.this.data.
            ClipData data = ClipData.newPlainText("Label", OrderDetailsViewModel.this.data.getOrderNo());
            if (systemService != null) {
                systemService.setPrimaryClip(data);
                ToastUtil.INSTANCE.toast("复制成功");
            }
        }
    });

    public final ReplyCommand<Object> upLoadCard = new ReplyCommand<>(new Action() {
        @Override
        public void run() {
            // ID-card flag "1" opens the add-ID-card screen, and "3" opens the info screen
            // prefilled with the stored pictures, number and consignee. Any other value does
            // nothing.
            if ("1".equals(data.getIfNeedIdcard())) {
                AppUtil.goIdCardAddFragment(mBaseFragment, "/me/OrderDetailsFragment", data.getOrderNo(), null);
            }
            if ("3".equals(data.getIfNeedIdcard())) {
                BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/MyOrderFragment");
                bundle.putString("Key_GoIdCardInfoFragment_IdCardInfo_frontPic", data.getFrontPic());
                bundle.putString("Key_GoIdCardInfoFragment_IdCardInfo_backPic", data.getBackPic());
                bundle.putString("Key_GoIdCardInfoFragment_IdCardInfo_idcard", data.getIdcard());
                bundle.putString("Key_GoIdCardInfoFragment_IdCardInfo_consignee", data.getConsignee());
                if (parentFragment == null) {
                    mBaseFragment.start("/me/IdCardInfoFragment", bundle);
                } else {
                    parentFragment.start("/me/IdCardInfoFragment", bundle);
                }
            }
        }
    });

    public final ReplyCommand<Object> leftClick = new ReplyCommand<>(new Action() {
        @Override
        public void run() {
            // Only the extend-receipt label acts here, and only after the user confirms the
            // dialog.
            if ("延长收货".equals(btnLeft.get())) {
                new AlertIOSDialog(mBaseFragment.getContext()).builder()
                        .setMsg("每笔订单只能延迟收货一次哦\n确认是否延长收货时间？")
                        .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                        .setNegative("取消")
                        .setPositive("确定", v -> {
                            delayReceived();
                        }).show();
            }
        }
    });


    public final ReplyCommand<Object> centerClick = new ReplyCommand<>(new Action() {
        @Override
        public void run() {
            // The popup is given the event key that onMasterEvent matches, and that handler sends
            // the cancel request with the chosen reason.
            if ("取消订单".equals(btnCenter.get())) {
                cancelOrderPopup = new CancelOrderPopup(mBaseFragment,
                        mBaseFragment.getContext(),
                        "Event_OrderDetailsViewModel_Cancel_Order", orderId);
                cancelOrderPopup.setOutSideDismiss(true);
                cancelOrderPopup.showPopupWindow();
            }
            // The tracking page is built from the first product's express number only and opened
            // in the in-app browser.
            if ("查看物流".equals(btnCenter.get())) {
                String expressNo = orderProductList.get(0).getExpressNo();
                String kuaidi = "https://m.kuaidi100.com/result.jsp?nu=" + expressNo;
                AppUtil.goInlineWebBrowserFragment(mBaseFragment, kuaidi, false);
            }
        }
    });

    public final ReplyCommand<Object> rightClick = new ReplyCommand<>(new Action() {
        @Override
        public void run() {
            // Builds a CommitOrder from the order number, ID-card flag and id, and starts the
            // payment screen with it.
            if ("立即付款".equals(btnRight.get())) {
                BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                CommitOrder commitOrder = new CommitOrder();
                commitOrder.setOrderNo(data.getOrderNo());
                commitOrder.setIfNeedIdcard(data.getIfNeedIdcard());
                commitOrder.setOrderId(orderId);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key_GoPaymentFragment_CommitOrder", commitOrder);
                bundle.putString("Key_GoPaymentFragment_From_Where", "/me/MyOrderFragment");
                if (parentFragment == null) {
                    mBaseFragment.start("/cart/PaymentFragment", bundle);
                } else {
                    parentFragment.start("/cart/PaymentFragment", bundle);
                }
            }
            if ("上传身份证".equals(btnRight.get())) {
                AppUtil.goIdCardAddFragment(mBaseFragment, "/me/OrderDetailsFragment", data.getOrderNo(), null);
            }
            if ("确认收货".equals(btnRight.get())) {
                new AlertIOSDialog(mBaseFragment.getContext()).builder()
                        .setMsg("您是否确认已收到商品？")
                        .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                        .setNegative("取消")
                        .setPositive("确定", v -> {
                            confirmReceived();
                        }).show();
            }
            if ("立即评论".equals(btnRight.get())) {
                AppUtil.goMeEvaluateFragment(mBaseFragment, orderId, orderProductList);
            }
            // Deletion runs only after confirmation; deleteOrder then pops this screen on success.
            if ("删除".equals(btnRight.get())) {
                new AlertIOSDialog(mBaseFragment.getContext()).builder()
                        .setMsg("确认删除订单，删除后不可恢复，请谨慎操作!")
                        .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                        .setNegative("取消")
                        .setPositive("确定", v -> {
                            deleteOrder(orderId);
                        }).show();
            }
            // The invite branch opens the group-buy screen with the order's group-buy record id;
            // status "10" is the only case that sets this label.
            if("邀请好友".equals(btnRight.get())){
                BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Key_GroupBuy_Id", data.getGroupbuyRecordId());
                if (parentFragment == null) {
                    mBaseFragment.start("/classify/GroupBuySuccessFragment",bundle);
                } else {
                    parentFragment.start("/classify/GroupBuySuccessFragment",bundle);
                }
            }
        }
    });

    /**
     * Delivered on the main thread. Events with a null event or null result are ignored. The
     * cancel key sends the cancel request with the event's reason cast to String, and "login"
     * reloads the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {

        if (event != null && event.result!=null) {
            String result =  event.result;
            switch (result) {
                case "Event_OrderDetailsViewModel_Cancel_Order":
                    String cancel_reason = (String) event.reason;
                    String token = AppUtil.getUserToken();
                    RemoteDataSource.INSTANCE.cancelOrder(token, orderId, cancel_reason)
                            .compose(mBaseFragment.bindToLifecycle())
                            .subscribe(new MyBaseHttpSubscriber<Abs>() {
                                @Override
                                protected void onSuccess(Abs abs) {
                                    // Success refreshes the user state; failure toasts the server
                                    // message. The popup is dismissed either way, and again in
                                    // onError.
                                    if (abs.isSuccess()) {
                                        refreshUserState();
                                    } else {
                                        ToastUtil.INSTANCE.toast(abs.getMsg());
                                    }
                                    cancelOrderPopup.dismiss();
                                }

                                @Override
                                protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                                    ToastUtil.INSTANCE.toast(responseThrowable.message);
                                    cancelOrderPopup.dismiss();
                                }
                            });
                    break;
                case "login":
                    getData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Delegates to the inherited saveLog with this fragment, the fixed code "144" and this order's
     * id; the remaining arguments are empty strings.
     */
    public void freshRedStatus() {
        saveLog(mBaseFragment,"144","",orderId,"","");
    }
}
