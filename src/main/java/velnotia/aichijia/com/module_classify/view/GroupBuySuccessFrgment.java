/*
 * Shows the details of a group-buy the user has joined. Once the enter animation ends, the code
 * reads the group-buy id from the arguments and requests the join info. It then fills in either a
 * member grid or a progress bar, a countdown, and panels that depend on status, and it chains a
 * share-info request off that response. A separate request loads the rule text. Click handlers
 * read the fields these asynchronous calls fill (infoData, needNum, the share strings and
 * groupbuyRule), so until each request succeeds they see null or the previous values.
 */
package velnotia.aichijia.com.module_classify.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import cn.trinea.android.common.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.coorchice.library.SuperTextView;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.GroupBuyJoinInfoBean;
import com.evteza.lib_common.shop_model.RuleBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.CountDownUtils2;
import com.evteza.lib_common.util.DialogUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.GroupUserListAdapter;
import velnotia.aichijia.com.module_classify.databinding.GroupBuySuccessBinding;

@Route(path = "/classify/GroupBuySuccessFragment")
public class GroupBuySuccessFrgment extends ToolbarFragment {

    /**
     * Read from the "Key_GroupBuy_Id" argument and passed unchanged to the join-info request. It
     * stays null when the arguments lack that key.
     */
    private String groupBuyId;
    /**
     * Latest successful join-info payload. It is null until the first response arrives, which is
     * why the handlers that read it return early on null.
     */
    private GroupBuyJoinInfoBean infoData;
    /**
     * Recomputed from each join-info response as target count minus joined count. It drives the
     * "still needed" texts, the placeholder padding and the full-group check.
     */
    private int needNum;
    /**
     * The four share strings are written only by a successful getShareInfo, and groupbuyRule only
     * by getRule. Each stays null until its request succeeds.
     */
    private String shareContent,shareLink,shareImgUrl,shareTitle,groupbuyRule;
    private GroupBuySuccessBinding mBinding;

    /**
     * The bundle starts empty, so initView finds "Key_GroupBuy_Id" only if it is put into these
     * arguments before the fragment starts.
     */
    public static GroupBuySuccessFrgment newInstance() {
        Bundle args = new Bundle();
        GroupBuySuccessFrgment fragment = new GroupBuySuccessFrgment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Builder configToolbar() {
        return new Builder().build().title("参团详情");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in mBinding because every later method reaches its views through it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_buy_success,container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // initView must run before initData, because initData sends the groupBuyId that initView
        // reads. The listeners are attached right away, but they guard against infoData still
        // being null. getRule does not depend on the other three calls.
        super.onEnterAnimationEnd(savedInstanceState);
        initView();
        initData();
        initListener();
        getRule();
    }

    private void initView(){
        Bundle arguments = getArguments();
        if(arguments != null){
            groupBuyId = arguments.getString("Key_GroupBuy_Id");
        }
    }


    private void initData(){
          // The current user's token is sent with the join-info request. The same call is repeated
          // when a countdown completes.
          final String token = AppUtil.getUserModel().getToken();
            RemoteDataSource.INSTANCE
                    .getGroupbuyJoinInfo(token, groupBuyId)
                    .compose(bindToLifecycle())
                    .subscribe(new MyBaseHttpSubscriber<Abs<GroupBuyJoinInfoBean>>() {
                        @Override
                        protected void onSuccess(Abs<GroupBuyJoinInfoBean> data) {
                            // A response with isSuccess false only toasts its message and leaves
                            // the fields and views as they were.
                            if(data.isSuccess()){
                                infoData = data.getData();
                                if(infoData != null){
                                    // Both counts arrive as strings. Integer.parseInt throws
                                    // NumberFormatException on null or non-numeric text.
                                    final int joinNum = Integer.parseInt(infoData.getJoinnerNum());
                                    final int targetNum = Integer.parseInt(infoData.getTargetNum());
                                    // Example: target 5 with 3 joined gives needNum 2.
                                    needNum = targetNum - joinNum;

                                    RecyclerView rvUserList = mBinding.rvUserList;
                                    List<GroupBuyJoinInfoBean.UserRecordListBean> userRecordList = infoData.getUserRecordList();
                                    // A missing list or more than 10 records switches to the
                                    // progress-bar view. Exactly 10 records still uses the grid.
                                    if(userRecordList == null || userRecordList.size()>10) {
                                        rvUserList.setVisibility(View.GONE);
                                        mBinding.llProgress.setVisibility(View.VISIBLE);
                                        mBinding.tvProgressVal.setText(joinNum + "/" + targetNum);
                                        final SeekBar seekbar = mBinding.seekbar;
                                        // The joined/target fraction is rounded HALF_UP to four
                                        // decimals, so 3 of 8 gives 0.3750. A target of 0 makes
                                        // BigDecimal.divide throw ArithmeticException.
                                        final float progress = new BigDecimal(""+joinNum).divide(new BigDecimal(""+targetNum), 4, RoundingMode.HALF_UP).floatValue();
                                        seekbar.setProgress(joinNum);
                                        seekbar.setMax(targetNum);
                                        final ImageView thumb = mBinding.thumb;
                                        final RelativeLayout rlBar = mBinding.rlBar;

                                        // Posting to rlBar delays the width reads until after
                                        // layout, because getWidth returns 0 before the view is
                                        // measured.
                                        rlBar.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                final float totalW = rlBar.getWidth();
                                                // The margin is the fraction of the bar width.
                                                // Example: a 600px bar at 0.375 gives 225. With a
                                                // 40px thumb, imgW is 20, so the margin becomes 205
                                                // plus 15dp. A margin smaller than half the thumb is
                                                // left unchanged, so progress 0 keeps the thumb at
                                                // 0.
                                                float marginS = progress * totalW;
                                                int imgW = (int) (thumb.getWidth() / 2);
                                                if (marginS < imgW) {
                                                } else {
                                                    marginS = Math.abs(marginS - imgW) + ScreenUtils.dpToPx(getContext(),15);
                                                }
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) thumb.getLayoutParams();
                                                layoutParams.setMarginStart((int) marginS);
                                                thumb.setLayoutParams(layoutParams);
                                            }
                                        });
                                    }else{
                                        // One empty record is appended for each missing member, so
                                        // the grid shows placeholder cells. The list inside
                                        // infoData is modified in place, and nothing is added when
                                        // needNum is 0 or negative.
                                        for(int i = 0; i < needNum; i ++){
                                            userRecordList.add(new GroupBuyJoinInfoBean.UserRecordListBean());
                                        }
                                        // The column count is the list size when it is under 6,
                                        // and 5 otherwise. Example: 3 joined plus 2 placeholders
                                        // gives 5 columns, while 8 entries give 5 columns over two
                                        // rows.
                                        rvUserList.setLayoutManager(new GridLayoutManager(_mActivity,userRecordList.size()<6 ? userRecordList.size() : 5));
                                        rvUserList.setAdapter(new GroupUserListAdapter(userRecordList));
                                    }

                                    // The countdown is set up only when the remaining seconds
                                    // string is not exactly "0".
                                    if(!"0".equals(infoData.getSeconds())){
                                        SuperTextView tvTimeDay,tvTimeHour, tvTimeMinute, tvTimeSeconds;
                                        // 86400 seconds (one day) or more uses the second layout.
                                        // Both layouts hold views with the same ids, so the same
                                        // four lookups work on either.
                                        if((Integer.parseInt(infoData.getSeconds()) >= 24 * 60 * 60)){
                                            mBinding.ilDateLayout.setVisibility(View.GONE);
                                            mBinding.ilDateLayout2.setVisibility(View.VISIBLE);
                                            tvTimeDay = mBinding.ilDateLayout2.findViewById(R.id.tv_time_day);
                                            tvTimeHour = mBinding.ilDateLayout2.findViewById(R.id.tv_time_hour);
                                            tvTimeMinute = mBinding.ilDateLayout2.findViewById(R.id.tv_time_minute);
                                            tvTimeSeconds = mBinding.ilDateLayout2.findViewById(R.id.tv_time_second);
                                        }else{
                                            mBinding.ilDateLayout.setVisibility(View.VISIBLE);
                                            mBinding.ilDateLayout2.setVisibility(View.GONE);
                                            tvTimeDay = mBinding.ilDateLayout.findViewById(R.id.tv_time_day);
                                            tvTimeHour = mBinding.ilDateLayout.findViewById(R.id.tv_time_hour);
                                            tvTimeMinute = mBinding.ilDateLayout.findViewById(R.id.tv_time_minute);
                                            tvTimeSeconds = mBinding.ilDateLayout.findViewById(R.id.tv_time_second);
                                        }
                                        // Each successful response creates a new countdown. When
                                        // it completes, initData runs again, and that fresh
                                        // response may start yet another countdown.
                                        CountDownUtils2 countDownUtils = new CountDownUtils2();
                                        countDownUtils.setTime(infoData.getSeconds(), tvTimeDay, tvTimeHour,tvTimeMinute, tvTimeSeconds);
                                        countDownUtils.setCompleteListener(new CountDownUtils2.CompleteListener() {
                                            @Override
                                            public void complete() {
                                                initData();
                                            }
                                        });
                                        countDownUtils.start();
                                    }

                                    mBinding.tvNeedNum.setText("还差"+ needNum +"人，赶快邀请好友来拼团吧");
                                    mBinding.tvGroupStartDate.setText(infoData.getCreateTime());
                                    mBinding.tvGoodsName.setText(infoData.getProductName());

                                    // Status "3" replaces the open-success panel with the
                                    // spell-success panel. This check is independent of the status
                                    // "2" check below.
                                    if("3".equals(infoData.getStatus())){
                                        mBinding.llOpenSuccess.setVisibility(View.GONE);
                                        mBinding.llSpellSuccess.setVisibility(View.VISIBLE);
                                    }
                                    if("2".equals(infoData.getStatus())){
                                        // A full group with status "2" swaps the invite text,
                                        // hides the date layout and shows the full-group image.
                                        // The join button click reads this same condition.
                                        if(needNum ==0) {
                                            mBinding.tvNeedNum.setText("来晚了一步，该团已满员");
                                            mBinding.llDateLayout.setVisibility(View.GONE);
                                            mBinding.ivJoinGroup.setImageResource(R.mipmap.bg_btn_group_full);

                                        }
                                    }
                                    // getShareInfo is chained here because it needs this
                                    // response's product id and id. Every join-info response
                                    // triggers another share request.
                                    getShareInfo();
                                }
                            }else{
                                ToastUtil.INSTANCE.toast(data.getMsg());
                            }
                        }

                        // Errors are ignored, so infoData and the views keep whatever the last
                        // successful response set.
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {

                        }

                    });

    }


    private void initListener(){

        // throttleFirst with a zero window sets no minimum gap between clicks. Each subscription
        // is handed to addDisposable.
        addDisposable(RxView.clicks(mBinding.ivJoinGroup)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (infoData == null) return;
                        // When the group is full, this fragment is popped and the group-buy main
                        // screen opens. Any other state opens the invite dialog.
                        if("2".equals(infoData.getStatus()) && needNum ==0) {
                            pop();
                            AppUtil.goGroupMain(GroupBuySuccessFrgment.this);
                        }else {
                            //邀请团购
                            final DialogUtil dialogUtil = new DialogUtil(_mActivity);
                            dialogUtil.setContentView(R.layout.dialog_group_invite);
                            dialogUtil.setText(R.id.tv_count, "还差" + needNum + "人，赶快邀请好友来拼团吧");
                            dialogUtil.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogUtil.close();
                                }
                            });
                            dialogUtil.setOnclickListener(R.id.tv_wx, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each button passes its own fixed integer (1, 2 or 3) along
                                    // with the same link, title, content and image.
                                    AppUtil.shareInvite(_mActivity, 1, shareLink, shareTitle, shareContent, shareImgUrl);
                                }
                            });

                            dialogUtil.setOnclickListener(R.id.tv_pyq, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppUtil.shareInvite(_mActivity, 2, shareLink, shareTitle, shareContent, shareImgUrl);
                                }
                            });

                            dialogUtil.setOnclickListener(R.id.tv_qq, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppUtil.shareInvite(_mActivity, 3, shareLink, shareTitle, shareContent, shareImgUrl);
                                }
                            });
                            dialogUtil.show();
                        }
                    }
                }));

        // Opens the product page with the product id from the join info and the fixed value 3.
        addDisposable(RxView.clicks(mBinding.rlGoodsLayout)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        //商品详细
                        if (infoData == null) return;
                        AppUtil.goProductInfo(GroupBuySuccessFrgment.this, infoData.getProductId(), 3);
                    }
                }));

        // An order id of "0" opens the group-order list at tab index 2. Any other id opens that
        // order's details. btnOrder below uses the same logic.
        addDisposable(RxView.clicks(mBinding.rlMyGroupBuy)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        //我的拼团
                        if (infoData == null) return;
                        String currentUserOrderId = infoData.getCurrentUserOrderId();
                        if ("0".equals(currentUserOrderId)) {
                            goToOrderFragment(2);
                        } else {
                            //跳转订单详情
                            goToOrderInfoFragment(currentUserOrderId);
                        }
                    }
                }));

        // The rule dialog shows groupbuyRule as it stands at click time, which is null if getRule
        // has not yet succeeded.
        addDisposable(RxView.clicks(mBinding.rlGroupBuyRule)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        //拼团规则
                        final DialogUtil dialogUtil = new DialogUtil(_mActivity);
                        dialogUtil.setContentView(R.layout.dialog_group_buy_rule);
                        dialogUtil.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogUtil.close();
                            }
                        });
                        dialogUtil.setText(R.id.rule, groupbuyRule);
                        dialogUtil.show();
                    }
                }));


        // Needs no join data, so it has no null guard and works before any response arrives.
        addDisposable(RxView.clicks(mBinding.btnStroll)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        //返回拼团专区
                        AppUtil.goGroupMain(GroupBuySuccessFrgment.this);
                    }
                }));

        addDisposable(RxView.clicks(mBinding.btnOrder)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (infoData == null) return;
                        String currentUserOrderId = infoData.getCurrentUserOrderId();
                        if ("0".equals(currentUserOrderId)) {
                            goToOrderFragment(2);
                        } else {
                            //跳转订单详情
                            goToOrderInfoFragment(currentUserOrderId);
                        }
                    }
                }));

        // Pulses the join button by scaling both axes 1 to 0.9 to 1, with the two animators
        // running together. The set's 2000 ms duration applies to each child animator, and both
        // repeat without end.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mBinding.ivJoinGroup, "scaleX", 1f, 0.9f, 1f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(mBinding.ivJoinGroup, "scaleY", 1f, 0.9f, 1f);

        animator3.setRepeatCount(ValueAnimator.INFINITE);
        animator4.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(2000);
        animatorSet.play(animator3).with(animator4);
        animatorSet.start();
    }


    /**
     * Sends the fixed values "17" and 4 along with the product id and group-buy id. It is called
     * only after infoData has been checked as non-null.
     */
    private void getShareInfo(){
        RemoteDataSource.INSTANCE
                .getShareInfo("17", infoData.getProductId(), 4, infoData.getId())
                .compose(bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> data) {
                        // The share fields are overwritten only when the response succeeds with a
                        // payload. Otherwise they keep their earlier values.
                        if(data.isSuccess() && data.getData() != null){
                            shareLink = data.getData().getLink();
                            shareContent = data.getData().getContent();
                            shareTitle = data.getData().getTitle();
                            shareImgUrl = data.getData().getImageUrl();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                });
    }


    /**
     * Runs independently of the join-info request. Its result is only stored for the rule dialog
     * to read later.
     */
    private void getRule(){
        RemoteDataSource.INSTANCE
                .getGroupBuyRule(1)
                .compose(bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<RuleBean>>() {
                    @Override
                    protected void onSuccess(Abs<RuleBean> data) {
                        if(data.isSuccess()){
                            groupbuyRule = data.getData().getRule();
                        }
                    }
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                });
    }



    private void goToOrderFragment(int index) {
        Bundle bundle = new Bundle();
        // The index selects the starting tab of the group-order list. This fragment's callers
        // always pass 2.
        bundle.putInt("Key_MyOrderFragment_index", index);

        start("/me/MyGroupOrderFragment", bundle);
    }

    private void goToOrderInfoFragment(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_GoOrderDetailsFragment_order_id", id);
        // The isGroup flag marks the order-details screen as opened from a group-buy.
        bundle.putBoolean("isGroup",true);
        start("/me/OrderDetailsFragment", bundle);
    }

}
