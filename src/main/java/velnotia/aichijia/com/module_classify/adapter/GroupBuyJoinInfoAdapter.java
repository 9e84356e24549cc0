/*
 * Binds a group-buy join page as a list with three row layouts: a header for one group, a
 * horizontal category tab bar and a vertical product list. The header reads a GroupBuyJoinInfoBean
 * and derives the missing member count as target minus joined. That count drives the "still
 * needed" text, the placeholder avatars and setViewStatus, which shows or hides parts of the
 * header by the group's status code. The header keeps one countdown in a field and one pulse
 * animation in a view tag, and each is replaced on the next bind; the host can reach the countdown
 * through getCountDownUtils. A tab tap keeps a single selected category and reports it to the
 * OnClassifyClickListener.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import cn.trinea.android.common.util.ScreenUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyJoinInfoBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.CountDownUtils2;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.bean.GroupJoinInfoBean;

/**
 * Row item types: 1 is the group header, 2 is the category tabs and 3 is the product list.
 */
public class GroupBuyJoinInfoAdapter extends BaseMultiItemQuickAdapter<GroupJoinInfoBean, BaseViewHolder> {
    /**
     * Used for product page jumps and as the context for inflating the empty view.
     */
    private BaseFragment mBaseFragment;
    /**
     * Replaced on each bind of a tab row. The tab click handler notifies through this field.
     */
    private GroupClassIfyAdapter classifyadapter;
    private OnClassifyClickListener onClassifyClickListener;
    /**
     * Only the countdown from the latest header bind is kept; a new bind stops the one before.
     */
    private CountDownUtils2 countDownUtils;

    public GroupBuyJoinInfoAdapter(List data, BaseFragment mBaseFragment,
                                   OnClassifyClickListener onClassifyClickListener) {
        // data is the raw row list, and each element must be a GroupJoinInfoBean reporting type 1,
        // 2 or 3.
        super(data);
        this.mBaseFragment = mBaseFragment;
        this.onClassifyClickListener = onClassifyClickListener;
        addItemType(1, R.layout.group_join_info_rv_item_top);
        addItemType(2, R.layout.group_index_rv_item_classify);
        addItemType(3, R.layout.group_index_rv_item_lr);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupJoinInfoBean item) {
        switch (helper.getItemViewType()) {
            case 1: {
                helper.addOnClickListener(R.id.rl_goods);
                helper.addOnClickListener(R.id.iv_join_group);
                helper.addOnClickListener(R.id.rl_group_buy_rule);
                View view = helper.getView(R.id.iv_join_group);
                // The pulse animation starts again on every bind of the header; the one before
                // is cancelled.
                setBtnAnimotion(view);
                GroupBuyJoinInfoBean infoBean = item.getJoinInfoBean();
                if (infoBean != null) {
                    // joined and target arrive as strings, and Integer.parseInt throws
                    // NumberFormatException on anything non-numeric. For example, target 5 and
                    // joined 3 give needNum 2.
                    int joinnerNum = Integer.parseInt(infoBean.getJoinnerNum());
                    int targetNum = Integer.parseInt(infoBean.getTargetNum());
                    int needNum = targetNum - joinnerNum;
                    LoadImageHelper.loadImgUrl(mContext, infoBean.getMainPhoto(),
                            (ImageView) helper.getView(R.id.iv_goods_cover));
                    helper.setText(R.id.tv_name, infoBean.getProductName())
                            .setText(R.id.tv_group_price, "拼团价¥" + infoBean.getActivityPrice())
                            .setText(R.id.tv_group_num, "已拼" + infoBean.getSales() + "件")
                            .setText(R.id.tv_need_num, "还差" + needNum + "人拼团成功");
                    SpannableStringBuilder original_price = SpannableStringUtils.getBuilder("商城价¥")
                            .append(infoBean.getOriginalPrice())
                            .setStrikethrough()
                            .create();
                    helper.setText(R.id.tv_original_price, original_price);
                    View itemView = helper.getView(R.id.rv_user_list);
                    List<GroupBuyJoinInfoBean.UserRecordListBean> userRecordList = infoBean.getUserRecordList();
                    // A null record list also takes this branch, so the bar replaces the avatar
                    // grid.
                    if (userRecordList == null || userRecordList.size() > 10) {
                        //超过10个设置滚动条
                        itemView.setVisibility(View.GONE);
                        // In this holder, setGone with true makes the view visible and false hides
                        // it.
                        helper.setGone(R.id.ll_progress, true);
                        helper.setText(R.id.tv_progress_val, joinnerNum + "/" + targetNum);
                        SeekBar seekbar = helper.getView(R.id.seekbar);
                        // Fraction of the target that has joined, rounded half-up to four places;
                        // for example, 12 of 20 gives 0.6. targetNum must not be 0, because
                        // BigDecimal.divide throws ArithmeticException on a zero divisor.
                        float progressVal = new BigDecimal(joinnerNum + "")
                                .divide(new BigDecimal(targetNum + ""), 4, RoundingMode.HALF_UP).floatValue();
                        seekbar.setProgress(joinnerNum);
                        // The seek bar counts members directly, with a range from 0 to targetNum.
                        seekbar.setMax(targetNum);
                        ImageView thumb = helper.getView(R.id.thumb);
                        RelativeLayout rlBar = helper.getView(R.id.rl_bar);
                        // Posted so the code runs after layout, when rlBar and thumb report real
                        // widths instead of 0.
                        rlBar.post(() -> {
                            // Pixel position of the progress along the bar; for example, a 600 px
                            // bar at 0.6 gives 360.
                            float progress = rlBar.getWidth() * progressVal;
                            float marginStart;
                            // thumb.getWidth() / 2 is integer division. Near the start, the
                            // thumb's margin is the raw progress. Past half a thumb, the margin
                            // centres the thumb on the progress and adds 15 dp; for example, 360
                            // px with an 80 px thumb gives 320 px plus 15 dp.
                            if (progress < thumb.getWidth() / 2) {
                                marginStart = progress;
                            } else {
                                marginStart = Math.abs(progress - thumb.getWidth() / 2)
                                        + ScreenUtils.dpToPx(mContext, 15);
                            }
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                    thumb.getLayoutParams();
                            layoutParams.setMarginStart((int) marginStart);
                            thumb.setLayoutParams(layoutParams);
                        });
                    } else {
                        // Empty placeholder records are added to a copy of the bean's list, one
                        // for each missing member, so a rebind shows the same members.
                        List<GroupBuyJoinInfoBean.UserRecordListBean> shownList = new ArrayList<>(userRecordList);
                        // Nothing is added when needNum is zero or negative.
                        for (int i = 0; i < needNum; i++) {
                            shownList.add(new GroupBuyJoinInfoBean.UserRecordListBean());
                        }
                        RecyclerView rvUserList = (RecyclerView) itemView;
                        // The grid uses one column per avatar up to five. For example, 3 members
                        // plus 2 placeholders give 5 columns, 8 avatars wrap into rows of 5, and 2
                        // give 2 columns. An empty list would give a span count of 0, which
                        // GridLayoutManager rejects.
                        rvUserList.setLayoutManager(new GridLayoutManager(mContext,
                                shownList.size() < 6 ? shownList.size() : 5
                        ));
                        rvUserList.setAdapter(new GroupUserListAdapter(shownList));
                    }
                    // A seconds value of "0" means no countdown: the date layouts are left as they
                    // are and no timer starts.
                    if (!"0".equals(infoBean.getSeconds())) {
                        View inclueDate = helper.getView(R.id.il_date_layout);
                        View inclueDate2 = helper.getView(R.id.il_date_layout2);
                        SuperTextView tvTimeDay;
                        SuperTextView tvTimeHour;
                        SuperTextView tvTimeMinute;
                        SuperTextView tvTimeSecond;
                        // At 86400 seconds (one day) or more, the second date layout is used; for
                        // example, 90000 selects it and under 86400 selects the first. Each layout
                        // supplies its own four time fields.
                        if (Integer.parseInt(infoBean.getSeconds()) >= 24 * 60 * 60) {
                            inclueDate.setVisibility(View.GONE);
                            inclueDate2.setVisibility(View.VISIBLE);
                            tvTimeDay = (SuperTextView) inclueDate2.findViewById(R.id.tv_time_day);
                            tvTimeHour = (SuperTextView) inclueDate2.findViewById(R.id.tv_time_hour);
                            tvTimeMinute = (SuperTextView) inclueDate2.findViewById(R.id.tv_time_minute);
                            tvTimeSecond = (SuperTextView) inclueDate2.findViewById(R.id.tv_time_second);
                        } else {
                            inclueDate.setVisibility(View.VISIBLE);
                            inclueDate2.setVisibility(View.GONE);
                            tvTimeDay = (SuperTextView) inclueDate.findViewById(R.id.tv_time_day);
                            tvTimeHour = (SuperTextView) inclueDate.findViewById(R.id.tv_time_hour);
                            tvTimeMinute = (SuperTextView) inclueDate.findViewById(R.id.tv_time_minute);
                            tvTimeSecond = (SuperTextView) inclueDate.findViewById(R.id.tv_time_second);
                        }
                        // A new countdown is created on each bind; the one before is stopped.
                        if (countDownUtils != null) {
                            countDownUtils.stop();
                        }
                        countDownUtils = new CountDownUtils2();
                        // The countdown is given the seconds string and the four fields it updates
                        // each tick.
                        countDownUtils.setTime(infoBean.getSeconds(), tvTimeDay,
                                tvTimeHour, tvTimeMinute,
                                tvTimeSecond);
                        countDownUtils.setCompleteListener(() -> {
                        });
                        countDownUtils.start();
                    }
                    // Runs last so that the status can hide views the steps above made visible.
                    setViewStatus(helper, infoBean, needNum);
                }
            }
            break;
            case 2:
                // A new tab adapter is built over this row's categories on each bind.
                classifyadapter = new GroupClassIfyAdapter(item.getCatogorysList());
                RecyclerView rvClassify = helper.getView(R.id.rv_classify);
                rvClassify.setLayoutManager(new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false));
                rvClassify.setNestedScrollingEnabled(false);
                rvClassify.setAdapter(classifyadapter);
                // Only the tapped tab keeps setClick(true); the tabs are redrawn before the host
                // is notified.
                classifyadapter.setOnItemClickListener((adapter, view, position) -> {
                    List<GroupBuyCatogorysBean> catogorysList = item.getCatogorysList();
                    for (int i = 0; i < catogorysList.size(); i++) {
                        if (i == position) {
                            catogorysList.get(position).setClick(true);
                        } else {
                            catogorysList.get(i).setClick(false);
                        }
                    }
                    classifyadapter.notifyDataSetChanged();
                    onClassifyClickListener.onClassifyTabSelect(view, catogorysList.get(position));
                });
                break;
            case 3:
                GroupBuyProductAdapter lrProductAdapter = new GroupBuyProductAdapter(item.getProductList());
                // Shown by the product adapter while the product list is empty.
                View emptyView = LayoutInflater.from(mBaseFragment.getContext()).inflate(R.layout.group_buy_product_empty, null, false);
                lrProductAdapter.setEmptyView(emptyView);
                RecyclerView rvProduct = helper.getView(R.id.rv_product);
                rvProduct.setLayoutManager(new LinearLayoutManager(mContext));
                rvProduct.setNestedScrollingEnabled(false);
                rvProduct.setAdapter(lrProductAdapter);
                // The tap position indexes item.getProductList() directly, because that list backs
                // the adapter.
                lrProductAdapter.setOnItemClickListener((adapter1, view11, position) ->
                        AppUtil.goGroupProductInfo(mBaseFragment,
                                item.getProductList().get(position).getProductId()));
                break;
        }
    }

    /**
     * Status "2" changes the header only when no members are missing; "3" always marks the group
     * as full; "4" marks it as ended. Any other code leaves the header as bound, and a null status
     * throws NullPointerException in the string switch.
     */
    private void setViewStatus(BaseViewHolder helper, GroupBuyJoinInfoBean infoBean, int needNum) {
        if (infoBean == null) return;
        switch (infoBean.getStatus()) {
            case "2": {
                if (needNum == 0) {
                    // Full group: the progress bar and countdown are hidden, the full label is
                    // shown and the join button switches to the full image.
                    helper.setGone(R.id.ll_progress, false);
                    helper.setGone(R.id.ll_countdown, false);
                    helper.setGone(R.id.tv_group_full, true);
                    helper.setImageResource(R.id.iv_join_group, R.mipmap.bg_btn_group_full);
                }
            }
            break;
            case "3": {
                helper.setGone(R.id.ll_progress, false);
                helper.setGone(R.id.ll_countdown, false);
                helper.setGone(R.id.tv_group_full, true);
                helper.setImageResource(R.id.iv_join_group, R.mipmap.bg_btn_group_full);
            }
            break;
            case "4": {
                helper.setGone(R.id.ll_progress, false);
                // Ended group: the avatar grid and full label are hidden as well, the ended block
                // is shown and the button switches to the ended image.
                helper.setGone(R.id.rv_user_list, false);
                helper.setGone(R.id.tv_group_full, false);
                helper.setGone(R.id.ll_group_end, true);
                helper.setImageResource(R.id.iv_join_group, R.mipmap.bg_btn_group_end);
            }
            break;
        }
    }

    /**
     * Returns the running countdown, or null if no header with a nonzero seconds value has been
     * bound.
     */
    public CountDownUtils2 getCountDownUtils() {
        return countDownUtils;
    }

    public GroupClassIfyAdapter getClassifyadapter() {
        return classifyadapter;
    }

    //闪烁动画
    private void setBtnAnimotion(View view) {
        // Pulses the view's scale from 1 down to 0.9 and back over 2000 ms, repeating without end
        // on both axes together.
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 1f);  //改变的属性
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1f);  //改变的属性
        //设置 循环
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        //设置 动画时间
        animatorSet.setDuration(2000);
        animatorSet.play(scaleX).with(scaleY);//两个动画同时开始
        // The running set is kept in the view's tag under the iv_join_group id, so a rebind can
        // cancel it before starting a new one.
        Object oldAnimator = view.getTag(R.id.iv_join_group);
        if (oldAnimator instanceof AnimatorSet) {
            ((AnimatorSet) oldAnimator).cancel();
        }
        view.setTag(R.id.iv_join_group, animatorSet);
        animatorSet.start();
    }

    public interface OnClassifyClickListener {
        void onClassifyTabSelect(View view, GroupBuyCatogorysBean bean);
    }
}
