/*
 * Runs the code-login screen. The constructor reads the phone and navigation keys from the
 * fragment arguments, shows the phone, and wires clicks for sending a code, code login, WeChat
 * login, the register and password screens, and the two policy links. getCode requests an SMS and,
 * on success, runs a countdown on the send button. loginByCode checks the entered code and hands a
 * successful user result to loginSuccess with fromAction and fromWhere. Each subscription here,
 * including the countdown, goes through addDisposable, and dispose() runs when the fragment
 * reports DESTROY. A bottom layout hides while the soft keyboard is shown.
 */
package com.evteza.module_login.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.SoftKeyBoardListener;
import com.evteza.module_login.R;
import com.evteza.module_login.constants.BundleKey;
import com.evteza.module_login.databinding.LoginFragmentInCodeBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class LoginInCodeViewModel extends BaseViewModel implements BundleKey, AppConstant {
    private BaseFragment mBaseFragment;
    private LoginFragmentInCodeBinding mBinding;
    private String sPhoneNum;
    private String fromAction;
    private String fromWhere;
    /**
     * Written only by loginByCode, on each login click. Before that it is null, and initView
     * passes that null to changeLoginBg.
     */
    private String sCode;

    public LoginInCodeViewModel(BaseFragment baseFragment, LoginFragmentInCodeBinding binding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = binding;

        //进行onDestroy监听，清空disposable
        addDisposable(baseFragment.lifecycle()
                .subscribe(new Consumer<FragmentEvent>() {
                    @Override
                    public void accept(FragmentEvent event) throws Exception {
                        // Only the DESTROY event triggers dispose(); every other lifecycle event
                        // is ignored.
                        if (event == FragmentEvent.DESTROY) dispose();
                    }
                }));

        initView();

        initListener();
    }

    private void initView() {
        Bundle bundle = mBaseFragment.getArguments();
        // With no arguments, sPhoneNum stays null. It is then sent unchanged by getCode and
        // loginByCode and put into the navigation bundles.
        if (bundle != null) {
            sPhoneNum = bundle.getString("inputPhone");
            fromAction = bundle.getString("Key_GoLoginFragment_From_Where");
            // Only Key_From_Where has a default, the empty string; the other two keys give null
            // when absent.
            fromWhere = bundle.getString("Key_From_Where", "");
            mBinding.tvPhoneNumber.setText(sPhoneNum);
        }

        // sCode is still null here, so this sets the no-input background. The text-change stream
        // then keeps it up to date.
        changeLoginBg(sCode);
    }

    /**
     * textChanges emits the current text when subscribed and again on every edit. The text is
     * trimmed first, so input of three spaces counts as empty. The button streams below use a zero
     * throttle window, so repeated taps pass through, while the two links use a one-second window.
     */
    private void initListener() {
        //登录可点击状态(EditText有内容就可以让点击跳转，等点击之后在提示)
        addDisposable(RxTextView.textChanges(mBinding.etGetCode)
                .subscribe(charSequence -> changeLoginBg(charSequence.toString().trim())));


        //发送验证码
        addDisposable(RxView.clicks(mBinding.btnSendCode)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getCode()));

        //跳转到注册界面
        addDisposable(RxView.clicks(mBinding.tvGoRegister)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> goRegisterFragment()));

        //微信登录
        addDisposable(RxView.clicks(mBinding.tvWeChatLogin)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AppUtil.weChatLogin()));

        //跳转到密码登录界面
        addDisposable(RxView.clicks(mBinding.tvUsePasswordLogin)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> goLoginInPasswordFragment()));

        //验证码登录
        addDisposable(RxView.clicks(mBinding.tvLogin)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    loginByCode();
                }));

        //《用户使用协议》
        addDisposable(RxView.clicks(mBinding.tvXieyi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The cast selects String.valueOf(Object) instead of the char[] overload. A
                    // null host turns into the text "null" in front of the path.
                    String baseUrl = String.valueOf((Object) Hawk.get("Hawk_Key_BaseHost"));
                    String url = baseUrl + Domain.USER_PROTOCOL;
                    AppUtil.goWebBrowserFragment(mBaseFragment, url);
                }));

        //《隐私政策》
        addDisposable(RxView.clicks(mBinding.tvYinsi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    String baseUrl = String.valueOf((Object) Hawk.get("Hawk_Key_BaseHost"));
                    String url = baseUrl + Domain.PRIVACY_POLICY;
                    AppUtil.goWebBrowserFragment(mBaseFragment, url);
                }));


        //键盘监听显示隐藏事件
        SoftKeyBoardListener.setListener(mBaseFragment.getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The bottom layout is gone while the keyboard is up and comes back when it hides;
                // the height argument is not used.
                mBinding.llBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.llBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The Bundle is passed to start, so the register screen receives the phone and
     * fromAction.
     */
    private void goRegisterFragment() {
        // fromWhere is not forwarded on this route, unlike goLoginInPasswordFragment.
        Bundle bundle = new Bundle();
        bundle.putString("inputPhone", sPhoneNum);
        bundle.putString("Key_GoLoginFragment_From_Where", fromAction);

        mBaseFragment.start("/login/RegisterFragment", bundle);
    }

    /**
     * 密码登录
     */
    private void goLoginInPasswordFragment() {
        // Puts the same three keys that LoginInPasswordViewModel.initView reads. A screen that
        // reads them the same way gets the same phone, fromAction and fromWhere.
        Bundle bundle = new Bundle();
        bundle.putString("inputPhone", sPhoneNum);
        bundle.putString("Key_GoLoginFragment_From_Where", fromAction);
        bundle.putString("Key_From_Where", fromWhere);

        mBaseFragment.start("/login/LoginInPasswordFragment", bundle);
    }


    /**
     * 登录发送验证码
     */
    private void getCode() {
        // This dialog is created here and dismissed in both callbacks. The ProgressSubscriber gets
        // only the activity, unlike the login calls, which also pass a flag and a text.
        LoadingDialog loadingDialog = new LoadingDialog(mBaseFragment.getContext());
        loadingDialog.setMessage("\u53d1\u9001\u4e2d");
        loadingDialog.show();

        // Sends type "2", where InputVerificationCodeViewModel uses "1". bindToLifecycle ties the
        // request to the fragment.
        RemoteDataSource.INSTANCE.sendSMS(sPhoneNum, "2")
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(
                        new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                            @Override
                            public void onNext(Abs abs, LoadingDialog dialog) {
                                loadingDialog.dismiss();
                                if (abs.isSuccess()) {
                                    ToastUtil.INSTANCE.toast("\u53d1\u9001\u6210\u529f");
                                    // Disables the send button and counts down on it until the
                                    // count completes, so a second request can't be tapped during
                                    // the run.
                                    startTime(mBinding.btnSendCode);

                                } else {

                                    // The literal's equals compares the status, so a null status
                                    // reaches the final branch without throwing.
                                    if ("1".equals(abs.getStatus())) {
                                        //error	1	手机号格式不正确
                                        ToastUtil.INSTANCE.toast("\u624b\u673a\u53f7\u683c\u5f0f\u8f93\u5165\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
                                    } else if ("3".equals(abs.getStatus())) {
                                        //error	3	发送太频繁
                                        ToastUtil.INSTANCE.toast("\u53d1\u9001\u592a\u9891\u7e41");
                                    } else if ("4".equals(abs.getStatus())) {
                                        //error	4	发送失败
                                        ToastUtil.INSTANCE.toast("\u53d1\u9001\u5931\u8d25");
                                    } else {
                                        // Any status other than 1, 3 or 4 shows the server's
                                        // message.
                                        ToastUtil.INSTANCE.toast(abs.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponseThrowable e) {
                                loadingDialog.dismiss();
                                ToastUtil.INSTANCE.toast(e.message);
                            }
                        }
                                , mBaseFragment.getActivity()));
    }


    /**
     * 登录
     */
    private void loginByCode() {
        sCode = MyTools.getEdittextStr(mBinding.etGetCode);

        // An empty code stops here with a toast, before any request is made.
        if (ObjectHelper.isEmpty(sCode)) {
            ToastUtil.INSTANCE.toast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }

        // Sends the phone, the code and BaseApplication.channel. bindToLifecycle stops delivery
        // once the fragment's lifecycle ends.
        RemoteDataSource.INSTANCE.appLoginByCode(sPhoneNum, sCode, BaseApplication.channel)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs<User>>() {
                    @Override
                    public void onNext(Abs<User> userAbs, LoadingDialog loadingDialog) {
                        // Only a true result from isSuccessOrToast leads on to loginSuccess; any
                        // other result ends here.
                        if (userAbs.isSuccessOrToast()) {
                            loginSuccess(userAbs, mBaseFragment, fromAction, fromWhere);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getActivity()));
    }

    private void startTime(final Button tvGetCode) {
        // Ticks 0 to 58 become 60 down to 2. The button shows 60 at once and reaches 2 after about
        // 58 seconds. It is then re-enabled with a fixed label.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(59)
                .map(new Function<Long, Long>() {//变换为递减的数字而不是自增的
                    @Override
                    public Long apply(Long aLong) {
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> tvGetCode.setEnabled(false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the countdown's Disposable lets dispose() on DESTROY stop
                        // it, so the button is no longer updated after the fragment is destroyed.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvGetCode.setText("\u5269\u4f59" + aLong + "\u79d2");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                    }
                });
    }

    /**
     * Input that ObjectHelper.isEmpty treats as empty gets the fa9e63 drawable, and any other text
     * gets the plain one. Only the background changes; clicks stay enabled.
     */
    private void changeLoginBg(CharSequence charSequence) {
        if (ObjectHelper.isEmpty(charSequence)) {
            mBinding.tvLogin.setBackgroundResource(R.drawable.bg_login_thirty_yellow_fa9e63);
        } else {
            mBinding.tvLogin.setBackgroundResource(R.drawable.bg_login_thirty_yellow);
        }
    }
}
