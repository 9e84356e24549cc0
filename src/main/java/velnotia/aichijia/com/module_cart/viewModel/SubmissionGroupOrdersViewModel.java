/*
 * Runs the order-confirmation screen for group-buy and regular purchases. It fetches a quote for
 * the cart held in csc, fills the layout from the returned SubmissionOrdersBean, recalculates the
 * payable total as the user toggles the membership purchase and coin use, and then submits the
 * order. A quote from getData or changeAddressConfirmOrder goes into initData, which caches prices
 * as BigDecimal fields; refreshCount and the SUBMISSION_ORDER_COUNT branch of onMasterEvent read
 * those fields on every later change. On their normal path, the membership checkbox, the coin
 * switch and the coin field each clamp the coin amount and then post SUBMISSION_ORDER_COUNT
 * through EventBus, so all on-screen recalculation runs through that one handler. commit() writes
 * the address, membership and coin choices back into csc before sending it, and setData() picks
 * the next page from the reply.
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
import com.orhanobut.logger.Logger;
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
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionGroupOrdersBinding;

public class SubmissionGroupOrdersViewModel extends BaseViewModel implements EventConstant, BundleKey, AppConstant {

    private CartFragmentSubmissionGroupOrdersBinding mBinding;
    private BaseFragment mBaseFragment;
    /**
     * Request body for every server call here. changeAddressConfirmOrder and commit overwrite its
     * address, membership, coin and remark fields, so it carries the user's latest choices from
     * one request to the next.
     */
    private CommitShopCart csc;
    private SubmissionOrdersAdapter mAdapter;
    /**
     * Last quote from the server, set only by initData. The coin switch listener, the ID-card
     * click handler, the recount branch and setData all read it, so they depend on a quote having
     * arrived first.
     */
    private SubmissionOrdersBean bean;
    /**
     * Created anew in commit() for each blocking prompt. The SetAddress events raised by its
     * buttons dismiss whichever instance was built last.
     */
    private PopupCommonTips popupCommonTips;

    /**
     * 是否是团购的界面过来的
     */
    private boolean isGroupBuy = true;
    /**
     * 是否已是会员
     */
    private boolean isVip;
    /**
     * 待付金额
     */
    private BigDecimal bigPayMoney;
    /**
     * 不为0则优惠
     */
    private BigDecimal bigPriceDifference;
    /**
     * 商品总原价
     */
    private BigDecimal bigTotalOriginalPrice;
    /**
     * 商品总vip价
     */
    private BigDecimal bigTotalVipPrice;
    /**
     * 不享受会员的活动价
     */
    private BigDecimal bigTotalActivityPrice;
    /**
     * 普通用户可以使用的超级贝壳币
     */
    private BigDecimal bigCanUseCoin;
    /**
     * 会员可以超级贝壳币
     */
    private BigDecimal bigVipCanUseCoin;
    /**
     * 用户所有的超级贝壳币
     */
    private BigDecimal bigCoin;
    /**
     * 邮费
     */
    private BigDecimal bigPostage;
    /**
     * Id of the delivery address shown on screen, taken from the quote in initData. commit()
     * treats an empty value as "no address" and stops with a prompt.
     */
    private String addressId;

    /**
     * Public flag raised when an address-change event triggers a fresh quote.
     */
    public boolean isSelectAddress = false;

    /**
     * Stores the fragment, request body, binding and adapter, then registers with EventBus. It
     * watches the fragment lifecycle so that on DESTROY the registration is removed and dispose()
     * is called. Listeners are attached immediately, but no data is loaded here: the owner must
     * call getData to fetch the first quote.
     */
    public SubmissionGroupOrdersViewModel(BaseFragment mBaseFragment, CommitShopCart csc, CartFragmentSubmissionGroupOrdersBinding binding, SubmissionOrdersAdapter adapter) {
        this.mBaseFragment = mBaseFragment;
        this.csc = csc;
        this.mBinding = binding;
        this.mAdapter = adapter;
        EventBus.getDefault().register(this);
        addDisposable(this.mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent event) {
                if (event.equals(FragmentEvent.DESTROY)) {
                    EventBus.getDefault().unregister(SubmissionGroupOrdersViewModel.this);
                    dispose();
                }
            }
        }));
        initView();
        initListener();
    }

    private void initView() {
        // The layout stays in the loading state until getData or changeAddressConfirmOrder
        // receives a successful quote.
        mBinding.LoadingLayout.setStatus(LoadingLayout.Loading);

    }

    private void initListener() {
        // Toggling the membership purchase changes which coin cap applies. The field is re-clamped
        // against the cap for the new choice, and then a full recount is requested.
        mBinding.checkVip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            refreshCount();
            EventBus.getDefault().post(new MasterEvent<>("SUBMISSION_ORDER_COUNT", ""));
        });

        mBinding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A quote value of "2" for ifUseCoin forbids coins: the quote's own message is
                // shown and the switch is forced back off. That setChecked(false) re-enters this
                // listener, and the nested call also stops at this check, so no recount happens.
                if ("2".equals(bean.getIfUseCoin())) {
                    ToastUtil.INSTANCE.toast(bean.getNoUseCoinMessage());
                    mBinding.switchBtn.setChecked(false);
                    return;
                }
                // A zero balance, compared as the exact string "0", shows a toast and returns
                // before the field is enabled or any recount is done.
                if ("0".equals(bean.getCoin())) {
                    ToastUtil.INSTANCE.toast("您暂无可用贝壳币");
                    return;
                }
                // The coin amount can be edited only while the switch is on.
                if (isChecked) {
                    mBinding.etSuperCoinUse.setEnabled(true);
                } else {
                    mBinding.etSuperCoinUse.setEnabled(false);
                }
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

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field writes "0" back. That setText re-fires this watcher, so a
                // nested call recounts with the new text before this outer call continues and
                // recounts again.
                String price = s.toString();
                if ("".equals(price)) {
                    mBinding.etSuperCoinUse.setText("0");
                    mBinding.etSuperCoinUse.setSelection(1);
                }
                // Removes one leading zero per pass. For example, typing 5 after 0 gives "05",
                // which becomes "5". Because setText re-enters this watcher, "005" loses one zero
                // per nested call until the text no longer starts with a zero followed by more
                // digits.
                if (price.startsWith("0") && price.length() > 1) {
                    //截取字符
                    price = price.substring(1);
                    mBinding.etSuperCoinUse.setText(price);
                    mBinding.etSuperCoinUse.setSelection(price.length());
                }
                // Clamps the amount to the current cap, then triggers the recount of visible rows
                // and totals.
                refreshCount();
                EventBus.getDefault().post(new MasterEvent<>("SUBMISSION_ORDER_COUNT", ""));
            }
        });
        // Tapping the empty-address row opens the same address list as editing an existing
        // address.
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
        // Agreement pages open in the in-app browser. The URL is the base host stored in Hawk
        // under "Hawk_Key_BaseHost" followed by a path constant from Domain.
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
        // Submission keeps only the first click in each one-second window, so a quick double tap
        // does not send the order twice.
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
                //身份证的验证
                if (bean.getAddress() == null || bean.getAddress().getIdcardRecord() == null || TextUtils.isEmpty(bean.getAddress().getIdcardRecord().getIdcard())) {
                    AppUtil.goIdCardAddFragment(mBaseFragment, "/cart/SubmissionGroupOrdersFragment", null, null, addressId);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/cart/SubmissionGroupOrdersFragment");
                    //跳转身份证的详情
                    bundle.putString("Key_GoIdCardInfoFragment_Id", bean.getAddress().getIdcardRecord().getId());
                    mBaseFragment.start("/me/IdCardInfoFragment", bundle);
                }
            }
        }));
    }


    /**
     * Fetches the full quote for csc using the user's token. A reply marked successful goes into
     * initData and reveals the content. A reply marked unsuccessful only toasts its message and
     * leaves the loading view in place. A transport error switches the layout to the no-network or
     * generic error state, depending on the error code.
     */
    public void getData() {
        String authorization = AppUtil.getUserToken();
        Logger.json(new Gson().toJson(csc));
        RemoteDataSource.INSTANCE
                .confirmShopCartOrder(authorization, new Gson().toJson(csc))
                .compose(mBaseFragment.<Abs<SubmissionOrdersBean>>bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SubmissionOrdersBean>>() {
                    @Override
                    protected void onSuccess(Abs<SubmissionOrdersBean> bean) {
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
     * 根据地址ID获取数据
     *
     * @param addressId
     */
    private void changeAddressConfirmOrder(String addressId) {
        // The new id is written into csc before the request, so later quotes and the submit call
        // also carry it. Unlike getData, this call runs behind a blocking progress dialog and
        // reports errors only as a toast, keeping the current content on screen.
        String authorization = AppUtil.getUserToken();
        csc.setAddressId(addressId);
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
     * Clamps the coin amount in the field to the applicable cap. Members, and non-members who
     * ticked the membership purchase, are capped at bigVipCanUseCoin; everyone else is capped at
     * bigCanUseCoin. The cap is written back as whole coins through intValue: with a cap of 5800
     * and 9000 typed, the field becomes "5800". That setText re-enters the text watcher, which
     * then finds the value within the cap. The text is parsed as a BigDecimal; the watcher
     * replaces an empty field with "0" before recounting.
     */
    private void refreshCount() {
        if (!isVip) {
            if (mBinding.checkVip.isChecked()) {
                //不是会员但勾选了购买会员，按会员可用贝壳币上限
                if (new BigDecimal(MyTools.getEdittextStr(mBinding.etSuperCoinUse)).compareTo(bigVipCanUseCoin) > 0) {
                    mBinding.etSuperCoinUse.setText(String.valueOf(bigVipCanUseCoin.intValue()));
                    mBinding.etSuperCoinUse.setSelection(String.valueOf(bigVipCanUseCoin.intValue()).length());
                }
            } else {
                if (new BigDecimal(MyTools.getEdittextStr(mBinding.etSuperCoinUse)).compareTo(bigCanUseCoin) > 0) {
                    mBinding.etSuperCoinUse.setText(String.valueOf(bigCanUseCoin.intValue()));
                    mBinding.etSuperCoinUse.setSelection(String.valueOf(bigCanUseCoin.intValue()).length());
                }
            }
        } else {
            if (new BigDecimal(MyTools.getEdittextStr(mBinding.etSuperCoinUse)).compareTo(bigVipCanUseCoin) > 0) {
                mBinding.etSuperCoinUse.setText(String.valueOf(bigVipCanUseCoin.intValue()));
                mBinding.etSuperCoinUse.setSelection(String.valueOf(bigVipCanUseCoin.intValue()).length());
            }
        }

    }

    /**
     * Caches the quote and derives every amount that the recount uses. The prices, caps and
     * balance are computed before the checkbox, the switch and the coin text are set further down.
     * The order matters because each of those setters fires a listener that calls refreshCount and
     * reads these values.
     */
    private void initData(SubmissionOrdersBean bean) {
        this.bean = bean;
        List<SubmissionOrdersBean.ConfirmOrderProductInfoListBean> list = bean.getConfirmOrderProductInfoList();
        mAdapter.setNewData(list);
        SubmissionOrdersBean.AddressBean addressBean = this.bean.getAddress();
        // The address object is used directly and only its id is checked. Without an id, the
        // empty-address row replaces the address details.
        if (ObjectHelper.isEmpty(addressBean.getId())) {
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
        // ID verification applies only when ifNeedIdcard is "1". The icon then shows whether the
        // address's ID record holds a number.
        if ("1".equals(this.bean.getIfNeedIdcard())) {
            //需要验证
            mBinding.ivProveCard.setVisibility(View.VISIBLE);
            if (this.bean.getAddress()==null||this.bean.getAddress().getIdcardRecord()==null||TextUtils.isEmpty(this.bean.getAddress().getIdcardRecord().getIdcard())) {
                mBinding.ivProveCard.setImageResource(R.mipmap.iv_need_card);
            } else {
                mBinding.ivProveCard.setImageResource(R.mipmap.iv_yet_card);
            }
        } else {
            mBinding.ivProveCard.setVisibility(View.GONE);
        }
        // Totals arrive as decimal strings. BigDecimal keeps them exact for the money arithmetic
        // below.
        bigTotalOriginalPrice = new BigDecimal(this.bean.getTotalOriginalPrice());
        bigTotalVipPrice = new BigDecimal(this.bean.getTotalVipPrice());
        bigTotalActivityPrice = new BigDecimal(this.bean.getTotalActivityPrice());
        // Only the exact string "0" marks a non-member. Any other value, including null, counts as
        // a member.
        isVip = !"0".equals(this.bean.getIfvip());
        // The price difference is shown as the discount. For group buys it is the original price
        // minus the activity price; otherwise it is the original price minus the member price. For
        // example, 100.00 and 80.00 give 20.00.
        if (isGroupBuy) {
            //如果是团购的价格
            bigPriceDifference = bigTotalOriginalPrice.subtract(bigTotalActivityPrice);

        } else {
            //如果是普通的产品
            bigPriceDifference = bigTotalOriginalPrice.subtract(bigTotalVipPrice);
        }
        bigPostage = new BigDecimal(this.bean.getPostage());
        // Coin caps are counted in coins at 100 per yuan. A non-member may cover the original
        // price plus postage: 50.00 plus 8.00 gives a cap of 5800.00 coins. The member cap covers
        // only the activity price (group buy) or the member price, with no postage.
        bigCanUseCoin = bigTotalOriginalPrice.multiply(new BigDecimal("100")).add(bigPostage.multiply(new BigDecimal("100")));
        if (isGroupBuy)
            bigVipCanUseCoin = bigTotalActivityPrice.multiply(new BigDecimal("100"));
        else
            bigVipCanUseCoin = bigTotalVipPrice.multiply(new BigDecimal("100"));

        //用户所有的贝壳币
        bigCoin = new BigDecimal(this.bean.getCoin());

        //需要付款的钱
        if (isVip) {
            //会员只需加特殊地区的运费
            bigPayMoney = new BigDecimal(this.bean.getExtraPostage()).add(bigTotalActivityPrice);
        } else {
            // Non-members owe full postage plus the activity price. The recount reads bigPayMoney
            // only for members; every non-member total is recomputed from its parts.
            bigPayMoney = bigPostage.add(bigTotalActivityPrice);
        }
        // The goods total shows the server string unchanged. The member free-postage row starts
        // hidden, and the recount decides whether to show it.
        mBinding.tvGoodsTotal.setText("¥" + this.bean.getTotalOriginalPrice());
        mBinding.llVipNoPostage.setVisibility(View.GONE);
        // Postage is parsed as a float only to choose how to display it. A zero shows the raw
        // string. Otherwise the label shows base plus extra postage: base 6 and extra 4 give
        // "¥10". Members whose base postage is above zero also see the base amount listed as a
        // deduction, "-¥6".
        if (Float.parseFloat(this.bean.getPostage()) == 0) {
            //直接显示订单邮费
            mBinding.tvPostage.setText("¥" + this.bean.getPostage());
        } else {
            if (isVip && Float.parseFloat(this.bean.getBasePostage()) > 0) {
                mBinding.tvVipNoPostage.setVisibility(View.VISIBLE);
                mBinding.tvVipNoPostage.setText("-¥" + this.bean.getBasePostage());
            }
            BigDecimal postage = new BigDecimal(this.bean.getBasePostage()).add(new BigDecimal(this.bean.getExtraPostage()));
            String price = postage.toString();
            mBinding.tvPostage.setText("¥" + price);
        }
        // Extra regional postage gets its own notice row only when it is above zero.
        if (Float.parseFloat(this.bean.getExtraPostage()) > 0) {
            mBinding.tvExtraPostage.setVisibility(View.VISIBLE);
            mBinding.tvExtraPostage.setText("特殊地区邮费上浮" + this.bean.getExtraPostage() + "元");
        } else {
            mBinding.tvExtraPostage.setVisibility(View.GONE);
        }
        // In group-buy mode the savings line quotes the postage; otherwise it quotes the price
        // difference.
        if (isGroupBuy) {
            mBinding.tvSavePrice.setText("购买稗鱼会员，本单可省" + this.bean.getPostage() + "元");
        } else {
            mBinding.tvSavePrice.setText("购买稗鱼会员，本单可省" + bigPriceDifference.toString() + "元");
        }

        // Group buys relabel the discount row. For other purchases the row is hidden here, and the
        // recount shows it again when membership applies.
        if (isGroupBuy) {
            mBinding.tvVipName.setText("拼团优惠");
        } else {
            mBinding.llVipDiscount.setVisibility(View.GONE);
        }
        mBinding.tvVipDiscount.setText("-¥" + bigPriceDifference.toString());
        // A zero balance disables both the amount field and the switch.
        if ("0".equals(this.bean.getCoin())) {
            mBinding.etSuperCoinUse.setEnabled(false);
            mBinding.switchBtn.setEnabled(false);
            mBinding.switchBtn.setClickable(true);
        }
        // Sets the starting coin amount. If the balance exceeds the member price in coins, the
        // field is pre-filled with the member cap; otherwise it gets the whole balance. For
        // example, 3000 coins against a member price of 50.00 (5000 coins) pre-fills 3000. This
        // setText fires the watcher, so refreshCount clamps the result.
        if (bigCoin.compareTo(bigTotalVipPrice.multiply(new BigDecimal("100"))) > 0) {
            mBinding.etSuperCoinUse.setText(String.valueOf(bigVipCanUseCoin.intValue()));
        } else {
            mBinding.etSuperCoinUse.setText(String.valueOf(bigCoin.intValue()));
        }

        //如果本身是vip，那么就不下拉会员
        if (!isVip) {
            // Non-members start with the membership purchase ticked, so the first recount shows
            // the member rows and the total including the fee.
            mBinding.checkVip.setChecked(true);
        } else {
            mBinding.checkVip.setChecked(false);
        }
        // After each quote the switch starts off, so the pre-filled amount has no effect until the
        // user turns it on. The final post draws the totals once for the new quote.
        mBinding.switchBtn.setChecked(false);
        EventBus.getDefault().post(new MasterEvent<>("SUBMISSION_ORDER_COUNT", ""));
    }


    /**
     * Handles app-wide events on the main thread, choosing the action by the event's result
     * string. Events that are null or have no result are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event == null || event.result == null) {
            return;
        }
        switch (event.result) {
            // Requests a full reload through getData, which updates the loading layout rather than
            // showing a dialog.
            case "REFRESH_SUBMISSION_ORDERS2":
                // 这里是刷新接口的方法
                getData();
                break;
            // An address was chosen elsewhere: the event's reason carries the new address id,
            // which is quoted again behind a progress dialog.
            case "REFRESH_SUBMISSION_ORDERS":
                // 这里是刷新接口的方法
                isSelectAddress = true;
                changeAddressConfirmOrder((String) event.reason);
                break;
            // These two keys are the ones passed to PopupCommonTips in commit(). The left button
            // only closes the prompt; the right button closes it and opens the address list.
            case "Event_SubmissionOrdersViewModel_SetAddress_Left":
                popupCommonTips.dismiss();
                break;
            case "Event_SubmissionOrdersViewModel_SetAddress_Right":
                popupCommonTips.dismiss();
                goAddAddress();
                break;
            // Recalculates in three steps: first which member rows are visible, then the coin
            // deduction, then the payable total and the savings line. A member forces the checkbox
            // off; if it was on, its listener fires and posts this event again.
            case "SUBMISSION_ORDER_COUNT":
                //重新计算金额
                if (isVip) {
                    //如果本来就是会员的话
                    mBinding.checkVip.setChecked(false);
                    //隐藏会员标签
                    mBinding.rlBuyVipTips.setVisibility(View.GONE);
                    mBinding.llVipPrice.setVisibility(View.GONE);
                    mBinding.llVipDiscount.setVisibility(View.VISIBLE);
                    if (isGroupBuy) {
                        mBinding.llVipNoPostage.setVisibility(View.GONE);
                    }
                } else {
                    //如果不是会员，但勾选了购买会员的话
                    if (mBinding.checkVip.isChecked()) {
                        // Ticking the membership purchase shows the membership tips, member price,
                        // discount and free-postage rows together.
                        mBinding.rlBuyVipTips.setVisibility(View.VISIBLE);
                        mBinding.llVipPrice.setVisibility(View.VISIBLE);
                        mBinding.llVipDiscount.setVisibility(View.VISIBLE);
                        mBinding.llVipNoPostage.setVisibility(View.VISIBLE);
                    } else {
                        // When the box is unticked in group-buy mode, only the member price row is
                        // hidden; the other rows keep their current visibility.
                        if (isGroupBuy) {
                            mBinding.llVipPrice.setVisibility(View.GONE);
                        } else {
                            mBinding.rlBuyVipTips.setVisibility(View.VISIBLE);
                            mBinding.llVipPrice.setVisibility(View.GONE);
                            mBinding.llVipDiscount.setVisibility(View.GONE);
                            mBinding.llVipNoPostage.setVisibility(View.GONE);
                        }
                    }
                }

                // The coin deduction in yuan. It stays zero while the switch is off, so the totals
                // below ignore any typed amount.
                BigDecimal coin = new BigDecimal("0");
                //如果点击了使用贝壳币
                if (mBinding.switchBtn.isChecked()) {
                    if (mBinding.checkVip.isChecked()) {
                        // The tip shows the cap in whole yuan, truncated by intValue: 12345 coins
                        // become 123.45 and then 123.
                        mBinding.tvUseCoinTips.setText("最高抵扣¥" + bigVipCanUseCoin.divide(new BigDecimal("100")).intValue());
                    } else {
                        if (isVip) {
                            mBinding.tvUseCoinTips.setText("最高抵扣¥" + bigVipCanUseCoin.divide(new BigDecimal("100")).intValue());
                        } else {
                            mBinding.tvUseCoinTips.setText("最高抵扣¥" + bigCanUseCoin.divide(new BigDecimal("100")).intValue());
                        }
                    }
                    // Typed coins are converted to yuan by exact division: "350" gives 3.5, and
                    // the row reads "-¥3.5". Division by 100 always terminates, so no rounding
                    // mode is needed. A zero amount hides the deduction row.
                    coin = (new BigDecimal(MyTools.getEdittextStr(mBinding.etSuperCoinUse))).divide(new BigDecimal("100"));
                    if (coin.compareTo(new BigDecimal(0)) > 0) {
                        mBinding.tvCoin.setText("-¥" + coin.toString() + "");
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
                    // The member total is the cached payable amount minus coins. For example,
                    // activity price 80.00, extra postage 4.00 and 350 coins give 80.50. The
                    // savings line adds base postage to the price difference, and group buys hide
                    // it.
                    mBinding.tvTotalMoney.setText("¥" + bigPayMoney.subtract(coin));
                    mBinding.tvBottomVipDiscount.setText("会员节省¥" + bigPriceDifference.add(new BigDecimal(bean.getBasePostage())) + "元");
                    if (isGroupBuy)
                        mBinding.tvBottomVipDiscount.setVisibility(View.GONE);
                } else {
                    if (mBinding.checkVip.isChecked()) {
                        mBinding.llVipNoPostage.setVisibility(View.VISIBLE);
                        SpannableStringBuilder style = null;
                        // A non-member buying membership pays a fixed fee of 199. In group-buy
                        // mode the total is activity price plus 199 plus extra postage minus
                        // coins: 80.00 + 199 + 4.00 - 3.5 = 279.50. The base postage is shown as
                        // waived.
                        if (isGroupBuy) {
                            //是团购
                            mBinding.tvTotalMoney.setText("¥" + bigTotalActivityPrice.add(new BigDecimal("199").add(new BigDecimal(bean.getExtraPostage()))).subtract(coin));
                            style = SpannableStringUtils.getBuilder("含¥199会员费").create();
                            mBinding.tvBottomVipDiscount.setVisibility(View.VISIBLE);
                            mBinding.tvVipNoPostage.setText("-¥" + bean.getBasePostage());
                        } else {
                            // For other purchases the total is the original price plus 199, minus
                            // coins and minus the price difference. The savings line is built from
                            // two coloured spans: the savings amount first, then the fee note.
                            mBinding.tvTotalMoney.setText("¥" + bigTotalOriginalPrice.add(new BigDecimal("199")).subtract(coin).subtract(bigPriceDifference));
                            style = SpannableStringUtils.getBuilder("会员节省¥" + bigPriceDifference.add(bigPostage).add(new BigDecimal(bean.getBasePostage())) + "元")
                                    .setForegroundColor(Color.parseColor("#D4B27E"))
                                    .append("含¥199会员费")
                                    .setForegroundColor(Color.parseColor("#a1a1a1"))
                                    .create();
                        }
                        mBinding.tvBottomVipDiscount.setText(style);
                    } else {
                        // Without membership, the group-buy total is activity price plus full
                        // postage minus coins: 80.00 + 8.00 - 3.5 = 84.50. The other total is
                        // original price plus postage minus coins, and its line advertises the
                        // price difference plus both postage amounts.
                        if (isGroupBuy) {
                            //是团购
                            mBinding.tvTotalMoney.setText("¥" + bigTotalActivityPrice.add(bigPostage).subtract(coin));
                            mBinding.tvBottomVipDiscount.setVisibility(View.GONE);
                        } else {
                            mBinding.tvTotalMoney.setText("¥" + bigTotalOriginalPrice.add(bigPostage.subtract(coin)));
                            mBinding.tvBottomVipDiscount.setText("成为会员立减" + "¥" + bigPriceDifference.add(bigPostage).add(new BigDecimal(bean.getBasePostage())) + "元");
                        }

                        mBinding.llVipNoPostage.setVisibility(View.GONE);
                    }


                }

                break;

        }

    }

    /**
     * Validates the order, fills csc with the user's choices and submits it. Two checks stop early
     * with a prompt whose buttons post the SetAddress events: an empty addressId, and any product
     * flagged ifDelivery "1" for the chosen address.
     */
    private void commit() {
        if (ObjectHelper.isEmpty(addressId)) {
            popupCommonTips = new PopupCommonTips(mBaseFragment.getContext(), "您还未设置收货地址,赶紧去设置收货地址吧", "取消", "设置地址", "Event_SubmissionOrdersViewModel_SetAddress_Left", "Event_SubmissionOrdersViewModel_SetAddress_Right");
            popupCommonTips.setOutSideDismiss(true);
            popupCommonTips.showPopupWindow();
            return;
        }
        List<SubmissionOrdersBean.ConfirmOrderProductInfoListBean> list = mAdapter.getData();
        boolean isDelivery = false;
        // One flagged product is enough to block the order. The loop scans the whole list, but a
        // single match sets the flag.
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getIfDelivery())) {
                isDelivery = true;
            }
        }
        if (isDelivery) {
            //如果有商品在此区域配送不了的话就要弹框提示
            popupCommonTips = new PopupCommonTips(mBaseFragment.getContext(), "您有商品暂不支持该地区配送,请重新选择收货地址", "取消", "修改地址", "Event_SubmissionOrdersViewModel_SetAddress_Left", "Event_SubmissionOrdersViewModel_SetAddress_Right");
            popupCommonTips.setOutSideDismiss(true);
            popupCommonTips.showPopupWindow();
            return;
        }
        String authorization = AppUtil.getUserToken();
        csc.setAddressId(addressId);
        // The membership purchase is sent as "1" when ticked and "2" otherwise.
        if (mBinding.checkVip.isChecked()) {
            csc.setBuyVip("1");
        } else {
            csc.setBuyVip("2");
        }
        // Coins are only set when the switch is on; otherwise the coin value in csc is cleared.
        if (mBinding.switchBtn.isChecked()) {
            csc.setCoin(MyTools.getEdittextStr(mBinding.etSuperCoinUse));
        } else {
            csc.setCoin(null);
        }
        try {
            // The remark is URL-encoded as UTF-8 before it goes into the JSON body. The empty
            // fallback applies only if the encoder rejects the charset name.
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
                        // Dispatches on the reply's status string. "200" passes the created order
                        // to setData. The other listed codes show an address dialog, an
                        // address-or-ID dialog, a full-group dialog or a toast with the server
                        // message. Unlisted codes do nothing.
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
                                        .setPositive("设置地址", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                goAddAddress();
                                            }
                                        })
                                        .show();
                                break;
                            case "667":
                            case "668":
                                // Both codes share one dialog showing the server message. The user
                                // can either change the address or upload an ID for the current
                                // addressId.
                                new AlertIOSDialog(mBaseFragment.getContext())
                                        .builder()
                                        .setMsg(bean.getMsg())
                                        .setUpdateBtn("修改地址", v -> goAddAddress(), mBaseFragment.getResources().getColor(R.color.colorTheme))
                                        .setPositive("上传身份证", v -> AppUtil.goIdCardAddFragment(mBaseFragment, "/cart/SubmissionGroupOrdersFragment", null, null, addressId))
                                        .show();
                                break;
                            case "669":
                                // The dialog offers two ways out: the group-buy home page, or the
                                // product page to start a new group.
                                new AlertIOSDialog(mBaseFragment.getContext())
                                        .builder()
                                        .setMsg("拼团失败，该团已满员")
                                        .setNegative("拼团首页", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AppUtil.goGroupMain(mBaseFragment);
                                            }
                                        })
                                        .setPositive("重新拼团", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                goProductInfo();
                                            }
                                        })
                                        .show();
                                break;
                            case "500":
                            case "501":
                                ToastUtil.INSTANCE.toast(bean.getMsg());
                                break;
                            case "670":
                                ToastUtil.INSTANCE.toast(bean.getMsg());
                                break;
                            case "888":
                                ToastUtil.INSTANCE.toast(bean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // Request failures only toast. csc keeps the values set above, so a retry
                        // sends the same choices.
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }


    /**
     * Picks the next page after a successful submit by payStatus. "1" opens payment. "2" opens ID
     * upload when the order needs an ID, and otherwise the group-buy or regular success page. Any
     * other value opens nothing. Each page replaces this one through startWithPop, called on the
     * parent fragment when there is one and on this fragment otherwise. The "login" event is
     * posted in every case.
     */
    private void setData(CommitOrder bean) {
        Bundle bundle = new Bundle();

        BaseFragment father = (BaseFragment) (mBaseFragment.getParentFragment());
        // The group id for the success page is the value of the first product in the last quote,
        // so the quote must list at least one product.
        String pid = this.bean.getConfirmOrderProductInfoList().get(0).getValue();
        //如果是已经提交，等待付款的，跳转到支付页面
        if ("1".equals(bean.getPayStatus())) {
            bundle.putSerializable("Key_GoPaymentFragment_CommitOrder", bean);
            bundle.putString("Key_GoPaymentFragment_From_Where", "/classify/ClassifyProductInfoFragment");
            bundle.putString("Key_Product_Type", "3");
            if (father == null) {
                mBaseFragment.startWithPop("/cart/PaymentFragment", bundle);
            } else {
                father.startWithPop("/cart/PaymentFragment", bundle);
            }
        }
        // 如果是状态为已经支付了，那么跳转到支付成功页面去
        if ("2".equals(bean.getPayStatus())) {
            if ("1".equals(bean.getIfNeedIdcard())) {
                //要先去上传身份证
                AppUtil.goUploadIdCardFragment(mBaseFragment, "/classify/ClassifyProductInfoFragment", bean.getOrderNo());
            } else {
                if (isGroupBuy) {
                    bundle.putString("Key_GroupBuy_Id", pid);
                    if (father == null) {
                        mBaseFragment.startWithPop("/classify/GroupBuySuccessFragment", bundle);
                    } else {
                        father.startWithPop("/classify/GroupBuySuccessFragment", bundle);
                    }

                } else {
                    bundle.putSerializable("Key_GoPaySuccessFragment_CommitOrder", bean);
                    bundle.putString("Key_GoPaySuccessFragment_From_Where", "/classify/ClassifyProductInfoFragment");
                    if (father == null) {
                        mBaseFragment.startWithPop("/cart/PaySuccessFragment", bundle);
                    } else {
                        father.startWithPop("/cart/PaySuccessFragment", bundle);
                    }
                }

            }

        }
        //刷新用户信息
        EventBus.getDefault().post(new MasterEvent<>("login", ""));
    }


    /**
     * Opens the address list and passes this screen as the origin. The list is started from the
     * parent fragment when this fragment is nested, and from this fragment otherwise.
     */
    private void goAddAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("Key_ReceivingAddressFragment_From_Where", "/cart/SubmissionGroupOrdersFragment");
        BaseFragment father = (BaseFragment) (mBaseFragment.getParentFragment());
        if (father == null) {
            mBaseFragment.start("/me/ReceivingAddressFragment", bundle);
        } else {
            father.start("/me/ReceivingAddressFragment", bundle);
        }

    }

    /**
     * Reopens the product page for csc's product id with product type 3, started from the parent
     * fragment when one exists.
     */
    private void goProductInfo() {
        BaseFragment father = (BaseFragment) (mBaseFragment.getParentFragment());
        Bundle bundle = new Bundle();
        bundle.putString("Key_Product_Id", csc.getProductId());
        bundle.putInt("Key_Product_Type", 3);
        if (father == null) {
            mBaseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
        } else {
            father.start("/classify/ClassifyProductInfoFragment", bundle);
        }
    }


    public void refreshStatus() {

    }
}
