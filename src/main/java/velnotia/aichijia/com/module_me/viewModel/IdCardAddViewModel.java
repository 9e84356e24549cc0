/*
 * Drives the screen for adding or updating an ID card. Tapping either card slot opens a
 * camera/album popup, and the chosen key arrives over EventBus at onMasterEvent, which starts a
 * photo pick with a request code for that side and source. recIDCard, given the picked paths,
 * compresses them, runs OCR on one side, uploads the image and stores the name, number and
 * validity dates in fields and views. The commit button checks those fields and the consent box,
 * then calls addIdCard when no idcardId came in the arguments and updateIdCard otherwise, and
 * navigates away on success. The bus registration made in the constructor is undone when the
 * fragment reaches DESTROY.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.widget.ImageView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.IosCommonPopupBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.FileUtil;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.util.UploadHelper;
import com.evteza.lib_common.view.widget.PopupPersonCenter;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.databinding.MeFragmentIdCardAddBinding;

import top.zibin.luban.Luban;

/**
 * Holds the recognised card data in package-visible string fields that recIDCard writes and the
 * commit handler reads back; the constant interfaces are implemented so their constants can be
 * used unqualified.
 */
public class IdCardAddViewModel extends BaseViewModel implements AppConstant, BundleKey, EventConstant {
    BaseFragment mBaseFragment;
    MeFragmentIdCardAddBinding mBinding;
    /**
     * Each stays empty until recIDCard succeeds for its side: name, idcard and frontPic come from
     * the front, sTime, eTime and backPic from the back. Commit refuses to send while name,
     * idcard, sTime or eTime is empty.
     */
    String name, idcard, frontPic, backPic, sTime, eTime;
    /**
     * Replaced on every slot tap, so only the most recently created popup is referenced.
     */
    private PopupPersonCenter popupPersonCenter;
    /**
     * Read from the fragment arguments in initView; idcardId chooses update over add at commit,
     * and fromAction decides where to go after a successful submit.
     */
    private String fromAction, type, orderNo, idcardId, addressId;

    public IdCardAddViewModel(BaseFragment mBaseFragment, MeFragmentIdCardAddBinding mBinding) {
        this.mBaseFragment = mBaseFragment;
        this.mBinding = mBinding;
        // Needed so onMasterEvent receives the popup choices; the lifecycle subscription below
        // unregisters and disposes on DESTROY so the bus does not keep calling this object after
        // the fragment is gone.
        EventBus.getDefault().register(this);
        addDisposable(this.mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent lifecycleEvent) throws Exception {
                if (lifecycleEvent.equals(FragmentEvent.DESTROY)) {
                    EventBus.getDefault().unregister(IdCardAddViewModel.this);
                    dispose();
                }
            }
        }));
        // Starts the OCR token request before the listeners are wired; it completes
        // asynchronously, and nothing in this class waits for it.
        initAccessTokenWithAkSk();
        initView();
        initListener();
    }

    private void initView() {
        Bundle bundle = mBaseFragment.getArguments();
        // Fields are reset first so that a missing bundle leaves them null, which sends commit
        // down the add path.
        fromAction = null;
        type = null;
        orderNo = null;
        idcardId = null;
        if (bundle != null) {
            fromAction = bundle.getString("Key_GoIdCardInfoFragment_From_Where");
            orderNo = bundle.getString("Key_GoIdCardAddFragment_orderNo");
            idcardId = bundle.getString("Key_GoIdCardAddFragment_id");
            addressId = bundle.getString("Key_GoIdCardAddFragment_addressId");
        }
    }

    /**
     * throttleFirst(1, SECONDS) passes the first tap and drops any further taps within the next
     * second, so a quick double tap opens one popup or sends one request.
     */
    private void initListener() {

        //上传正面身份证
        addDisposable(RxView.clicks(mBinding.rlUploadIdCardLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The last two strings are the event keys that onMasterEvent switches on for
                    // camera and album; they must stay identical to its case labels.
                    popupPersonCenter = new PopupPersonCenter(mBaseFragment.getContext(), new IosCommonPopupBean(
                            "拍照", "从相册选取", "取消", "Event_IdCardInfoViewModel_Photograph_left",
                            "Event_IdCardInfoViewModel_Take_Photo_From_Album_left"));
                    popupPersonCenter.setOutSideDismiss(true);
                    popupPersonCenter.showPopupWindow();
                }));

        //上传反面身份证
        addDisposable(RxView.clicks(mBinding.rlUploadIdCardRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Same popup as the front slot but with the _right keys, so onMasterEvent
                    // picks the back-side request codes 10013 and 10014.
                    popupPersonCenter = new PopupPersonCenter(mBaseFragment.getContext(), new IosCommonPopupBean(
                            "拍照", "从相册选取", "取消", "Event_IdCardInfoViewModel_Photograph_right",
                            "Event_IdCardInfoViewModel_Take_Photo_From_Album_right"));
                    popupPersonCenter.setOutSideDismiss(true);
                    popupPersonCenter.showPopupWindow();
                }));

        //提交
        addDisposable(RxView.clicks(mBinding.btnCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Name and number come from the front side and both dates from the back,
                        // so any empty one means a side has not yet been recognised; all four
                        // checks show the same upload prompt.
                        if (ObjectHelper.isEmpty(name)) {
                            ToastUtil.INSTANCE.toast("身份证不能为空，请点击上传身份证!");
                            return;
                        }
                        if (ObjectHelper.isEmpty(idcard)) {
                            ToastUtil.INSTANCE.toast("身份证不能为空，请点击上传身份证!");
                            return;
                        }
                        if (ObjectHelper.isEmpty(sTime)) {
                            ToastUtil.INSTANCE.toast("身份证不能为空，请点击上传身份证!");
                            return;
                        }
                        if (ObjectHelper.isEmpty(eTime)) {
                            ToastUtil.INSTANCE.toast("身份证不能为空，请点击上传身份证!");
                            return;
                        }
                        // The consent box is checked only after both sides are filled, so its
                        // toast appears last.
                        if ( !   mBinding.myCheck.isChecked()){
                            ToastUtil.INSTANCE.toast("请勾选授权按钮!");
                            return;
                        }


                        // A null idcardId means a new record: addIdCard also sends orderNo and
                        // addressId, while the update path sends idcardId instead. Both send
                        // eTime, and neither sends sTime.
                        if (idcardId == null) {
                            String token = AppUtil.getUserToken();
                            RemoteDataSource.INSTANCE.addIdCard(token, name, idcard, frontPic, backPic, eTime, orderNo, addressId)
                                    .compose(mBaseFragment.<Abs>bindToLifecycle())
                                    .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {
                                        @Override
                                        public void onNext(Abs result, LoadingDialog dialog) {
                                            // On success the user state is refreshed and this page
                                            // popped first. When coming from the product detail
                                            // route, the order list opens from the parent fragment
                                            // if there is one, otherwise from this fragment; any
                                            // other origin returns to fromAction and posts
                                            // REFRESH_SUBMISSION_ORDERS2.
                                            if (result.isSuccess()) {
                                                refreshUserState();
                                                mBaseFragment.pop();
                                                if ("/classify/ClassifyProductInfoFragment".equals(fromAction)) {
                                                    BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                                                    if (parentFragment == null) {
                                                        mBaseFragment.start("/me/MyOrderFragment");
                                                    } else {
                                                        parentFragment.start("/me/MyOrderFragment");
                                                    }
                                                } else {
                                                    AppUtil.backToTarget(mBaseFragment, fromAction);
                                                    EventBus.getDefault().post(new MasterEvent("REFRESH_SUBMISSION_ORDERS2", ""));
                                                }
                                            } else {
                                                // A failed add shows the server message only for
                                                // status 668; every other failure passes without a
                                                // message from this handler.
                                                if ("668".equals(result.getStatus())) {
                                                    ToastUtil.INSTANCE.toast(result.getMsg());
                                                }
                                            }

                                        }

                                        @Override
                                        public void onError(ExceptionHandle.ResponseThrowable throwable) {

                                        }
                                    }, mBaseFragment.getActivity(), true, "提交中..."));
                        } else {
                            String token = AppUtil.getUserToken();
                            RemoteDataSource.INSTANCE.updateIdCard(token, name, idcard, frontPic, backPic, eTime, idcardId)
                                    .compose(mBaseFragment.<Abs>bindToLifecycle())
                                    .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {
                                        @Override
                                        public void onNext(Abs result, LoadingDialog dialog) {
                                            // Unlike the add path, the update path shows the
                                            // server message on every response, successful or not,
                                            // before navigating back on success.
                                            ToastUtil.INSTANCE.toast(result.getMsg());
                                            if (result.isSuccess()) {
                                                refreshUserState();
                                                AppUtil.backToTarget(mBaseFragment, fromAction);
                                            }
                                        }

                                        @Override
                                        public void onError(ExceptionHandle.ResponseThrowable throwable) {

                                        }
                                    }, mBaseFragment.getActivity(), true, "提交中..."));
                        }
                    }
                }));
    }

    /**
     * Each popup key maps to its own request code: 10011 and 10012 are the front by camera and
     * album, 10013 and 10014 the back, with true selecting the camera. Results other than these
     * four keys fall through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Guards the switch, since switching on a null string throws a NullPointerException.
        if (event == null || event.result == null) {
            return;
        }

        switch (event.result) {
            case "Event_IdCardInfoViewModel_Photograph_left":
                takePhoto(mBaseFragment, true, 10011,1);
                break;
            case "Event_IdCardInfoViewModel_Take_Photo_From_Album_left":
                //from album->front
                takePhoto(mBaseFragment, false, 10012,1);
                break;
            case "Event_IdCardInfoViewModel_Photograph_right":
                takePhoto(mBaseFragment, true, 10013,1);
                break;
            case "Event_IdCardInfoViewModel_Take_Photo_From_Album_right":
                //from album->back
                takePhoto(mBaseFragment, false, 10014,1);
                break;
        }
    }

    /**
     * Compresses every path in photos with Luban on the io scheduler, gathers them into a list
     * and, on the main thread, recognises only the first compressed file. The OCR callback
     * validates the fields of the requested side, uploads that file, shows it in imageView and
     * stores the values. The loading dialog shown first is dismissed in each branch of the
     * callback.
     */
    public void recIDCard(String idCardSide, List<String> photos, ImageView imageView) {
        LoadingDialog pd = new LoadingDialog(mBaseFragment.getContext());
        pd.setMessage("认证中!");
        pd.show();
        UploadHelper helper = new UploadHelper();

        IDCardParams param = new IDCardParams();

        // toList turns the per-file compressions into a single emission, so the subscriber runs
        // once with all files; bindToLifecycle ends the chain together with the fragment.
        addDisposable(Observable.fromIterable(photos)
                .subscribeOn(Schedulers.io())
                .map(FileUtil::getFileByPath)
                .map(file -> Luban.with(mBaseFragment.getContext()).load(file).get())
                .toList()
                .toObservable()
                .compose(mBaseFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    // 用压缩后的第一张图片识别指定的身份证面
                    String path = files.get(0).getPath();
                    // The compressed file, not the original path, is what OCR reads and what is
                    // uploaded afterwards.
                    param.setImageFile(new File(path));
                    param.setIdCardSide(idCardSide);

                    param.setDetectDirection(true);

                    // 图像压缩质量 0-100
                    param.setImageQuality(20);

                    // Relies on the access token requested from the constructor; the listener
                    // fires later, after recIDCard has already returned.
                    OCR.getInstance(BaseApplication.context).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                        @Override
                        public void onResult(IDCardResult result) {
                            // Front and back are validated separately; for the front, both name
                            // and number must be non-null and non-empty, or the user is asked to
                            // upload again.
                            if (ObjectHelper.isNotEmpty(result)) {
                                if (idCardSide.equals("front")) {
                                    if (result.getName() == null || result.getIdNumber() == null || ObjectHelper.isEmpty(result.getName().toString()) || ObjectHelper.isEmpty(result.getIdNumber().toString())) {
                                        ToastUtil.INSTANCE.toast("身份证头像面认证失败，请重新上传");
                                        pd.dismiss();
                                    } else {
                                        // The returned string is both loaded into imageView and
                                        // kept as frontPic, so commit sends the uploaded reference
                                        // rather than the local path.
                                        String s = helper.uploadIdCard(path);
                                        Glide.with(mBaseFragment.getContext()).load(s).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                                        frontPic = s;
                                        name = result.getName().toString();
                                        idcard = result.getIdNumber().toString();
                                        mBinding.tvRealName.setText(name);
                                        mBinding.tvIdCardNum.setText(idcard);
                                        pd.dismiss();
                                    }
                                }
                                if (idCardSide.equals("back")) {
                                    // The back side needs both a sign date and an expiry date
                                    // before anything is uploaded or stored.
                                    if (ObjectHelper.isEmpty(result.getSignDate().toString()) || ObjectHelper.isEmpty(result.getExpiryDate().toString())) {
                                        ToastUtil.INSTANCE.toast("身份证国徽面认证失败，请重新上传");
                                        pd.dismiss();
                                    } else {
                                        String s2 = helper.uploadIdCard(path);
                                        Glide.with(mBaseFragment.getContext()).load(s2).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                                        backPic = s2;

                                        String sS = result.getSignDate().toString();
                                        // The date arrives as eight digits and is split into year,
                                        // month and day, e.g. 20150101 becomes 2015-01-01.
                                        sTime = sS.substring(0, 4) + "-" + sS.substring(4, 6) + "-" + sS.substring(6, 8);
                                        mBinding.tvStartTime.setText(sTime);
                                        String sE = result.getExpiryDate().toString();
                                        // The long-term text 长期 has no digits to split, so eTime
                                        // gets the fixed value null-- instead, which is also what
                                        // the end-date field displays.
                                        if ("长期".equals(sE)) {
                                            eTime = "null--";
                                        } else {
                                            eTime = sE.substring(0, 4) + "-" + sE.substring(4, 6) + "-" + sE.substring(6, 8);
                                        }
                                        mBinding.tvEndTime.setText(eTime);
                                        pd.dismiss();
                                    }
                                }
                            } else {
                                ToastUtil.INSTANCE.toast("身份证认证失败，请重新上传!");
                                pd.dismiss();
                            }
                        }

                        @Override
                        public void onError(OCRError error) {
                            ToastUtil.INSTANCE.toast("身份证认证失败，请重新上传!");
                            pd.dismiss();
                        }
                    });
                }));
        // Replaces the process-wide RxJava error handler. An error from the chain above, such as a
        // failed compression or files.get(0) on an empty photos list, has no onError in its
        // subscriber, so it lands here and closes this call's dialog.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                pd.dismiss();
            }
        });
    }

    //初始化授权
    private boolean hasGotToken = false;

    /**
     * Requests the OCR access token from a key and secret pair; success only sets hasGotToken, and
     * the token string is not kept, while failure just prints the stack trace.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(BaseApplication.context).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, BaseApplication.getInstance(), "YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");
    }

    /**
     * Posts three refresh events, keyed for order details, payment and login, so subscribers to
     * those keys can reload.
     */
    private void finish() {
        EventBus.getDefault().post(new MasterEvent("Event_OrderDetailsViewModel_Refresh", ""));
        EventBus.getDefault().post(new MasterEvent("Event_PaymentBeMadeViewModel_Refresh", ""));
        EventBus.getDefault().post(new MasterEvent("login", ""));
    }

    /**
     * Pops this page, then opens the receiving address page with the submission-order route as its
     * origin, starting it from the parent fragment when there is one.
     */
    private void goAddAddress() {
        mBaseFragment.pop();
        Bundle bundle = new Bundle();
        bundle.putString("Key_ReceivingAddressFragment_From_Where", "/cart/SubmissionOrdersFragment");
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.start("/me/ReceivingAddressFragment", bundle);
        } else {
            parentFragment.start("/me/ReceivingAddressFragment", bundle);
        }
    }

    /**
     * Records log code 161 through BaseViewModel.saveLog with all extra fields empty.
     */
    public void freshRedStatus() {
        super.saveLog(mBaseFragment, "161", "", "", "", "");
    }
}
