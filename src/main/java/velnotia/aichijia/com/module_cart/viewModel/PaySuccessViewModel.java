/*
 * Drives the payment-success screen from its fragment's arguments and binding. The constructor
 * reads the order from the arguments, wires click handlers, starts two remote requests (a subject
 * config for the advertisement slot and a module list) and builds an optional QR code. The
 * listeners branch on the argument-derived youka value and the QR step reads commitOrder, so the
 * arguments must be read first. Request results arrive asynchronously and write into the shared
 * fields advertisement and modelAdapter. Subscriptions added with addDisposable are released when
 * the fragment reaches DESTROY.
 */
package velnotia.aichijia.com.module_cart.viewModel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evteza.lib_common.adapter.ModelAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.helper.GlideRoundTransform;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.util.ZxingUtil;
import com.google.zxing.BarcodeFormat;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaySuccessBinding;

public class PaySuccessViewModel extends BaseViewModel implements EventConstant {

    /**
     * Compared with "1" in goBack; the empty default keeps that check false when no arguments were
     * supplied.
     */
    private String sIfNeedIdCard = "";
    private String sOrderNum = "";
    private BaseFragment mBaseFragment;
    private CartFragmentPaySuccessBinding mBinding;
    /**
     * Route target handed to backToTarget or to the ID-card upload in goBack; stays null without
     * arguments.
     */
    private String fromWhere;
    private CommitOrder commitOrder;
    private ModelAdapter modelAdapter;
    /**
     * Non-null only when the arguments contain key_youka; its presence, not its content, switches
     * labels and click behaviour.
     */
    private String youka;
    /**
     * First advertisement from the subject config, set by initData's callback; null until that
     * request succeeds, which the advertisement click checks.
     */
    private SubjectConfigBean.DataBean advertisement;

    /**
     * Everything, including both network calls, starts from this constructor, so the fragment's
     * arguments must already be set when it runs.
     */
    public PaySuccessViewModel(BaseFragment baseFragment, CartFragmentPaySuccessBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;

        // Ties this model's disposables to the fragment: when the lifecycle emits DESTROY the
        // inherited dispose() runs.
        addDisposable(baseFragment.lifecycle()
                .subscribe(event -> {
                    if (event == FragmentEvent.DESTROY) {
                        dispose();
                    }
                }));
        // initView must run first: initListener branches on youka and setQRCodeData dereferences
        // commitOrder, both filled there.
        initView();
        initListener();
        initData();
        // initLayout creates modelAdapter before getModelData starts its request, so the
        // asynchronous success callback never finds the adapter null.
        initLayout();
        getModelData();
        setQRCodeData();
    }

    private void initView() {
        // Without arguments nothing is read and commitOrder stays null; setQRCodeData then throws
        // inside its try block and only prints the trace.
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            youka = arguments.getString("key_youka");
            // Both branches read the same order data; the youka branch additionally relabels
            // tvAround and tvBackMain, matching the alternate click handlers set up in
            // initListener.
            if (youka != null) {
                fromWhere = arguments.getString("Key_GoPaySuccessFragment_From_Where");
                // The order argument is required here: if it is absent, the getPayMoney call on
                // the next line throws, since nothing guards it.
                commitOrder = (CommitOrder) arguments.getSerializable("Key_GoPaySuccessFragment_CommitOrder");
                mBinding.tvPayMoney.setText("实付¥" + commitOrder.getPayMoney());
                sIfNeedIdCard = commitOrder.getIfNeedIdcard();
                sOrderNum = commitOrder.getOrderNo();
                mBinding.tvAround.setText("我也想购买86折油卡");
                mBinding.tvBackMain.setText("去逛逛");
            } else {
                fromWhere = arguments.getString("Key_GoPaySuccessFragment_From_Where");
                commitOrder = (CommitOrder) arguments.getSerializable("Key_GoPaySuccessFragment_CommitOrder");
                mBinding.tvPayMoney.setText("实付¥" + commitOrder.getPayMoney());
                sIfNeedIdCard = commitOrder.getIfNeedIdcard();
                sOrderNum = commitOrder.getOrderNo();
            }
        }
    }

    private void initLayout() {
        RecyclerView recyclerView = mBinding.rvModel;
        // Nested scrolling is off and the adapter starts with null data; rows appear only after
        // getModelData's callback replaces them.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        modelAdapter = new ModelAdapter(mBaseFragment, null);
        recyclerView.setAdapter(modelAdapter);
    }

    public void getModelData() {
        // The request is bound to the fragment lifecycle; failures and unsuccessful responses
        // leave the list empty without any message.
        RemoteDataSource.INSTANCE.moduleInfo(6)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ModelBean>>() {
                    @Override
                    protected void onSuccess(Abs<ModelBean> bean) {
                        if (bean.isSuccess()) {
                            ModelBean data = bean.getData();
                            if (data != null) {
                                List<ModelBean.Model> modelTypes = data.getPageOne();
                                // The page-one list is first stored through AppUtil.setModelType,
                                // then handed to the adapter, followed by a full refresh.
                                AppUtil.setModelType(modelTypes);
                                modelAdapter.setNewData(modelTypes);
                                modelAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }

    private void initListener() {
        // Registered in every mode: pops this fragment, then returns to the main fragment route.
        addDisposable(RxView.clicks(mBinding.tvBackMain)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.e("show","1");
                    mBaseFragment.pop();
                    AppUtil.backToTarget(mBaseFragment,"/main/MainFragment");

                }));
        // In youka mode tvBackMain gets a second subscription, so one click runs both handlers:
        // the pop and main-route return above, then this pop and the start of the group fragment.
        if (youka != null) {
            Log.e("show","2");
            addDisposable(RxView.clicks(mBinding.tvAround)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        mBaseFragment.pop();
                    }));
            addDisposable(RxView.clicks(mBinding.tvBackMain)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        mBaseFragment.pop();
                        // Starts the group fragment from the parent when one exists, otherwise
                        // from this fragment; the cast requires any parent to be a BaseFragment.
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        if (parentFragment == null) {
                            mBaseFragment.start("/classify/GroupMainFragment");
                        } else {
                            parentFragment.start("/classify/GroupMainFragment");
                        }
                    }));
        } else {

            Log.e("show","3");
            addDisposable(RxView.clicks(mBinding.tvAround)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {

                     // Outside youka mode tvAround returns to the main route and then calls
                     // goClass.
                     AppUtil.backToTarget(mBaseFragment,"/main/MainFragment");
                    AppUtil.goClass();
                    }));

        }

        //广告
        addDisposable(RxView.clicks(mBinding.ivAdvertisement)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The pop always happens; navigation follows only once initData has stored an
                    // advertisement, so an early click just closes the screen.
                    mBaseFragment.pop();
                    if (advertisement != null) {
                        AppUtil.goSystemFragment(mBaseFragment, advertisement.getJumpType(),
                                advertisement.getJumpParam().getType(), advertisement.getJumpParam().getId(),
                                advertisement.getJumpParam().getUrl());
                    }
                }));
    }





    private void initData() {
        // On a successful response with entries, the first entry is stored and its image loaded
        // through GlideRoundTransform with argument 5. With null data the method returns and the
        // view is left as is. An empty or null list hides the view. An unsuccessful response shows
        // the server message as a toast, and network errors are ignored.
        RemoteDataSource.INSTANCE.subjectConfig(4)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SubjectConfigBean>>() {
                    @Override
                    protected void onSuccess(Abs<SubjectConfigBean> bean) {
                        if (bean.isSuccess()) {
                            SubjectConfigBean data = bean.getData();
                            if (data == null) {
                                return;
                            }
                            List<SubjectConfigBean.DataBean> advertisementList = data.getAdvertisementList();
                            if (advertisementList != null && advertisementList.size() > 0) {
                                advertisement = advertisementList.get(0);
                                // Only the image is loaded here and visibility is not changed, so
                                // if setQRCodeData already hid this view it stays hidden.
                                Glide.with(mBaseFragment.getContext())
                                        .load(advertisement.getImageUrl())
                                        .transform(new GlideRoundTransform(mBaseFragment.getContext(),
                                                5))
                                        .into(mBinding.ivAdvertisement);
                            } else {
                                //隐藏广告位
                                mBinding.ivAdvertisement.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.INSTANCE.toast(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }

    public void goBack() {
        // Literal-first equals keeps this null-safe; "1" sends the user to ID-card upload with the
        // route and order number, anything else, including the empty default, goes straight back
        // to fromWhere.
        if ("1".equals(sIfNeedIdCard)) {
            AppUtil.goUploadIdCardFragment(mBaseFragment, fromWhere, sOrderNum);
        } else {
            AppUtil.backToTarget(mBaseFragment, fromWhere);
        }
    }


    public void freshRedStatus() {
       // Passes code "147" and four empty strings to the inherited saveLog.
       saveLog(mBaseFragment,"147","","","","");
    }


    private void setQRCodeData() {
        try {
            // The QR container starts hidden and is shown only by createImage after a bitmap is
            // built, so an empty code or any failure leaves it hidden.
            mBinding.llvQrCode.setVisibility(View.GONE);
            String youKaQrCode = commitOrder.getYoukaQrCode();
            if (TextUtils.isEmpty(youKaQrCode)) return;
            // A QR code replaces the advertisement, so the advertisement view is hidden before the
            // avatar starts loading.
            mBinding.ivAdvertisement.setVisibility(View.GONE);
            Context context = mBaseFragment.getContext();
            // Any exception while reading the user's head, including a null along this call chain,
            // lands in the catch below and skips the QR code.
            String head = AppUtil.getUserModel().getUser().getHead();
            // the user's avatar goes into the middle of the QR code; a fallback icon is used if it fails to load
            Glide.with(context)
                    .load(head)
                    .asBitmap()
                    .error(R.mipmap.ic_loading_small)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            createImage(context, youKaQrCode, resource);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // On load failure createImage receives null and substitutes the
                            // bundled icon itself, so a QR code is still produced.
                            createImage(context, youKaQrCode, null);
                        }
                    });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    private void createImage(Context context, String qrContent, Bitmap logoBitmap) {
        try {
            Bitmap logoBitmapFinal;
            // A null logo falls back to the ic_loading_small resource, the same one Glide uses as
            // its error image.
            if (logoBitmap == null) {
                logoBitmapFinal = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_loading_small);
            } else {
                logoBitmapFinal = logoBitmap;
            }
            // All sizes are given in dp and converted to pixels for the current screen: a 170 by
            // 170 code with a 40 by 40 logo, plus two further dimensions of 5 and 2 dp, a white
            // and a black colour and the QR format, all passed to ZxingUtil.createImage.
            int qrWidth = DensityUtils.dip2px(context, 170);
            int qrHeight = DensityUtils.dip2px(context, 170);
            int avatarWidth = DensityUtils.dip2px(context, 40);
            int avatarHeight = DensityUtils.dip2px(context, 40);
            Bitmap qrBitmap = ZxingUtil.createImage(context, qrContent,
                    logoBitmapFinal,
                    qrWidth,
                    qrHeight,
                    avatarWidth,
                    avatarHeight,
                    DensityUtils.dip2px(context, 5), DensityUtils.dip2px(context, 2),
                    ContextCompat.getColor(context, R.color.white), BarcodeFormat.QR_CODE,
                    ContextCompat.getColor(context, R.color.black));
            // The container becomes visible only after the bitmap is set; an exception anywhere
            // before this point leaves it hidden, as setQRCodeData left it.
            mBinding.acivQrCode.setImageBitmap(qrBitmap);
            mBinding.llvQrCode.setVisibility(View.VISIBLE);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
