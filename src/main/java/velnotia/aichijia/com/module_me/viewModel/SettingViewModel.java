/*
 * Drives the settings screen: on construction it reads the login flag from Hawk, hides the
 * password and logout controls when logged out, fills in cache size and app version, and then
 * wires each row to a throttled click handler. The handlers route through the fragment's start to
 * named paths, open web pages built from the stored base host, clear the cache, show a contact
 * popup and log it, or ask the server for a newer version and hand the download to the update
 * library. Every subscription goes through addDisposable and is released when the fragment reaches
 * DESTROY.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.VersionBean;
import com.evteza.lib_common.util.AppCache;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.view.widget.PopupContactService;
import com.evteza.lib_common.view.widget.PopupPersonalise;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentSettingBinding;

public class SettingViewModel extends BaseViewModel implements AppConstant, BundleKey, HawkConstant {
    /**
     * Read once in initView, so the feedback and cancel-account rows keep the value from
     * construction even if login state changes while this screen is open.
     */
    private boolean mIsLogin;
    private BaseFragment mBaseFragment;
    private MeFragmentSettingBinding mBinding;
    private FragmentActivity mActivity;
    private PopupPersonalise popupPersonalise;
    private PopupContactService popupContactService;

    public SettingViewModel(BaseFragment baseFragment, FragmentActivity activity, MeFragmentSettingBinding binding) {
        this.mBaseFragment = baseFragment;
        this.mActivity = activity;
        this.mBinding = binding;
        // Ties cleanup to the fragment. When its lifecycle emits DESTROY, dispose releases the
        // subscriptions collected through addDisposable, including the click streams below.
        addDisposable(mBaseFragment.lifecycle().subscribe(lifecycleEvent -> {
            if (lifecycleEvent == FragmentEvent.DESTROY) {
                dispose();
            }
        }));
        initView();
        initListener();
    }

    private void initView() {
        //判断登录
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        if (!mIsLogin) {
            mBinding.llPasswordSetting.setVisibility(View.GONE);
            mBinding.btnQuitLogin.setVisibility(View.GONE);      // 退出登录按钮 不显示
        }
        // getCache falls back to "0kb" if the size cannot be read.
        mBinding.tvCacheSize.setText(getCache());
        mBinding.tvAppVersion.setText(MyTools.getVersionName(BaseApplication.context));
    }

    private void initListener() {

        //密码设置点击事件
        addDisposable(RxView.clicks(mBinding.llPasswordSetting).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Does nothing when no user model or user is stored.
            if (AppUtil.getUserModel() == null) {
                return;
            }
            User.UserBean user = AppUtil.getUserModel().getUser();
            if (user == null) {
                return;
            }
            // A stored value of "0" routes to the password-setting page. Any other value,
            // including null, routes to the password-update page.
            if ("0".equals(user.getIfSetPassword())) {
                mBaseFragment.start("/me/PasswordSettingFragment");
            } else {
                mBaseFragment.start("/me/PasswordUpdateFragment");
            }
        }));

        addDisposable(RxView.clicks(mBinding.actionCleanCache).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
           // After clearing, the label is recomputed rather than set to zero, so it shows whatever
           // AppCache still reports.
           AppCache.clearAllCache(mActivity.getApplication());
            mBinding.tvCacheSize.setText(getCache());
        }));

        //检查版本更新点击事件
        addDisposable(RxView.clicks(mBinding.llVersion).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            getUpdate();
        }));

        //关于我们点击事件
        addDisposable(RxView.clicks(mBinding.llAboutUs).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // The URL is the Hawk base host string followed by a path constant. The four agreement
            // rows below use the same pattern.
            AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.ABOUT_US);
        }));

        //用户协议点击事件
        addDisposable(RxView.clicks(mBinding.llGoUserProtocol).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.USER_PROTOCOL);
        }));

        //会员服务协议点击事件
        addDisposable(RxView.clicks(mBinding.llGoMemberShip).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.MEMBERSHIP_SERVICE_AGREEMENT);
        }));

        //采购协议点击事件
        addDisposable(RxView.clicks(mBinding.llGoPurchaseAgreement).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.PURCHASE_AGREEMENT);
        }));

        //隐私权政策点击事件
        addDisposable(RxView.clicks(mBinding.llGoPrivacyPolicy).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.PRIVACY_POLICY);
        }));

        //个性化点击事件
        addDisposable(RxView.clicks(mBinding.llGoPersonalise).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Only the label text flips between the two states; nothing here stores the choice.
            if (mBinding.tvPersonalise.getText().toString().equals("已关闭")) {
                mBinding.tvPersonalise.setText("已开启");
            } else {
                mBinding.tvPersonalise.setText("已关闭");
            }
        }));

        //意见反馈点击事件
        addDisposable(RxView.clicks(mBinding.llGoFeedbackFragment).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Logged-out users are sent to the login route instead, based on mIsLogin from
            // initView.
            if (mIsLogin) {
                mBaseFragment.start("/me/FeedbackFragment");
            } else {
                mBaseFragment.start("/login/LoginFragment");
            }

        }));

        // 注销账户
        addDisposable(RxView.clicks(mBinding.llGoCancelAccountFragment).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (mIsLogin) {
                mBaseFragment.start("/me/CancelAccountFragment");
            } else {
                mBaseFragment.start("/login/LoginFragment");
            }
        }));

        //联系客服点击事件
        addDisposable(RxView.clicks(mBinding.llContactCustomer).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // A new popup is created on every click and replaces the reference held in the field.
            popupContactService = new PopupContactService(mBaseFragment.getContext());
            popupContactService.setOutSideDismiss(true);
            popupContactService.showPopupWindow();
            // Each opening of the popup is recorded through freshRedStatus with this fixed key.
            freshRedStatus("191");
        }));

        //退出登录点击事件
        addDisposable(RxView.clicks(mBinding.btnQuitLogin).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // quitLogin runs before backToTarget returns to the main route.
            quitLogin();
            AppUtil.backToTarget(mBaseFragment, "/main/MainFragment");
        }));
    }

    private void getUpdate() {
        // The request is bound to the fragment lifecycle, so the response is dropped if the
        // fragment goes away first. Because onError is empty, a failed check shows nothing to the
        // user.
        RemoteDataSource.INSTANCE.getVersion().compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<VersionBean>>() {
                    @Override
                    protected void onSuccess(Abs<VersionBean> info) {
                        if (info.isSuccess()) {
                            VersionBean data = info.getData();
                            String version = MyTools.getVersionName(mBaseFragment.getContext());
                            String newVersion = data.getVersion();
                            try {
                                // Versions are compared as integers after the dots are removed.
                                // For example, server "1.3.0" becomes 130 and installed "1.2.5"
                                // becomes 125; since 130 > 125, the update starts. A version
                                // containing other characters throws NumberFormatException, which
                                // the catch logs, and no update is offered.
                                int newVersionInt = Integer.parseInt(newVersion.replace(".", ""));
                                int oldVersionInt = Integer.parseInt(version.replace(".", ""));
                                if (newVersionInt > oldVersionInt) {
                                    // A force value of 1 makes the upgrade forced; any other value
                                    // leaves it optional.
                                    update(data.getUrl(), data.getVersion(), data.getDesc(), data.getForce() == 1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }

    /**
     * 检查更新
     */
    private void update(String url, String versionName, String description, boolean isForce) {
        // Builds the dialog configuration with the forced flag, then passes URL, name, description
        // and configuration to the DownloadManager singleton, which starts the download.
        UpdateConfiguration configuration = new UpdateConfiguration();
        configuration.setEnableLog(true).
                setJumpInstallPage(true).setDialogButtonTextColor(Color.WHITE).
                setShowNotification(true)
                .setForcedUpgrade(isForce);

        DownloadManager manager = DownloadManager.getInstance(mBaseFragment.getContext());
        // The newer-version decision is already made in getUpdate. The version code passed here is
        // fixed at Integer.MAX_VALUE instead of coming from the server, and the authority is
        // derived from the package name.
        manager.setApkName("appupdate.apk")
                .setApkUrl(url)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(Integer.MAX_VALUE)
                .setApkVersionName(versionName)
                .setAuthorities(mActivity.getPackageName() + ".update")
                .setApkDescription(description)
                .download();
    }

    private String getCache() {
        try {
            // requireNonNull turns a null context from a detached fragment into an exception. The
            // catch converts that, and any AppCache failure, into the "0kb" fallback.
            return AppCache.getTotalCacheSize(Objects.requireNonNull(mBaseFragment.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0kb";
    }

    /**
     * 记录点击日志
     *
     * @param unreadContactService key参数
     */
    public void freshRedStatus(String unreadContactService) {
        // Only the key is passed to saveLog; the other four arguments are empty strings.
        saveLog(mBaseFragment, unreadContactService, "", "", "", "");
    }
}
