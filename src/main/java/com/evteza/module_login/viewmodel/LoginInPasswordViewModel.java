/*
 * Runs the password-login screen. The constructor reads the phone and navigation keys from the
 * fragment arguments, shows the phone, and wires the login, close, register, WeChat and
 * policy-link clicks. A login click reads the password, stops with a toast when it is empty, and
 * otherwise sends the phone and password to the server. A successful user result goes to
 * loginSuccess with fromAction and fromWhere. The login button's background follows whether the
 * trimmed password is empty, and a bottom layout hides while the soft keyboard is shown.
 */
package com.evteza.module_login.viewmodel;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.SoftKeyBoardListener;
import com.evteza.module_login.R;
import com.evteza.module_login.constants.BundleKey;
import com.evteza.module_login.databinding.LoginFragmentPasswordBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.hawk.Hawk;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class LoginInPasswordViewModel extends BaseViewModel implements BundleKey, EventConstant, AppConstant {
    BaseFragment mBaseFragment;
    private LoginFragmentPasswordBinding mBinding;
    String fromAction;
    String fromWhere;

    /**
     * The phone from the arguments, used for login and put in the register bundle. It stays null
     * when no arguments were given.
     */
    private String sPhoneNum;


    public LoginInPasswordViewModel(BaseFragment baseFragment, LoginFragmentPasswordBinding binding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = binding;
        initView();
        initListener();
    }


    private void initView() {
        // setFilters replaces the field's filter list, so SpaceFilter becomes its only input
        // filter.
        mBinding.etPassword.setFilters(new InputFilter[]{new SpaceFilter()});

        Bundle bundle = mBaseFragment.getArguments();
        if (bundle != null) {
            sPhoneNum = bundle.getString("inputPhone");
            fromAction = bundle.getString("Key_GoLoginFragment_From_Where");
            // fromWhere falls back to an empty string, while fromAction is null when its key is
            // absent.
            fromWhere = bundle.getString("Key_From_Where", "");
            mBinding.tvPhoneNumber.setText(sPhoneNum);
        }

        // Called with null before the text stream starts, so the button begins with the no-input
        // background.
        changeNextBg(null);
    }

    /**
     * textChanges emits the current text right away and then on each edit. Because of the trim, a
     * password of only spaces, such as two spaces, keeps the no-input background.
     */
    private void initListener() {
        //登录按钮是否可以点击状态
        addDisposable(RxTextView.textChanges(mBinding.etPassword)
                .subscribe(charSequence -> changeNextBg(charSequence.toString().trim())));



        //点击登录
        addDisposable(RxView.clicks(mBinding.btnLogin)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The password is read from the field at click time through
                    // MyTools.getEdittextStr, not taken from the text stream.
                    String sPassword = MyTools.getEdittextStr(mBinding.etPassword);
                    if (ObjectHelper.isEmpty(sPassword)) {
                        ToastUtil.INSTANCE.toast("\u8bf7\u8f93\u5165\u5bc6\u7801");
                        return;
                    } else {
                        //登录
                        login(sPhoneNum, sPassword);
                    }
                }));
        //关闭
        addDisposable(RxView.clicks(mBinding.tvClose)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Closes the screen through the fragment's pop().
                    mBaseFragment.pop();
                }));
        //《用户使用协议》
        addDisposable(RxView.clicks(mBinding.tvXieyi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The cast selects String.valueOf(Object) over the char[] overload. A null
                    // host becomes the text "null" before the path.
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


        // As on the code screen, this Bundle is passed to start, so the register screen receives
        // the phone and fromAction.
        addDisposable(RxView.clicks(mBinding.tvGoRegisterFragment)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("inputPhone", sPhoneNum);
                    bundle.putString("Key_GoLoginFragment_From_Where", fromAction);

                    mBaseFragment.start("/login/RegisterFragment", bundle);
                }));


        // WeChat login is started through AppUtil with no arguments, so no phone or navigation
        // keys go with it.
        addDisposable(RxView.clicks(mBinding.tvWeChatLogin)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AppUtil.weChatLogin()));


        //键盘监听显示隐藏事件
        SoftKeyBoardListener.setListener(mBaseFragment.getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The bottom layout is gone while the keyboard is shown and visible again once it
                // hides.
                mBinding.llBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.llBottom.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 登录
     */
    private void login(String sPhoneNum, String sPassWord) {
        // bindToLifecycle ties the request to the fragment. The ProgressSubscriber gets the
        // activity, true and a fixed text, as registerApp does on the verification screen.
        RemoteDataSource.INSTANCE.appLogin(sPhoneNum, sPassWord)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs<User>>() {
                    @Override
                    public void onNext(Abs<User> abs, LoadingDialog loadingDialog) {
                        // Only a true result from isSuccessOrToast continues to loginSuccess.
                        if (abs.isSuccessOrToast()) {
                            loginSuccess(abs, mBaseFragment, fromAction, fromWhere);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }, mBaseFragment.getActivity(), true, "\u767b\u5f55\u4e2d..."));
    }

    /**
     * Callers pass null at start and the trimmed text afterwards. ObjectHelper.isEmpty decides
     * which of the two drawables is used.
     */
    private void changeNextBg(String s) {
        if (ObjectHelper.isEmpty(s)) {
            mBinding.btnLogin.setBackgroundResource(R.drawable.bg_login_thirty_yellow_fa9e63);
        } else {
            mBinding.btnLogin.setBackgroundResource(R.drawable.bg_login_thirty_yellow);
        }
    }

}
