/*
 * Runs the order payment screen. It reads the submitted order from the fragment arguments, merges
 * it on the server when needed to get the final order number and amount, and starts a 15-minute
 * countdown. On a confirm tap it requests signed payment parameters for Alipay or WeChat Pay.
 * Alipay runs its blocking pay call on a worker thread and reports back through mHandler, while
 * the WeChat result arrives later as a MasterEvent on the EventBus. Either success path calls
 * getPayResult, which asks the server for the outcome and routes to ID-card upload, pay-success or
 * group-buy screens; failures go to the pay-fail screen.
 */
package velnotia.aichijia.com.module_cart.viewModel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.PayResult;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.lib_common.shop_model.PayOrder;
import com.evteza.lib_common.shop_model.mergeOrder;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaymentBinding;

/**
 * 支付订单 ViewModel
 */
public class PaymentViewModel extends BaseViewModel implements AppConstant, EventConstant, BundleKey {
    /**
     * Message tag that mHandler checks so it only handles the Alipay result posted by the worker
     * thread in toAliPay.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Host fragment, used for arguments, lifecycle binding, context and navigation; every server
     * call is bound to its lifecycle.
     */
    private BaseFragment mBaseFragment;
    private CartFragmentPaymentBinding mBinding;

    /**
     * WeChat API client, created and registered in initView; toWeChatPay needs it, so it stays
     * null if the fragment had no arguments.
     */
    private IWXAPI api;
    /**
     * Order number sent to payOrder and to getPayResult; it starts as the submitted order's number
     * and is replaced when mergeOrder succeeds.
     */
    private String orderNum;
    private String orderId;
    /**
     * Amount shown on screen and copied into the CommitOrder passed to the pay-success screen;
     * mergeOrder may overwrite it.
     */
    private String payMoney;
    /**
     * "1" means an ID card must be uploaded after payment; getPayResult then goes to the upload
     * screen instead of any success screen.
     */
    private String ifNeedIdcard;
    /**
     * Route of the screen that opened this one; it picks direct display or merging in initView and
     * is passed on to the next screens.
     */
    private String fromWhere = "";
    private CommitOrder commitOrder;
    /**
     * getPayResult reads it for non-"7" results: "1" leads to pay success, "3" to the group-buy
     * outcome, and any other value only pops this screen.
     */
    private String productType; // 支付的商品类型

    /**
     * Registration must come before any WeChat payment, because its result is only delivered
     * through onMasterEvent.
     */
    public PaymentViewModel(BaseFragment baseFragment, CartFragmentPaymentBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;

        EventBus.getDefault().register(this);
        // Unregisters from the EventBus and disposes the subscriptions when the fragment is
        // destroyed, so no late event or tick reaches a dead binding.
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));

        // initView must run before initListener so that the order fields and the WeChat client
        // exist before a confirm tap can use them.
        initView();
        initListener();
    }

    private void initView() {
        // Without arguments nothing is initialised: no order data, no WeChat client and no
        // countdown.
        Bundle bundle = mBaseFragment.getArguments();
        if (bundle != null) {
            commitOrder = (CommitOrder) bundle.getSerializable("Key_GoPaymentFragment_CommitOrder");
            fromWhere = bundle.getString("Key_GoPaymentFragment_From_Where");
            // Falls back to "1" (ordinary product) when the key is absent, so getPayResult routes
            // to the pay-success screen by default.
            productType = bundle.getString("Key_Product_Type", "1");
            // Assumes the CommitOrder entry is present whenever a bundle exists; these values are
            // the defaults that mergeOrder may replace.
            orderNum = commitOrder.getOrderNo();
            orderId = commitOrder.getOrderId();
            payMoney = commitOrder.getPayMoney();
            ifNeedIdcard = commitOrder.getIfNeedIdcard();
            String ifNeed = "1".equals(ifNeedIdcard) ? "需要" : "不需要";
            Log.e("来到支付订单界面==>>", "从" + fromWhere + "点击过来," + ifNeed + "上传身份证");

            // The client is created and registered with the same app id before sendReq is ever
            // called in toWeChatPay.
            api = WXAPIFactory.createWXAPI(mBaseFragment.getContext(), "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");

            // Starts the countdown only after the order data is read, on the same
            // arguments-present path.
            startTime(); // 设置15分钟倒计时

            /* 从这些界面过来直接显示订单号和金额，其余情况先合并订单再显示 */
            boolean b = "/cart/SubmissionOrdersFragment".equals(fromWhere) || "/main/MainFragment".equals(fromWhere)
                    || "/classify/ClassifyProductInfoFragment".equals(fromWhere) || "/group/InlineWebBrowserFragment".equals(fromWhere);
            // For the four listed routes the submitted order number and amount are shown as they
            // are; any other route, including a null fromWhere, goes through mergeOrder.
            if (b) {
                mBinding.tvOrderNum.setText(orderNum);
                mBinding.tvPayMoney.setText("¥" + payMoney);
            } else {
                mergeOrder();
            }
        }
    }

    /**
     * Pops this fragment off the host's stack; a public method, so the layout or the fragment can
     * call it.
     */
    public void goBack() {
        mBaseFragment.pop();
    }

    private void initListener() {
        // throttleFirst takes the first tap and drops any others for the next second, so a double
        // tap does not request two payments.
        addDisposable(RxView.clicks(mBinding.tvConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The two checks are independent ifs, not else-if: the chosen radio button
                        // decides the channel, and each checked one starts its own request.
                        if (mBinding.rbAlipay.isChecked()) {
                            toAliPay();
                        }

                        if (mBinding.rbWechat.isChecked()) {
                            toWeChatPay();
                        }
                    }
                }));
    }

    /**
     * Sends the single orderId to the merge endpoint; on success the merged order number and
     * amount replace orderNum and payMoney and are displayed.
     */
    private void mergeOrder() {
        String userToken = AppUtil.getUserToken();
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);

        // Bound to the fragment lifecycle, so a response after destruction is dropped instead of
        // touching the binding.
        RemoteDataSource.INSTANCE.mergeOrder(userToken, orderIds)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<mergeOrder>>() {
                    @Override
                    protected void onSuccess(Abs<mergeOrder> result) {
                        // A response that arrives but is not successful only shows the server
                        // message; the submitted values stay in the fields without being shown.
                        if (result.isSuccess()) {
                            mergeOrder data = result.getData();
                            orderNum = data.getOrderNo();
                            payMoney = data.getPayMoney();

                            mBinding.tvOrderNum.setText(orderNum);
                            mBinding.tvPayMoney.setText("¥" + payMoney);
                        } else {
                            ToastUtil.INSTANCE.toast(result.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * Channel code "3" marks Alipay in payOrder; the same number is passed to getPayResult after
     * an Alipay success.
     */
    private void toAliPay() {
        String userToken = AppUtil.getUserToken();

        // ProgressSubscriber shows a "submitting" dialog while the request is in flight; the
        // boolean and text configure that dialog.
        RemoteDataSource.INSTANCE.payOrder(userToken, orderNum, "3")
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<PayOrder>>() {
                    @Override
                    public void onNext(Abs<PayOrder> result, LoadingDialog progressDialog) {
                        if (result.isSuccess()) {
                            PayOrder data = result.getData();
                            // Signed order string from the server, passed unchanged to the Alipay
                            // SDK.
                            final String orderInfo = data.getOrderStr();

                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // PayTask.payV2 blocks until the user finishes in the Alipay
                                    // UI, so it runs on a new thread and hands its result map to
                                    // mHandler instead of touching views here.
                                    PayTask alipay = new PayTask(mBaseFragment.getActivity());
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // sendMessage hands the map to mHandler, which runs it on the
                                    // thread that built the view model, where the toast and
                                    // navigation calls are made.
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 在子线程中调起支付宝支付
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            ToastUtil.INSTANCE.toast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }

    /**
     * Channel code "2" marks WeChat Pay; the outcome comes back later through onMasterEvent, which
     * passes 2 to getPayResult.
     */
    private void toWeChatPay() {
        String userToken = AppUtil.getUserToken();

        RemoteDataSource.INSTANCE.payOrder(userToken, orderNum, "2")
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<PayOrder>>() {
                    @Override
                    public void onNext(Abs<PayOrder> result, LoadingDialog progressDialog) {
                        if (result.isSuccess()) {
                            PayOrder data = result.getData();

                            // Copies the server-signed prepay fields into PayReq one by one;
                            // WeChat checks them against the signature, so none may be changed
                            // here.
                            PayReq req = new PayReq();
                            req.appId = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.nonceStr = data.getNoncestr();
                            req.timeStamp = data.getTimestamp();
                            req.packageValue = data.getPackageX();
                            req.sign = data.getSign();

                            // sendReq only opens WeChat; no result is returned here, and success
                            // or failure is handled in onMasterEvent.
                            api.sendReq(req); //跳转微信支付
                        } else {
                            ToastUtil.INSTANCE.toast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }

    /**
     * Created with the no-argument constructor while the view model is built, so it uses that
     * thread's looper and its messages run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == SDK_PAY_FLAG){
                // Wraps the result map from payV2 so its result text and status code can be read.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.INSTANCE.toast("支付成功");
                    // A "9000" status leads to the server query with Alipay's code 3; every other
                    // status, including cancellation, goes to the pay-fail screen.
                    getPayResult(3);
                } else {
                    ToastUtil.INSTANCE.toast("支付失败");
                    goPayFailFragment();
                }
            }
        }
    };

    /**
     * payType is only sent to the debug test endpoint; the release endpoint identifies the payment
     * by token and order number alone.
     */
    private void getPayResult(int payType) {
        String userToken = AppUtil.getUserToken();
        Observable<Abs<com.evteza.lib_common.shop_model.PayResult>> observable;
        if (Domain.IS_DEBUG) {
            observable = RemoteDataSource.INSTANCE.getTestPayResult(userToken, orderNum, payType);
        } else {
            observable = RemoteDataSource.INSTANCE.getPayResult(userToken, orderNum);
        }

        observable
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<com.evteza.lib_common.shop_model.PayResult>>() {
                    @Override
                    public void onNext(Abs<com.evteza.lib_common.shop_model.PayResult> result, LoadingDialog progressDialog) {
                        if (result.isSuccess()) {
                            com.evteza.lib_common.shop_model.PayResult payResult = result.getData();
                            // Navigation goes through the parent fragment when there is one, so
                            // the next screen opens on the parent's stack; otherwise this fragment
                            // starts it.
                            BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                            Bundle args = new Bundle();

                            /* 判断是否需要上传身份证 "1"需要*/
                            if ("1".equals(ifNeedIdcard)) {
                                AppUtil.goUploadIdCardFragment(mBaseFragment, fromWhere, orderNum);
                            } else {
                                // Pops this screen first, then starts the next one.
                                mBaseFragment.pop();
                                // Type "7" always leads to the pay-success screen; the two
                                // branches differ only in the extra "key_youka" flag, added when
                                // getGroupbuyRecordId is "2".
                                if ("7".equals(payResult.getType())) {
                                    if ("2".equals(payResult.getGroupbuyRecordId())) {
                                        // This local commitOrder shadows the field, so a new
                                        // object carries only the amount, the ID-card flag, the
                                        // order number and the QR code to the success screen.
                                        CommitOrder commitOrder = new CommitOrder();
                                        commitOrder.setPayMoney(payMoney);
                                        commitOrder.setIfNeedIdcard(ifNeedIdcard);
                                        // The order number is filled only when the new object
                                        // holds none.
                                        if (TextUtils.isEmpty(commitOrder.getOrderNo())) {
                                            commitOrder.setOrderNo(orderNum);
                                        }
                                        commitOrder.setYoukaQrCode(payResult.getYoukaQrCode()); // 添加有卡支付成功后的 youkaQrCode
                                        args.putSerializable("Key_GoPaySuccessFragment_CommitOrder", commitOrder);
                                        args.putString("Key_GoPaySuccessFragment_From_Where", fromWhere);
                                        args.putString("key_youka", "youka"); // 判断是否有卡支付

                                        if (parentFragment == null) {
                                            mBaseFragment.start("/cart/PaySuccessFragment", args);
                                        } else {
                                            parentFragment.start("/cart/PaySuccessFragment", args);
                                        }
                                    } else {
                                        // Same payload as the branch above but without
                                        // "key_youka", so the success screen does not treat it as
                                        // that kind of payment.
                                        CommitOrder commitOrder = new CommitOrder();
                                        commitOrder.setPayMoney(payMoney);
                                        commitOrder.setIfNeedIdcard(ifNeedIdcard);
                                        if (TextUtils.isEmpty(commitOrder.getOrderNo())) {
                                            commitOrder.setOrderNo(orderNum);
                                        }
                                        commitOrder.setYoukaQrCode(payResult.getYoukaQrCode()); // 添加有卡支付成功后的 youkaQrCode
                                        args.putSerializable("Key_GoPaySuccessFragment_CommitOrder", commitOrder);
                                        args.putString("Key_GoPaySuccessFragment_From_Where", fromWhere); // 添加跳转过来的路径

                                        if (parentFragment == null) {
                                            mBaseFragment.start("/cart/PaySuccessFragment", args);
                                        } else {
                                            parentFragment.start("/cart/PaySuccessFragment", args);
                                        }
                                    }
                                } else {
                                    // For any type other than "7", productType decides the route;
                                    // a value other than "1" or "3" leaves the user on the screen
                                    // below after the pop.
                                    switch (productType) {
                                        default:
                                            break;
                                        /*普通商品支付跳到支付成功界面*/
                                        case "1":
                                            CommitOrder commitOrder = new CommitOrder();
                                            commitOrder.setPayMoney(payMoney);
                                            commitOrder.setIfNeedIdcard(ifNeedIdcard);
                                            if (TextUtils.isEmpty(commitOrder.getOrderNo())) {
                                                commitOrder.setOrderNo(orderNum);
                                            }
                                            commitOrder.setYoukaQrCode(payResult.getYoukaQrCode()); // 添加有卡支付成功后的 youkaQrCode
                                            args.putSerializable("Key_GoPaySuccessFragment_CommitOrder", commitOrder);
                                            args.putString("Key_GoPaySuccessFragment_From_Where", fromWhere); // 添加跳转过来的路径

                                            if (parentFragment == null) {
                                                mBaseFragment.start("/cart/PaySuccessFragment", args);
                                            } else {
                                                parentFragment.start("/cart/PaySuccessFragment", args);
                                            }
                                            break;
                                        case "3":
                                            /* 0、无需退款，跳转到拼团成功界面；*/
                                            if ("0".equals(payResult.getIfrefund())) {
                                                args.putString("Key_GroupBuy_Id", payResult.getGroupbuyRecordId());
                                                if (parentFragment == null) {
                                                    mBaseFragment.start("/classify/GroupBuySuccessFragment", args);
                                                } else {
                                                    parentFragment.start("/classify/GroupBuySuccessFragment", args);
                                                }
                                            } else {
                                                /* 否则跳转到拼团失败界面*/
                                                args.putString("Key_GroupBuy_Id", payResult.getGroupbuyRecordId());
                                                if (parentFragment == null) {
                                                    mBaseFragment.start("/classify/GroupBuyErrorFragment", args);
                                                } else {
                                                    parentFragment.start("/classify/GroupBuyErrorFragment", args);
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                        } else {
                            // A failed server query shows its message and does not navigate, so
                            // this screen stays open.
                            ToastUtil.INSTANCE.toast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }

    /**
     * Runs on the main thread whatever thread posted it, so the toast and navigation calls are
     * safe to make.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Ignores events without a result key, which keeps a null result away from the switch
        // below.
        if (event == null || event.result == null) {
            return;
        }

        String result = event.result;
        switch (result) {
            case "WX_PAY_RESULT":
                // reason carries WeChat's error code: 0 goes to the server query with WeChat's
                // code 2, and any other value, such as a cancel, goes to the pay-fail screen.
                int errCode = (int) event.reason;
                if (errCode == 0) {
                    ToastUtil.INSTANCE.toast("支付成功");
                    getPayResult(2);
                } else {
                    ToastUtil.INSTANCE.toast("支付失败");
                    goPayFailFragment();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same parent-first navigation as getPayResult, but this screen is not popped before the
     * pay-fail screen opens.
     */
    private void goPayFailFragment() {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        /*跳转到支付失败界面*/
        if (parentFragment == null) {
            mBaseFragment.start("/cart/PayFailFragment");
        } else {
            parentFragment.start("/cart/PayFailFragment");
        }
    }

    // 设置倒计时
    private void startTime() {
        // Emits 0 to 898, one per second, starting at once; the map turns them into 900 down to 2
        // seconds left, so the first tick shows the full 900 seconds (15 minutes).
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(899)
                .map(aLong -> 900 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registered through addDisposable like the other subscriptions, so the
                        // lifecycle handler's dispose call also stops the ticks.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // MyTools.getTime formats the remaining seconds for the countdown label.
                        mBinding.tvPaymentCountDown.setText(MyTools.getTime(aLong));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the 899th tick (value 2) the stream completes and the label is set
                        // to "00:00" directly.
                        mBinding.tvPaymentCountDown.setText("00:00");
                    }
                });
    }

    /**
     * Calls the base class's saveLog with the host fragment, the fixed code "146" and four empty
     * fields.
     */
    public void freshRedStatus() {
        saveLog(mBaseFragment, "146", "", "", "", "");
    }
}
