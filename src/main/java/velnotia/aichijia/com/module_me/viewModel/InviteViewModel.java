/*
 * Drives the invite screen: it styles the toolbar as the page scrolls, shows the invitation
 * records and ad lists from one reward request, fills a template module list, and opens a share
 * popup from the invite button. The constructor's call order matters: initView creates both list
 * adapters before initData fills them and before initListenner attaches item listeners, and
 * initLayout creates modelAdapter before getModelData's response uses it. invitionList and
 * advertisementList are replaced on each successful reward response, and the item listeners index
 * into them by position. The four share fields are only filled by a successful getShareInfo, and
 * the invitation footer later forwards whatever they hold.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evteza.lib_common.adapter.ModelAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.InvitionRewardBean;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DialogUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.MaterialHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportHelper;

import org.greenrobot.eventbus.EventBus;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.InviteAdAdapter;
import velnotia.aichijia.com.module_me.adapter.InvitionAdapter;
import velnotia.aichijia.com.module_me.databinding.MeFragmentInviteBinding;
import velnotia.aichijia.com.module_me.view.SignFragment;

public class InviteViewModel extends BaseViewModel implements BundleKey, EventConstant, HawkConstant {

    /**
     * Host fragment, used for resources, navigation and for binding each network request to its
     * lifecycle through bindToLifecycle.
     */
    private BaseFragment mBaseFragment;
    private MeFragmentInviteBinding mBinding;
    /**
     * Reassigned by each successful reward response; the child-click listener reads it by adapter
     * position, so it must match the rows the adapter shows.
     */
    private List<InvitionRewardBean.InvitionListBean> invitionList;
    private InvitionAdapter invitionAdapter;
    /**
     * Same role as invitionList for the ad list and its item-click listener.
     */
    private List<InvitionRewardBean.AdvertisementListBean> advertisementList;
    private InviteAdAdapter inviteAdAdapter;
    /**
     * The share fields stay null until getShareInfo succeeds; the look-more footer passes them on
     * in whatever state they are.
     */
    private String shareLink;
    private String shareContent;
    private String shareImg;
    private String shareTitle;
    private ModelAdapter modelAdapter;

    /**
     * initView must come before initData and initListenner, since both use invitionAdapter and
     * inviteAdAdapter, which initView creates.
     */
    public InviteViewModel(BaseFragment fragment, MeFragmentInviteBinding binding) {
        this.mBaseFragment = fragment;
        this.mBinding = binding;
        initView();
        initData();
        initListenner();
        initLayout();
        getModelData();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment)
                .titleBar(mBinding.toolbar)
                .init();
        mBinding.
                nscroollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //当前的toolbar的高
            int maxHeight = mBinding.toolbar.getBottom();
            // Fraction of the toolbar's bottom edge scrolled past; e.g. maxHeight 200 and scrollY
            // 50 give 0.25, applied as the toolbar color's alpha.
            float radio = Math.abs(scrollY * 1.0f) / maxHeight;
            // Past the toolbar height the full color is used, so a ratio above 1 never reaches
            // changeAlpha.
            if (scrollY <= maxHeight) {
                mBinding.toolbar.setBackgroundColor(MyTools.changeAlpha(mBaseFragment.getResources().getColor(R.color.red_ef3f40), radio));
            } else {
                mBinding.toolbar.setBackgroundColor(mBaseFragment.getResources().getColor(R.color.red_ef3f40));
            }
        });
        mBinding.refreshLayout.setRefreshHeader(new MaterialHeader(mBaseFragment.getContext()));
        // Pull-to-refresh reloads only the reward data; the template modules are not requested
        // again.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        // throttleFirst lets the first tap through and drops further taps within one second, so
        // the button cannot fire twice quickly; addDisposable collects each subscription.
        addDisposable(RxView.clicks(mBinding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> mBaseFragment.pop()));
        addDisposable(RxView.clicks(mBinding.ivInviteRule)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    DialogUtil dialog = new DialogUtil(mBaseFragment.getActivity());
                    dialog.setContentView(R.layout.me_dialog_invite_rule);
                    dialog.setOnclickListener(R.id.close, view -> dialog.close());
                    dialog.show();
                }));
        addDisposable(RxView.clicks(mBinding.ivInviteReward)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> goCoinFragment()));
        addDisposable(RxView.clicks(mBinding.btnInvite)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> getShareInfo()));
        // The adapter is built before any data arrives; initData later supplies its rows through
        // setNewData.
        invitionAdapter = new InvitionAdapter(invitionList);
        mBinding.rvInvite.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        mBinding.rvInvite.setAdapter(invitionAdapter);
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView,
        // whose scroll events drive the toolbar color.
        mBinding.rvInvite.setNestedScrollingEnabled(false);
        // Footer row inflated with no parent and added below the invitation rows; its look-more
        // text opens the full invitation list.
        View view = LayoutInflater.from(mBaseFragment.getContext()).inflate(R.layout.me_rv_item_invition_bottom, null);
        TextView tv = view.findViewById(R.id.tv_look_more);
        addDisposable(RxView.clicks(tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {


                    // Navigation starts from the parent fragment when there is one and falls back
                    // to this fragment; goCoinFragment uses the same rule.
                    BaseFragment baseFragment = (BaseFragment) mBaseFragment.getParentFragment();
                    Bundle args = new Bundle();
                    // These values are null unless the invite button's share request has already
                    // succeeded on this screen.
                    args.putString("shareLink", shareLink);
                    args.putString("shareContent", shareContent);
                    args.putString("shareImg", shareImg);
                    args.putString("shareTitle", shareTitle);
                    if (baseFragment == null) {
                        mBaseFragment.start("/me/MyInviteFragment", args);
                    } else {
                        baseFragment.start("/me/MyInviteFragment", args);
                    }

                }));
        invitionAdapter.addFooterView(view);
        inviteAdAdapter = new InviteAdAdapter(advertisementList);
        mBinding.rvAdvert.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        View adView = LayoutInflater.from(mBaseFragment.getContext()).inflate(R.layout.me_rv_item_advert_bottom, null);
        TextView adTv = adView.findViewById(R.id.tv_look_more);
        addDisposable(RxView.clicks(adTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The ad footer pops this screen, pops a SignFragment if one is found in the
                    // same fragment manager, then posts a TabSelectedEvent with index 4 on the
                    // default EventBus.
                    mBaseFragment.pop();
                    SignFragment tFragment = SupportHelper.findFragment(mBaseFragment.getFragmentManager(), SignFragment.class);
                    if (tFragment != null) {
                        tFragment.pop();
                    }
                    EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_VIP_CENTER", 4));
                }));
        inviteAdAdapter.addFooterView(adView);
        mBinding.rvAdvert.setAdapter(inviteAdAdapter);
        mBinding.rvAdvert.setNestedScrollingEnabled(false);
    }

    private void initLayout() {
        RecyclerView mRvMode = mBinding.rvModel;
        mRvMode.setNestedScrollingEnabled(false);
        mRvMode.setHasFixedSize(true);
        mRvMode.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        // The adapter starts with no data; rows arrive from getModelData.
        modelAdapter = new ModelAdapter(mBaseFragment, null);
        mRvMode.setAdapter(modelAdapter);
    }

    public void getModelData() {
        // Loads template modules for argument 5; only getPageOne is used, and AppUtil.setModelType
        // runs over that list before it reaches the adapter. onError does nothing, so on failure
        // the list keeps its earlier rows.
        RemoteDataSource.INSTANCE.moduleInfo(5)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ModelBean>>() {
                    @Override
                    protected void onSuccess(Abs<ModelBean> modelBeanAbs) {
                        if (modelBeanAbs.isSuccess()) {
                            ModelBean modelBean = modelBeanAbs.getData();
                            if (modelBean != null) {
                                List<ModelBean.Model> pageOne = modelBean.getPageOne();
                                AppUtil.setModelType(pageOne);
                                modelAdapter.setNewData(pageOne);
                                modelAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });

    }

    private void initData() {
        // The reward request is made with the current user token from AppUtil.
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.invitionReward(token).compose(mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<InvitionRewardBean>>() {
            @Override
            protected void onSuccess(Abs<InvitionRewardBean> invitionRewardBeanAbs) {
                // The refresh indicator is finished whatever the response flag says.
                mBinding.refreshLayout.finishRefresh();
                if (invitionRewardBeanAbs.isSuccess()) {
                    // The count arrives as a string and is parsed; zero hides the reward summary
                    // block, otherwise the raw count and coin strings go into the sentence, e.g.
                    // "3" and "30" show 3 invitees and 30 coins.
                    int invitionCount = Integer.parseInt(invitionRewardBeanAbs.getData().getInvitionCount());
                    if (invitionCount == 0) {
                        mBinding.llInviteReward.setVisibility(View.GONE);
                    } else {
                        mBinding.tvRewardText.setText("已成功邀请" + invitionRewardBeanAbs.getData().getInvitionCount() + "名人，共奖励" + invitionRewardBeanAbs.getData().getRewardCoin() + "个贝壳币");
                    }
                    invitionList = invitionRewardBeanAbs.getData().getInvitionList();
                    // An empty list hides the llInvition section rather than clearing the adapter,
                    // so rows from an earlier load are not replaced.
                    if (invitionList.size() > 0) {
                        invitionAdapter.setNewData(invitionList);
                    } else {
                        mBinding.llInvition.setVisibility(View.GONE);
                    }
                    advertisementList = invitionRewardBeanAbs.getData().getAdvertisementList();
                    // The ad list is always handed to its adapter, empty or not.
                    inviteAdAdapter.setNewData(advertisementList);
                }
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                // On failure the refresh indicator is also finished and the error message is shown
                // as a toast.
                mBinding.refreshLayout.finishRefresh();
                ToastUtil.INSTANCE.toast(responseThrowable.message);
            }
        });

    }

    private void initListenner() {
        invitionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A child click on an invitation row looks up that row's award type by position and
            // navigates with it; the other navigation arguments are null.
            String type = invitionList.get(position).getAward().getType();
            AppUtil.goSystemFragment(mBaseFragment, type, null, null, null);
        });
        inviteAdAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            // A tap on an ad row navigates with that ad's type, found by position in
            // advertisementList.
            String type = advertisementList.get(position).getType();
            AppUtil.goSystemFragment(mBaseFragment, type, null, null, null);
        });
    }

    private void getShareInfo() {
        // Share settings are requested with the fixed argument "16" and null for the rest.
        RemoteDataSource.INSTANCE.getShareInfo("16", null, null, null, null)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> shopShareAbs) {
                        // Continues only when isSuccessOrToast returns true.
                        if (shopShareAbs.isSuccessOrToast()) {
                            try {
                                // The user model is read inside the try block; any exception
                                // thrown here or while building the popup shows the login-prompt
                                // toast instead.
                                User.UserBean userBean = AppUtil.getUserModel().getUser();
                                ShopShare shopShare = shopShareAbs.getData();
                                if (shopShare != null) {
                                    // The user's phone number is appended as a query parameter,
                                    // e.g. link L and phone P give L?phone=P; the fields are kept
                                    // for the look-more footer.
                                    shareLink = shopShareAbs.getData().getLink() + "?phone=" + userBean.getPhone();
                                    shareContent = shopShareAbs.getData().getContent();
                                    shareImg = shopShareAbs.getData().getImageUrl();
                                    shareTitle = shopShareAbs.getData().getTitle();
                                    ShareDialogPopup popupDialog = new ShareDialogPopup(mBaseFragment.getActivity(), shareLink, shareTitle, shareContent, shareImg);
                                    // Touching outside the popup dismisses it.
                                    popupDialog.setOutSideDismiss(true);
                                    popupDialog.showPopupWindow();
                                }
                            } catch (Exception e) {
                                ToastUtil.INSTANCE.toast("请登录");
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });

    }

    private void goCoinFragment() {
        BaseFragment baseFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        // Fixed bundle key carrying the int 2 to CoinFragment.
        bundle.putInt("贝壳币", 2);
        if (baseFragment == null) {
            mBaseFragment.start("/me/CoinFragment", bundle);
        } else {
            baseFragment.start("/me/CoinFragment", bundle);

        }
    }

    public void freshRedStatus() {
        // Only records a log entry with code "214" and empty extra fields through saveLog.
        saveLog(mBaseFragment, "214", "", "", "", "");
    }
}
