/*
 * Drives a membership screen that shows one of three layouts: not logged in, logged in while
 * AppUtil.isVip() is false, or the mvp layout otherwise. The constructor registers on EventBus and
 * subscribes to the fragment lifecycle so both are released on DESTROY. It then builds the layout
 * with initView(true), requests two category lists in getMvpContent, and binds click streams in
 * initListener. For the mvp layout, initView also calls getMvpUser, which fills the yearly and
 * monthly savings text. A "login" MasterEvent re-runs initView(false), and mIsLogin, refreshed by
 * each initView run, decides whether list clicks navigate or open login.
 */
package velnotia.aichijia.com.module_group.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.MVPUserInfo;
import com.evteza.lib_common.shop_model.ProductCategoryBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.AppUtil2;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.SpannableStringUtils;
import com.evteza.lib_common.view.widget.PopupVipBuy;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.adapter.GroupMenu2Adapter;
import velnotia.aichijia.com.module_group.adapter.GroupMenu3Adapter;
import velnotia.aichijia.com.module_group.bean.GroupBean;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroup2Binding;

public class GroupViewModel2 extends BaseViewModel implements EventConstant {

    /**
     * Host fragment, used for context, ImmersionBar, lifecycle binding of every request, and as
     * the fallback starter for navigation.
     */
    private BaseFragment mBaseFragment;
    private GroupLayoutGroup2Binding mBinding;
    private PopupVipBuy popupVipBuy;
    /**
     * Overwritten by each successful getShareInfo response and passed straight into a new
     * ShareDialogPopup.
     */
    private String shareLink, shareContent, shareImgUrl, shareTitle;
    /**
     * Snapshot of the Hawk login flag taken at the start of each initView call; list click
     * handlers read it at click time, so it changes only when initView runs again.
     */
    private boolean mIsLogin;
    private List<GroupBean> mList;
    /**
     * Captured once from the fragment in the constructor; Glide loads and the RecyclerView layout
     * managers use it.
     */
    private final Context context;

    /**
     * Setup order matters: EventBus registration and the DESTROY hook come first, then the view
     * state, then the network requests, then the click bindings.
     */
    public GroupViewModel2(final BaseFragment parentFragment, GroupLayoutGroup2Binding binding) {
        this.mBaseFragment = parentFragment;
        this.mBinding = binding;
        this.context = parentFragment.getContext();
        // From this point onMasterEvent can fire at any time on the main thread until the DESTROY
        // handler unregisters it.
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent fragmentEvent) throws Exception {
                // On DESTROY the object unregisters from EventBus so the bus no longer holds it,
                // and dispose() releases every subscription added through addDisposable, including
                // the click streams and this one.
                if (fragmentEvent == FragmentEvent.DESTROY) {
                    EventBus.getDefault().unregister(GroupViewModel2.this);
                    dispose();
                }
            }
        }));
        // Passing true makes the not-logged-in branch load its top image; the login event passes
        // false instead.
        initView(true);
        getMvpContent();
        initListener();
    }

    /**
     * Chooses which of the three layouts is visible and fills it. If the login flag is set but the
     * user model or its user bean is null, it returns early and leaves the visibility from any
     * earlier run unchanged.
     */
    public void initView(boolean flag) {
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        if (mIsLogin) {
            if (AppUtil.getUserModel() == null) return;
            User.UserBean userBean = AppUtil.getUserModel().getUser();
            if (userBean == null) return;
            // Not-mvp branch: fills the "Not" variants of avatar, name and toolbar, loads the
            // fixed background from Domain, then shows only notMvpLayout.
            if (!AppUtil.isVip()) {
                LoadImageHelper.setCircleImage(mBaseFragment.getContext(), userBean.getHead(), R.mipmap.ic_loading_small, mBinding.ivUserHeadNot);
                mBinding.tvUserNameNot.setText(userBean.getNickname());
                ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbarNot).init();
                Glide.with(context).load(Domain.MVP_NOT_BG).into(mBinding.notMvpYearsText);
                mBinding.notMvpLayout.setVisibility(View.VISIBLE);
                mBinding.mvpLayout.setVisibility(View.GONE);
                mBinding.notLoginLayout.setVisibility(View.GONE);
            } else {
                // Mvp branch: fills the plain avatar, name and toolbar and shows only mvpLayout,
                // so the "Not" views bound in initListener stay hidden.
                LoadImageHelper.setCircleImage(mBaseFragment.getContext(), userBean.getHead(), R.mipmap.ic_loading_small, mBinding.ivUserHead);
                mBinding.tvUserName.setText(userBean.getNickname());
                ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
                mBinding.notLoginLayout.setVisibility(View.GONE);
                mBinding.notMvpLayout.setVisibility(View.GONE);
                mBinding.mvpLayout.setVisibility(View.VISIBLE);
                mBinding.rlVipBg.setBackgroundResource(R.mipmap.mvp_bg_image);
                mBinding.tvVipTips1.setTextColor(Color.parseColor("#6E6E6E"));
                // Rewrites the expiry string by turning each '-' into '.', for example "X-Y-Z"
                // becomes "X.Y.Z": every part gets a trailing dot, then the last dot is removed.
                // split always returns at least one element, so the builder is never empty at the
                // delete.
                String[] s = userBean.getOverTime().split("-");
                StringBuilder builder = new StringBuilder();
                int length = s.length;
                for (int i = 0; i < length; i++) {
                    builder.append(s[i]).append(".");
                }
                builder.deleteCharAt(builder.length() - 1);
                mBinding.tvVipTips1.setText(builder.toString() + "到期");
                // Savings figures are requested only for the mvp layout, because only that layout
                // holds the views getMvpUser fills.
                getMvpUser();
            }
        } else {
            ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbarNotLogin).init();
            mBinding.notMvpLayout.setVisibility(View.GONE);
            mBinding.mvpLayout.setVisibility(View.GONE);
            mBinding.notLoginLayout.setVisibility(View.VISIBLE);
            // Only the first build, from the constructor, loads the top image; a later call with
            // false reuses whatever ivTop already shows.
            if (flag) {
                Glide.with(context).load(Domain.MVP_NOT_lOGIN_BG).into(mBinding.ivTop);
            }
            // The listener is replaced on every call, so repeated initView runs do not stack
            // handlers.
            mBinding.ivTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goLogin(mBaseFragment, "/main/MainFragment");
                }
            });
        }
    }

    /**
     * Shows the first category list as a single horizontal row. The click handler reads the bean
     * from the same list by adapter position, and checks mIsLogin when the click happens rather
     * than when the list was built.
     */
    private void initRecyclerView2(final List<ProductCategoryBean> list) {
        RecyclerView rvList = mBinding.rvList;
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
        GroupMenu2Adapter adapter = new GroupMenu2Adapter(list);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductCategoryBean productCategoryBean = list.get(position);
                String jumpUrl = productCategoryBean.getJumpUrl();
                if (mIsLogin == true) {
                    // The bean's jumpUrl is passed both as the route and again as the last
                    // argument, together with the bean id.
                    AppUtil.goSystemFragment(mBaseFragment, jumpUrl, null, productCategoryBean.getId(), productCategoryBean.getJumpUrl());
                } else {
                    goLogin(mBaseFragment, "/main/MainFragment");
                }
            }
        });
    }

    /**
     * Shows the second category list vertically. The first element is used only for tvVipTitle and
     * is removed from the list before the adapter gets it, so adapter positions map onto the
     * remaining items. The caller guarantees a non-empty list; a one-element list leaves the
     * adapter empty.
     */
    private void initRecyclerView3(final List<ProductCategoryBean> list) {
        mBinding.tvVipTitle.setText(list.get(0).getTitle());
        // remove(0) changes the response list itself, which the adapter and the click handler then
        // share.
        list.remove(0);
        RecyclerView rv = mBinding.rv;
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        GroupMenu3Adapter adapter = new GroupMenu3Adapter(list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position){
                ProductCategoryBean productCategoryBean = list.get(position);
                String jumpUrl = productCategoryBean.getJumpUrl();
                if (mIsLogin == true) {
                    // The whole bean travels under the key "bean", the same key
                    // ProductCategoryMainViewModel reads from its fragment arguments.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean",productCategoryBean);
                    AppUtil2.goSystemFragment(mBaseFragment,jumpUrl,bundle);
                } else {
                    goLogin(mBaseFragment, "/main/MainFragment");
                }
            }
        });

    }

    /**
     * Binds every tappable view of both logged-in layouts, since only one of them is visible at a
     * time. Each stream keeps only the first click in any one-second window, so a double tap
     * cannot open two popups or start the same fragment twice. Each subscription goes through
     * addDisposable and ends on DESTROY.
     */
    private void initListener() {
        addDisposable(RxView.clicks(mBinding.ivShare)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        getShareInfo();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.ivShareNot)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        getShareInfo();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.ivUserHead)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        goPersonalData();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.ivUserHeadNot)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        goPersonalData();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.intentDetails)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        goDetails();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.onclickText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        goDetails();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.tvUserName)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        goPersonalData();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.tvUserNameNot)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        goPersonalData();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.yearsText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        goDetails();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.monthText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        goDetails();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.xufeiButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Each click builds a fresh popup and replaces the field; the previous
                        // instance is not reused.
                        popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                        popupVipBuy.setOutSideDismiss(true);
                        popupVipBuy.showPopupWindow();
                    }
                }));
        addDisposable(RxView.clicks(mBinding.getVipBtn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                        popupVipBuy.setOutSideDismiss(true);
                        popupVipBuy.showPopupWindow();
                    }
                }));
    }

    /**
     * Requests share data with the fixed first argument and null for the rest; the request is
     * bound to the fragment lifecycle. The popup opens only when the response succeeds, has data
     * and carries a non-empty link. Errors are ignored, so a failed tap shows nothing.
     */
    private void getShareInfo() {
        RemoteDataSource.INSTANCE.getShareInfo(
                "4",
                null,
                null,
                null,
                null)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            shareLink = result.getData().getLink();
                            shareContent = result.getData().getContent();
                            shareTitle = result.getData().getTitle();
                            shareImgUrl = result.getData().getImageUrl();
                            if (ObjectHelper.isNotEmpty(shareLink)) {
                                ShareDialogPopup window = new ShareDialogPopup(mBaseFragment.getActivity(), shareLink, shareTitle, shareContent, shareImgUrl);
                                window.setOutSideDismiss(true);
                                window.showPopupWindow();
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }

    /**
     * Starts the personal data route from the parent fragment when this fragment is nested,
     * otherwise from this fragment itself; the parent is cast to BaseFragment.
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
     * Same parent-or-self choice as goPersonalData, for the group details route.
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
     * Only a non-null event whose result is "login" has an effect: it rebuilds the view with the
     * fresh login flag and user data.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event != null && event.result != null) {
            String reasonText = String.valueOf(event.reason);
            String result = event.result;
            if ("login".equals(result)) {
                //登录
                initView(false);
            }
        }
    }

    /**
     * Sends two independent requests whose responses may arrive in either order; each fills its
     * own RecyclerView and failures are ignored. Only the second response is checked for a null or
     * empty list, because initRecyclerView3 reads element 0.
     */
    private void getMvpContent() {
        RemoteDataSource.INSTANCE.getProductMvpCategory()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<ProductCategoryBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<ProductCategoryBean>> result) {
                        if (result.isSuccess()) {
                            List<ProductCategoryBean> list = result.getData();
                            initRecyclerView2(list);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });


        RemoteDataSource.INSTANCE.getProductXnCategory()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<ProductCategoryBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<ProductCategoryBean>> result) {
                        if (result.isSuccess()) {
                            List<ProductCategoryBean> list = result.getData();
                            if (list != null && !list.isEmpty()) {
                                initRecyclerView3(list);
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });


    }

    /**
     * Fills the savings and task texts of the mvp layout. A failed response or null data leaves
     * the previous text in place, and errors are ignored.
     */
    private void getMvpUser() {
        RemoteDataSource.INSTANCE.getMvpUser()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<MVPUserInfo>>() {
                    @Override
                    protected void onSuccess(Abs<MVPUserInfo> result) {
                        String saveMonth;
                        String saveYears;
                        if (!result.isSuccess() || result.getData() == null) {
                            return;
                        }
                        // The savings strings are expected in "N.NN" form. "0.00" maps to "0", and
                        // anything else is cut at the dot, for example "12.50" becomes "12". A
                        // value with no dot is shown whole.
                        if ("0.00".equals(result.getData().getSaveMoneyMonth())) {
                            saveMonth = "0";
                        } else {
                            saveMonth = result.getData().getSaveMoneyMonth().indexOf(".") < 0 ? result.getData().getSaveMoneyMonth()
                                    : result.getData().getSaveMoneyMonth().substring(0, result.getData().getSaveMoneyMonth().indexOf("."));
                        }
                        if ("0.00".equals(result.getData().getSaveMoneyYear())) {
                            saveYears = "0";
                        } else {
                            saveYears = result.getData().getSaveMoneyYear().indexOf(".") < 0 ? result.getData().getSaveMoneyYear()
                                    : result.getData().getSaveMoneyYear().substring(0, result.getData().getSaveMoneyYear().indexOf("."));
                        }
                        // A failed response or null data has already returned above, before
                        // getData() is dereferenced.
                        if (result.isSuccess()) {
                            // Builds "本年度已省", the yearly whole-number amount, then "元", with the
                            // amount in a different color, scaled 1.1 and bold.
                            SpannableStringBuilder yearSS = SpannableStringUtils.getBuilder("本年度已省")
                                    .setForegroundColor(Color.parseColor("#171717"))
                                    .append(saveYears)
                                    .setForegroundColor(Color.parseColor("#D8C8AE"))
                                    .setProportion(1.10F)
                                    .setBold()
                                    .append("元")
                                    .setForegroundColor(Color.parseColor("#171717"))
                                    .create();
                            // Same layout as the yearly line, using the monthly amount.
                            SpannableStringBuilder monthSS = SpannableStringUtils.getBuilder("本月已省")
                                    .setForegroundColor(Color.parseColor("#171717"))
                                    .append(saveMonth)
                                    .setForegroundColor(Color.parseColor("#D8C8AE"))
                                    .setProportion(1.10F)
                                    .setBold()
                                    .append("元")
                                    .setForegroundColor(Color.parseColor("#171717"))
                                    .create();

                            mBinding.yearsText.setText(yearSS);
                            mBinding.monthText.setText(monthSS);
                            // intentDetails and tableText both come from the task money percent
                            // object: the percent into one and the pic value into the other.
                            mBinding.intentDetails.setText(result.getData().getTaskMoneyPercent().getPercent());
                            mBinding.tableText.setText(result.getData().getTaskMoneyPercent().getPic());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }
}
