/*
 * Drives a membership screen inside a fragment: it fills the header with the user's avatar, name
 * and membership banner, loads module rows into a RecyclerView that has a fixed footer, fetches
 * share details and wires throttled click handlers. The constructor runs all setup in a fixed
 * order and registers with EventBus, and the fragment's DESTROY event undoes that registration and
 * disposes every collected subscription. Login state read in initView is cached in mIsLogin and
 * read by the click handlers, while the share fields filled by getShareInfo decide whether the
 * share dialog opens. A "login" MasterEvent re-runs initView and initData so the header and list
 * follow the new state.
 */
package velnotia.aichijia.com.module_group.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evteza.lib_common.adapter.ModelAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.ProductXnListBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.SpannableStringUtils;
import com.evteza.lib_common.view.widget.PopupVipBuy;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.adapter.GroupAvAdapter;
import velnotia.aichijia.com.module_group.bean.GroupBean;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroupBinding;

public class GroupViewModel extends BaseViewModel implements EventConstant {
    private BaseFragment mBaseFragment;
    private GroupLayoutGroupBinding mBinding;
    /**
     * Snapshot of the stored login flag, taken each time initView runs; it is not re-read per
     * click, so it only changes after initView is called again.
     */
    private boolean mIsLogin;
    private final Context context;
    private List<GroupBean> mList;
    private PopupVipBuy popupVipBuy;
    /**
     * Created in initRecyclerView and filled by initData's success callback, which is why the
     * constructor builds the list before requesting data.
     */
    private ModelAdapter modelAdapter;
    private List<ProductXnListBean> xnListBeans;
    private GroupAvAdapter avAdapter;
    /**
     * Stays null until getShareInfo succeeds; the share click does nothing while it is empty.
     */
    private String shareLink;
    private String shareContent;
    private String shareTitle;
    private String shareImgUrl;

    public GroupViewModel(BaseFragment baseFragment, GroupLayoutGroupBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        context = baseFragment.getContext();
        EventBus.getDefault().register(this);
        // Ties cleanup to the fragment lifecycle: on DESTROY this object leaves EventBus and
        // disposes its subscriptions, so neither EventBus nor pending clicks keep using the
        // destroyed fragment.
        addDisposable(mBaseFragment.lifecycle().subscribe((event) -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
        // Order matters: initView sets mIsLogin before initListener's handlers can read it, and
        // initRecyclerView creates modelAdapter before initData's callback uses it.
        initView();
        initRecyclerView();
        initData();
        getShareInfo();
        initListener();
    }

    public void initView() {
        // Falls back to false when the key was never stored, so a fresh install shows the
        // logged-out header.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        if (mIsLogin) {
            // Returns early if the stored user model or its user is missing, leaving the header
            // views as they were.
            if (AppUtil.getUserModel() == null) return;
            User.UserBean user = AppUtil.getUserModel().getUser();
            if (user == null) return;
            LoadImageHelper.setCircleImage(mBaseFragment.getContext(), user.getHead(), R.mipmap.ic_loading_small, mBinding.ivUserHead);
            mBinding.tvUserName.setText(user.getNickname());

            // Only the exact level "0" takes the non-member layout; any other value, including a
            // null level (since "0".equals(null) is false), takes the member layout with the
            // expiry date.
            if ("0".equals(user.getLevel())) {
                mBinding.rlVipBg.setBackgroundResource(R.mipmap.ic_un_vip_bg);
                // The non-member and logged-out branches build identical banner texts with the
                // theme's tips colour; only the member branch uses a fixed hex colour.
                SpannableStringBuilder builder = SpannableStringUtils.getBuilder("开通会员")
                        .setForegroundColor(mBaseFragment.getResources().getColor(R.color.app_tips_color))
                        .setBold()
                        .create();
                mBinding.tvVipTips1.setText(builder);
                SpannableStringBuilder builder1 = SpannableStringUtils.getBuilder("每年预计可省")
                        .setForegroundColor(mBaseFragment.getResources().getColor(R.color.app_tips_color))
                        .append("1476")
                        .setForegroundColor(mBaseFragment.getResources().getColor(R.color.app_tips_color))
                        .setProportion(1.4f)
                        .setBold()
                        .append("元")
                        .setForegroundColor(mBaseFragment.getResources().getColor(R.color.app_tips_color))
                        .create();
                mBinding.tvVipTips2.setText(builder1);
                mBinding.tvOpenVip.setBackgroundResource(R.drawable.shape_open_vip);
                mBinding.tvOpenVip.setText("立即开通");
            } else {
                mBinding.rlVipBg.setBackgroundResource(R.mipmap.ic_vip_bg);
                mBinding.tvVipTips1.setTextColor(Color.parseColor("#ffbe8d53"));
                // Concatenation puts "null" in the text if getOverTime returns null.
                mBinding.tvVipTips1.setText("会员有效期至" + user.getOverTime());
                SpannableStringBuilder builder = SpannableStringUtils.getBuilder("每年预计可省")
                        .setForegroundColor(Color.parseColor("#ffbe8d53"))
                        .append("1476")
                        .setForegroundColor(Color.parseColor("#ffbe8d53"))
                        .setProportion(1.4f)
                        .setBold()
                        .append("元")
                        .setForegroundColor(Color.parseColor("#ffbe8d53"))
                        .create();
                mBinding.tvVipTips2.setText(builder);
                mBinding.tvOpenVip.setBackgroundResource(R.drawable.shape_continue_vip);
                mBinding.tvOpenVip.setText("立即续费");
            }
        } else {
            // Logged-out state shows a default avatar and the same open-membership banner as a
            // non-member.
            mBinding.ivUserHead.setImageResource(R.mipmap.ic_head_default);
            mBinding.tvUserName.setText("未登录");
            mBinding.rlVipBg.setBackgroundResource(R.mipmap.ic_un_vip_bg);
            SpannableStringBuilder builder = SpannableStringUtils.getBuilder("开通会员")
                    .setForegroundColor(mBaseFragment.getResources().getColor(R.color.app_tips_color))
                    .setBold()
                    .create();
            mBinding.tvVipTips1.setText(builder);
            SpannableStringBuilder builder1 = SpannableStringUtils.getBuilder("每年预计可省")
                    .setForegroundColor(mBaseFragment.getResources().getColor(R.color.app_tips_color))
                    .append("1476")
                    .setForegroundColor(mBaseFragment.getResources().getColor(R.color.app_tips_color))
                    .setProportion(1.4f)
                    .setBold()
                    .append("元")
                    .setForegroundColor(mBaseFragment.getResources().getColor(R.color.app_tips_color))
                    .create();
            mBinding.tvVipTips2.setText(builder1);
            mBinding.tvOpenVip.setBackgroundResource(R.drawable.shape_open_vip);
            mBinding.tvOpenVip.setText("立即开通");
        }
    }

    private void initRecyclerView() {
        RecyclerView mRecyclerView = mBinding.rv;
        mRecyclerView.setNestedScrollingEnabled(false);
        // Passing null as the initial data to ModelAdapter leaves the rows empty until initData
        // supplies the module list.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        modelAdapter = new ModelAdapter(mBaseFragment, null);
        // Inflated with a null parent and added once as a footer, so it stays below the module
        // rows after setNewData replaces them.
        View view = LayoutInflater.from(context).inflate(R.layout.group_rv_item_vip_equity, null, false);
        LinearLayout llVipEquity1 = (LinearLayout) view.findViewById(R.id.ll_vip_equity_1);
        modelAdapter.addFooterView(view);

        mRecyclerView.setAdapter(modelAdapter);
        // Tapping the footer section broadcasts a tab-switch event; whatever listens for
        // "SELECT_HOME" handles the actual switch.
        llVipEquity1.setOnClickListener(v -> EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_HOME", 2)));
    }

    private void initListener() {
        // throttleFirst(1, SECONDS) passes the first click and drops others for one second; taps
        // at 0 ms, 400 ms and 1200 ms open the popup at 0 ms and 1200 ms only.
        addDisposable(RxView.clicks(mBinding.tvOpenVip).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    // Logged-in users get the purchase popup; others are sent to login with a
                    // return route.
                    if (mIsLogin) {
                        popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                        popupVipBuy.setOutSideDismiss(true);
                        popupVipBuy.showPopupWindow();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.ivShare).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    // Before share info arrives, or if that request failed, taps are ignored
                    // rather than opening a dialog with empty fields.
                    if (ObjectHelper.isNotEmpty(shareLink)) {
                        ShareDialogPopup shareDialogPopup = new ShareDialogPopup(mBaseFragment.getActivity(),
                                shareLink, shareTitle, shareContent, shareImgUrl);
                        shareDialogPopup.setOutSideDismiss(true);
                        shareDialogPopup.showPopupWindow();
                    }
                }));
        // The avatar and the name have the same behaviour: the personal-data page when logged in,
        // otherwise login.
        addDisposable(RxView.clicks(mBinding.ivUserHead).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    if (mIsLogin) {
                        goPersonalData();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.tvUserName).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (mIsLogin) {
                        goPersonalData();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
    }

    /**
     * Public so the login event can reload the list; bindToLifecycle drops the response if the
     * fragment's lifecycle ends first.
     */
    public void initData() {
        RemoteDataSource.INSTANCE.moduleInfo(2)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ModelBean>>() {
                    @Override
                    protected void onSuccess(Abs<ModelBean> abs) {
                        // The list is replaced only on a successful response with data; failures
                        // or empty data leave the rows already shown.
                        if (abs.isSuccess()) {
                            ModelBean data = abs.getData();
                            if (data != null) {
                                List<ModelBean.Model> list = data.getPageOne();
                                // The list passes through AppUtil.setModelType before the adapter
                                // receives it, so the adapter gets the list after that call.
                                AppUtil.setModelType(list);
                                modelAdapter.setNewData(list);
                                modelAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }

    private void getShareInfo() {
        RemoteDataSource.INSTANCE.getShareInfo("4", null, null, null, null)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> abs) {
                        // Share fields are overwritten only on success with data, so a failed
                        // response keeps any earlier values.
                        if (abs.isSuccess() && abs.getData() != null) {
                            shareLink = abs.getData().getLink();
                            shareContent = abs.getData().getContent();
                            shareTitle = abs.getData().getTitle();
                            shareImgUrl = abs.getData().getImageUrl();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }

    private void goPersonalData() {
        // When this fragment is nested, navigation starts from the parent, otherwise from this
        // fragment; the cast requires the parent to be a BaseFragment.
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null)
            mBaseFragment.start("/me/PersonalDataFragment");
        else
            parentFragment.start("/me/PersonalDataFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Ignores null events and events without a result; only the "login" result triggers any
        // work.
        if (event == null) return;
        if (event.result == null) return;
        String eventId = String.valueOf(event.reason);
        switch (event.result) {
            case "login":
                // Re-reads login state and user details for the header, then refetches the module
                // list; share info and listeners are not rebuilt.
                initView();
                initData();
                break;
            default:
                break;
        }
    }

    public void freshRedStatus() {
        // Records a log entry through BaseViewModel.saveLog with a fixed code and empty extra
        // fields; nothing here reads any red-dot status.
        saveLog(mBaseFragment, "138", "", "", "", "");
    }
}
