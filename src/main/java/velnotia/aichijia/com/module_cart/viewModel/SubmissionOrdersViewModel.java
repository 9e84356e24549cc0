/*
 * Drives the order confirmation page for ordinary products. The constructor registers for EventBus
 * events, wires the view listeners and loads the confirmation, sending the cart in csc as JSON.
 * Every answer goes through initData, which stores the bean, derives the BigDecimal prices and
 * posts SUBMISSION_ORDER_COUNT. onMasterEvent then calls showCount, which recomputes the payable
 * amount. The coin switch, the coin field and the membership box post the same event after
 * refreshCount has clamped the coins. An address id arriving as REFRESH_SUBMISSION_ORDERS reloads
 * the page. commit checks the address and delivery, fills csc and submits, and setData routes to
 * the payment, ID-card or success page.
 */
package velnotia.aichijia.com.module_cart.viewModel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.lib_common.shop_model.CommitShopCart;
import com.evteza.lib_common.shop_model.SubmissionOrdersBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.SpannableStringUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.evteza.lib_common.view.widget.PopupCommonTips;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;
import com.weavey.loading.lib.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.adapter.SubmissionOrdersAdapter;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionOrdersBinding;

/**
 * Order confirmation for ordinary products (from the cart or a product's "buy now"): loads the
 * confirmation for the items in csc, lets the user pick the address, coins and membership, and
 * submits the order. The prices are worked out as in SubmissionGroupOrdersViewModel, with the
 * member price in place of the group-buy price.
 */
public class SubmissionOrdersViewModel extends BaseViewModel implements EventConstant, BundleKey, AppConstant {

    /**
     * Passed as the origin to every page opened from here: the address list, the ID-card pages,
     * payment and pay success.
     */
    private static final String FROM_WHERE = "/cart/SubmissionOrdersFragment";

    private CartFragmentSubmissionOrdersBinding mBinding;
    private BaseFragment mBaseFragment;
    /**
     * Request body shared by the load, the address change and the submit.
     * changeAddressConfirmOrder and commit write the address id into it, and commit also writes
     * membership, coins and remark, so a later load sends those values too.
     */
    private CommitShopCart csc;
    private SubmissionOrdersAdapter mAdapter;
    /**
     * Confirmation last shown. initData sets it, and onMasterEvent skips showCount while it is
     * still null.
     */
    private SubmissionOrdersBean bean;
    /**
     * Last tip popup opened by commit, kept so the popup's left and right events can dismiss it.
     */
    private PopupCommonTips popupCommonTips;

    /** 是否已是会员 */
    private boolean isVip;
    /** 会员待付金额 */
    private BigDecimal bigPayMoney;
    /** 原价与会员价之差 */
    private BigDecimal bigPriceDifference;
    /** 商品总原价 */
    private BigDecimal bigTotalOriginalPrice;
    /** 商品总vip价 */
    private BigDecimal bigTotalVipPrice;
    /** 普通用户可以使用的贝壳币 */
    private BigDecimal bigCanUseCoin;
    /** 会员可以使用的贝壳币 */
    private BigDecimal bigVipCanUseCoin;
    /** 用户所有的贝壳币 */
    private BigDecimal bigCoin;
    /** 邮费 */
    private BigDecimal bigPostage;
    /**
     * Set in initData only when the confirmation carries an address, so a later load without one
     * keeps the earlier value; commit refuses to submit while it is empty.
     */
    private String addressId;

    /**
     * Registers with EventBus here and unregisters on the fragment's DESTROY event, so the view
     * model lives exactly as long as its fragment. The listeners are wired before the first
     * request so that the first answer's setText and setChecked calls already post recounts.
     */
    public SubmissionOrdersViewModel(BaseFragment mBaseFragment, CommitShopCart csc, CartFragmentSubmissionOrdersBinding binding, SubmissionOrdersAdapter adapter) {
        this.mBaseFragment = mBaseFragment;
        this.csc = csc;
        this.mBinding = binding;
        this.mAdapter = adapter;
        EventBus.getDefault().register(this);
        // The lifecycle subscription is itself a disposable; on DESTROY it undoes the register
        // above and disposes every subscription added so far.
        addDisposable(this.mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent event) {
                if (event.equals(FragmentEvent.DESTROY)) {
                    EventBus.getDefault().unregister(SubmissionOrdersViewModel.this);
                    dispose();
                }
            }
        }));
        // Stays in Loading until getData's answer sets Success or an error state.
        mBinding.LoadingLayout.setStatus(LoadingLayout.Loading);
        initListener();
        // The page loads once, when it is built; a chosen address reloads it through the events.
        getData();
    }

    /**
     * Each input change calls refreshCount and then posts SUBMISSION_ORDER_COUNT instead of
     * calling showCount directly. The recount therefore runs on the main thread through
     * onMasterEvent and is skipped until a confirmation has loaded.
     */
    private void initListener() {
        mBinding.checkVip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            refreshCount();
            EventBus.getDefault().post(new MasterEvent<>("SUBMISSION_ORDER_COUNT", ""));
        });
        // ifUseCoin "2" bars coins for this order: the server's reason is shown and the switch is
        // forced off. A coin balance of "0" only shows a toast and returns, without unchecking the
        // switch or posting a recount.
        mBinding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if ("2".equals(bean.getIfUseCoin())) {
                    ToastUtil.INSTANCE.toast(bean.getNoUseCoinMessage());
                    mBinding.switchBtn.setChecked(false);
                    return;
                }
                if ("0".equals(bean.getCoin())) {
                    ToastUtil.INSTANCE.toast("您暂无可用贝壳币");
                    return;
                }
                // The field is editable only while the switch is on; showCount reads the typed
                // value only in that case.
                mBinding.etSuperCoinUse.setEnabled(isChecked);
                refreshCount();
                EventBus.getDefault().post(new MasterEvent<>("SUBMISSION_ORDER_COUNT", ""));
            }
        });
        mBinding.etSuperCoinUse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // setText inside afterTextChanged re-enters this watcher, and each pass drops one
            // leading zero. For example "007" becomes "07", which re-enters and becomes "7", which
            // passes unchanged. An empty field becomes "0" with the caret after it.
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the field a plain number: empty becomes "0", a leading zero is dropped.
                String price = s.toString();
                if ("".equals(price)) {
                    mBinding.etSuperCoinUse.setText("0");
                    mBinding.etSuperCoinUse.setSelection(1);
                }
                if (price.startsWith("0") && price.length() > 1) {
                    price = price.substring(1);
                    mBinding.etSuperCoinUse.setText(price);
                    mBinding.etSuperCoinUse.setSelection(price.length());
                }
                // refreshCount may rewrite the field to the cap, which re-enters this watcher once
                // more before the recount is posted.
                refreshCount();
                EventBus.getDefault().post(new MasterEvent<>("SUBMISSION_ORDER_COUNT", ""));
            }
        });
        // The empty-address row and the edit row both open the address list through goAddAddress.
        addDisposable(RxView.clicks(mBinding.rlNoAddress).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                goAddAddress();
            }
        }));
        addDisposable(RxView.clicks(mBinding.rlEditAddress).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // 跳转到收货地址列表
                goAddAddress();
            }
        }));
        // The agreement URL is the base host stored in Hawk followed by a Domain path; the
        // membership agreement below is built the same way.
        addDisposable(RxView.clicks(mBinding.tvUserBuyAgreement).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                //跳转到用户购买协议
                AppUtil.goInlineWebBrowserFragment(mBaseFragment, (String) Hawk.get("Hawk_Key_BaseHost") + Domain.PURCHASE_AGREEMENT);
            }
        }));
        addDisposable(RxView.clicks(mBinding.tvVipAgreement).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                //跳转到会员服务协议
                AppUtil.goInlineWebBrowserFragment(mBaseFragment, (String) Hawk.get("Hawk_Key_BaseHost") + Domain.MEMBERSHIP_SERVICE_AGREEMENT);
            }
        }));
        // Only the submit button is throttled, to one tap per second, so a quick double tap sends
        // a single order.
        addDisposable(RxView.clicks(mBinding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                //执行提交操作
                commit();
            }
        }));
        addDisposable(RxView.clicks(mBinding.ivProveCard).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                //身份证的验证: none on the address yet opens the add page, else its details
                if (bean.getAddress() == null || bean.getAddress().getIdcardRecord() == null || TextUtils.isEmpty(bean.getAddress().getIdcardRecord().getIdcard())) {
                    // No ID number on the current address yet: opens the add page for addressId.
                    // Otherwise the info page opens with the record's id.
                    AppUtil.goIdCardAddFragment(mBaseFragment, FROM_WHERE, null, null, addressId);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Key_GoIdCardInfoFragment_From_Where", FROM_WHERE);
                    bundle.putString("Key_GoIdCardInfoFragment_Id", bean.getAddress().getIdcardRecord().getId());
                    mBaseFragment.start("/me/IdCardInfoFragment", bundle);
                }
            }
        }));
    }

    /**
     * Loads the confirmation for the items in csc; a failed answer shows its message, a failed
     * request the loading layout's error state (3 for code 1007, else 2).
     */
    public void getData() {
        String authorization = AppUtil.getUserToken();
        // bindToLifecycle ends the request along with the fragment, so the callbacks never run
        // against a destroyed view.
        RemoteDataSource.INSTANCE
                .confirmShopCartOrder(authorization, new Gson().toJson(csc))
                .compose(mBaseFragment.<Abs<SubmissionOrdersBean>>bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SubmissionOrdersBean>>() {
                    @Override
                    protected void onSuccess(Abs<SubmissionOrdersBean> bean) {
                        // A non-success answer only shows a toast; the layout keeps its Loading
                        // state, because only a success sets Success.
                        if (bean.isSuccess()) {
                            initData(bean.getData());
                            mBinding.LoadingLayout.setStatus(LoadingLayout.Success);
                        } else {
                            ToastUtil.INSTANCE.toast(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        mBinding.LoadingLayout.setStatus(e.code == ExceptionHandle.ERROR.NO_NET_ERROR ? LoadingLayout.No_Network : LoadingLayout.Error);
                    }
                });
    }

    /**
     * 根据地址ID获取数据; the id stays in csc for later loads and the submit.
     */
    private void changeAddressConfirmOrder(String addressId) {
        String authorization = AppUtil.getUserToken();
        // csc is updated before the request, so the next getData or commit sends this id even when
        // this request fails.
        csc.setAddressId(addressId);
        // Uses a progress dialog instead of the loading layout. A failure only shows a toast, and
        // the previous confirmation stays on screen.
        RemoteDataSource.INSTANCE.changeAddressConfirmOrder(authorization, new Gson().toJson(csc))
                .compose(mBaseFragment.<Abs<SubmissionOrdersBean>>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<SubmissionOrdersBean>>() {
                    @Override
                    public void onNext(Abs<SubmissionOrdersBean> bean, LoadingDialog dialog) {
                        if (bean.isSuccess()) {
                            initData(bean.getData());
                            mBinding.LoadingLayout.setStatus(LoadingLayout.Success);
                        } else {
                            ToastUtil.INSTANCE.toast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getContext(), true, "加载中..."));
    }

    /**
     * Clamps the typed coins to the cap that applies: the member cap for a member or when buying
     * membership is ticked, else the ordinary cap.
     */
    private void refreshCount() {
        // The cap is in coins, 100 to the yuan. With a member price of 58.50 the cap is 5850.00,
        // so a typed 6000 is rewritten to "5850". Before the first load the cap is null, and
        // nothing is clamped.
        BigDecimal cap = (isVip || mBinding.checkVip.isChecked()) ? bigVipCanUseCoin : bigCanUseCoin;
        // compareTo ignores scale, so a typed 5850 against a cap of 5850.00 counts as equal and is
        // left as typed.
        if (cap != null && new BigDecimal(MyTools.getEdittextStr(mBinding.etSuperCoinUse)).compareTo(cap) > 0) {
            mBinding.etSuperCoinUse.setText(String.valueOf(cap.intValue()));
            mBinding.etSuperCoinUse.setSelection(String.valueOf(cap.intValue()).length());
        }
    }

    /**
     * Shows a fresh confirmation: address, items, ID-card need, prices and the coin field.
     */
    private void initData(SubmissionOrdersBean bean) {
        // Stored first, because the listeners fired by the setText and setChecked calls below read
        // the new bean.
        this.bean = bean;
        List<SubmissionOrdersBean.ConfirmOrderProductInfoListBean> list = bean.getConfirmOrderProductInfoList();
        mAdapter.setNewData(list);
        SubmissionOrdersBean.AddressBean addressBean = bean.getAddress();
        // A missing address or an empty id shows the add row and leaves addressId untouched.
        if (addressBean == null || ObjectHelper.isEmpty(addressBean.getId())) {
            mBinding.rlNoAddress.setVisibility(View.VISIBLE);
            mBinding.rlEditAddress.setVisibility(View.GONE);
        } else {
            mBinding.rlNoAddress.setVisibility(View.GONE);
            mBinding.rlEditAddress.setVisibility(View.VISIBLE);
            mBinding.tvConsignee.setText("收货人:" + addressBean.getReceiverName());
            mBinding.tvAddress.setText(addressBean.getAddress() + addressBean.getDetailedAddress());
            mBinding.tvPhoneNum.setText(addressBean.getCallPhone());
            addressId = addressBean.getId();
        }
        // ifNeedIdcard "1" shows the ID icon. Its image shows whether the address already carries
        // an ID number.
        if ("1".equals(bean.getIfNeedIdcard())) {
            //需要验证
            mBinding.ivProveCard.setVisibility(View.VISIBLE);
            if (addressBean == null || addressBean.getIdcardRecord() == null || TextUtils.isEmpty(addressBean.getIdcardRecord().getIdcard())) {
                mBinding.ivProveCard.setImageResource(R.mipmap.iv_need_card);
            } else {
                mBinding.ivProveCard.setImageResource(R.mipmap.iv_yet_card);
            }
        } else {
            mBinding.ivProveCard.setVisibility(View.GONE);
        }
        // Amounts arrive as strings and are parsed as BigDecimal so yuan sums carry no float
        // rounding; new BigDecimal throws on a non-numeric string.
        bigTotalOriginalPrice = new BigDecimal(bean.getTotalOriginalPrice());
        bigTotalVipPrice = new BigDecimal(bean.getTotalVipPrice());
        // Any ifvip other than "0", null included, counts as a member.
        isVip = !"0".equals(bean.getIfvip());
        // Example: an original price of 68.00 and a member price of 58.50 give a difference of
        // 9.50.
        bigPriceDifference = bigTotalOriginalPrice.subtract(bigTotalVipPrice);
        bigPostage = new BigDecimal(bean.getPostage());
        // Coins: 100 to the yuan; a non-member may pay price and postage with them, a member the
        // member price.
        bigCanUseCoin = bigTotalOriginalPrice.multiply(new BigDecimal("100")).add(bigPostage.multiply(new BigDecimal("100")));
        bigVipCanUseCoin = bigTotalVipPrice.multiply(new BigDecimal("100"));
        bigCoin = new BigDecimal(bean.getCoin());
        // Example: a member pays 58.50 + extra postage 5 = 63.50; a non-member pays 68.00 +
        // postage 10 = 78.00.
        if (isVip) {
            //会员只需加特殊地区的运费
            bigPayMoney = new BigDecimal(bean.getExtraPostage()).add(bigTotalVipPrice);
        } else {
            bigPayMoney = bigPostage.add(bigTotalOriginalPrice);
        }
        mBinding.tvGoodsTotal.setText("¥" + bean.getTotalOriginalPrice());
        mBinding.llVipNoPostage.setVisibility(View.GONE);
        // The float parse only picks the text. Zero postage is shown as received; otherwise the
        // shown amount is base plus extra postage, for example 8 + 2 shown as ¥10.
        if (Float.parseFloat(bean.getPostage()) == 0) {
            mBinding.tvPostage.setText("¥" + bean.getPostage());
        } else {
            // A member with base postage also sees that postage as a deduction row.
            if (isVip && Float.parseFloat(bean.getBasePostage()) > 0) {
                mBinding.tvVipNoPostage.setVisibility(View.VISIBLE);
                mBinding.tvVipNoPostage.setText("-¥" + bean.getBasePostage());
            }
            BigDecimal postage = new BigDecimal(bean.getBasePostage()).add(new BigDecimal(bean.getExtraPostage()));
            mBinding.tvPostage.setText("¥" + postage.toString());
        }
        if (Float.parseFloat(bean.getExtraPostage()) > 0) {
            mBinding.tvExtraPostage.setVisibility(View.VISIBLE);
            mBinding.tvExtraPostage.setText("特殊地区邮费上浮" + bean.getExtraPostage() + "元");
        } else {
            mBinding.tvExtraPostage.setVisibility(View.GONE);
        }
        // The discount row is hidden here with its text preset; showCount decides whether it
        // shows.
        mBinding.tvSavePrice.setText("购买会员，本单可省" + bigPriceDifference.toString() + "元");
        mBinding.llVipDiscount.setVisibility(View.GONE);
        mBinding.tvVipDiscount.setText("-¥" + bigPriceDifference.toString());
        // A zero balance disables both the field and the switch.
        if ("0".equals(bean.getCoin())) {
            mBinding.etSuperCoinUse.setEnabled(false);
            mBinding.switchBtn.setEnabled(false);
            mBinding.switchBtn.setClickable(true);
        }
        // Prefills the smaller of balance and member cap. A balance of 9000 with a cap of 5850
        // gives "5850"; a balance of 300 gives "300". The watcher then clamps the value again
        // against the cap that applies.
        if (bigCoin.compareTo(bigVipCanUseCoin) > 0) {
            mBinding.etSuperCoinUse.setText(String.valueOf(bigVipCanUseCoin.intValue()));
        } else {
            mBinding.etSuperCoinUse.setText(String.valueOf(bigCoin.intValue()));
        }
        // Non-members start with buying membership ticked; members cannot tick it.
        mBinding.checkVip.setChecked(!isVip);
        // Coins start off; unchecking fires the switch listener only when the switch was on.
        mBinding.switchBtn.setChecked(false);
        // One recount after all fields are set; the listener events above may already have posted
        // others, each recomputing from the same state.
        EventBus.getDefault().post(new MasterEvent<>("SUBMISSION_ORDER_COUNT", ""));
    }

    /**
     * Runs on the main thread, so every view change made from here and from showCount stays on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Events without a result are ignored, and results not listed fall through the switch
        // untouched.
        if (event == null || event.result == null) {
            return;
        }
        switch (event.result) {
            // Reloads with csc as it stands, including any address id already written into it.
            case "REFRESH_SUBMISSION_ORDERS2":
                getData();
                break;
            case "REFRESH_SUBMISSION_ORDERS":
                // event.reason carries the chosen address id.
                changeAddressConfirmOrder((String) event.reason);
                break;
            // These two names are the ones commit hands to PopupCommonTips for its buttons.
            case "Event_SubmissionOrdersViewModel_SetAddress_Left":
                if (popupCommonTips != null) {
                    popupCommonTips.dismiss();
                }
                break;
            case "Event_SubmissionOrdersViewModel_SetAddress_Right":
                if (popupCommonTips != null) {
                    popupCommonTips.dismiss();
                }
                goAddAddress();
                break;
            case "SUBMISSION_ORDER_COUNT":
                //重新计算金额
                if (bean == null) {
                    break;
                }
                showCount();
                break;
        }
    }

    /** Shows the membership rows, the coin deduction and the amount to pay. */
    private void showCount() {
        // Three layouts: a member sees only the discount row, a non-member buying membership also
        // sees the member price and postage rows, and anyone else sees just the buy-membership
        // tip.
        if (isVip) {
            mBinding.checkVip.setChecked(false);
            mBinding.rlBuyVipTips.setVisibility(View.GONE);
            mBinding.llVipPrice.setVisibility(View.GONE);
            mBinding.llVipDiscount.setVisibility(View.VISIBLE);
        } else if (mBinding.checkVip.isChecked()) {
            mBinding.rlBuyVipTips.setVisibility(View.VISIBLE);
            mBinding.llVipPrice.setVisibility(View.VISIBLE);
            mBinding.llVipDiscount.setVisibility(View.VISIBLE);
            mBinding.llVipNoPostage.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlBuyVipTips.setVisibility(View.VISIBLE);
            mBinding.llVipPrice.setVisibility(View.GONE);
            mBinding.llVipDiscount.setVisibility(View.GONE);
            mBinding.llVipNoPostage.setVisibility(View.GONE);
        }

        // Coins in yuan; zero whenever the switch is off.
        BigDecimal coin = new BigDecimal("0");
        //如果点击了使用贝壳币
        if (mBinding.switchBtn.isChecked()) {
            BigDecimal cap = (isVip || mBinding.checkVip.isChecked()) ? bigVipCanUseCoin : bigCanUseCoin;
            // Dividing by 100 always terminates, so divide without a MathContext cannot throw. The
            // tip truncates: a cap of 5850 gives 58.5, shown as 58.
            mBinding.tvUseCoinTips.setText("最高抵扣¥" + cap.divide(new BigDecimal("100")).intValue());
            // Typed coins become yuan: 5850 gives 58.5, shown as "-¥58.5".
            coin = (new BigDecimal(MyTools.getEdittextStr(mBinding.etSuperCoinUse))).divide(new BigDecimal("100"));
            if (coin.compareTo(new BigDecimal(0)) > 0) {
                mBinding.tvCoin.setText("-¥" + coin.toString());
                mBinding.llUseCoin.setVisibility(View.VISIBLE);
            } else {
                mBinding.llUseCoin.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvUseCoinTips.setText("1人民币=100贝壳币 ");
            mBinding.llUseCoin.setVisibility(View.GONE);
        }
        //需要付款的钱
        if (isVip) {
            // Example: 63.50 − 58.5 = 5.00. The savings line shown is the price difference plus
            // base postage.
            mBinding.tvTotalMoney.setText("¥" + bigPayMoney.subtract(coin));
            mBinding.tvBottomVipDiscount.setText("会员节省¥" + bigPriceDifference.add(new BigDecimal(bean.getBasePostage())) + "元");
        } else if (mBinding.checkVip.isChecked()) {
            // Buying membership: member price (original less the difference) plus the 199 fee.
            mBinding.tvVipNoPostage.setText("-¥" + bean.getBasePostage());
            // Example with no coins: 68.00 + 199 − 0 − 9.50 = 257.50.
            mBinding.tvTotalMoney.setText("¥" + bigTotalOriginalPrice.add(new BigDecimal("199")).subtract(coin).subtract(bigPriceDifference));
            // The savings figure is the difference plus postage plus base postage, for example
            // 9.50 + 10 + 8 = 27.50.
            SpannableStringBuilder style = SpannableStringUtils.getBuilder("会员节省¥" + bigPriceDifference.add(bigPostage).add(new BigDecimal(bean.getBasePostage())) + "元")
                    .setForegroundColor(Color.parseColor("#D4B27E"))
                    .append("含¥199会员费")
                    .setForegroundColor(Color.parseColor("#a1a1a1"))
                    .create();
            mBinding.tvBottomVipDiscount.setText(style);
        } else {
            // Example: 68.00 + (10 − 0) = 78.00 without coins; with 1000 coins, 68.00 + (10 − 10)
            // = 68.00.
            mBinding.tvTotalMoney.setText("¥" + bigTotalOriginalPrice.add(bigPostage.subtract(coin)));
            mBinding.tvBottomVipDiscount.setText("成为会员立减" + "¥" + bigPriceDifference.add(bigPostage).add(new BigDecimal(bean.getBasePostage())) + "元");
        }
    }

    /**
     * Checks the address and that every item can be delivered there, then submits the order.
     */
    private void commit() {
        // The popup's buttons post the events that onMasterEvent handles, so "设置地址" dismisses the
        // popup and opens the address list.
        if (ObjectHelper.isEmpty(addressId)) {
            popupCommonTips = new PopupCommonTips(mBaseFragment.getContext(), "您还未设置收货地址,赶紧去设置收货地址吧", "取消", "设置地址", "Event_SubmissionOrdersViewModel_SetAddress_Left", "Event_SubmissionOrdersViewModel_SetAddress_Right");
            popupCommonTips.setOutSideDismiss(true);
            popupCommonTips.showPopupWindow();
            return;
        }
        List<SubmissionOrdersBean.ConfirmOrderProductInfoListBean> list = mAdapter.getData();
        // Checks the adapter's list, which initData filled; a single item with ifDelivery "1"
        // blocks the whole order.
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getIfDelivery())) {
                //有商品在此区域配送不了
                popupCommonTips = new PopupCommonTips(mBaseFragment.getContext(), "您有商品暂不支持该地区配送,请重新选择收货地址", "取消", "修改地址", "Event_SubmissionOrdersViewModel_SetAddress_Left", "Event_SubmissionOrdersViewModel_SetAddress_Right");
                popupCommonTips.setOutSideDismiss(true);
                popupCommonTips.showPopupWindow();
                return;
            }
        }
        String authorization = AppUtil.getUserToken();
        // Written again so the submit always sends the address shown on the page.
        csc.setAddressId(addressId);
        // Membership purchase: "1" yes, "2" no.
        csc.setBuyVip(mBinding.checkVip.isChecked() ? "1" : "2");
        // Coins go as the typed string only while the switch is on; with Gson's default settings
        // the null is left out of the JSON.
        if (mBinding.switchBtn.isChecked()) {
            csc.setCoin(MyTools.getEdittextStr(mBinding.etSuperCoinUse));
        } else {
            csc.setCoin(null);
        }
        try {
            // The remark is URL-encoded before it goes into the JSON. UTF-8 is a charset every
            // Java platform must support.
            csc.setRemark(URLEncoder.encode(MyTools.getEdittextStr(mBinding.etMsg), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            csc.setRemark("");
        }
        RemoteDataSource.INSTANCE
                .submitShopCartOrder(authorization, new Gson().toJson(csc))
                .compose(mBaseFragment.<Abs<CommitOrder>>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<CommitOrder>>() {
                    @Override
                    public void onNext(Abs<CommitOrder> bean, LoadingDialog dialog) {
                        // "200" proceeds to setData. "666" asks for an address, "667" and "668"
                        // show the server's message with change-address and upload-ID choices, and
                        // any other status shows its message as a toast.
                        switch (bean.getStatus()) {
                            case "200":
                                //下单成功
                                setData(bean.getData());
                                break;
                            case "666":
                                new AlertIOSDialog(mBaseFragment.getContext())
                                        .builder()
                                        .setMsg("你还未设置收货地址哦~")
                                        .setNegative("取消")
                                        .setPositive("设置地址", v -> goAddAddress())
                                        .show();
                                break;
                            case "667":
                            case "668":
                                new AlertIOSDialog(mBaseFragment.getContext())
                                        .builder()
                                        .setMsg(bean.getMsg())
                                        .setUpdateBtn("修改地址", v -> goAddAddress(), mBaseFragment.getResources().getColor(R.color.colorTheme))
                                        .setPositive("上传身份证", v -> AppUtil.goIdCardAddFragment(mBaseFragment, FROM_WHERE, null, null, addressId))
                                        .show();
                                break;
                            default:
                                ToastUtil.INSTANCE.toast(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }

    /**
     * payStatus "1" (to pay) opens the payment page in place of this one; "2" (paid, e.g. all by
     * coins) opens the ID-card upload when the order needs one, else the pay success page.
     */
    private void setData(CommitOrder order) {
        Bundle bundle = new Bundle();
        // Pages open from the parent fragment when there is one, so startWithPop replaces the
        // parent rather than this child page.
        BaseFragment father = (BaseFragment) (mBaseFragment.getParentFragment());
        BaseFragment from = father == null ? mBaseFragment : father;
        // Any payStatus other than "1" or "2" opens nothing, but the user-info refresh below is
        // still posted.
        if ("1".equals(order.getPayStatus())) {
            bundle.putSerializable("Key_GoPaymentFragment_CommitOrder", order);
            bundle.putString("Key_GoPaymentFragment_From_Where", FROM_WHERE);
            bundle.putString("Key_Product_Type", "1");
            from.startWithPop("/cart/PaymentFragment", bundle);
        } else if ("2".equals(order.getPayStatus())) {
            if ("1".equals(order.getIfNeedIdcard())) {
                AppUtil.goUploadIdCardFragment(mBaseFragment, FROM_WHERE, order.getOrderNo());
            } else {
                bundle.putSerializable("Key_GoPaySuccessFragment_CommitOrder", order);
                bundle.putString("Key_GoPaySuccessFragment_From_Where", FROM_WHERE);
                from.startWithPop("/cart/PaySuccessFragment", bundle);
            }
        }
        //刷新用户信息
        EventBus.getDefault().post(new MasterEvent<>("login", ""));
    }

    private void goAddAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("Key_ReceivingAddressFragment_From_Where", FROM_WHERE);
        // The list is started on the parent when there is one, as in setData.
        BaseFragment father = (BaseFragment) (mBaseFragment.getParentFragment());
        if (father == null) {
            mBaseFragment.start("/me/ReceivingAddressFragment", bundle);
        } else {
            father.start("/me/ReceivingAddressFragment", bundle);
        }
    }

    /** Logs the visit to this page, as the other pages' freshRedStatus do. */
    public void freshRedStatus() {
        // Sends this page's log code with empty extra fields through BaseViewModel.saveLog.
        saveLog(mBaseFragment, "145", "", "", "", "");
    }
}
