/*
 * Drives the personal-data screen by filling its bound views from the cached user model and wiring
 * click streams that either navigate or open a popup or date picker. The constructor registers the
 * instance with EventBus and ties teardown to the fragment's DESTROY event. Popup and picker
 * choices come back as MasterEvent objects whose string result key onMasterEvent routes to
 * permission prompts and the Matisse picker, to the sex and birthday server calls, or to the
 * WeChat steps. Server calls are bound to the fragment lifecycle and touch the views only when the
 * response reports success, usually followed by AppUtil.flushUser. The public getPicPathList
 * compresses a picked image, shows it, uploads it and passes the upload's return value to
 * uploadHead.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.IosCommonPopupBean;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.FileUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.PickerView;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.util.UploadHelper;
import com.evteza.lib_common.util.WeChatUtil;
import com.evteza.lib_common.view.widget.PopupPersonCenter;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentPersonalDataBinding;

import top.zibin.luban.Luban;

public class PersonalDataViewModel extends BaseViewModel implements EventConstant, AppConstant, HawkConstant {

    /**
     * Host fragment that supplies the context, the activity for permissions, navigation, lifecycle
     * binding and the progress dialog's activity for every request below.
     */
    private BaseFragment mBaseFragment;
    private MeFragmentPersonalDataBinding mBinding;
    /**
     * Shared by the avatar and gender rows; each click replaces the reference with a new popup, so
     * it only ever points at the most recently opened one.
     */
    private PopupPersonCenter popupPersonCenter;

    /**
     * Registration happens before the listeners are wired, so events posted from popups opened by
     * those listeners reach onMasterEvent; after DESTROY the instance is unregistered and disposed
     * and should not be reused.
     */
    public PersonalDataViewModel(BaseFragment fragment, MeFragmentPersonalDataBinding mBinding) {
        mBaseFragment = fragment;
        this.mBinding = mBinding;
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle()
                .subscribe(event -> {
                    // Only DESTROY triggers cleanup; every other lifecycle event passes through
                    // this subscriber with no effect.
                    if (event.equals(FragmentEvent.DESTROY)) {
                        EventBus.getDefault().unregister(this);
                        // Unregistering comes first so no MasterEvent can start new work while the
                        // held disposables are being released.
                        dispose();
                    }

                }));
        initView();
        initListener();
    }

    /**
     * Public so it can be run again to repaint the views; with no cached user model it returns
     * early and the layout's defaults stay on screen.
     */
    public void initView() {
        if (AppUtil.getUserModel() == null) {
            return;
        }
        User.UserBean user = AppUtil.getUserModel().getUser();

        /**
         * 微信已认证
         */
        boolean isWeChatAuthentic = "1".equals(user.getIfAppWeixinBind());
        // The bind flag is compared as the string "1"; any other value, including null, shows the
        // not-verified label and keeps the row clickable so AppUtil.weChatLogin can start.
        if (isWeChatAuthentic) {
            mBinding.tvWeChatAuthentic.setText("已认证");
            mBinding.llWeChatLogin.setEnabled(false);
            mBinding.ivGoWeChatAuthentication.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvWeChatAuthentic.setText("去认证");
            mBinding.llWeChatLogin.setEnabled(true);
        }
        // Avatar is loaded with a circular crop, and DiskCacheStrategy.SOURCE caches the original
        // downloaded data rather than the transformed result.
        Glide.with(mBaseFragment.getContext())
                .load(user.getHead())
                .bitmapTransform(new CropCircleTransformation(mBaseFragment.getContext()))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mBinding.ivHead);
        mBinding.tvUserName.setText(user.getNickname());
        // Only "2" shows female; "1", null or any other value shows male, which matches the codes
        // setSex sends.
        mBinding.tvGender.setText("2".equals(user.getSex()) ? "女" : "男");
        mBinding.tvUserBirthday.setText(user.getBirthday());
        mBinding.tvUserAccounts.setText(user.getPhone());
        mBinding.tvUserBirthday.setText(user.getBirthday());

        if (!"1970-01-01".equals(user.getBirthday())) {
            mBinding.ivGoSetBirthday.setVisibility(View.INVISIBLE);
        }

        // A null level type makes this String switch throw NullPointerException; an unknown value
        // matches no case and leaves tvIdentity with whatever text it had.
        switch (user.getLevelType()) {
            case "0":
                mBinding.tvIdentity.setText("普通会员");
                break;
            case "1":
                mBinding.tvIdentity.setText("月会员");
                break;
            case "2":
                mBinding.tvIdentity.setText("年会员");
                break;
            case "3":
                mBinding.tvIdentity.setText("续费月会员");
                break;
            case "4":
                mBinding.tvIdentity.setText("续费年会员");
                break;
        }

    }

    /**
     * Every click subscription goes through addDisposable, so the constructor's DESTROY handler
     * releases all of them with dispose().
     */
    private void initListener() {
        //设置头像
        addDisposable(RxView.clicks(mBinding.llSetHead).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // The two event keys are the result strings onMasterEvent matches for the camera and
            // album choices; the third label only closes the popup.
            popupPersonCenter = new PopupPersonCenter(mBaseFragment.getContext(), new IosCommonPopupBean("拍照", "从相册选取", "取消",
                    "Event_PersonalDataViewModel_Photograph",
                    "Event_PersonalDataViewModel_Take_Photo_From_Album"));
            popupPersonCenter.setOutSideDismiss(true);
            popupPersonCenter.showPopupWindow();
        }));

        //去设置用户名
        addDisposable(RxView.clicks(mBinding.llGoSetUserName).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Request code 100 goes with the navigation; the returned result is not handled in
            // this class.
            mBaseFragment.startForResult("/me/SetUserNameFragment", 100);
        }));

        //设置性别
        addDisposable(RxView.clicks(mBinding.llSetGender).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // The first option's key maps to setSex("1") and the second to setSex("2") in
            // onMasterEvent.
            popupPersonCenter = new PopupPersonCenter(mBaseFragment.getContext(), new IosCommonPopupBean("男", "女", "取消", "Event_PersonalDataViewModel_Boy", "Event_PersonalDataViewModel_Girl"));
            popupPersonCenter.setOutSideDismiss(true);
            popupPersonCenter.showPopupWindow();
        }));

        //设置生日
        addDisposable(RxView.clicks(mBinding.llSetBirthday).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // The picker's key "getBirthdayDay" comes back through onMasterEvent, which passes the
            // event's reason to setBirthday. Once a birthday has been saved the label no longer
            // equals the fixed string, so this click does nothing.
            if ("1970-01-01".equals(MyTools.getTextViewStr(mBinding.tvUserBirthday))) {
                PickerView.getInstance().showPickerViewBirthDay(mBaseFragment.getContext(),
                        "getBirthdayDay",
                        MyTools.getTextViewStr(mBinding.tvUserBirthday));
            }
        }));

        //前往卡管理
        addDisposable(RxView.clicks(mBinding.llGoCardManagement).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            mBaseFragment.start("/me/CardManagementFragment");
        }));

        //微信认证
        addDisposable(RxView.clicks(mBinding.llWeChatLogin).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(ob -> {
            AppUtil.weChatLogin();
        }));

        //前往收货地址
        addDisposable(RxView.clicks(mBinding.llGoReceivingAddressFragment).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            mBaseFragment.start("/me/ReceivingAddressFragment");
        }));

        //前往VIP中心
        addDisposable(RxView.clicks(mBinding.llUserIdentity).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(obj -> {
            // The screen pops itself before posting the tab event, so whoever receives
            // TabSelectedEvent switches tabs with this fragment already gone.
            mBaseFragment.pop();
            EventBus.getDefault().post(new TabSelectedEvent("SELECT_VIP_CENTER", 4));
        }));
    }

    /**
     * Runs on the main thread, so the view updates, navigation and permission requests below never
     * need a thread hop of their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (null == event || null == event.result) {
            return;
        }
        // String.valueOf turns a null reason into the four-character text "null"; for example, a
        // birthday event with no reason would send "null" to setBirthday.
        String string = String.valueOf(event.reason);
        String token = AppUtil.getUserToken();
        switch (event.result) {
            // Only the word "received" is logged for the code; the code itself goes straight to
            // WeChatUtil.wechatLogin.
            case "selectWeChatCode":
                Log.e("SELECT_WE_CHAT_CODE==", "received");
                WeChatUtil.wechatLogin(string);
                break;
            case "selectWeChatOpenid":
                Log.e("SELECT_WE_CHAT_OPENID==", string);
                // The openid and the current token are checked together on the server;
                // checkWechatPhone only changes the label on success.
                checkWechatPhone(string, token);
                break;
            case "Event_PersonalDataViewModel_Photograph":
                // requireNonNull throws if the fragment is no longer attached to an activity,
                // before any permission prompt appears.
                Activity activity1 = (Activity) Objects.requireNonNull(mBaseFragment.getActivity());

                // RxPermissions emits true only when every requested permission is granted, so
                // refusing either one shows the toast instead of the picker.
                addDisposable(new RxPermissions(activity1)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(next -> {
                            if (next) {
                                // capture(true) adds a camera entry to the picker;
                                // maxSelectable(1) keeps the selection to a single image, and
                                // request code 10016 returns the result to the fragment.
                                Matisse.from(mBaseFragment)
                                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                                        .capture(true)
                                        .countable(true)
                                        .captureStrategy(
                                                new CaptureStrategy(true, "com.guiyi.jiyu.fileProvider"))
                                        .maxSelectable(1)
                                        .restrictOrientation(-1)
                                        .thumbnailScale(0.85f)
                                        .theme(R.style.Matisse_Zhihu)
                                        .imageEngine(new GlideEngine())
                                        .forResult(10016);
                            } else {
                                ToastUtil.INSTANCE.toast("需要相应的权限");
                            }

                        }));
                break;

            case "Event_PersonalDataViewModel_Take_Photo_From_Album":
                // Same permission and picker setup as the camera case except capture(false), so
                // only existing images are offered.
                Activity activity3 = (Activity) Objects.requireNonNull(mBaseFragment.getActivity());

                addDisposable(new RxPermissions(activity3)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(next -> {
                            if (next) {
                                Matisse.from(mBaseFragment)
                                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                                        .capture(false)
                                        .countable(true)
                                        .captureStrategy(
                                                new CaptureStrategy(true, "com.guiyi.jiyu.fileProvider"))
                                        .maxSelectable(1)
                                        .restrictOrientation(-1)
                                        .thumbnailScale(0.85f)
                                        .theme(R.style.Matisse_Zhihu)
                                        .imageEngine(new GlideEngine())
                                        .forResult(10016);
                            } else {
                                ToastUtil.INSTANCE.toast("需要相应的权限");
                            }
                        }));
                break;

            case "Event_PersonalDataViewModel_Girl":
                // Sex codes sent to the server: "2" for the second popup option and "1" for the
                // first, matching the check in initView.
                setSex("2");
                break;
            case "Event_PersonalDataViewModel_Boy":
                setSex("1");
                break;
            case "getBirthdayDay":
                setBirthday(string);
                break;
        }
    }

    /**
     * 微信登录，获取用户
     *
     */
    private void weChatLoginGetUser(String code) {
        RemoteDataSource.INSTANCE
                .weixinAutoLogin(code)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<User>>() {
                    @Override
                    public void onNext(Abs<User> userAbs, LoadingDialog loadingDialog) {
                        if (userAbs.isSuccess()) {
                            Hawk.put("Hawk_Key_UserBean", userAbs.getData());
                            Hawk.put("Hawk_Key_IsLogin", true);
                            EventBus.getDefault().post(new MasterEvent("login", ""));
                            AppUtil.backToTarget(mBaseFragment, "/main/MainFragment");
                        } else {
                            goBindingMobilePhoneFragment();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                }, mBaseFragment.getActivity(), true, "验证中..."));
    }

    /**
     * A success only rewrites the label; unlike setSex and setBirthday, the cached user is not
     * refreshed, and the row's enabled state and arrow are left as they were.
     */
    private void checkWechatPhone(String openid, String token) {
        RemoteDataSource.INSTANCE.weixinCheck(token, openid).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs user, LoadingDialog dialog) {
                        if (user.isSuccess()) {
                            mBinding.tvWeChatAuthentic.setText("已认证");
                        } else {
                            ToastUtil.INSTANCE.toast(user.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                }, mBaseFragment.getActivity(), true, "验证中..."));
    }

    /**
     * 上传
     */
    public void uploadHead(String headUrl) {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE
                .setHead(token, headUrl)
                .compose(mBaseFragment.bindToLifecycle())

                .subscribe(new MyBaseHttpSubscriber<Abs>() {

                    @Override
                    protected void onSuccess(Abs baseDetailBean) {
                        if (baseDetailBean.isSuccess()) {
                            ToastUtil.INSTANCE.toast("头像上传成功！");
                            AppUtil.flushUser(mBaseFragment);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                    }
                });
    }

    /*前往手机绑定*/
    private void goBindingMobilePhoneFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("Key_GoLoginFragment_From_Where", "/main/MainFragment");
        mBaseFragment.start("/login/BindingMobilePhoneFragment", bundle);
    }

    /**
     * 设置性别
     */

    private void setSex(String sex) {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE
                .setSex(token, sex)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs userAbs, LoadingDialog loadingDialog) {
                        if (userAbs.isSuccess()) {
                            if ("1".equals(sex)) {
                                mBinding.tvGender.setText("男");
                            } else {
                                mBinding.tvGender.setText("女");
                            }
                            AppUtil.flushUser(mBaseFragment);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                }, mBaseFragment.getActivity(), true, "修改中..."));
    }

    /**
     * 设置生日
     */

    private void setBirthday(String birthday) {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE
                .setBirthday(token, birthday)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs userAbs, LoadingDialog loadingDialog) {
                        if (userAbs.isSuccess()) {
                            mBinding.tvUserBirthday.setText(birthday);
                            mBinding.ivGoSetBirthday.setVisibility(View.INVISIBLE);
                            AppUtil.flushUser(mBaseFragment);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                }, mBaseFragment.getActivity(), true, "修改中..."));
    }

    /**
     * Each path becomes a File and is compressed synchronously by Luban's get() on an io thread;
     * toList gathers the results so only one list reaches the main thread, and only its first
     * element is used.
     */
    public void getPicPathList(List<String> mSelected) {
        addDisposable(Observable.fromIterable(mSelected)
                .subscribeOn(Schedulers.io())
                .map(FileUtil::getFileByPath)
                .map(file -> {
                    return Luban.with(mBaseFragment.getContext()).load(file).get();
                })
                .toList()
                .toObservable()
                .compose(mBaseFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            // The compressed local file is shown at once, before the upload has
                            // finished or even started.
                            Glide.with(mBaseFragment.getContext())
                                    .load(list.get(0).getPath())
                                    .bitmapTransform(new CropCircleTransformation(mBaseFragment.getContext()))
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(mBinding.ivHead);
                            // The compressed local path is handed to UploadHelper.uploadPortrait
                            // on an io thread, and uploadHead then receives that call's return
                            // value on the main thread as the head value sent to the server.
                            String path = list.get(0).getPath();
                            Schedulers.io().scheduleDirect(() -> {
                                String head = new UploadHelper().uploadPortrait(path);
                                AndroidSchedulers.mainThread().scheduleDirect(() -> uploadHead(head));
                            });
                        }, throwable -> Log.e("PersonalDataViewModel", "getPicPathList failed", throwable)
                ));
    }

    /**
     * Delegates to the inherited saveLog with the fragment, the fixed code "287" and four empty
     * strings; no view is read or changed.
     */
    public void freshRedStatus() {
        saveLog(mBaseFragment, "287","","","","");
    }
}
