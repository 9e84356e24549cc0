/*
 * Decides where the app goes at launch. When the page becomes visible it reads the stored base
 * host; if none is stored it fetches the settings, saves the returned URL, and only then checks
 * whether the user has accepted the agreement. Without acceptance a dialog offers the agreement
 * and privacy pages, quitting, or accepting; acceptance is saved and leads, like an earlier
 * acceptance, to crash-report setup and a 1.5-second wait before routing to the main or guide
 * screen and finishing the host activity. Progress is kept in Hawk keys.
 */
package com.evteza.module_login.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.Setting;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DialogUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.module_login.R;
import com.evteza.module_login.databinding.LoginFragmentSplashBinding;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/login/SplashFragment")
public class SplashFragment extends BaseFragment {

    private LoginFragmentSplashBinding mBinding;
    /**
     * Kept so openApp can tell whether its dialog is already showing.
     */
    private DialogUtil dialogUtil = null;

    public static SplashFragment newInstance() {
        Bundle args = new Bundle();
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_splash,container,false);
        mBinding.setViewModel(this);
        // Clears the inherited isUserImmersionBar flag; unlike the login pages, this page does not
        // set up ImmersionBar itself.
        isUserImmersionBar = false;
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posted to the root view's queue so the check runs after the current visibility callback
        // has returned, not inside it.
        mBinding.getRoot().post(() -> {
            String baseHost = Hawk.get("Hawk_Key_BaseHost");
            //判断是不是服务器是不是为空，不为空直接往下走，为空就请求一次
            if(TextUtils.isEmpty(baseHost)){
                getSetting();
            }else {
                isXieYi();
            }
        });
    }
    private void getSetting(){
        RemoteDataSource
                .INSTANCE
                .getSettings()
                .compose(bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<Setting>>() {
                    @Override
                    protected void onSuccess(Abs<Setting> networkModelData) {
                        // On a failed response nothing happens and the page stays on the splash
                        // screen.
                        if(networkModelData.isSuccess()){
                            // The host must be saved before isXieYi, because the agreement dialog
                            // builds its link URLs from this key.
                            Hawk.put("Hawk_Key_BaseHost",networkModelData.getData().getUrl());
                            isXieYi();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        // Shows the error and lets a tap on the page request the settings again.
                        ToastUtil.INSTANCE.toast(ex.message);
                        mBinding.getRoot().setOnClickListener(v -> {
                            // The listener removes itself first, so further taps do nothing until
                            // this request fails again and sets a new one.
                            v.setOnClickListener(null);
                            getSetting();
                        });
                    }
                });
    }
    private void isXieYi(){
        //判断用户是否已经同意协议
        if(!Hawk.get("IS_XIEYI",false)){
            openApp();
        }else {
            toNextPage();
        }
    }
    private void toNextPage() {
        BaseApplication.initCrashReport();//已经同意，就初始化崩溃上报
        // Observable.timer emits one value after 1500 ms, lastElement makes it a single-shot
        // result, and observeOn moves the routing onto the main thread.
        addDisposable(Observable.timer(1500, TimeUnit.MILLISECONDS)
                .lastElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    //获取这个值
                    boolean isIntoGuidePage = Hawk.get("IS_INTO_GUIDE_PAGE", false);
                    if (isIntoGuidePage) {//杀死界面，进去主页面
                        pop();
                        ARouter.getInstance().build("/main/MainActivity").navigation();
                        // getActivity returns null once the fragment is detached, so finishing is
                        // skipped in that case.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        //杀死界面，进去引导页
                        pop();
                        ARouter.getInstance().build("/login/GuideActivity").navigation();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }));
    }

    private void openApp(){
        // If the dialog from an earlier call is still showing, for example when the page becomes
        // visible again, no second dialog is stacked.
        if(dialogUtil!=null && dialogUtil.isShowing()){
            return;
        }
        dialogUtil = new DialogUtil(getActivity());
        dialogUtil.setContentView(R.layout.main_dialog_open_app);
        TextView tv_xieyi = (TextView) dialogUtil.getView(R.id.tv_xieyi);
        TextView tv_yinsi = (TextView) dialogUtil.getView(R.id.tv_yinsi);

        tv_xieyi.setTextColor(Color.BLUE);
        tv_yinsi.setTextColor(Color.BLUE);

        dialogUtil.setOnclickListener(R.id.tv_xieyi, v -> {
            // Each link is the stored base host plus a path constant; the dialog is closed, so a
            // later pass through isXieYi, with IS_XIEYI still false, builds it again.
            AppUtil.goWebBrowserFragment(SplashFragment.this,Hawk.get("Hawk_Key_BaseHost")+ Domain.USER_PROTOCOL);
            dialogUtil.close();
        });
        dialogUtil.setOnclickListener(R.id.tv_yinsi, v -> {
            AppUtil.goWebBrowserFragment(SplashFragment.this,Hawk.get("Hawk_Key_BaseHost")+Domain.PRIVACY_POLICY);
            dialogUtil.close();
        });

        dialogUtil.setOnclickListener(R.id.not_server, v -> {
            dialogUtil.close();
            pop();
            // System.exit(0) ends the whole process once the user declines.
            System.exit(0);
        });

        dialogUtil.setOnclickListener(R.id.tv_ok, v -> {
            dialogUtil.close();
            // The flag is saved before moving on, so later launches skip the dialog and go
            // straight to toNextPage.
            Hawk.put("IS_XIEYI",true);
            toNextPage();
        });
        dialogUtil.shows();
    }
}
