/*
 * Lists open groups, one row per GroupBuyOpenListBean, showing the avatar, the nickname, how many
 * members are still needed and a live countdown to the group's end time. Each bind starts a
 * CountDownUtils2 on the row's time view and keeps it both in that view's tag and in
 * countDownList. stopTime stops every countdown in the list. When num is 100 and there are more
 * than two groups, only the first two rows are shown.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.GroupBuyOpenListBean;
import com.evteza.lib_common.util.CountDownUtils2;
import com.evteza.lib_common.util.RxTimeUtils;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class GroupBuyOpenAdapter extends BaseQuickAdapter<GroupBuyOpenListBean, BaseViewHolder> {

    /**
     * The same list passed to super; getItemCount reads its size.
     */
    private List<GroupBuyOpenListBean> list;
    /**
     * A value of 100 caps the row count at two.
     */
    private int num;
    private List<CountDownUtils2> countDownList;

    public GroupBuyOpenAdapter(int layoutResId, List<GroupBuyOpenListBean> data, int num) {
        super(layoutResId, data);
        this.list = data;
        this.num = num;
        countDownList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyOpenListBean bean) {
        if (bean != null) {
            LoadImageHelper.loadImgUrl(mContext,
                    bean.getHead(),
                    (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, bean.getNickname());
            helper.setText(R.id.tv_group_info, "还差" + bean.getNeedNum() + "人拼成");
            String overTime = bean.getOverTime();
            // Every bind adds a new countdown to countDownList; a rebind of a row first stops and
            // drops the countdown it had before. stopTime must be called to stop them all.
            TextView timeView = (TextView) helper.getView(R.id.tv_group_info_time);
            Object oldCountDown = timeView.getTag(R.id.tv_group_info_time);
            if (oldCountDown instanceof CountDownUtils2) {
                ((CountDownUtils2) oldCountDown).stop();
                countDownList.remove(oldCountDown);
            }
            CountDownUtils2 countDownUtils=new CountDownUtils2();
            timeView.setTag(R.id.tv_group_info_time, countDownUtils);
            // Counts down from the current time string to the group's overTime and writes the
            // result into timeView.
            countDownUtils.setTime(RxTimeUtils.getCurTimeString(), overTime, timeView);
            countDownUtils.setCompleteListener(() -> {

            });
            countDownUtils.start();
            countDownList.add(countDownUtils);
        }
    }


    @Override
    public int getItemCount() {
        // For example, five groups with num 100 show 2 rows, five groups with any other num show
        // 5, and two groups show 2 either way.
        if (list.size() > 2) {
            if (num == 100) {
                return 2;
            } else {
                return list.size();
            }
        } else {
            return list.size();
        }
    }

    public void startTime() {

    }

    /**
     * Stops each listed countdown but leaves them in countDownList.
     */
    public void stopTime() {
        if (countDownList.size() > 0) {
            for (int i = 0; i < countDownList.size(); i++) {
                if (countDownList.get(i) != null) {
                    countDownList.get(i).stop();
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a row's holder at
        // another position.
        return position;
    }
}
