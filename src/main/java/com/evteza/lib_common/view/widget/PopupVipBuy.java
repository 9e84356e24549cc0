/*
 * Shows a full-screen VIP purchase popup where the user picks a monthly or yearly plan, ticks the
 * agreement checkbox, and submits. The chosen plan is kept in clubId and sent with the user token
 * to vipSubmit. On success the popup closes, and the returned order details are packed into a
 * CommitOrder and handed to the payment screen together with fromAction. The hosting fragment
 * opens the agreement page and also bounds the request's lifecycle.
 */
package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.lib_common.R;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.lib_common.shop_model.mergeOrder;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.weavey.loading.lib.LoadingDialog;

import razerdp.basepopup.BasePopupWindow;

public class PopupVipBuy extends BasePopupWindow implements View.OnClickListener,BundleKey{

    private View popupView;
    private Context context;
    private TextView mPhoneNum,mVipAgreement,mTvBuy;
    private ImageView mIvHead,mIvMonth,mIvYear;
    private RelativeLayout mRlMonthVip,mRlYearVip;
    private CheckBox mCbCheck;

    private BaseFragment mBaseFragment;
    private String fromAction;
    /**
     * Plan id sent to vipSubmit: 1 for monthly, used when no row has been tapped, and 2 after
     * tapping the year row.
     */
    private int clubId=1;

    public PopupVipBuy(Context context,BaseFragment baseFragment,String fromAction) {
        super(context);
        this.context=context;
        this.mBaseFragment=baseFragment;
        this.fromAction=fromAction;
        // Same null guard as the other popups: without a content view nothing below is bound.
        if (popupView==null) return;
        setPopupWindowFullScreen(true);
        mPhoneNum=popupView.findViewById(R.id.tv_phone_num);
        mVipAgreement=popupView.findViewById(R.id.tv_vip_agreement);
        mTvBuy=popupView.findViewById(R.id.tv_buy);
        mIvHead=popupView.findViewById(R.id.iv_head);
        mIvMonth=popupView.findViewById(R.id.iv_month_choose);
        mIvYear=popupView.findViewById(R.id.iv_year_choose);
        mRlMonthVip=popupView.findViewById(R.id.rl_month_vip);
        mRlYearVip=popupView.findViewById(R.id.rl_year_vip);
        mCbCheck=popupView.findViewById(R.id.cb_check);
        mRlMonthVip.setOnClickListener(this);
        mRlYearVip.setOnClickListener(this);
        mTvBuy.setOnClickListener(this);
        mVipAgreement.setOnClickListener(this);
        // Listeners are attached before the user check, so with no user model or user the plan
        // rows and buy button still work; only the avatar and phone number stay unset.
        if (AppUtil.getUserModel()==null) return;
        User.UserBean user = AppUtil.getUserModel().getUser();
        if (user==null) return;
        LoadImageHelper.setCircleImage(getContext(),(user.getHead()),R.mipmap.ic_loading_small,mIvHead);
        mPhoneNum.setText(user.getPhone());
    }

    @Override
    public void onClick(View view) {
        int rl_month_vip = R.id.rl_month_vip;
        int rl_year_vip = R.id.rl_year_vip;
        int tv_buy = R.id.tv_buy;
        int tv_vip_agreement = R.id.tv_vip_agreement;
        // Month and year rows are exclusive: each sets clubId and shows only its own check mark,
        // so the last tapped row decides the plan.
        if (view.getId()==rl_month_vip){
            clubId=1;
            mIvMonth.setVisibility(View.VISIBLE);
            mIvYear.setVisibility(View.GONE);
        }
        if (view.getId()==rl_year_vip){
            clubId=2;
            mIvMonth.setVisibility(View.GONE);
            mIvYear.setVisibility(View.VISIBLE);
        }
        if (view.getId()==tv_vip_agreement){
            dismiss();
            // Dismisses first, then opens the agreement page, whose URL is the base host stored in
            // Hawk under Hawk_Key_BaseHost joined with the agreement path.
            AppUtil.goWebBrowserFragment(mBaseFragment,Hawk.get("Hawk_Key_BaseHost")+Domain.MEMBERSHIP_SERVICE_AGREEMENT);
        }
        if (view.getId()==tv_buy){
            // Without the ticked checkbox a toast is shown and no request is made.
            if (!mCbCheck.isChecked()){
                ToastUtil.INSTANCE.toast("请勾选服务协议!");
                return;
            }
            String userToken = AppUtil.getUserToken();
            // bindToLifecycle ties the subscription to the fragment, and the ProgressSubscriber
            // shows a loading dialog on the fragment's activity while the request runs.
            RemoteDataSource.INSTANCE.vipSubmit(userToken,clubId)
                    .compose(mBaseFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs<mergeOrder>>() {
                        @Override
                        public void onNext(Abs<mergeOrder> orderData, LoadingDialog loadingDialog) {
                            // Only a successful result closes the popup and moves on; otherwise
                            // the popup stays open.
                            if (orderData.isSuccessOrToast()){
                                dismiss();
                                CommitOrder commitOrder=new CommitOrder();
                                commitOrder.setOrderNo(orderData.getData().getOrderNo());
                                // ifNeedIdcard is turned into a String by concatenation, e.g. a
                                // value of 1 becomes "1".
                                commitOrder.setIfNeedIdcard(orderData.getData().getIfNeedIdcard()+"");
                                commitOrder.setPayMoney(orderData.getData().getPayMoney());

                                // fromAction from the constructor is forwarded unchanged to the
                                // payment screen.
                                AppUtil.goPaymentFragment(mBaseFragment,commitOrder,fromAction);
                            }
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponseThrowable throwable) {
                            // Request errors appear as a toast with the throwable's message, and
                            // the popup stays open.
                            ToastUtil.INSTANCE.toast(throwable.message);
                        }

                    },mBaseFragment.getActivity(),true,"请求中..."));
        }
    }

    @Override
    public View onCreateContentView() {
        popupView= createPopupById(R.layout.group_view_popupwindow_vip_buy);
        return popupView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Same 500 ms vertical slide as the other popups, reversed on dismiss.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

}
