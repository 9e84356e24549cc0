/*
 * Shared base for view models behind BaseFragment screens. It tracks RxJava subscriptions, moves
 * the user into and out of the signed-in state, opens the photo picker after a permission prompt,
 * runs the SMS-code countdown on a button, shows and hides a progress dialog, and sends the
 * refresh and log requests. Login state lives in Hawk under "Hawk_Key_UserBean",
 * "Hawk_Key_IsLogin" and "Hawk_Key_UserPhone": loginSuccess and a successful flushUser write all
 * three, and quitLogin deletes the bean and sets the flag to false. Every state change posts a
 * MasterEvent tagged "login" on the default EventBus.
 */
package com.evteza.lib_common.base;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Button;

import com.evteza.lib_common.R;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.ProgressCancelListener;
import com.evteza.lib_common.http.client.subscribers.progress.ProgressDialogHandler;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing the three constant interfaces lets subclasses use their constants without
 * qualification.
 */
public class BaseViewModel implements BundleKey, HawkConstant, AppConstant {
    /**
     * Null until the first addDisposable call, so calling dispose before anything is added does
     * nothing.
     */
    private CompositeDisposable compositeDisposable;

    protected BaseViewModel() {
    }

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * The field is kept after disposal, and a disposed CompositeDisposable disposes later
     * additions immediately. A countdown or photo request started after dispose() is therefore
     * cancelled at once.
     */
    protected void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * 去登陆
     */
    protected void goLogin(BaseFragment baseFragment, String fromWhere) {
        //1.找到父fragment
        BaseFragment parentBaseFragment = (BaseFragment) baseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        //2.记住返回的fragment 也就是fromWhere
        bundle.putString("Key_GoLoginFragment_From_Where", fromWhere);
        // A child fragment opens the login page from its parent, so the page is started one level
        // up rather than from the child itself.
        if (parentBaseFragment == null) {
            //3.当父fragment为空 直接从当前fragment打开login
            baseFragment.start("/login/LoginFragment", bundle);
        } else {
            parentBaseFragment.start("/login/LoginFragment", bundle);
        }
    }


    /**
     * 登陆成功
     */
    protected void loginSuccess(Abs<User> responseData, BaseFragment baseFragment, String startFragmentSimpleName) {
        // getData() and its user must be non-null: the phone lookup below dereferences both, and
        // it would throw only after the bean and the login flag are already saved.
        Hawk.put("Hawk_Key_UserBean", responseData.getData());
        Hawk.put("Hawk_Key_IsLogin", true);

        Hawk.put("Hawk_Key_UserPhone", responseData.getData().getUser().getPhone());

        // Posted with an empty payload before backToTarget runs; the public overload sends the
        // caller's type string instead.
        EventBus.getDefault().post(new MasterEvent<>("login", ""));

        AppUtil.backToTarget(baseFragment, startFragmentSimpleName);
    }

    /**
     * Same steps as the protected overload, except that listeners receive the given type as the
     * event payload.
     */
    public void loginSuccess(Abs<User> responseData, BaseFragment baseFragment, String startFragmentSimpleName, String type) {
        Hawk.put("Hawk_Key_UserBean", responseData.getData());
        Hawk.put("Hawk_Key_IsLogin", true);

        Hawk.put("Hawk_Key_UserPhone", responseData.getData().getUser().getPhone());

        EventBus.getDefault().post(new MasterEvent<>("login", type));

        AppUtil.backToTarget(baseFragment, startFragmentSimpleName);
    }

    /**
     * 退出登录
     */
    protected void quitLogin() {
        Hawk.delete("Hawk_Key_UserBean");
        Hawk.put("Hawk_Key_IsLogin", false);
        // Also resets the "isOpRed" flag; the stored phone key is left in place.
        Hawk.put("isOpRed", false);
        EventBus.getDefault().post(new MasterEvent<>("login", ""));
    }

    /**
     * 相册工具类
     * 调用该方法后要在你的FragmentOrActivity的onActivityResult方法查询要的资源
     * Uri imageUri = Matisse.obtainResult(data).get(0);
     */
    public void takePhoto(BaseFragment baseFragment, boolean isCamera, int debug, int maxSelectable) {
        // If no activity is attached, the request is skipped and nothing is shown to the user.
        if (baseFragment.getActivity() != null) {
            // Both permissions are requested together; RxPermissions' request emits true only when
            // every one is granted.
            addDisposable(new RxPermissions(baseFragment.getActivity())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            // debug is the request code handed to forResult, so onActivityResult
                            // must match that same value. maxSelectable caps how many images can
                            // be picked, and isCamera adds a capture entry.
                            Matisse.from(baseFragment)
                                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                                    .capture(isCamera)
                                    .countable(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.guiyi.jiyu.fileProvider"))
                                    .maxSelectable(maxSelectable)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .thumbnailScale(0.85f)
                                    .theme(R.style.Matisse_Zhihu)
                                    .imageEngine(new GlideEngine())
                                    .forResult(debug);

                        } else {
                            ToastUtil.INSTANCE.toast("需要相应的权限");
                        }
                    }));
        }
    }

    /**
     * 空格过滤器
     */
    public class SpaceFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An insertion is dropped only when it is exactly one space, since returning an empty
            // string rejects it. A paste such as "a b" passes unchanged because the whole source
            // is compared.
            if (" ".equals(source.toString()))
                return "";
            // Returning null accepts the input as typed.
            return null;
        }

    }


    /**
     * Posts the payment refresh event first and then the "login" event, both with empty payloads.
     */
    protected void refreshUserState() {
        EventBus.getDefault().post(new MasterEvent<>("Event_PaymentBeMadeViewModel_Refresh", ""));
        EventBus.getDefault().post(new MasterEvent<>("login", ""));
    }


    protected void flushUser(BaseFragment baseFragment) {
        String token = AppUtil.getUserToken();
        // The request is tied to the fragment through bindToLifecycle and is not added to this
        // view model's disposables.
        RemoteDataSource.INSTANCE.flushUser(token).compose(baseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<User>>() {
            @Override
            protected void onSuccess(Abs<User> data) {
                // A failed result or a transport error leaves the stored user untouched, and
                // errors are silently ignored.
                if (data.isSuccess()) {
                    Hawk.put("Hawk_Key_UserBean", data.getData());
                    Hawk.put("Hawk_Key_IsLogin", true);
                    Hawk.put("Hawk_Key_UserPhone", data.getData().getUser().getPhone());
                    refreshUserState();
                }
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {

            }
        });
    }

    protected void getCodeCountDown(final Button tvGetCode) {
        // interval emits 0, 1, 2 and so on, starting immediately and then once per second. take
        // keeps 0 to 58 and map turns them into 60 down to 2, so the last tick arrives about 58 s
        // after the tap and completion follows it directly. doOnSubscribe disables the button
        // before the first tick.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(59)//设置循环次数60-1
                .map(aLong -> 60 - aLong)//逆序输出,从60到2
                .observeOn(AndroidSchedulers.mainThread())//ui线程中进行控件更新
                .doOnSubscribe(disposable -> tvGetCode.setEnabled(false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets dispose() stop the countdown. The
                        // button then stays disabled, because onComplete never runs.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long value) {
                        tvGetCode.setText("剩余" + value + "s");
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

    /**
     * Replaced on each showProgressDialog call, so dismissProgressDialog only sends messages to
     * the most recently created handler.
     */
    protected ProgressDialogHandler mProgressDialogHandler;

    protected void showProgressDialog(BaseFragment baseFragment, String hint) {
        // When the user cancels, dismissProgressDialog runs and messages whichever handler is
        // current at that moment.
        mProgressDialogHandler = new ProgressDialogHandler(baseFragment.getContext(), new ProgressCancelListener() {
            @Override
            public void onCancelProgress() {
                dismissProgressDialog();
            }
        }, true, hint);

        // 1: 显示进度框
        mProgressDialogHandler.obtainMessage(1).sendToTarget();
    }

    protected void dismissProgressDialog() {
        // Does nothing if no dialog was ever shown. A zero delay still queues the message on the
        // handler's looper rather than handling it inline.
        if (mProgressDialogHandler != null) {
            // 2: 关闭进度框
            mProgressDialogHandler.sendEmptyMessageDelayed(2, 0);
        }
    }

    public boolean isVip() {
        return AppUtil.isVip();
    }

    public boolean isLogin() {
        return AppUtil.isLogin();
    }

    protected void saveLog(  BaseFragment baseFragment, String logType,
                             String logTitle,
                             String logContent,
                             String logTag,
                             String logRemark) {
        // openid stays empty if reading the user fails; mid is assigned in both branches.
        String openid = "";
        String mid;
        // Any exception here resets mid to empty and leaves openid empty, even when getId had
        // already succeeded.
        try {
            mid = AppUtil.getUserModel().getUser().getId();
            openid = AppUtil.getUserModel().getUser().getOpenidApp();
        } catch (Exception e) {
            mid = "";
        }
        String token = AppUtil.getUserToken();
        // Success and error are both ignored, so the log call is fire-and-forget and is bound only
        // to the fragment's lifecycle.
        RemoteDataSource.INSTANCE.saveLog(token, logType, logTitle, logContent, mid, openid, logTag, logRemark) .compose(baseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs>() {
            @Override
            protected void onSuccess(Abs data) {

            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {

            }
        });
    }
}
