/*
 * Drives the coin withdrawal screen: it loads the user's bound bank card and coin balance, checks
 * the typed amount as it is entered, and submits the withdrawal. initData chains two requests: the
 * bank list first, then the personal bank card, and only after both succeed does it fill
 * bankAccountId, data, coin and maxMoney. The text watcher and the click handlers in initView read
 * these fields. Before loading ends, maxMoney is 0, so every typed amount fails validation. A
 * successful withdrawal replaces this screen with the success screen.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bumptech.glide.Glide;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.BankInfoBean;
import com.evteza.lib_common.shop_model.BankListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinWithdrawBinding;

public class CoinWithdrawViewModel extends BaseViewModel implements BundleKey, EventConstant, HawkConstant {
    /**
     * Id of the user's bound bank card, taken from the personal bank info and sent with every
     * withdrawal request.
     */
    private String bankAccountId;
    private String coin;
    private BankInfoBean data;
    /**
     * Whole yuan that may be withdrawn, always a multiple of 10 once loaded; the watcher compares
     * typed amounts against it.
     */
    private int maxMoney;
    private BaseFragment mBaseFragment;
    private MeFragmentCoinWithdrawBinding mBinding;

    public CoinWithdrawViewModel(BaseFragment baseFragment, MeFragmentCoinWithdrawBinding binding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = binding;
        initView();
        initData();
    }

    private void initView() {
        // Each edit of the amount field rebuilds the hint text and turns the next button on or
        // off, so the button is enabled only while the amount passes every rule.
        this.mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // The amount is read as a whole number of yuan.
                    int temp = Integer.parseInt(s.toString());
                    CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setTextColor(Color.parseColor("#323232"));
                    // Checks run in order: minimum 20, then the balance limit, then multiple of
                    // 10. With maxMoney 120, typing 25 passes the first two checks and fails the
                    // third; typing 130 fails the second.
                    if (temp < 20) {
                        CoinWithdrawViewModel.this.mBinding.tvNext.setBackgroundResource(R.drawable.bg_add_bank_btn_four);
                        CoinWithdrawViewModel.this.mBinding.tvNext.setEnabled(false);
                        CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setText("最低提现20元，请重新输入");
                        CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setTextColor(Color.parseColor("#F14849"));
                    } else if (temp > CoinWithdrawViewModel.this.maxMoney) {
                        CoinWithdrawViewModel.this.mBinding.tvNext.setBackgroundResource(R.drawable.bg_add_bank_btn_four);
                        CoinWithdrawViewModel.this.mBinding.tvNext.setEnabled(false);
                        CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setText("金额已超过可提现余额");
                        CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setTextColor(Color.parseColor("#F14849"));
                    } else if (temp % 10 != 0) {
                        CoinWithdrawViewModel.this.mBinding.tvNext.setBackgroundResource(R.drawable.bg_add_bank_btn_four);
                        CoinWithdrawViewModel.this.mBinding.tvNext.setEnabled(false);
                        CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setText("提现必须为10的倍数，请重新输入");
                        CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setTextColor(Color.parseColor("#F14849"));
                    } else {
                        // 手续费为提现金额的2%
                        float money = new BigDecimal("" + temp).multiply(new BigDecimal("0.02")).setScale(2, 5).floatValue();
                        // The fee is 2% rounded to two places with BigDecimal mode 5 (half-down).
                        // For example, 120 gives 2.40, and as a float it prints as "手续费2.4元".
                        CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setText("手续费" + money + "元");
                        CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setTextColor(Color.parseColor("#323232"));
                        CoinWithdrawViewModel.this.mBinding.tvNext.setBackgroundResource(R.drawable.bg_add_bank_btn_red);
                        CoinWithdrawViewModel.this.mBinding.tvNext.setEnabled(true);
                    }
                } else {
                    // An empty field disables the button and restores the balance hint shown after
                    // loading.
                    CoinWithdrawViewModel.this.mBinding.tvNext.setBackgroundResource(R.drawable.bg_add_bank_btn_four);
                    CoinWithdrawViewModel.this.mBinding.tvNext.setEnabled(false);
                    CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setText("提现贝壳币余额" + CoinWithdrawViewModel.this.coin + "，可提现" + CoinWithdrawViewModel.this.maxMoney + "元");
                }
            }
        });
        // throttleFirst drops repeat taps within one second, so a double tap sends one request.
        // The empty check guards the submit path even though the watcher already disables the
        // button.
        addDisposable(RxView.clicks(this.mBinding.tvNext).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            public void accept(Object o) {
                String money = CoinWithdrawViewModel.this.mBinding.etMoney.getText().toString();
                if ("".equals(money)) {
                    ToastUtil.INSTANCE.toast("请输入贝壳币");
                } else {
                    CoinWithdrawViewModel.this.withdrawAdd(money);
                }
            }
        }));
        // Setting the text fires the watcher, so the filled-in maxMoney is validated like typed
        // input. A maxMoney of 0 fails the minimum-20 rule and leaves the button disabled.
        addDisposable(RxView.clicks(this.mBinding.tvWithdrawAll).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            public void accept(Object o) {
                CoinWithdrawViewModel.this.mBinding.etMoney.setText(CoinWithdrawViewModel.this.maxMoney + "");
            }
        }));
        // Navigation goes through the parent fragment when one exists, otherwise through this
        // fragment itself; withdrawAdd uses the same pattern.
        addDisposable(RxView.clicks(this.mBinding.tvWithdrawRule).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            public void accept(Object o) {
                BaseFragment nav = (BaseFragment) CoinWithdrawViewModel.this.mBaseFragment.getParentFragment();
                if (nav == null) {
                    CoinWithdrawViewModel.this.mBaseFragment.start("/me/CoinWithdrawRuleFragment");
                } else {
                    nav.start("/me/CoinWithdrawRuleFragment");
                }
            }
        }));
    }

    private void initData() {
        final String token = AppUtil.getUserToken();
        // The personal card request starts only after a successful bank list, because the list is
        // needed to find the card's icon. A failure in either request only shows a toast, and no
        // fields are set.
        RemoteDataSource.INSTANCE.getBankList(token).compose(this.mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<List<BankListBean>>>() {
            protected void onSuccess(Abs<List<BankListBean>> abs) {
                if (abs.isSuccess()) {
                    final List<BankListBean> list = (List) abs.getData();
                    RemoteDataSource.INSTANCE.getBankPersonal(token).compose(CoinWithdrawViewModel.this.mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<BankInfoBean>>() {
                        protected void onSuccess(Abs<BankInfoBean> abs) {
                            if (abs.isSuccess()) {
                                CoinWithdrawViewModel.this.data = (BankInfoBean) abs.getData();
                                CoinWithdrawViewModel.this.bankAccountId = CoinWithdrawViewModel.this.data.getId();
                                CoinWithdrawViewModel.this.mBinding.bankName.setText(CoinWithdrawViewModel.this.data.getBankName());
                                // The first bank in the list with the same name as the card
                                // supplies the icon. If no name matches, no icon is loaded.
                                for (int i = 0; i < list.size(); i++) {
                                    if (((BankListBean) list.get(i)).getBankName().equals(CoinWithdrawViewModel.this.data.getBankName())) {
                                        Glide.with((Context) CoinWithdrawViewModel.this.mBaseFragment.getContext()).load(((BankListBean) list.get(i)).getBankPicUrl()).into(CoinWithdrawViewModel.this.mBinding.ivBankIc);
                                        break;
                                    }
                                }
                                User.UserBean userBean = AppUtil.getUserModel().getUser();
                                CoinWithdrawViewModel.this.coin = userBean.getMoney();
                                // 可提现金额：贝壳币/100，向下取整到10的倍数
                                CoinWithdrawViewModel.this.maxMoney = new BigDecimal(CoinWithdrawViewModel.this.coin).divide(new BigDecimal("100"), 2, 5).intValue();
                                CoinWithdrawViewModel.this.maxMoney -= CoinWithdrawViewModel.this.maxMoney % 10;
                                CoinWithdrawViewModel.this.mBinding.tvWithdrawInfo.setText("提现贝壳币余额" + CoinWithdrawViewModel.this.coin + "，可提现" + CoinWithdrawViewModel.this.maxMoney + "元");
                            }
                        }

                        protected void onError(ExceptionHandle.ResponseThrowable ex) {
                            ToastUtil.INSTANCE.toast(ex.message);
                        }
                    });
                }
            }

            protected void onError(ExceptionHandle.ResponseThrowable ex) {
                ToastUtil.INSTANCE.toast(ex.message);
            }
        });
    }

    private void withdrawAdd(final String money) {
        String token = AppUtil.getUserToken();
        // The amount in yuan is multiplied by 100, reversing the division in initData. For
        // example, "120" is sent as 12000.
        RemoteDataSource.INSTANCE.withdrawAdd(token, Integer.parseInt(money) * 100, this.bankAccountId).compose(this.mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs>() {
            protected void onSuccess(Abs abs) {
                if (abs.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bankName", CoinWithdrawViewModel.this.data.getBankName());
                    bundle.putString("money", money);
                    // This screen is popped before the success screen is started, so going back
                    // from the success screen does not return here. The bundle carries the bank
                    // name and the typed amount.
                    CoinWithdrawViewModel.this.mBaseFragment.pop();
                    BaseFragment nav = (BaseFragment) CoinWithdrawViewModel.this.mBaseFragment.getParentFragment();
                    if (nav == null) {
                        CoinWithdrawViewModel.this.mBaseFragment.start("/me/CoinWithdrawSuccessFragment", bundle);
                    } else {
                        nav.start("/me/CoinWithdrawSuccessFragment", bundle);
                    }
                } else {
                    ToastUtil.INSTANCE.toast(abs.getMsg());
                }
            }

            protected void onError(ExceptionHandle.ResponseThrowable ex) {
                ToastUtil.INSTANCE.toast(ex.message);
            }
        });
    }
}
