/*
 * Drives a membership screen bound to GroupLayoutGroup1Binding: the constructor registers with
 * EventBus, ties cleanup to the fragment's DESTROY event, sets the header, wires click streams,
 * prepares a virtual-layout list and requests the module page. initView reads a stored login flag
 * and AppUtil.isVip to choose between the member and non-member header, and it requests grid and
 * task content, which initRecyclerView renders when it arrives. Members also get their saved
 * amounts through getMvpUser. Click handlers send the user to login, to the VIP purchase popup, or
 * to a fragment through AppUtil.goSystemFragment, depending on the cached login flag and VIP
 * state. A "login" MasterEvent reruns initView so the header and content refresh after signing in.
 */
package velnotia.aichijia.com.module_group.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.evteza.lib_common.adapter.ModelAdapter;
import com.evteza.lib_common.adapter.VClassifyAdapter;
import com.evteza.lib_common.adapter.VGoodsListAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.CalculatorBean;
import com.evteza.lib_common.shop_model.MVPContentBean;
import com.evteza.lib_common.shop_model.MVPUserInfo;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DialogUtil;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.SpannableStringUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.PopupVipBuy;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.adapter.CalculatorAdapter;
import velnotia.aichijia.com.module_group.adapter.GroupAvAdapter;
import velnotia.aichijia.com.module_group.adapter.GroupMenuAdapter;
import velnotia.aichijia.com.module_group.bean.GroupBean;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroup1Binding;
import velnotia.aichijia.home.bean.RxHome;

/**
 * Holds the fragment and binding for its whole life and owns every subscription it registers
 * through addDisposable, so one dispose() call on DESTROY releases them all.
 */
public class GroupViewModel1 extends BaseViewModel implements EventConstant {


    /**
     * Serves as the Context source, the lifecycle for request binding, the host for popups and the
     * starting point for navigation.
     */
    private BaseFragment mBaseFragment;
    /**
     * Read once in the constructor from the fragment, so it is the fragment's context at
     * construction time.
     */
    private final Context context;

    //购买弹框
    private PopupVipBuy popupVipBuy;
    private List<GroupBean> mList;
    private GroupMenuAdapter groupMenuAdapter;
    private CalculatorAdapter calculatorAdapter;
    private GroupAvAdapter avAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter delegateAdapter;
    /**
     * Sub-adapters that AppUtil.setAreaData fills and that are then handed to delegateAdapter;
     * each getHome result clears and rebuilds this list.
     */
    private LinkedList<DelegateAdapter.Adapter> adapters;
    private ModelAdapter modelAdapter;
    private VGoodsListAdapter goodsListAdapter;
    private VClassifyAdapter classifyAdapter;
    private GroupLayoutGroup1Binding mBinding;
    /**
     * Cached copy of the stored login flag, read in initView; click handlers test this copy, so it
     * only changes when initView runs again, for example after a login event.
     */
    private boolean mIsLogin;

    public GroupViewModel1(BaseFragment baseFragment, GroupLayoutGroup1Binding binding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = binding;
        context = mBaseFragment.getContext();
        // Paired with the unregister call in the DESTROY branch below, so the fragment's lifetime
        // bounds how long onMasterEvent can fire.
        EventBus.getDefault().register(this);
        // The lifecycle subscription is itself added to the disposables, so the dispose() it
        // triggers also ends this subscription.
        addDisposable(mBaseFragment.lifecycle()
                .subscribe(fragmentEvent -> {
                    if (fragmentEvent == FragmentEvent.DESTROY) {
                        EventBus.getDefault().unregister(this);
                        dispose();
                    }
                }));
        // Order matters: initRe creates adapters and delegateAdapter, and getHome's onNext uses
        // both, so initRe must run before getHome is subscribed.
        initView();
        initListener();
        initRe();
        getHome();
    }

    public void initView() {
        // The flag defaults to false when nothing is stored, which selects the logged-out branch.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        if (mIsLogin) {
            // Content is requested before the user checks, so a logged-in session with no stored
            // user model still gets the grid and task list.
            getMvpContent();
            // Returning here leaves the header views unchanged, with no name, avatar or layout
            // switch applied.
            if (AppUtil.getUserModel() == null) return;
            User.UserBean user = AppUtil.getUserModel().getUser();
            if (user == null) return;
            LoadImageHelper.setCircleImage(mBaseFragment.getContext(), user.getHead(), R.mipmap.ic_loading_small, mBinding.ivUserHead);
            mBinding.tvUserName.setText(user.getNickname());
            if (!AppUtil.isVip()) {
                // Non-members get the non-member toolbar under the immersive status bar and the
                // non-member layout, just like logged-out users.
                ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbarNot).init();
                mBinding.notMvpLayout.setVisibility(View.VISIBLE);
                mBinding.mvpLayout.setVisibility(View.GONE);
            } else {//判断是否是会员
                ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
                mBinding.notMvpLayout.setVisibility(View.GONE);
                mBinding.mvpLayout.setVisibility(View.VISIBLE);
                mBinding.rlVipBg.setBackgroundResource(R.mipmap.mvp_bg_image);
                mBinding.tvVipTips1.setTextColor(Color.parseColor("#6E6E6E"));
                String userTime = user.getOverTime();
                // The expiry string is split on "-" and joined with "." instead. For "A-B-C" the
                // loop builds "A.B.C." and deleteCharAt drops the trailing dot, giving "A.B.C". A
                // value with no "-" such as "X" becomes "X." and then "X".
                String[] arr = userTime.split("-");
                StringBuilder result = new StringBuilder();
                for (String anArr : arr) {
                    result.append(anArr).append(".");
                }
                result.deleteCharAt(result.length() - 1);
                mBinding.tvVipTips1.setText(result.toString() + "到期");
                // Saved amounts are only requested on the member branch, because they fill the
                // member layout's text views.
                getMvpUser();
            }
        } else {
            // Logged-out users see the non-member layout and still get the grid content, which
            // initRecyclerView shows with the "become a member" wording.
            ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbarNot).init();
            mBinding.notMvpLayout.setVisibility(View.VISIBLE);
            mBinding.mvpLayout.setVisibility(View.GONE);
            getMvpContent();
        }

    }

    //九宫格
    private void initRecyclerView(MVPContentBean bean) {
        // Renders one MVPContentBean into the banner text, a horizontal two-row menu with a scroll
        // indicator and a vertical task list. It is called from getMvpContent's success path, so
        // every call builds fresh adapters for both lists.
        final RecyclerView icon_Menue = mBinding.horiRecyclerView;
        final SeekBar sbarIndicator = mBinding.sbarIndicator;

        // Both wordings put bean.getSaveAmount() between two label parts. The amount is enlarged
        // 1.4 times, bolded and given its own color. Logged-in users see the amount saved this
        // year, and logged-out users see the amount a member could save each month.
        if (mIsLogin) {
            //已登录
            SpannableStringBuilder spannableString = SpannableStringUtils.getBuilder("本年度已省")
                    .setForegroundColor(Color.parseColor("#D4B27E"))
                    .append(bean.getSaveAmount())
                    .setForegroundColor(Color.parseColor("#FFD25D"))
                    .setProportion(1.4f).setBold()
                    .append("元")
                    .setForegroundColor(Color.parseColor("#D4B27E"))
                    .create();
            mBinding.notMvpText.setText(spannableString);
        } else {
            //未登录
            SpannableStringBuilder spannableString = SpannableStringUtils.getBuilder("成为会员，每月可省")
                    .setForegroundColor(Color.parseColor("#D4B27E"))
                    .append(bean.getSaveAmount())
                    .setForegroundColor(Color.parseColor("#FFD25D"))
                    .setProportion(1.4f).setBold()
                    .append("元")
                    .setForegroundColor(Color.parseColor("#D4B27E"))
                    .create();
            mBinding.notMvpText.setText(spannableString);
        }
        //网格布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
        icon_Menue.setLayoutManager(gridLayoutManager);
        groupMenuAdapter = new GroupMenuAdapter(bean.getTaskBannerList());
        groupMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Logged-out clicks go to login with a return route. Logged-in non-VIP clicks open the
            // purchase popup. For VIP users, jump type "216" calls AppUtil.goHome, and any other
            // type is passed to goSystemFragment with no extra arguments.
            if (mIsLogin) {
                String type = bean.getTaskBannerList().get(position).getJumptype();
                if (!AppUtil.isVip()) {
                    popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                    popupVipBuy.setOutSideDismiss(true);
                    popupVipBuy.showPopupWindow();
                } else if ("216".equals(type)) {
                    AppUtil.goHome();
                } else {
                    AppUtil.goSystemFragment(mBaseFragment,
                            type,
                            null,
                            null,
                            null);
                }

            } else {
                goLogin(mBaseFragment, "/main/MainFragment");
            }
        });
        icon_Menue.setAdapter(groupMenuAdapter);
        //超过8个时才显示滚动指示条
        if (bean.getTaskBannerList() != null) {
            if (bean.getTaskBannerList().size() <= 8) {
                sbarIndicator.setVisibility(View.GONE);
            } else {
                // Zero padding and thumb offset make the thumb's travel match the full bar width,
                // so progress values line up with scroll offsets.
                sbarIndicator.setPadding(0, 0, 0, 0);
                sbarIndicator.setThumbOffset(0);
                sbarIndicator.setVisibility(View.VISIBLE);
            }
        }
        //重点：RecyclerView的滑动的距离、长度、当前位置等信息
        icon_Menue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //RecyclerView的总长度、RecyclerView的可见长度、RecyclerView已经滑动的距离
                int horizontalRange = icon_Menue.computeHorizontalScrollRange();
                int horizontalExtent = icon_Menue.computeHorizontalScrollExtent();
                int horizontalOffset = icon_Menue.computeHorizontalScrollOffset();

                // The thumb is one tenth of the visible width: an extent of 1000 gives a 100 by 10
                // thumb. The cast needs the SeekBar's thumb drawable to be a GradientDrawable.
                int thumbLength = horizontalExtent / 10;
                int barLength = horizontalExtent;
                // 重新设置滑块宽度
                ((GradientDrawable) sbarIndicator.getThumb()).setSize(thumbLength, 10);
                // The maximum is the largest possible offset. With a range of 1800 and an extent
                // of 1000 the maximum is 800, so an offset of 400 puts the thumb halfway.
                sbarIndicator.setMax(horizontalRange - barLength);
                // A zero dx, such as the call RecyclerView makes after a layout pass, resets the
                // thumb to the start. Scrolls in either direction copy the current offset.
                if (dx == 0) {
                    sbarIndicator.setProgress(0);
                } else if (dx > 0) {
                    sbarIndicator.setProgress(horizontalOffset);
                } else if (dx < 0) {
                    sbarIndicator.setProgress(horizontalOffset);
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

        RecyclerView rvTask = mBinding.rvList;
        mBinding.dateText.setText(bean.getTipMsg());
        avAdapter = new GroupAvAdapter(bean.getTaskList());
        LinearLayoutManager layoutManagerVout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvTask.setLayoutManager(layoutManagerVout);
        // The list's size does not depend on its items, and nested scrolling is off so the list
        // moves with its scrolling parent.
        rvTask.setHasFixedSize(true);
        rvTask.setNestedScrollingEnabled(false);
        rvTask.setAdapter(avAdapter);
        // Jump type "216" is handled before the login check, so it calls AppUtil.goClass even for
        // logged-out users. When logged in, "201" is rewritten to "217" and then handled like
        // "202", "203" and "215", which skip the VIP check. Other types need VIP and open the
        // purchase popup otherwise. On both paths, status "2" shows a toast built from
        // bean.getOverTime() instead of navigating, and any other status navigates with the task's
        // jump URL.
        avAdapter.setOnItemClickListener((adapter, view, position) -> {
            MVPContentBean.TaskListBean taskListBean = bean.getTaskList().get(position);
            String type = taskListBean.getJumptype();
            if ("216".equals(type)) {
                AppUtil.goClass();
                return;
            }
            if (mIsLogin) {
                if (TextUtils.equals("201", type)) {
                    type = "217";
                }
                if (TextUtils.equals("202", type)
                        || TextUtils.equals("203", type)
                        || TextUtils.equals("215", type)
                        || TextUtils.equals("217", type)
                ) {
                    if ("2".equals(taskListBean.getStatus())) {
                        ToastUtil.INSTANCE.toast("本月特权已使用" + bean.getOverTime() + "后可使用下次特权");
                    } else {
                        AppUtil.goSystemFragment(mBaseFragment,
                                type,
                                null,
                                null,
                                taskListBean.getTaskJumpParam().getUrl());
                    }
                } else {
                    if (!AppUtil.isVip()) {
                        popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                        popupVipBuy.setOutSideDismiss(true);
                        popupVipBuy.showPopupWindow();
                    } else {//判断是否使用特权
                        if ("2".equals(taskListBean.getStatus())) {
                            ToastUtil.INSTANCE.toast("本月特权已使用" + bean.getOverTime() + "后可使用下次特权");
                        } else {
                            AppUtil.goSystemFragment(mBaseFragment,
                                    type,
                                    null,
                                    null,
                                    taskListBean.getTaskJumpParam().getUrl());
                        }
                    }
                }
            } else {
                goLogin(mBaseFragment, "/main/MainFragment");
            }
        });
    }


    private void initRe() {
        // Sets up the vlayout list once: a VirtualLayoutManager arranges the sections, and one
        // DelegateAdapter combines the sub-adapters placed in adapters.
        RecyclerView re = mBinding.rv;
        // Nested scrolling is off so this list scrolls with its parent.
        re.setNestedScrollingEnabled(false);
        virtualLayoutManager = new VirtualLayoutManager(context);
        re.setLayoutManager(virtualLayoutManager);
        // This shared pool is also passed to AppUtil.setAreaData, so the section adapters can
        // reuse each other's recycled views.
        viewPool = new RecyclerView.RecycledViewPool();
        re.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        re.setAdapter(delegateAdapter);
        adapters = new LinkedList<>();
    }

    /**
     * Every click stream keeps only the first click in each one-second window. Each is subscribed
     * on the main thread, which RxView requires, and each is added to the disposables so the
     * DESTROY event disposes it.
     */
    private void initListener() {
        //去分享二维码
        addDisposable(RxView.clicks(mBinding.ivShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getShareInfo()));

        //去分享二维码
        addDisposable(RxView.clicks(mBinding.ivShareNot)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getShareInfo()));

        // The calculator is fetched first; the dialog appears only when loadData's request
        // succeeds.
        addDisposable(RxView.clicks(mBinding.calculatorLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> loadData()));

        //头像点击
        addDisposable(RxView.clicks(mBinding.ivUserHead)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Avatar and nickname clicks share this rule: logged-in users go to personal
                    // data, and everyone else goes to login.
                    if (mIsLogin) {
                        goPersonalData();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        //查看明细
        addDisposable(RxView.clicks(mBinding.intentDetails)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The two detail links share this rule, while the year and month texts below
                    // open details with no login check.
                    if (mIsLogin) {
                        goDetails();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        //查看明细
        addDisposable(RxView.clicks(mBinding.onclickText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (mIsLogin) {
                        goDetails();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        //昵称点击
        addDisposable(RxView.clicks(mBinding.tvUserName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (mIsLogin) {
                        goPersonalData();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        //跳转查看明细
        addDisposable(RxView.clicks(mBinding.yearsText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> goDetails()));
        //跳转查看明细
        addDisposable(RxView.clicks(mBinding.monthText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> goDetails()));
        //续费
        addDisposable(RxView.clicks(mBinding.xufeiButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Renewal opens the purchase popup directly, with no login or VIP check.
                    popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                    popupVipBuy.setOutSideDismiss(true);
                    popupVipBuy.showPopupWindow();
                }));
    }


    /**
     * Requests module page 2 and the seckill index "3" together, then rebuilds the vlayout
     * sections from the module result. Because onError does nothing, a failed module request
     * leaves the current sections in place.
     */
    public void getHome() {

        // zip emits only after both calls return. The seckill call is materialized, so only a
        // module error keeps anything from reaching onNext.
        // Only the module result is used: if it is not successful, the model bean is null and the
        // list ends up empty.
        Observable<RxHome> combine = Observable.zip(
                RemoteDataSource.INSTANCE.moduleInfo(2)
                        .subscribeOn(Schedulers.io()),
                RemoteDataSource.INSTANCE.homeSeckillIndex("3")
                        .subscribeOn(Schedulers.io())
                        .materialize(),
                (modelBeanAbs, secKillBeanAbs) -> {
                    /*拼装多接口ModelJSON返回*/
                    ModelBean modelBean = modelBeanAbs.isSuccess() ? modelBeanAbs.getData() : null;
                    // Only the model bean is stored; the seckill result is not copied into RxHome
                    // here.
                    RxHome rxHome = new RxHome();
                    rxHome.setModelBean(modelBean);
                    return rxHome;
                });
        Observer<RxHome> observer = new Observer<RxHome>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RxHome rxHome) {
                // Both collections are cleared before rebuilding, so a repeated getHome call
                // replaces the sections instead of adding more.
                adapters.clear();
                delegateAdapter.clear();
                ModelBean modelBean = rxHome.getModelBean();
                rxHome.getSeckillBean();
                setVlayoutData(modelBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Network work runs on the io scheduler and results come back on the main thread, because
        // onNext changes views and adapters.
        combine.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * With null data nothing is added, so the delegate gets the empty list cleared in onNext and
     * the area shows no sections. Otherwise setAreaData builds sub-adapters from page one's
     * models, starting at index 0 and using the shared view pool.
     */
    private void setVlayoutData(ModelBean data) {
        if (data != null) {

            List<ModelBean.Model> list = data.getPageOne();

            AppUtil.setAreaData(mBaseFragment,
                    adapters,
                    list,
                    0,
                    viewPool);
        }
        delegateAdapter.setAdapters(adapters);
        // The delegate adapter is set on the list again after its sub-adapters are replaced.
        mBinding.rv.setAdapter(delegateAdapter);
    }

    /**
     * These share fields hold the most recent share response and are overwritten each time a share
     * request succeeds.
     */
    private String shareLink;
    private String shareContent;
    private String shareTitle;
    private String shareImgUrl;

    //统一获取分享数据
    private void getShareInfo() {
        // The request is bound to the fragment's lifecycle so it stops when the fragment ends.
        // Both share buttons lead here.
        RemoteDataSource
                .INSTANCE
                .getShareInfo("4", null, null, null, null)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> t) {
                        if (t.isSuccess()) {
                            if (t.getData() != null) {
                                shareLink = t.getData().getLink();
                                shareContent = t.getData().getContent();
                                shareTitle = t.getData().getTitle();
                                shareImgUrl = t.getData().getImageUrl();
                                // The popup is shown only when a link came back; a failed request,
                                // a missing payload or an empty link shows nothing.
                                if (ObjectHelper.isNotEmpty(shareLink)) {
                                    ShareDialogPopup mShareDialogPopup = new ShareDialogPopup(mBaseFragment.getActivity(), shareLink, shareTitle, shareContent, shareImgUrl);
                                    mShareDialogPopup.setOutSideDismiss(true);
                                    mShareDialogPopup.showPopupWindow();
                                }

                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                });
    }


    /**
     * Navigation starts from the parent fragment when one exists, otherwise from this fragment;
     * the cast needs any parent to be a BaseFragment.
     */
    private void goPersonalData() {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.start("/me/PersonalDataFragment");
        } else {
            parentFragment.start("/me/PersonalDataFragment");
        }
    }

    /**
     * Uses the same parent-first routing as goPersonalData to open the details page.
     */
    private void goDetails() {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.start("/group/GroupDetailsFragment");
        } else {
            parentFragment.start("/group/GroupDetailsFragment");
        }
    }

    /**
     * Runs on the main thread because initView touches views. Only a "login" result does anything;
     * it reruns initView, which rereads the flag and requests content again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent masterEvent) {
        if (masterEvent == null || masterEvent.result == null) return;
        String.valueOf(masterEvent.reason);
        if ("login".equals(masterEvent.result)) {
            initView();
        }
    }


    //记录埋点日志
    public void freshRedStatus() {
        // Sends a log entry through the inherited saveLog with code "138" and empty values for the
        // other fields.
        saveLog(mBaseFragment, "138", "", "", "", "");
    }

    /**
     * A successful response opens the calculator dialog. A response that is not successful, or a
     * failed request, shows nothing.
     */
    private void loadData() {//获取数据
        RemoteDataSource
                .INSTANCE
                .getCalculator()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<CalculatorBean>>() {

                    @Override
                    protected void onSuccess(Abs<CalculatorBean> t) {
                        if (t.isSuccess()) {
                            CalculatorBean mCalculatorBean = t.getData();
                            popuCalculator(mCalculatorBean);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                });
    }

    /**
     * Builds and shows a new calculator dialog on every call. A list adapter is filled from the
     * bean's list, and a SeekBar that sets the monthly spend updates the spend, saving and total
     * texts.
     */
    private void popuCalculator(CalculatorBean calculatorBean) {
        DialogUtil mDialog = new DialogUtil(mBaseFragment.getActivity());
        mDialog.setContentView(R.layout.group_dialog_calculator);
        //seekbar  手动调整消费金额
        SeekBar brightnessBar = (SeekBar) mDialog.getView(R.id.read_setting_sb_brightness);
        RecyclerView calculatorRecycler = (RecyclerView) mDialog.getView(R.id.calculator_recycler);
        // Each call replaces the field with a new adapter for this dialog's list.
        calculatorAdapter = new CalculatorAdapter(calculatorBean.getList());

        LinearLayoutManager layoutManagerVout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        calculatorRecycler.setLayoutManager(layoutManagerVout);
        calculatorRecycler.setHasFixedSize(true);
        calculatorRecycler.setNestedScrollingEnabled(false);
        calculatorRecycler.setAdapter(calculatorAdapter);

        //总金额
        TextView moneyTotal = (TextView) mDialog.getView(R.id.money_total);
        //消费金额
        TextView xfMoney = (TextView) mDialog.getView(R.id.xiaofei_money);
        //可省金额
        TextView jsMoney = (TextView) mDialog.getView(R.id.jiesheng_money);
        //关闭弹框
        ImageView deleteImage = (ImageView) mDialog.getView(R.id.delete_image);
        mDialog.show();
        deleteImage.setOnClickListener(v -> mDialog.close());

        // The first total adds 240 to getCount() and drops the fraction: a count of 100 shows
        // "¥340".
        moneyTotal.setText("¥" + (int) ((calculatorBean.getCount()) + (double) 240));
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                xfMoney.post(() -> xfMoney.setText("月消费" + progress + "元"));
                double xfMoneyInt = progress;
                Double jsMoment = xfMoneyInt * 0.4;
                jsMoney.post(() -> jsMoney.setText("可省" + (int) (jsMoment.doubleValue()) + "元"));
                Double totalMoment = ((double) calculatorBean.getCount()) + jsMoment;
                moneyTotal.post(() -> moneyTotal.setText("¥" + (int) (totalMoment.doubleValue())));
            }
        });
    }

    /**
     * A successful response renders the grid and task list; any other outcome leaves them as they
     * were.
     */
    private void getMvpContent() {//获取九宫格数据
        RemoteDataSource
                .INSTANCE
                .getContent()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<MVPContentBean>>() {

                    @Override
                    protected void onSuccess(Abs<MVPContentBean> t) {
                        if (t.isSuccess()) {
                            MVPContentBean data = t.getData();
                            initRecyclerView(data);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                });
    }

    /**
     * Fills the member layout's saved-amount texts and percent texts from the member info
     * response.
     */
    private void getMvpUser() {//获取会员信息
        RemoteDataSource
                .INSTANCE
                .getMvpUser()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<MVPUserInfo>>() {

                    @Override
                    protected void onSuccess(Abs<MVPUserInfo> t) {
                        // A failed response returns here, before getData() is read.
                        if (!t.isSuccess()) return;
                        String saveMonth;
                        // "0.00" is shown as "0". Other values are cut at the first ".", so
                        // "12.50" becomes "12". A value with no "." is shown whole.
                        if ("0.00".equals(t.getData().getSaveMoneyMonth())) {//判断省费是否为0.00 是则不去处小数点
                            saveMonth = "0";
                        } else {
                            saveMonth = t.getData().getSaveMoneyMonth().indexOf(".") < 0 ? t.getData().getSaveMoneyMonth()
                                    : t.getData().getSaveMoneyMonth().substring(0, t.getData().getSaveMoneyMonth().indexOf("."));
                        }
                        // The yearly figure goes through the same steps as the monthly one: "0.00"
                        // becomes "0", and otherwise the value is cut at its first ".".
                        String saveMoneyYear;
                        if ("0.00".equals(t.getData().getSaveMoneyYear())) {//判断省费是否为0.00 是则不去处小数点
                            saveMoneyYear = "0";
                        } else {
                            saveMoneyYear = t.getData().getSaveMoneyYear().indexOf(".") < 0 ? t.getData().getSaveMoneyYear()
                                    : t.getData().getSaveMoneyYear().substring(0, t.getData().getSaveMoneyYear().indexOf("."));
                        }
                        if (t.isSuccess()) {
                            // Each label wraps its whole-number amount, enlarged 1.1 times and
                            // bolded in its own color.
                            SpannableStringBuilder spannableYears = SpannableStringUtils.getBuilder("本年度已省")
                                    .setForegroundColor(Color.parseColor("#171717"))
                                    .append(saveMoneyYear)
                                    .setForegroundColor(Color.parseColor("#D8C8AE"))
                                    .setProportion(1.1f).setBold()
                                    .append("元")
                                    .setForegroundColor(Color.parseColor("#171717"))
                                    .create();
                            SpannableStringBuilder spannableMonth = SpannableStringUtils.getBuilder("本月已省")
                                    .setForegroundColor(Color.parseColor("#171717"))
                                    .append(saveMonth)
                                    .setForegroundColor(Color.parseColor("#D8C8AE"))
                                    .setProportion(1.1f).setBold()
                                    .append("元")
                                    .setForegroundColor(Color.parseColor("#171717"))
                                    .create();
                            mBinding.yearsText.setText(spannableYears);
                            mBinding.monthText.setText(spannableMonth);
                            // The percent value goes into the details link and getPic()'s value is
                            // set as text on tableText.
                            mBinding.intentDetails.setText(t.getData().getTaskMoneyPercent().getPercent());
                            mBinding.tableText.setText(t.getData().getTaskMoneyPercent().getPic());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                });


    }

}
