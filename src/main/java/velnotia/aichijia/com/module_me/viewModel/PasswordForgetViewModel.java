/*
 * Drives the forgot-password page. It reads the signed-in user's phone once at construction, sends
 * a verification SMS to it when the code button is clicked, and checks the entered code with the
 * server when the confirm button is clicked. Both requests use the phone kept in the phone field,
 * which is set only when a user model with a user bean exists. A successful send starts a
 * countdown that disables the code button for its length. A successful check opens the
 * password-setting page.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.widget.Button;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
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
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentForgetPasswordBinding;

/**
 * 忘记密码
 *
 *
 */
public class PasswordForgetViewModel extends BaseViewModel {


    private MeFragmentForgetPasswordBinding mBinding;
    private BaseFragment mBaseFragment;
    /**
     * Set only by initView. It stays null when there is no user model or user bean, and is then
     * passed as-is to both requests.
     */
    private String phone;

    public PasswordForgetViewModel(BaseFragment baseFragment, MeFragmentForgetPasswordBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        // Calls dispose() when the fragment emits DESTROY. The click streams and the countdown are
        // registered through the same addDisposable, so they fall under that teardown.
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event.equals(FragmentEvent.DESTROY)) {
                dispose();
            }
        }));
        // initView runs before initListener, so phone is filled before any click can start a
        // request.
        initView();
        initListener();
    }


    private void initView() {
        // If either the user model or the user bean is missing, phone stays null and the phone
        // label is left untouched.
        if (AppUtil.getUserModel() == null) {
            return;
        }
        User.UserBean userBean = AppUtil.getUserModel().getUser();
        if (userBean == null) {
            return;
        }
        phone = userBean.getPhone();
        mBinding.tvPhone.setText(phone);
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        //获取验证码
        addDisposable(RxView.clicks(mBinding.btnCode).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Sends a request on every click. The button is disabled only after a
                        // successful send starts the countdown.
                        getCode();
                    }
                }));
        //确定
        addDisposable(RxView.clicks(mBinding.btnConfirm).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        String code = MyTools.getEdittextStr(mBinding.etCode);
                        // An empty code ends the click here with a dialog, and no request is sent.
                        if (ObjectHelper.isEmpty(code)) {
                            showDialog("请输入验证码");
                            return;
                        }
                        forgetPasswordCheckSMS(code);
                    }
                }));
    }


    /**
     * 获取验证码
     */

    private void getCode() {
        RemoteDataSource.INSTANCE.sendSMS(phone, "3")
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingDialog loadingDialog) {
                        // These checks are independent ifs, not an else chain. Success starts the
                        // countdown, statuses "1", "3" and "4" each show their own toast, and any
                        // other unsuccessful status shows nothing.
                        if (abs.isSuccess()) {
                            ToastUtil.INSTANCE.toast("发送成功");
                            startTime(mBinding.btnCode);
                        }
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
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }


    /**
     * 判断验证码
     */
    private void forgetPasswordCheckSMS(String code) {
        RemoteDataSource.INSTANCE.forgetPasswordCheckSMS(phone, code)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingDialog loadingDialog) {
                        // On success, the setting page is opened from the parent fragment when
                        // this one is nested, and otherwise from this fragment. On failure, the
                        // server message is toasted and the user stays on this page.
                        if (abs.isSuccess()) {
                            BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                            if (parentFragment == null) {
                                mBaseFragment.start("/me/PasswordSettingFragment");
                            } else {
                                parentFragment.start("/me/PasswordSettingFragment");
                            }
                        } else {
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }


    /**
     * interval emits 0, 1, 2, … one second apart, starting at once. take(59) keeps 0 through 58,
     * and map turns them into 60 through 2. So the label reads 剩余60秒 first and 剩余2秒 last. Then
     * onComplete, about 58 seconds after the start, re-enables the button and restores its text.
     */
    private void startTime(Button btCode) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(59)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Disables the button as soon as the countdown is subscribed, before the
                        // first tick arrives.
                        btCode.setEnabled(false);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the countdown to addDisposable like the click streams, so the
                        // DESTROY teardown can stop it part-way through.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // This runs on the main thread because of the observeOn above; interval
                        // itself emits on a background scheduler.
                        btCode.setText("剩余" + aLong + "秒");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        btCode.setEnabled(true);
                        btCode.setText("获取验证码");
                    }
                });

    }


    /**
     * Shows a one-button alert. It is used for local input errors, while server results are shown
     * as toasts.
     */
    private void showDialog(String msg) {
        new AlertIOSDialog(mBaseFragment.getContext()).builder()
                .setMsg(msg)
                .setMtvNegativeColor(R.color.colorTheme)
                .setNegative("确定")
                .show();
    }
}
