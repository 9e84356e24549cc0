/*
 * Builds the single header cell of a vlayout home list from three beans passed in at construction.
 * The cell holds a two-row, horizontally scrolling grid of task icons with a SeekBar used as its
 * scroll indicator, a vertical text marquee, and a limited-time sale block with a countdown and a
 * product grid. onBindViewHolder wires all of these. Most click handlers first check the login
 * flag kept in Hawk and send the user to login when it is false. The countdown is created once per
 * adapter, handed to the TimeListener, and the listener is told when it ends.
 */
package velnotia.aichijia.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.HomeTaskBean;
import com.evteza.lib_common.shop_model.SeckillBean;
import com.evteza.lib_common.shop_model.TaskJumpBean;
import com.evteza.lib_common.shop_model.TextBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.CountDownUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.utils.TimeListener;
import velnotia.aichijia.home.view.UPMarqueeView;

public class VHomeHeadAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context context;
    private BaseFragment baseFragment;
    private HomeTaskBean taskBean;
    private SeckillBean seckillBean;
    private TextBean textBean;
    private HomeHoriTypeAdapter homeHoriTypeAdapter;
    /**
     * Marquee rows built by setView; onBindViewHolder clears the list before rebuilding, so
     * repeated binds do not add duplicate rows.
     */
    List<View> views = new ArrayList<>();
    /**
     * Receives the countdown object and its end notice. Set it before the first bind whose seckill
     * flag is "1" or "2", because the bind calls it without a null check.
     */
    private TimeListener listener;
    /**
     * Created only on the first bind with flag "1" or "2", then reused, so later rebinds leave the
     * running timer alone instead of starting a second one.
     */
    private CountDownUtils countDownUtils;
    /**
     * Kept in a field so the countdown end callback, which runs after binding, can still hide the
     * limited-time row.
     */
    private View limitedTimeView;

    public VHomeHeadAdapter(BaseFragment baseFragment, SeckillBean seckillBean, HomeTaskBean taskBean, TextBean textBean) {
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
        this.taskBean = taskBean;
        this.seckillBean = seckillBean;
        this.textBean = textBean;
    }

    public void setOnTopBarClickListener(TimeListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.vlayout_home_rv_item_top,
                parent, false);

        return new BaseViewHolder(view);
    }

    /**
     * holder 绑定 Data
     *
     * @param holder
     * @param position index
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final RecyclerView icon_Menue = holder.getView(R.id.hori_recyclerView);
        final SeekBar sbar_indicator = (SeekBar) holder.getView(R.id.sbar_indicator);
        final TextView saveAmount = (TextView) holder.getView(R.id.saveAmount);
        // Registered before the null check below, so the savings text stays clickable even when
        // the grid view is absent.
        saveAmount.setOnClickListener(v -> EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_VIP_CENTER", 1)));
        if (icon_Menue == null) return;
        // Two rows laid out horizontally, so items fill the grid column by column and scroll
        // sideways.
        icon_Menue.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));


        // Any exception in the steps below abandons the rest of this bind and shows a toast
        // instead. For example, a null bean or a missing listener stops the seckill grid from
        // being set up.
        try {
            saveAmount.setText("会员尊享更多特权,每月至少可省" + taskBean.getSaveAmount() + "元>");
            homeHoriTypeAdapter = new HomeHoriTypeAdapter(taskBean.getTaskList());
            // The indicator appears only when there are more than four tasks: five tasks show it,
            // four or fewer hide it.
            if (taskBean.getTaskList().size() > 4) {
                sbar_indicator.setVisibility(View.VISIBLE);
            } else {
                sbar_indicator.setVisibility(View.GONE);
            }
            homeHoriTypeAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                // The task is looked up by the clicked position, so the adapter's data must stay
                // in the same order as taskBean's list.
                if (Hawk.get("Hawk_Key_IsLogin", false)) {
                    HomeTaskBean.TaskListBean bean = taskBean.getTaskList().get(position1);
                    String jumpType = bean.getJumptype();
                    Log.e("show", "jumpType:" + jumpType);
                    // These eight jump codes open their page directly. Any other code needs a
                    // logged-in user with a known level.
                    if (TextUtils.equals("201", jumpType) || TextUtils.equals("202", jumpType) || TextUtils.equals("203", jumpType) || TextUtils.equals("215", jumpType) || TextUtils.equals("217", jumpType) || TextUtils.equals("218", jumpType) || TextUtils.equals("219", jumpType) || TextUtils.equals("220", jumpType)) {
                        AppUtil.goSystemFragment(baseFragment, jumpType, null, null, null);
                    } else {
                        User.UserBean user = AppUtil.getUserModel().getUser();
                        //判断是否登录会员
                        if (user == null) {
                            return;
                        }
                        // Level "0" sends the user to the VIP center tab. Any other level asks the
                        // server for the task's jump target.
                        if ("0".equals(user.getLevel())) {
                            EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_VIP_CENTER", 1));
                        } else {
                            getTaskJump(bean.getId());
                        }
                    }
                } else {

                    AppUtil.goLogin(baseFragment, "/main/MainFragment");
                }
            });
            icon_Menue.setAdapter(homeHoriTypeAdapter);
            sbar_indicator.setPadding(0, 0, 0, 0);
            sbar_indicator.setThumbOffset(0);
            icon_Menue.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Despite the variable names, scrollRange holds the visible width and
                    // scrollExtent holds the total content width.
                    int scrollRange = icon_Menue.computeHorizontalScrollExtent();//可见部分的水平长度

                    int scrollExtent = icon_Menue.computeHorizontalScrollRange();//内容的水平总长度
                    int scrollOffset = icon_Menue.computeHorizontalScrollOffset();//当前已水平滚动的距离

                    ((GradientDrawable) sbar_indicator.getThumb()).setSize(scrollRange / 10, 10);//重设滑动条的大小,thumb指滑块，就是要设置的滑块。
                    // The maximum is the content width minus the visible width, so progress can
                    // match the scroll offset one to one. Example: with 2500 px of content and
                    // 1000 px visible, the maximum is 1500, and an offset of 600 puts the thumb at
                    // 40%.
                    sbar_indicator.setMax(scrollExtent - scrollRange);//设置进度条的最大进度

                    // A callback with no horizontal movement resets the thumb to the start.
                    // Scrolling either way copies the current offset.
                    if (dx == 0) {

                        sbar_indicator.setProgress(0);

                    } else if (dx > 0) {

                        sbar_indicator.setProgress(scrollOffset);
                    } else if (dx < 0) {

                        sbar_indicator.setProgress(scrollOffset);
                    }

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            //商品更多
            holder.getView(R.id.tv_more).setOnClickListener(v -> {
                        if (Hawk.get("Hawk_Key_IsLogin", false)) {
                            AppUtil.goInlineWebBrowserFragment(baseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.SECKILL);
                        } else {

                            AppUtil.goLogin(baseFragment, "/main/MainFragment");
                        }
                    }

            );
            //文字轮播
            UPMarqueeView upview = (UPMarqueeView) holder.getView(R.id.upview1);
            // The views list must be emptied before setView appends this bind's rows to it.
            views.clear();
            setView(textBean);
            upview.setViews(views);
            //限时购
            limitedTimeView = holder.getView(R.id.ll_limited_time);

            RelativeLayout rl_view = (RelativeLayout) holder.getView(R.id.rl_view);
            rl_view.setVisibility(View.VISIBLE);
            rl_view.setOnClickListener(v -> {
                if (Hawk.get("Hawk_Key_IsLogin", false)) {
                    AppUtil.goInlineWebBrowserFragment(baseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.SECKILL);
                } else {
                    AppUtil.goLogin(baseFragment, "/main/MainFragment");
                }
            });


            // The remaining time is passed to CountDownUtils as a string. This covers both flag
            // "1" and flag "2".
            String second = seckillBean.getSecond();
            switch (seckillBean.getFlag()) {
                case "1":

                    // In BaseViewHolder, passing true keeps the limited-time row visible, while
                    // flag "3" below passes false to hide it.
                    holder.setGone(R.id.ll_limited_time, true);
                    holder.setText(R.id.tv_scene, seckillBean.getName());
                    if (countDownUtils == null) {
                        countDownUtils = new CountDownUtils();
                        countDownUtils.setTime(second,
                                holder.getView(R.id.tv_hour),
                                holder.getView(R.id.tv_minute),
                                holder.getView(R.id.tv_second));
                        countDownUtils.startTime();
                        listener.countUtils(countDownUtils);
                        // When the countdown ends, the row is hidden through post so the change
                        // runs on the view's UI thread. The timer is then stopped and the listener
                        // notified. The countdown field is not cleared, so a later bind will not
                        // start a new timer.
                        countDownUtils.setEndTimeListner(() -> {
                            new Thread(() -> limitedTimeView.post(() -> {

                                limitedTimeView.setVisibility(View.GONE);

                            })).start();
                            countDownUtils.sotpTime();
                            listener.listener();
                        });
                    }
                    break;

                case "2":

                    holder.setGone(R.id.ll_limited_time, true);
                    // Flag "2" wraps the scene name as "距离…还有", while flag "1" shows the bare
                    // name.
                    holder.setText(R.id.tv_scene, "距离" + seckillBean.getName() + "还有");
                    if (countDownUtils == null) {
                        countDownUtils = new CountDownUtils();
                        countDownUtils.setTime(second,
                                holder.getView(R.id.tv_hour),
                                holder.getView(R.id.tv_minute),
                                holder.getView(R.id.tv_second));
                        countDownUtils.startTime();
                        listener.countUtils(countDownUtils);
                        countDownUtils.setEndTimeListner(() -> {

                            new Thread(() -> limitedTimeView.post(() -> {
                                limitedTimeView.setVisibility(View.GONE);

                            })).start();
                            countDownUtils.sotpTime();
                            listener.listener();
                        });
                    }
                    break;
                case "3":
                    holder.setGone(R.id.ll_limited_time, false);
                    break;
                default:
            }

            // The product grid is built only when the sale block is shown, that is for any flag
            // other than "3".
            if (!"3".equals(seckillBean.getFlag())) {
                RecyclerView rv_goods_list = (RecyclerView) holder.getView(R.id.rv_goods_list);
                HomeSeckillAdapter homeSeckillAdapter = new HomeSeckillAdapter(null);
                rv_goods_list.setAdapter(homeSeckillAdapter);
                // Three columns. Nested scrolling is off, so the outer vlayout list does the
                // vertical scrolling.
                rv_goods_list.setLayoutManager(new GridLayoutManager(context, 3));
                rv_goods_list.setHasFixedSize(true);
                rv_goods_list.setNestedScrollingEnabled(false);
                homeSeckillAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                    if (Hawk.get("Hawk_Key_IsLogin", false)) {
                        AppUtil.goInlineWebBrowserFragment(baseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.SECKILL);
                    } else {
                        AppUtil.goLogin(baseFragment, "/main/MainFragment");
                    }
                });

                // Products are loaded after the click listener is set, replacing the adapter's
                // initially empty data.
                homeSeckillAdapter.setNewData(seckillBean.getProductList());
            }

        } catch (Exception e) {
            ToastUtil.INSTANCE.toast("");
        }

    }

    /**
     * Asks the server for where a task should lead and opens that page. task_id must be a decimal
     * integer string, since it is parsed with Integer.parseInt before the request.
     */
    private void getTaskJump(String task_id) {
        RemoteDataSource dataSource = RemoteDataSource.INSTANCE;
        String userToken = AppUtil.getUserToken();
        dataSource.getTaskJump(userToken, Integer.parseInt(task_id))
                .compose(baseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<TaskJumpBean>>() {

                    @Override
                    protected void onSuccess(Abs<TaskJumpBean> t) {
                        // A response with isSuccess false shows the server message. A network or
                        // parse failure arrives in onError and shows the exception message.
                        if (t.isSuccess()) {
                            TaskJumpBean taskJumpBean = t.getData();
                            // Uses the jump type plus the type and url inside jumpParam, so
                            // jumpParam must be non-null on success.
                            AppUtil.goSystemFragment(baseFragment, taskJumpBean.getJumpType(), taskJumpBean.getJumpParam().getType(), null, taskJumpBean.getJumpParam().getUrl());
                        } else {
                            ToastUtil.INSTANCE.toast(t.getMsg());


                        }
                    }


                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * Inflates one marquee row per text entry and appends it to views in list order. Each row is
     * unattached (null parent) until UPMarqueeView takes it.
     */
    private void setView(TextBean data) {

        for (int i = 0; i < data.getTextList().size(); i++) {

            // Copied into a final local so each row's click handler opens its own entry rather
            // than the loop's last index.
            final int pos = i;
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.home_item_view, null);

            TextView tv1 = view.findViewById(R.id.tv1);
            ImageView image_icon = view.findViewById(R.id.image_icon);
            View rl = view.findViewById(R.id.rl);
            rl.setOnClickListener(v -> {
                // The click reads textBean, not the data parameter, which matches because the only
                // caller passes textBean. It passes the entry's jump type as both type arguments,
                // along with its id and url.
                AppUtil.goSystemFragment(baseFragment, textBean.getTextList().get(pos).getJumpType(), textBean.getTextList().get(pos).getJumpType(), textBean.getTextList().get(pos).getId(), textBean.getTextList().get(pos).getUrl());
            });
            tv1.setText(data.getTextList().get(i).getText());
            Log.e("show:", String.valueOf(textBean.getTextList().get(i).getPic()));
            Glide.with(context).load(textBean.getTextList().get(i).getPic()).into(image_icon);
            views.add(view);
        }


    }

    /**
     * 获取item数量
     */
    @Override
    public int getItemCount() {
        // Always one item: the whole header is a single cell.
        return 1;
    }
}
