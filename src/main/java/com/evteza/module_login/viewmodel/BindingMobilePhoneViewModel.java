/*
 * Drives the screen that binds a phone number to a WeChat account. The send-code button checks
 * that the agreement box is ticked and the number has 11 characters. It then asks the server
 * whether the number may be bound, requests an SMS and starts a countdown on the button. The
 * commit button runs the same checks plus one on the code, submits the binding with the WeChat
 * profile held in WeChatUtil, and on success logs in by openid before handing the result to
 * loginSuccess. sPhoneNum is shared by both flows, and the loadingDialog field by the check and
 * the SMS calls. Subscriptions collected through addDisposable are disposed when the fragment
 * reaches DESTROY.
 */
package com.evteza.module_login.viewmodel;

import android.os.Bundle;
import android.widget.Button;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.GetUserInfoResult;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.util.WeChatUtil;
import com.evteza.module_login.R;
import com.evteza.module_login.databinding.LoginFragmentBindMobilePhoneBinding;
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

public class BindingMobilePhoneViewModel extends BaseViewModel {

    private String fromAction;
    private BaseFragment mBaseFragment;

    private LoginFragmentBindMobilePhoneBinding mBinding;

    /**
     * 请求传递参数
     */
    private String sPhoneNum;
    private String sCode;
    private LoadingDialog loadingDialog;

    public BindingMobilePhoneViewModel(BaseFragment baseFragment, LoginFragmentBindMobilePhoneBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        // One DESTROY event disposes everything registered through addDisposable, including click
        // streams and a running countdown, so none of them touch the binding after the view is
        // gone.
        addDisposable(baseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                dispose();
            }
        }));

        initView();
        initListener();
    }

    private void initView() {
        Bundle bundle = mBaseFragment.getArguments();
        if (bundle != null) {
            // fromAction stays null when the fragment has no arguments; it is passed unchanged to
            // loginSuccess after a successful login.
            fromAction = bundle.getString("Key_GoLoginFragment_From_Where");
        }
    }

    private void initListener() {

        addDisposable(RxTextView.textChanges(mBinding.etPhoneNumber)
                .subscribe(s -> {

                }));
        addDisposable(RxTextView.textChanges(mBinding.etCode)
                .subscribe(s -> {

                }));
        //发送短信验证码
        addDisposable(RxView.clicks(mBinding.btnSendCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> weChatIsBind()));

        addDisposable(RxView.clicks(mBinding.btnCommit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> bindPhone()));
        //设置 是否同意 协议
        mBinding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the background changes here; the button stays clickable either way, and isAgree
            // is what actually blocks a request when the box is unticked.
            if (isChecked) {
                //同意
                mBinding.btnCommit.setBackgroundResource(R.drawable.bg_login_thirty_yellow);
            } else {
                //不同意
                mBinding.btnCommit.setBackgroundResource(R.drawable.bg_login_thirty_yellow_fa9e63);
            }
        });
        // Toggling the checkbox programmatically also fires the checked-change listener above, so
        // tapping the hint text updates the commit button background too.
        addDisposable(RxView.clicks(mBinding.tvAgreementHint)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    //执行选中取反
                    mBinding.cbCheck.setChecked(!mBinding.cbCheck.isChecked());
                }));
        addDisposable(RxView.clicks(mBinding.tvAgreement)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.USER_PROTOCOL)));
        // throttleFirst keeps the first tap and drops further taps for one second, so a quick
        // double tap opens the privacy page once.
        addDisposable(RxView.clicks(mBinding.tvUserYins)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.PRIVACY_POLICY)));

    }

    /**
     * 是否勾选同意服务协议
     */
    private boolean isAgree() {
        // The toast is shown as a side effect, so callers only need to return when this yields
        // false.
        boolean isCheck = mBinding.cbCheck.isChecked();
        if (!isCheck) {
            ToastUtil.INSTANCE.toast(mBaseFragment.getString(R.string.login_agree_hint));
        }
        return isCheck;
    }

    /**
     * 检查该微信是否绑定过
     */
    private void weChatIsBind() {
        if (!isAgree()) { //未选中同意服务协议
            return;
        }
        sPhoneNum = MyTools.getEdittextStr(mBinding.etPhoneNumber);
        if (ObjectHelper.isEmpty(sPhoneNum)) {
            ToastUtil.INSTANCE.toast("请输入手机号码");
            return;
        }
        // Only the character count is compared: an 11-character entry passes, while 10 or 12
        // characters are rejected before any request is made.
        if (sPhoneNum.length() != 11) {
            ToastUtil.INSTANCE.toast("手机号格式输入错误，请重新输入");
            return;
        }

        // A fresh dialog is created on each tap and kept in the field. It stays open across the
        // check and the SMS request, and every outcome of either call dismisses it.
        loadingDialog = new LoadingDialog(mBaseFragment.getContext());
        loadingDialog.setMessage("验证中");
        loadingDialog.show();

        // bindToLifecycle ends this request with the fragment, so callbacks do not run after it is
        // torn down.
        RemoteDataSource.INSTANCE.weixinAutoLoginCheck(sPhoneNum)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                        // On success the dialog is deliberately left open; sendSMS dismisses it
                        // once the SMS result arrives.
                        if (abs.isSuccess()) {
                            sendSMS();
                        } else {
                            loadingDialog.dismiss();
                            // Status "2" and "3" get fixed messages; any other failure shows the
                            // server's own message.
                            if ("2".equals(abs.getStatus())) {
                                ToastUtil.INSTANCE.toast("手机号格式输入错误，请重新输入");
                            } else if ("3".equals(abs.getStatus())) {
                                ToastUtil.INSTANCE.toast("该手机号已绑定微信");
                            } else {
                                ToastUtil.INSTANCE.toast(abs.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loadingDialog.dismiss();
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * 发送短信
     */
    private void sendSMS() {
        // This call has no bindToLifecycle and relies on the explicit io/main schedulers. Its
        // response is delivered on the main thread, so the button and the dialog can be touched
        // directly.
        RemoteDataSource.INSTANCE.sendSMS(sPhoneNum, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                        if (abs.isSuccess()) {
                            // The countdown starts only after the server confirms the SMS was
                            // sent, so a failed send leaves the button enabled.
                            startTime(mBinding.btnSendCode);
                            ToastUtil.INSTANCE.toast("验证码发送成功");
                            loadingDialog.dismiss();
                        } else {
                            loadingDialog.dismiss();
                        }
                        // These status checks run after the success/failure branch, not instead of
                        // it. A response with one of these statuses shows its message in addition
                        // to any toast above.
                        if ("1".equals(abs.getStatus())) {
                            ToastUtil.INSTANCE.toast("手机号格式输入错误，请重新输入");
                        }
                        if ("3".equals(abs.getStatus())) {
                            ToastUtil.INSTANCE.toast("发送太频繁");
                        }
                        if ("4".equals(abs.getStatus())) {
                            ToastUtil.INSTANCE.toast("发送失败");
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loadingDialog.dismiss();
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * 绑定手机号码
     */
    private void bindPhone() {
        if (!isAgree()) { //未选中同意服务协议
            return;
        }
        // The card number is not validated and is sent exactly as typed, even when empty.
        String sCardNumber = MyTools.getEdittextStr(mBinding.etCardNumber);
        sPhoneNum = MyTools.getEdittextStr(mBinding.etPhoneNumber);
        sCode = MyTools.getEdittextStr(mBinding.etCode);
        if (ObjectHelper.isEmpty(sPhoneNum)) {
            ToastUtil.INSTANCE.toast("请输入手机号码");
            return;
        }
        if (sPhoneNum.length() != 11) {
            ToastUtil.INSTANCE.toast("手机号格式输入错误，请重新输入");
            return;
        }
        if (ObjectHelper.isEmpty(sCode)) {
            ToastUtil.INSTANCE.toast("请输入验证码");
            return;
        }
        // WeChatUtil.mGetUserInfoResult must already hold the authorised WeChat profile. If it is
        // null, the getOpenid call below throws before any request is sent.
        final GetUserInfoResult wehChatInfo = WeChatUtil.mGetUserInfoResult;
        RemoteDataSource.INSTANCE.weixinAutoLoginSubmit(sPhoneNum, sCode,
                wehChatInfo.getOpenid(), wehChatInfo.getNickname(), wehChatInfo.getHeadimgurl(), sCardNumber)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<User>>() {
                    @Override
                    public void onNext(Abs<User> abs, LoadingDialog dialog) {
                        if (abs.isSuccess()) {
                            // Binding alone does not log the user in; a second request with the
                            // same openid fetches the user record for loginSuccess.
                            weChatLoginGetUser(wehChatInfo.getOpenid());
                        } else {
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable error) {

                    }
                }, mBaseFragment.getActivity(), true, "绑定中..."));
    }

    /**
     * 微信登录 自动登录
     */
    private void weChatLoginGetUser(String openId) {
        RemoteDataSource.INSTANCE.weixinAutoLogin(openId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<User>>() {

                    @Override
                    public void onNext(Abs<User> abs, LoadingDialog dialog) {
                        if (abs.isSuccess()) {
                            // Passes the response, the fragment and the origin key read in
                            // initView to BaseViewModel.loginSuccess.
                            loginSuccess(abs, mBaseFragment, fromAction);
                        } else {
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable error) {

                    }
                }, mBaseFragment.getActivity(), true, "验证中..."));
    }

    /**
     * 按钮倒计时
     *
     * @param tvGetCode 发送验证码控件对象
     */
    private void startTime(final Button tvGetCode) {

        // interval emits 0, 1, 2… each second; take(59) stops after 59 ticks, and 60 - n maps them
        // to 60 down to 2. For example, the first tick at 0 s shows "剩余60秒" and the last, at n =
        // 58, shows "剩余2秒" before onComplete resets the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(59)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> tvGetCode.setEnabled(false))
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the DESTROY handler stop an unfinished
                        // countdown.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long value) {
                        tvGetCode.setText("剩余" + value + "秒");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Re-enabling here means the user can request another code only once all
                        // 59 ticks have finished.
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");
                    }
                });
    }
}
