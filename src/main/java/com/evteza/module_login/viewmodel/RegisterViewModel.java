/*
 * Drives the registration screen: it reads a prefilled phone number and two origin values from the
 * fragment arguments, then wires RxBinding click and text streams, a checkbox listener and a
 * keyboard listener. Requesting a code is a chain: an agreement check, a local phone check, a
 * phone-existence request, then an SMS request that starts a countdown on the send button.
 * Registration sends the stored phone number, the typed code and the card number, and passes a
 * successful result with the saved origin values to loginSuccess. sPhoneNum is shared between
 * these steps: it is set from the arguments and overwritten on each code request, and registerApp
 * uses whichever value was stored last.
 */
package com.evteza.module_login.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.evteza.lib_common.view.widget.SoftKeyBoardListener;
import com.evteza.module_login.R;
import com.evteza.module_login.constants.BundleKey;
import com.evteza.module_login.databinding.LoginFragmentRegisterBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.hawk.Hawk;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterViewModel extends BaseViewModel implements BundleKey, AppConstant {
    private BaseFragment mBaseFragment;
    private LoginFragmentRegisterBinding mBinding;
    /**
     * Created anew on each code request and kept open across both requests; whichever request ends
     * the chain dismisses it.
     */
    private LoadingDialog loadingDialog;
    private String sPhoneNum;//手机号码
    /**
     * Read from the arguments and only forwarded to loginSuccess; may be null when the key is
     * absent.
     */
    private String fromAction;
    private String fromWhere;

    /**
     * All setup runs in the constructor, so the binding's views must already be inflated when this
     * is created.
     */
    public RegisterViewModel(BaseFragment baseFragment, LoginFragmentRegisterBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        initView();
        initListener();
    }

    private void initView() {
        Bundle bundle = mBaseFragment.getArguments();
        if (bundle != null) {
            // The empty default keeps the field non-null when arguments exist; without arguments
            // it stays null and the phone field is left as is.
            sPhoneNum = bundle.getString("inputPhone", "");
            fromAction = bundle.getString("Key_GoLoginFragment_From_Where");
            fromWhere = bundle.getString("Key_From_Where");
            mBinding.etPhoneNumber.setText(sPhoneNum);
        }

        // Sets the starting button background from the prefilled phone number, before any code has
        // been typed.
        changeRegisterBg(sPhoneNum);
    }

    /**
     * Each Rx subscription goes through addDisposable so it ends with the view model; the
     * send-code button uses a zero-second throttle window, the others keep one click per second.
     */
    private void initListener() {
        //验证码输入框监听
        addDisposable(RxTextView.textChanges(mBinding.etGetCode)
                .subscribe(charSequence -> {
                    // From here on the button background follows the code field's text, not the
                    // phone number used at start.
                    String sBankNum = charSequence.toString().trim();
                    changeRegisterBg(sBankNum);
                }));

        //获取验证码按钮
        addDisposable(RxView.clicks(mBinding.btnSendCode)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> ifExistPhone()));
        //微信登录
        addDisposable(RxView.clicks(mBinding.tvWeChatLogin)
                .throttleFirst(1, TimeUnit.SECONDS)  //一秒钟之内只取一个点击事件，防抖操作
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // isAgree already shows the hint toast, so an unchecked box just ends the
                    // click here.
                    if (!isAgree()) {
                        return;
                    }
                    AppUtil.weChatLogin();
                }));
        //注册按钮
        addDisposable(RxView.clicks(mBinding.btnRegister)
                .throttleFirst(1, TimeUnit.SECONDS)  //一秒钟之内只取一个点击事件，防抖操作
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> registerApp()));
        //同意协议前面的textview点击
        addDisposable(RxView.clicks(mBinding.tvAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)  //一秒钟之内只取一个点击事件，防抖操作
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> mBinding.cbCheck.setChecked(!mBinding.cbCheck.isChecked())));
        //用户协议
        addDisposable(RxView.clicks(mBinding.tvUserAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)  //一秒钟之内只取一个点击事件，防抖操作
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AppUtil.goWebBrowserFragment(mBaseFragment, String.valueOf((Object) Hawk.get("Hawk_Key_BaseHost")) + Domain.USER_PROTOCOL)));
        //隐私政策
        addDisposable(RxView.clicks(mBinding.tvUserYins)
                .throttleFirst(1, TimeUnit.SECONDS)  //一秒钟之内只取一个点击事件，防抖操作
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AppUtil.goWebBrowserFragment(mBaseFragment, String.valueOf((Object) Hawk.get("Hawk_Key_BaseHost")) + Domain.PRIVACY_POLICY)));
        //协议勾选监听
        mBinding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unlike changeRegisterBg, this ignores the field contents: checking the box
            // highlights the button even while the code field is empty.
            if (isChecked) {
                mBinding.btnRegister.setBackgroundResource(R.drawable.bg_login_thirty_yellow);
            } else {
                mBinding.btnRegister.setBackgroundResource(R.drawable.bg_login_thirty_yellow_fa9e63);
            }
        });

        // Hides the WeChat entry while the soft keyboard is up and shows it again once the
        // keyboard closes.
        SoftKeyBoardListener.setListener(mBaseFragment.getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mBinding.tvWeChatLogin.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.tvWeChatLogin.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Shown when the existence check returns status "3"; the positive button pops this fragment,
     * the negative one only closes the dialog.
     */
    private void showPop() {
        new AlertIOSDialog(mBaseFragment.getContext())
                .builder()
                .setMsg("您已经注册过稷鱼\n请前往登录")
                .setMtvNegativeColor(com.evteza.lib_common.R.color.colorTheme)
                .setNegative("取消")
                .setPositive("去登录", v -> mBaseFragment.pop()).show();
    }


    /**
     * 是否同意协议
     */
    private boolean isAgree() {
        // Returns the checkbox state and, as a side effect, toasts the hint when it is unchecked.
        boolean isCheck = mBinding.cbCheck.isChecked();
        if (!isCheck) {
            ToastUtil.INSTANCE.toast(mBaseFragment.getString(R.string.login_agree_hint));
        }
        return isCheck;
    }

    /**
     * 判断手机号是否已经存在
     */
    private void ifExistPhone() {
        if (!isAgree()) {
            return;
        }
        // Overwrites the stored number with the field's current text, so a later registerApp sends
        // the number checked here.
        sPhoneNum = MyTools.getEdittextStr(mBinding.etPhoneNumber);
        if (ObjectHelper.isEmpty(sPhoneNum)) {
            ToastUtil.INSTANCE.toast("请输入手机号");
            return;
        }
        // Only the length is checked locally: 10 digits are rejected here, while any 11 characters
        // pass on to the server, which may answer status "1".
        if (sPhoneNum.length() != 11) {
            ToastUtil.INSTANCE.toast("手机号格式输入错误，请重新输入");
            return;
        }

        // A new dialog on each request; on the success path it stays open until sendSMS finishes.
        loadingDialog = new LoadingDialog(mBaseFragment.getContext());
        loadingDialog.setMessage("验证中");
        loadingDialog.show();

        RemoteDataSource.INSTANCE.ifExistPhone(sPhoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs response) {
                        // The dialog is not dismissed on this branch because sendSMS reuses it and
                        // dismisses it itself.
                        if (response.isSuccess()) {//未注册
                            sendSMS();
                        } else {
                            loadingDialog.dismiss();
                            if ("1".equals(response.getStatus())) {
                                ToastUtil.INSTANCE.toast("手机号格式输入错误，请重新输入");
                            } else if ("3".equals(response.getStatus())) {//已注册
                                showPop();
                            } else {
                                ToastUtil.INSTANCE.toast(response.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        loadingDialog.dismiss();
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * 发送短信
     */
    private void sendSMS() {
        // Runs only after the existence check succeeds and reads the number stored there; every
        // outcome, success, status code or error, dismisses the shared dialog.
        RemoteDataSource.INSTANCE.sendSMS(sPhoneNum, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs response) {
                        loadingDialog.dismiss();
                        if (response.isSuccess()) {
                            ToastUtil.INSTANCE.toast("发送成功");
                            // The countdown starts only after a successful send, so any failure
                            // leaves the button enabled for another try.
                            startTime(mBinding.btnSendCode);
                        } else if ("1".equals(response.getStatus())) {
                            ToastUtil.INSTANCE.toast("手机号格式不正确");
                        } else if ("3".equals(response.getStatus())) {
                            ToastUtil.INSTANCE.toast("发送太频繁");
                        } else if ("4".equals(response.getStatus())) {
                            ToastUtil.INSTANCE.toast("发送失败");
                        } else {
                            ToastUtil.INSTANCE.toast(response.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        loadingDialog.dismiss();
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    //改变注册按钮的背景颜色
    private void changeRegisterBg(CharSequence charSequence) {

        //如果内容为空显示未高亮的背景颜色
        if (ObjectHelper.isEmpty(charSequence)) {
            // An empty value wins over the checkbox: with the box checked but no text, the button
            // stays dimmed.
            mBinding.btnRegister.setBackgroundResource(R.drawable.bg_login_thirty_yellow_fa9e63);
            return;
        }
        //如果没有同意协议显示未高亮的背景颜色
        if (!mBinding.cbCheck.isChecked()) {
            mBinding.btnRegister.setBackgroundResource(R.drawable.bg_login_thirty_yellow_fa9e63);
            return;
        }
        //显示高亮黄色背景
        mBinding.btnRegister.setBackgroundResource(R.drawable.bg_login_thirty_yellow);
    }


    public void freshRedStatus() {
        // Passes the fragment, the code "165" and four empty strings to saveLog.
        saveLog(mBaseFragment, "165", "", "", "", "");
    }


    private void startTime(final Button tvGetCode) {
        // The first tick fires at once with aLong 0, shown as 60; take(59) stops after aLong 58,
        // shown as 2, so the label counts 60 down to 2 over about 58 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(59)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> tvGetCode.setEnabled(false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the disposable stops the timer when the view model is disposed,
                        // so it no longer writes to the button after the screen is gone.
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
                        // Runs after the 59th tick and resets the label and enabled state set in
                        // doOnSubscribe, so the user can request a new code.
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");
                    }
                });
    }

    /**
     * 注册用户
     */
    public void registerApp() {
        // Only the code is required; the card number may be empty and is sent as read.
        String sSms = MyTools.getEdittextStr(mBinding.etGetCode);
        String sCardNum = MyTools.getEdittextStr(mBinding.etCardNumber);

        if (ObjectHelper.isEmpty(sSms)) {
            ToastUtil.INSTANCE.toast("请输入验证码");
            return;
        }
        // Uses the number from the last code request, or from the arguments if no code was
        // requested; the call is tied to the fragment lifecycle so its result is dropped once the
        // fragment is gone.
        RemoteDataSource.INSTANCE.registerApp(sPhoneNum, sSms, sCardNum)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs<User>>() {
                    @Override
                    public void onNext(Abs<User> result, LoadingDialog loadingDialog) {
                        if (result.isSuccess()) {
                            loginSuccess(result, mBaseFragment, fromAction, fromWhere);
                        } else {
                            // Any non-success result is reported as a wrong code, whatever status
                            // the server returned.
                            ToastUtil.INSTANCE.toast("验证码输入错误，请重新输入");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                }, mBaseFragment.getActivity(), true, "登录中..."));
    }

}
