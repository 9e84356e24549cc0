/*
 * Runs the screen where the user enters an SMS code sent to their phone. The constructor reads the
 * phone and two navigation keys from the fragment arguments, starts a countdown on the given
 * TextView and wires the two policy links. registerApp sends the phone and the entered code to the
 * server; a successful user result goes to loginSuccess together with fromAction and fromWhere.
 * The sendSMS command asks for a new code, and when the server accepts it, the same countdown
 * restarts on the same TextView.
 */
package com.evteza.module_login.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.widget.TextView;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.module_login.constants.BundleKey;
import com.evteza.module_login.databinding.LoginFragmentInputCodeBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Keeps the fragment, binding and countdown view for its whole life. The network callbacks and the
 * countdown write straight to these views; only mPhoneNumber is an observable field.
 */
public class InputVerificationCodeViewModel extends BaseViewModel implements BundleKey {
    private BaseFragment mBaseFragment;
    /**
     * The countdown target. startTime disables it and relabels it every second, first from the
     * constructor and again after each accepted resend.
     */
    private TextView textView;
    private LoginFragmentInputCodeBinding mBinding;
    /**
     * The phone from the arguments. It stays null when the fragment has no arguments, and is then
     * passed unchanged to registerApp and sendSMS.
     */
    private String phone;

    /**
     * Set once in the constructor to a fixed prefix, two spaces and the phone. It keeps its
     * initial empty state when there are no arguments.
     */
    public ObservableField<String> mPhoneNumber = new ObservableField<>();
    /**
     * fromAction is null when its key is missing, while fromWhere falls back to an empty string.
     * Both are only passed on to loginSuccess.
     */
    private String fromAction;
    private String fromWhere;

    public InputVerificationCodeViewModel(BaseFragment blankFragment, LoginFragmentInputCodeBinding binding, TextView textView) {
        this.mBaseFragment = blankFragment;
        this.textView = textView;
        this.mBinding = binding;
        Bundle bundle = blankFragment.getArguments();
        // With no arguments, the phone stays null and no countdown starts, so the resend view
        // keeps its enabled state.
        if (bundle != null) {
            phone = bundle.getString("inputPhone");
            fromAction = bundle.getString("Key_GoLoginFragment_From_Where");
            fromWhere = bundle.getString("Key_From_Where","");
            mPhoneNumber.set("+86  " + phone);

            //先启动计时器
            startTime(textView);
        }
        // The link listeners are wired whether or not arguments exist.
        initListener();
    }

    public void registerApp(String authCode) {
        // The entered code fills both of the last two parameters. bindToLifecycle ties the request
        // to the fragment's lifecycle.
        RemoteDataSource.INSTANCE.registerApp(phone, authCode, authCode)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(
                        new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<User>>() {
                            @Override
                            public void onNext(Abs<User> userAbs, LoadingDialog loadingDialog) {
                                // When isSuccess is false, only a fixed toast appears. Nothing is
                                // cleared, so the user can correct the code and submit again.
                                if (userAbs.isSuccess()) {
                                    loginSuccess(userAbs, mBaseFragment,fromAction,fromWhere);

                                } else {
                                    ToastUtil.INSTANCE.toast("\u9a8c\u8bc1\u7801\u8f93\u5165\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponseThrowable e) {

                            }
                        }
                                , mBaseFragment.getActivity(), true,
                                "\u767b\u5f55\u4e2d..."));
    }

    private void startTime(TextView tvGetCode) {
        // interval fires at once and then every second. take(59) keeps ticks 0 to 58, and the map
        // turns them into 60 down to 2. So the label shows 60 at once and 2 about 58 seconds
        // later, then onComplete runs. doOnSubscribe disables the view before the first tick.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(59)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> tvGetCode.setEnabled(false))
                .subscribe(new Observer<Long>() {
                    // The Disposable is not stored, so this countdown ends only when take(59)
                    // completes.
                    @Override
                    public void onSubscribe(Disposable d) {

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
                        // Completion is the only place that re-enables the view and gives it its
                        // fixed final label.
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("\u91cd\u65b0\u83b7\u53d6");
                    }
                });
    }

    /**
     * 重新获取短信验证码。
     */
    public final ReplyCommand sendSMS =
            new ReplyCommand<>(this::sendMSMS);

    /**
     * A new LoadingDialog is made for each request. Both onSuccess and onError dismiss it, so each
     * show is paired with one dismiss.
     */
    private void sendMSMS() {
        LoadingDialog loadingDialog = new LoadingDialog(mBaseFragment.getContext());
        loadingDialog.setMessage("\u53d1\u9001\u4e2d");
        loadingDialog.show();

        // The second argument is "1", where LoginInCodeViewModel.getCode sends "2". The request
        // runs on the IO scheduler, and results arrive on the main thread, where the dialog and
        // toasts are touched.
        RemoteDataSource.INSTANCE.sendSMS(phone, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                        loadingDialog.dismiss();
                        if (abs.isSuccess()) {
                            ToastUtil.INSTANCE.toast("\u53d1\u9001\u6210\u529f");
                            // Restarts the countdown on the same view, disabling it for another
                            // run from 60 to 2.
                            startTime(textView);

                        } else {

                            // The literal's equals compares the status, so a null status falls
                            // through to the final branch and does not throw.
                            if ("1".equals(abs.getStatus())) {
                                //error	1	手机号格式不正确
                                ToastUtil.INSTANCE.toast("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                            } else if ("3".equals(abs.getStatus())) {
                                //error	3	发送太频繁
                                ToastUtil.INSTANCE.toast("\u53d1\u9001\u592a\u9891\u7e41");
                            } else if ("4".equals(abs.getStatus())) {
                                //error	4	发送失败
                                ToastUtil.INSTANCE.toast("\u53d1\u9001\u5931\u8d25");
                            } else {
                                // Any status other than 1, 3 or 4 shows the server's own message.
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
     * Each link lets through only the first click per second. It builds a URL from the Hawk base
     * host plus a Domain path and opens it in a web fragment. Both subscriptions go to
     * addDisposable.
     */
    private void initListener() {
        addDisposable(RxView.clicks(mBinding.tvXieyi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    //《用户使用协议》
                    String baseUrl = String.valueOf((Object) Hawk.get("Hawk_Key_BaseHost"));
                    // The Object cast selects String.valueOf(Object) rather than the char[]
                    // overload that the generic return would otherwise match. A null host becomes
                    // the text "null" in front of the path.
                    String url = baseUrl + Domain.USER_PROTOCOL;
                    AppUtil.goWebBrowserFragment(mBaseFragment, url);
                }));

        addDisposable(RxView.clicks(mBinding.tvYinsi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    //《隐私政策》
                    String baseUrl = String.valueOf((Object) Hawk.get("Hawk_Key_BaseHost"));
                    String url = baseUrl + Domain.PRIVACY_POLICY;
                    AppUtil.goWebBrowserFragment(mBaseFragment, url);
                }));
    }

}
