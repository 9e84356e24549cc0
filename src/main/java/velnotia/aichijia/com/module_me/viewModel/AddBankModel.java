/*
 * Runs the add-bank-card screen. The constructor wires the listeners and then asks the server
 * whether the user already has a bank card. If one exists, the form is filled from the server and
 * locked, and Next goes straight to the withdraw screen. Otherwise the bank list is loaded for the
 * picker. The flags isSelectBank, isName, isCard and isCheck decide whether Next is enabled, and
 * Next sends the card to the server only after length checks pass.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.OptionsPickerView;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.BankInfoBean;
import com.evteza.lib_common.shop_model.BankListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.Func;
import com.evteza.lib_common.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentAddBankBinding;

public class AddBankModel extends BaseViewModel implements BundleKey, EventConstant, HawkConstant {
    private BaseFragment mBaseFragment;
    private MeFragmentAddBankBinding mBinding;
    /**
     * Banks offered in the picker; it stays null until getBankList succeeds, and showBankDialog
     * does nothing while it is null.
     */
    private List<BankListBean> list;
    /**
     * The four flags from here to isCheck are read together by setNextStatus; each listener
     * updates its own flag and then calls setNextStatus.
     */
    private boolean isSelectBank = false;
    private boolean isName = false;
    private boolean isCard = false;
    /**
     * Id of the bank picked in the dialog, sent by addBankRequest; it stays null if the user
     * already has a card.
     */
    private String selectBankId;
    private String token;
    private boolean isCheck = true;
    /**
     * Set by initData when the server returns bank data; it turns Next into plain navigation to
     * the withdraw screen.
     */
    private boolean isAddBank;

    /**
     * initView runs before initData, so the listeners exist before initData's network callbacks
     * set fields on the views.
     */
    public AddBankModel(BaseFragment baseFragment, MeFragmentAddBankBinding binding) {

        mBaseFragment = baseFragment;
        mBinding = binding;
        initView();
        initData();

    }

    /**
     * Each click stream uses throttleFirst of one second, so a quick double tap fires only once.
     * The disposables go to the base class through addDisposable.
     */
    private void initView() {
        mBinding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                setNextStatus();
            }
        });
        /**
         * 姓名
         */
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isName = !TextUtils.isEmpty(editable.toString());
                setNextStatus();
            }
        });
        /**
         * 银行卡
         */
        mBinding.etCardNo.addTextChangedListener(new TextWatcher() {
            // Text length before the edit, compared in afterTextChanged to tell typing apart from
            // deleting.
            int beforeLength;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                beforeLength = charSequence.length();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Calling setText below runs this watcher again on the new text, so the checks
                // must leave already formatted text alone.
                isCard = !TextUtils.isEmpty(editable.toString());
                setNextStatus();
                int index = editable.toString().length();
                boolean isAdd = editable.toString().endsWith(" ");
                // Formats the number in groups of four with spaces at indexes 4, 9, 14 and 19. For
                // example, typing the fourth digit gives length 4 and "1234" becomes "1234 ". The
                // nested call then sees length 5 ending in a space and changes nothing.
                if (beforeLength < index) {
                    if (index == 4 || index == 9 || index == 14 || index == 19) {
                        mBinding.etCardNo.setText(new StringBuffer(editable).insert(index, " ").toString());
                    } else if (index == 5 || index == 10 || index == 15 || index == 20) {
                        if (!isAdd) {
                            mBinding.etCardNo.setText(new StringBuffer(editable).insert(index - 1, " ").toString());
                        }
                    }
                } else {
                    // On deletion, a trailing space is dropped with the digit. For example,
                    // deleting "5" from "1234 5" leaves "1234 ", which becomes "1234".
                    if (isAdd) {
                        mBinding.etCardNo.setText(new StringBuffer(editable).delete(index - 1, index).toString());
                    }
                }
                // Keeps the cursor at the end after the text is rewritten.
                mBinding.etCardNo.setSelection(mBinding.etCardNo.getText().toString().length());
            }
        });

        /**
         * 选择银行
         */
        addDisposable(RxView.clicks(mBinding.rlSelectBank)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    showBankDialog();
                }));
        /**
         * 下一步
         */
        addDisposable(RxView.clicks(mBinding.tvNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // When a card already exists, the form is locked, so no validation is needed.
                    if (isAddBank) {
                        goToWithdraw();
                        return;
                    }
                    if (!isSelectBank) {
                        ToastUtil.INSTANCE.toast("请选择银行");
                        return;
                    }
                    // The holder name must be 2 to 6 characters.
                    int nameLength = mBinding.etName.getText().toString().length();
                    if (nameLength < 2 || nameLength > 6) {
                        ToastUtil.INSTANCE.toast("持卡人输入错误，请重新输入");
                        return;
                    }
                    // Counted with the spaces: 16 digits give "1234 5678 9012 3456", 19
                    // characters, and 19 digits give 23. So the range accepts 16 to 19 digits in
                    // the formatted text.
                    int bankAccount = mBinding.etCardNo.getText().toString().length();
                    if (bankAccount < 19 || bankAccount > 23) {
                        ToastUtil.INSTANCE.toast("银行卡输入错误，请重新输入");
                        return;
                    }
                    addBankRequest();
                }));
        /**
         * 提现规则
         */
        addDisposable(RxView.clicks(mBinding.tvRuleWithdraw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Navigation goes through the parent fragment when this one is nested, and
                    // otherwise through this fragment itself.
                    BaseFragment parent = (BaseFragment) mBaseFragment.getParentFragment();
                    if (parent == null) {
                        mBaseFragment.start("/me/CoinWithdrawRuleFragment");
                    } else {
                        parent.start("/me/CoinWithdrawRuleFragment");
                    }
                }));
        /**
         * 用户协议
         */
        addDisposable(RxView.clicks(mBinding.tvRuleAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AppUtil.goWebBrowserFragment(mBaseFragment, String.valueOf((Object) Hawk.get("Hawk_Key_BaseHost")) + Domain.USER_PROTOCOL)));
    }

    /**
     * Next is red and enabled only when a bank is chosen, both fields are non-empty and the
     * checkbox is ticked. Otherwise it is grey and disabled.
     */
    private void setNextStatus() {
        if (isSelectBank && isName && isCard && isCheck) {
            mBinding.tvNext.setBackgroundResource(R.drawable.bg_add_bank_btn_red);
            mBinding.tvNext.setEnabled(true);
        } else {
            mBinding.tvNext.setBackgroundResource(R.drawable.bg_add_bank_btn_four);
            mBinding.tvNext.setEnabled(false);
        }
    }

    /**
     * A failed request falls back to the bank list, so the user can still add a card. A response
     * that is not successful does neither.
     */
    private void initData() {
        token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.getBankPersonal(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<BankInfoBean>>() {
                    @Override
                    protected void onSuccess(Abs<BankInfoBean> abs) {
                        if (abs.isSuccess()) {
                            BankInfoBean data = abs.getData();
                            // The flags are set to true so that a later checkbox change keeps Next
                            // enabled. setBankInfo enables the button directly.
                            isAddBank = data != null;
                            if (isAddBank) {
                                isSelectBank = true;
                                isName = true;
                                isCard = true;
                                isCheck = true;
                                setBankInfo();
                            } else {
                                getBankList();
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        getBankList();
                    }
                });
    }

    /**
     * Switches the layout to the bound-card state and disables the inputs so the card cannot be
     * changed here.
     */
    private void setBankInfo() {
        mBinding.llYesHead.setVisibility(View.GONE);
        mBinding.llNoBank.setVisibility(View.GONE);
        mBinding.tvYetBank.setVisibility(View.VISIBLE);
        mBinding.tvYesHint.setVisibility(View.VISIBLE);
        mBinding.llYesHint.setVisibility(View.VISIBLE);
        mBinding.tvNext.setBackgroundResource(R.drawable.bg_add_bank_btn_red);
        mBinding.tvNext.setEnabled(true);
        mBinding.rlSelectBank.setEnabled(false);
        mBinding.etName.setEnabled(false);
        mBinding.etCardNo.setEnabled(false);
        mBinding.tvSelectBank.setTextColor(Color.parseColor("#212121"));
        addDisposable(RxView.clicks(mBinding.tvCallPhone)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Func.callPhoneNumber(mBaseFragment.getActivity(), "4000000000");
                    }
                }));
        // Fetches the personal bank data a second time to fill the fields. These setText calls
        // also run the text watchers, which refresh isName and isCard.
        RemoteDataSource.INSTANCE.getBankPersonal(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<BankInfoBean>>() {
                    @Override
                    protected void onSuccess(Abs<BankInfoBean> abs) {
                        if (abs.isSuccess()) {
                            BankInfoBean data = abs.getData();
                            mBinding.tvSelectBank.setText(data.getBankName());
                            mBinding.etName.setText(data.getUserNameSmall());
                            mBinding.etCardNo.setText(data.getBankAccountSmall());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * Stores the list only on success. An error only shows a toast, which leaves list null and the
     * picker inert.
     */
    private void getBankList() {
        String userToken = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.getBankList(userToken)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<BankListBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<BankListBean>> abs) {
                        if (abs.isSuccess()) {
                            list = abs.getData();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * Sends the chosen bank id, the name and the card number. On success it leaves for the
     * withdraw screen; an error is shown as a toast.
     */
    private void addBankRequest() {
        String name = mBinding.etName.getText().toString();
        // Strips the grouping spaces so the server receives digits only.
        String cardNo = mBinding.etCardNo.getText().toString().replaceAll(" ", "");
        try {
            // The name is URL-encoded as UTF-8. If encoding fails, the stack trace is printed and
            // the raw name is sent.
            name = URLEncoder.encode(name, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String userToken = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.addBank(userToken, selectBankId, name, cardNo)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                        if (abs.isSuccess()) {
                            goToWithdraw();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * Pops this fragment first, then starts the withdraw screen from the parent, or from this
     * fragment when there is no parent.
     */
    private void goToWithdraw() {
        mBaseFragment.pop();
        BaseFragment baseFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (baseFragment == null) {
            mBaseFragment.start("/me/CoinWithdrawFragment");
        } else {
            baseFragment.start("/me/CoinWithdrawFragment");
        }
    }

    /**
     * Bank names are copied to strList in the order of list, so the picker index options1 maps
     * back to the same entry in list.
     */
    private void showBankDialog() {
        // bank list not loaded yet
        if (list == null) {
            return;
        }
        final List<String> strList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strList.add(list.get(i).getBankName());
        }
        OptionsPickerView pvOptions =
                new OptionsPickerView.Builder(mBaseFragment.getContext(),
                        (options1, option2, options3, v) -> {
                            // Shows the name, keeps the id for addBankRequest and marks the bank
                            // as chosen, which may enable Next.
                            mBinding.tvSelectBank.setText(this.list.get(options1).getBankName());
                            selectBankId = this.list.get(options1).getId();
                            isSelectBank = true;
                            setNextStatus();
                        })
                        .setTitleText("城市选择")
                        .setContentTextSize(16)
                        .setOutSideCancelable(false)
                        .build();
        // The picker cannot be dismissed by touching outside it.
        pvOptions.setPicker(strList);
        pvOptions.show();
    }
}
