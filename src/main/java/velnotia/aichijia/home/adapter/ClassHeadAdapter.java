/*
 * Renders the home page's flash-sale header as a single row inside a vlayout DelegateAdapter: one
 * view holder whose countdown, scene label and product grid follow the SeckillBean given at
 * construction. The bean's flag picks the branch in onBindViewHolder. For any flag other than "3",
 * the bind fills a nested HomeSeckillAdapter grid. For "1" and "2" it also starts one
 * CountDownUtils and hands it to the TimeListener set through setOnTopBarClickListener. The bind
 * calls that listener directly, so it has to be set before the first bind with flag "1" or "2".
 */
package velnotia.aichijia.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.shop_model.SeckillBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.CountDownUtils;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.utils.TimeListener;

public class ClassHeadAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private BaseFragment baseFragment;
    /**
     * Holds the ll_limited_time view so the countdown's end callback can still reach it after the
     * bind has returned.
     */
    private View limitedTimeView;
    private Context context;
    /**
     * Created on the first bind with flag "1" or "2" and never cleared in this class, so later
     * binds reuse the running countdown.
     */
    private CountDownUtils countDownUtils;
    private SeckillBean seckillBean;
    private TimeListener listener;
    private List<String> list;
    private OnMenuClickListener onMenuClickListener;

    /**
     * The listener receives the countdown as soon as it starts, and its listener() method is
     * called when the countdown ends.
     */
    public void setOnTopBarClickListener(TimeListener listener) {
        this.listener = listener;
    }
    /**
     * The bean is stored by reference and its flag and product list are read again on every bind.
     * getContext() returns null before the fragment is attached, and onCreateViewHolder inflates
     * with this value.
     */
    public ClassHeadAdapter(BaseFragment baseFragment, SeckillBean seckillBean, List<String> list) {
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
        this.seckillBean = seckillBean;
        this.list = list;
    }
    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @Override
    public int getItemCount() {
        // There is exactly one header item, whatever the bean holds.
        return 1;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vlayout_home_rv_item_top, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Both VIP views are hidden on every bind. The click handler on rl_creat_vip posts a
        // TabSelectedEvent on the default EventBus for subscribers to act on.
        holder.getView(R.id.new_vip_layout).setVisibility(View.GONE);
        holder.getView(R.id.rl_creat_vip).setVisibility(View.GONE);
        holder.getView(R.id.rl_creat_vip).setOnClickListener(v -> EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_VIP_CENTER", 1)));
        holder.getView(R.id.tv_more).setOnClickListener(v -> {
            // Hawk returns the false default when the login key was never stored, so a user who
            // never logged in goes to the login route. A logged-in user gets the stored base host
            // joined to Domain.SECKILL.
            if (Hawk.get("Hawk_Key_IsLogin", false)) {
                AppUtil.goInlineWebBrowserFragment(baseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.SECKILL);
            } else {
                AppUtil.goLogin(baseFragment, "/main/MainFragment");
            }
        });
        limitedTimeView = (View)holder.getView(R.id.ll_limited_time);
        String endTime = seckillBean.getSecond();
        RelativeLayout rlSeckilView = (RelativeLayout) holder.getView(R.id.rl_view);
        rlSeckilView.setVisibility(View.VISIBLE);
        // Flags "1" and "2" differ only in the scene label. Flag "3" hides the countdown row
        // through setGone(..., false), and any other value leaves the row as laid out.
        switch (seckillBean.getFlag()) {
            case "1":   //秒杀中
                holder.setGone(R.id.ll_limited_time, true);
                holder.setText(R.id.tv_scene, seckillBean.getName());
                // The null check starts the countdown once per adapter instance, so rebinding the
                // header neither resets the time shown nor stacks timers.
                if (countDownUtils == null) {
                    countDownUtils = new CountDownUtils();
                    countDownUtils.setTime(endTime, (TextView) holder.getView(R.id.tv_hour), (TextView) holder.getView(R.id.tv_minute), (TextView) holder.getView(R.id.tv_second));
                    countDownUtils.startTime();
                    listener.countUtils(countDownUtils);
                    countDownUtils.setEndTimeListner(() ->{
                     // post queues the hide on the view's UI thread, so the visibility change runs
                     // there even though it is scheduled from a new thread.
                     new Thread(()->{ limitedTimeView.post(()->{limitedTimeView.setVisibility(View.GONE);});}).start();
                        countDownUtils.sotpTime();

                       listener.listener();
                    });
                }
                break;
            case "2":   //还有秒杀
                holder.setGone(R.id.ll_limited_time, true);
                // The label is the scene name wrapped in a fixed prefix and suffix; a name of
                // "10:00" gives "距离10:00还有".
                holder.setText(R.id.tv_scene, "距离" + seckillBean.getName() + "还有");
                if (countDownUtils == null) {
                    countDownUtils = new CountDownUtils();
                    countDownUtils.setTime(endTime, (TextView) holder.getView(R.id.tv_hour), (TextView) holder.getView(R.id.tv_minute), (TextView) holder.getView(R.id.tv_second));
                    countDownUtils.startTime();
                    listener.countUtils(countDownUtils);
                    countDownUtils.setEndTimeListner(() -> {
                        new Thread(()->{ limitedTimeView.post(()->{limitedTimeView.setVisibility(View.GONE);});}).start();
                        countDownUtils.sotpTime();
                        listener.listener();
                    });
                }
                break;
            case "3":   //无秒杀
                holder.setGone(R.id.ll_limited_time, false);
                break;
            default:
                break;
        }
        // The product grid is filled for every flag except "3", including unknown flags that fell
        // through the switch.
        if (!"3".equals(seckillBean.getFlag())) {
            RecyclerView rvSeckill = (RecyclerView) holder.getView(R.id.rv_goods_list);
            // The nested adapter starts empty and receives the product list at the end. With three
            // columns and HomeSeckillAdapter's cap of three items, the products fill at most one
            // row.
            HomeSeckillAdapter seckillAdapter = new HomeSeckillAdapter(null);
            rvSeckill.setAdapter(seckillAdapter);
            rvSeckill.setLayoutManager(new GridLayoutManager(context, 3));
            rvSeckill.setHasFixedSize(true);
            rvSeckill.setNestedScrollingEnabled(false);
            // A product tap follows the same login check as tv_more. The tapped position is not
            // read, so every product opens the same page.
            seckillAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                if (Hawk.get("Hawk_Key_IsLogin", false)) {
                    AppUtil.goInlineWebBrowserFragment(baseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.SECKILL);
                } else {
                    AppUtil.goLogin(baseFragment, "/main/MainFragment");
                }
            });
            seckillAdapter.setNewData(seckillBean.getProductList());
        }
    }
    public interface OnMenuClickListener {
        void onClickListener(View parentview, int position);
    }
}
