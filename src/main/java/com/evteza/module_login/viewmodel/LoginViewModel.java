/*
 * Runs a login screen that signs in with a phone number and an SMS code, or with WeChat, and wires
 * the data-binding views to Rx click and text streams in the constructor. Phone login runs in
 * order: getCode checks the stored agreement flag and the checkbox, validates the number and asks
 * the server whether it exists, then either sends the SMS and starts a countdown or offers
 * registration. loginByCode then submits the phone held in sPhoneNum with the typed code. WeChat
 * results come back as EventBus MasterEvent messages, which either continue the WeChat exchange or
 * look the user up by openid. The fromAction and fromWhere values read from the fragment arguments
 * are passed on to the registration, binding and login-success steps.
 */
package com.evteza.module_login.viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DialogUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.util.WeChatUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.evteza.lib_common.view.widget.SoftKeyBoardListener;
import com.evteza.module_login.R;
import com.evteza.module_login.constants.BundleKey;
import com.evteza.module_login.databinding.LoginFragmentLoginBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tied to one fragment's lifetime: it holds the fragment and binding for as long as it lives, and
 * releases its EventBus registration and Rx subscriptions when the fragment is destroyed.
 */
public class LoginViewModel extends BaseViewModel implements BundleKey, EventConstant, AppConstant, HawkConstant {

    /**
     * Hawk 登录协议状态
     */
    public static final String IS_XIEYI = "IS_XIEYI";
    /**
     * BaseFragment
     */
    private BaseFragment mBaseFragment;
    /**
     * 公共绑定类
     */
    private LoginFragmentLoginBinding mBinding;
    /**
     * 手机号
     */
    private String sPhoneNum;
    /**
     * 验证码
     */
    private String sCode;
    /**
     * 从哪个页面跳转登录页面过来
     */
    private String fromAction;

    /**
     * Second origin value, read from the arguments under "Key_From_Where". It is passed with
     * fromAction to the registration and binding pages and to the code-login success handler, but
     * not to the WeChat success handler.
     */
    private String fromWhere;

    public LoginViewModel(final BaseFragment baseFragment, LoginFragmentLoginBinding binding) {

        this.mBaseFragment = baseFragment;
        this.mBinding = binding;

        // Registration must happen before any WeChat result can reach onMasterEvent. The lifecycle
        // subscription below is the only place it is undone.
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle()
                .subscribe(fragmentEvent -> {
                    // On DESTROY this unregisters from EventBus and disposes everything added
                    // through addDisposable, which includes the countdown and all click streams.
                    if (fragmentEvent == FragmentEvent.DESTROY) {
                        EventBus.getDefault().unregister(this);
                        this.dispose();
                    }
                }));

        // initView runs first so the remembered phone number and the origin values are in place
        // before any listener can fire.
        initView();
        initListener();
    }

    private void initView() {
        // Prefills the last stored phone number. sPhoneNum keeps this value, so loginByCode can
        // submit it even if getCode was never run on this screen.
        sPhoneNum = (String) Hawk.get("Hawk_Key_UserPhone");
        if (ObjectHelper.isNotEmpty(sPhoneNum)) {
            mBinding.etPhoneNumber.setText(sPhoneNum);
        }
        Bundle bundle = mBaseFragment.getArguments();
        if (bundle != null) {
            fromAction = bundle.getString("Key_GoLoginFragment_From_Where");
            fromWhere = bundle.getString("Key_From_Where");
        }
        // Sets the next-button background from the prefilled phone text. After this, edits to the
        // code field drive the same method.
        changeNextBg(sPhoneNum);
    }

    private void initListener() {

        // Each edit of the code field is trimmed and re-picks the next-button background, so the
        // button follows whether a code has been typed.
        addDisposable(RxTextView.textChanges(mBinding.etGetCode)
                .subscribe(c -> changeNextBg(c.toString().trim())));

        addDisposable(RxView.clicks(mBinding.btnSendCode)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getCode()));

        // Hides the bottom area while the soft keyboard is open and shows it again when the
        // keyboard closes.
        SoftKeyBoardListener.setListener(mBaseFragment.getActivity(),
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        mBinding.llBottom.setVisibility(View.GONE);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                    }
                });

        // 同意协议
        addDisposable(RxView.clicks(mBinding.tvAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> mBinding.cbCheck.setChecked(!mBinding.cbCheck.isChecked())));

        // 用户协议
        addDisposable(RxView.clicks(mBinding.tvXieyi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost")+ Domain.USER_PROTOCOL)));

        // 隐私政策
        addDisposable(RxView.clicks(mBinding.tvYinsi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost")+Domain.PRIVACY_POLICY)));

        // 免费注册
        addDisposable(RxView.clicks(mBinding.tvGoRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Registration needs only the stored agreement flag, not the checkbox. WeChat
                    // login below needs both.
                    if (!isXieYi()) return;
                    goRegisterFragment();
                }));

        // 微信登陆
        addDisposable(RxView.clicks(mBinding.tvWeChatLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (!isXieYi()) return;
                    if (!isAgree()) return;
                    AppUtil.weChatLogin();
                }));

        // 下一步
        addDisposable(RxView.clicks(mBinding.tvNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> loginByCode()));
    }

    // 是否同意最后的协议
    private boolean isXieYi(){
        // Defaults to false when the key was never written, so a fresh install gets the agreement
        // dialog on the first gated action. That action is dropped, and the user must tap again
        // after accepting.
        Boolean isXieYi = Hawk.get(IS_XIEYI, false);
        if (!isXieYi){
            openApp();
        }
        return isXieYi;
    }

    // 是否勾选同意协议
    private boolean isAgree(){
        boolean result = mBinding.cbCheck.isChecked();
        if (!result){
            ToastUtil.INSTANCE.toast(mBaseFragment.getString(R.string.login_agree_hint));
        }
        return result;
    }
    // 验证码不为空 按钮变色
    private void changeNextBg(String phone) {
        // Empty or null input selects the fa9e63 drawable and anything else selects the plain one.
        // The button stays clickable either way, and loginByCode does its own empty check.
        if (ObjectHelper.isEmpty(phone)) {
            mBinding.tvNext.setBackgroundResource(R.drawable.bg_login_thirty_yellow_fa9e63);
        } else {
            mBinding.tvNext.setBackgroundResource(R.drawable.bg_login_thirty_yellow);
        }
    }

    // 去注册页面
    private void goRegisterFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("Key_GoLoginFragment_From_Where", fromAction);
        bundle.putString("Key_From_Where", fromWhere);
        mBaseFragment.start("/login/RegisterFragment", bundle);
    }

    /**
     * Same as goRegisterFragment, but it also passes the number just checked under "inputPhone" so
     * the register page can reuse it.
     */
    private void goRegisterFragmentWithPhoneNum() {
        Bundle bundle = new Bundle();
        bundle.putString("inputPhone", sPhoneNum);
        bundle.putString("Key_GoLoginFragment_From_Where", fromAction);
        bundle.putString("Key_From_Where", fromWhere);
        mBaseFragment.start("/login/RegisterFragment", bundle);
    }

    //去绑定手机号页面
    private void goBindingMobilePhoneFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("Key_GoLoginFragment_From_Where", fromAction);
        bundle.putString("Key_From_Where", fromWhere);
        mBaseFragment.start("/login/BindingMobilePhoneFragment", bundle);
    }

    // 发送登录验证码
    private void goLoginInCodeFragment() {
        // Sends the login SMS for sPhoneNum with type "2" and stays on this page. Only a
        // successful send starts the resend countdown on the send button.
        LoadingDialog loadingDialog = new LoadingDialog(mBaseFragment.getContext());
        loadingDialog.setMessage("发送中");
        loadingDialog.show();
        RemoteDataSource.INSTANCE
                .sendSMS(sPhoneNum, "2")
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs result, LoadingDialog dialog) {
                        loadingDialog.dismiss();
                        if (result.isSuccess()) {
                            ToastUtil.INSTANCE.toast("发送成功");
                            startTime(mBinding.btnSendCode);
                        }else{
                            // Known failure statuses get fixed messages: "1" for a bad number
                            // format, "3" for sending too often and "4" for a general failure. Any
                            // other status shows the server's own message.
                            if ("1".equals(result.getStatus())) {
                                ToastUtil.INSTANCE.toast("手机号格式输入错误，请重新输入");
                            }else if ("3".equals(result.getStatus())) {
                                ToastUtil.INSTANCE.toast("发送太频繁");
                            }else if ("4".equals(result.getStatus())){
                                ToastUtil.INSTANCE.toast("发送失败");
                            }else{
                                ToastUtil.INSTANCE.toast(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable throwable) {
                        loadingDialog.dismiss();
                        ToastUtil.INSTANCE.toast(throwable.message);
                    }
                }, mBaseFragment.getActivity()));

    }

    private void showPop() {
        // Shown when the existence check did not return status "3". The positive button opens
        // registration with the checked number already filled in.
        AlertIOSDialog dialog=new AlertIOSDialog(mBaseFragment.getContext()).builder()
                .setMsg("您还未注册过稷鱼\n" +
                        "请前往注册")
                .setMtvNegativeColor(com.evteza.lib_common.R.color.colorTheme)
                .setNegative("取消")
                .setPositive("去注册", v -> goRegisterFragmentWithPhoneNum());


        dialog.show();
    }


    // 微信登陆成功之后获取用户是否绑定
    private void weChatLoginGetUser(String openID) {
        RemoteDataSource.INSTANCE
                .weixinAutoLogin(openID)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<User>>() {
                    @Override
                    public void onNext(Abs<User> result, LoadingDialog loadingDialog) {
                        // "获取用户信息成功，进入登录界面"
                        if (result.isSuccess()) {
                            // A successful openid lookup logs in through the overload that takes
                            // no fromWhere. Any other result is treated as an unbound phone and
                            // opens the binding page without showing a message.
                            loginSuccess(result, mBaseFragment, fromAction);
                        }
                        // "用户没有绑定手机号，跳转绑定手机号页面"
                        else {
                            goBindingMobilePhoneFragment();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                    }
                }, mBaseFragment.getActivity(), true, "验证中..."));
    }

    /**
     * MasterEvent消息分发
     *
     * @param messageEvent messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent messageEvent) {
        // Ignores events without a result key. reason goes through String.valueOf, so a null
        // reason becomes the text "null" instead of failing.
        if (messageEvent == null || messageEvent.result == null) {
            return;
        }
        String reason = String.valueOf(messageEvent.reason);
        switch (messageEvent.result) {
            // WeChat login arrives in two steps. A "selectWeChatCode" event hands the code to
            // WeChatUtil, and a later "selectWeChatOpenid" event carries the openid used for the
            // server lookup.
            case "selectWeChatOpenid":
                Log.e("OPENID==>>", reason);
                weChatLoginGetUser(reason);
                break;
            case "selectWeChatCode":
                WeChatUtil.wechatLogin(reason);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the agreement dialog. The two links open the protocol and privacy pages and close the
     * dialog, and the decline button only closes it. Only tv_ok writes IS_XIEYI, which is what
     * lets later isXieYi checks pass.
     */
    private void openApp() {
        DialogUtil dialogUtil = new DialogUtil(mBaseFragment.getActivity());
        dialogUtil.setContentView(R.layout.main_dialog_open_app);

        TextView tvXieyi = (TextView) dialogUtil.getView(R.id.tv_xieyi);
        TextView tvYinsi = (TextView) dialogUtil.getView(R.id.tv_yinsi);
        tvXieyi.setTextColor(Color.BLUE);
        tvYinsi.setTextColor(Color.BLUE);
        dialogUtil.setOnclickListener(R.id.tv_xieyi, view -> {
            AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost")+ Domain.USER_PROTOCOL);
                    dialogUtil.close();
                });
        dialogUtil.setOnclickListener(R.id.tv_yinsi, view -> {
            AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost")+ Domain.PRIVACY_POLICY);
                    dialogUtil.close();
                });
        dialogUtil.setOnclickListener(R.id.not_server, view -> {dialogUtil.close();

                });
        dialogUtil.setOnclickListener(R.id.tv_ok, view -> {dialogUtil.close();
                    // This write persists through Hawk across launches, which is what stops the
                    // dialog from appearing again.
                    Hawk.put(IS_XIEYI, true);
                });
        dialogUtil.shows();
    }

    public void freshRedStatus() {
        // Forwards to the inherited saveLog with a fixed event id and empty values for the
        // remaining fields.
        saveLog(mBaseFragment, "166", "", "", "", "");
    }

    // 获取验证码
    // 验证注册还是未注册手机号
    private void getCode() {
        // Both gates run before the field is read. If either is unmet, no network call is made and
        // sPhoneNum keeps its previous value.
        if (!isXieYi()) return;
        if (!isAgree()) return;

        sPhoneNum = MyTools.getEdittextStr(mBinding.etPhoneNumber);
        if (ObjectHelper.isEmpty(sPhoneNum)) {
            ToastUtil.INSTANCE.toast("请输入手机号");
            return;
        }
        // Only the length is checked here. Any 11-character text passes, for example
        // "13800000000", while 10 or 12 characters stop with the format message.
        if (sPhoneNum.length() != 11) {
            ToastUtil.INSTANCE.toast("手机号格式输入错误，请重新输入");
            return;
        }
        LoadingDialog loadingDialog = new LoadingDialog(mBaseFragment.getContext());
        loadingDialog.setMessage("验证中");
        loadingDialog.show();
        // Status "3" from the existence check leads to sending the login SMS, and every other
        // status leads to the register prompt. The loading dialog is dismissed on both success and
        // error.
        RemoteDataSource.INSTANCE.ifExistPhone(sPhoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs result) {
                        if ("3".equals(result.getStatus())) {
                            goLoginInCodeFragment();
                        } else {
                            showPop();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                        loadingDialog.dismiss();
                    }
                });
    }

    // 通过验证码登录
    private void loginByCode() {
        // The phone sent with the code comes from sPhoneNum as last set by getCode or initView,
        // not from the current text of the phone field.
        sCode = MyTools.getEdittextStr(mBinding.etGetCode);
        if (ObjectHelper.isEmpty(sCode)) {
            ToastUtil.INSTANCE.toast("请输入验证码");
            return;
        }
        RemoteDataSource.INSTANCE
                .appLoginByCode(sPhoneNum, sCode, BaseApplication.channel)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<User>>() {
                    @Override
                    public void onNext(Abs<User> result, LoadingDialog loadingDialog) {
                        // Only a successful result continues to loginSuccess.
                        // BaseApplication.channel is sent along with the phone and code.
                        if (result.isSuccessOrToast()) {
                            loginSuccess(result, mBaseFragment, fromAction, fromWhere);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                    }
                }, mBaseFragment.getActivity()));
    }

    // 倒计时60秒
    private void startTime(final Button tvGetCode) {
        // Ticks start at once and map index n to 60 - n, so the button counts down from 60 to 2.
        // take(59) completes on the 59th tick, about 58 seconds in, and onComplete then re-enables
        // the button and restores its label.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(59)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> tvGetCode.setEnabled(false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adding the subscription to the view model's disposables lets the DESTROY
                        // handler stop a countdown that is still running.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvGetCode.setText("剩余" + aLong + "秒");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");
                    }
                });
    }

}
