/*
 * Backs the personal-center screen. It fills a data-bound layout from the stored login flag and
 * user record, fades the title bar in as the page scrolls, sends grid and button taps to fragment
 * routes, and loads remote content blocks, order counts, coin markers and a red-packet reward.
 * onCreate runs initView, initListener, getModelData and initLayout in that order, and
 * pull-to-refresh and the login event re-run parts of that chain. The fields mIsLogin and level
 * are snapshots taken in initView or refreshPage, and the gated click handlers and the scroll fade
 * read these copies rather than storage. Each network call goes through RemoteDataSource bound to
 * the fragment lifecycle, and the EventBus registration made in the constructor is undone when the
 * fragment reports DESTROY.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.evteza.lib_common.adapter.ModelAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.Advertisement;
import com.evteza.lib_common.shop_model.CoinMarkBean;
import com.evteza.lib_common.shop_model.HomeRedStatusBean;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.OrderNum;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.SpannableStringUtils;
import com.evteza.lib_common.view.widget.PopupContactService;
import com.evteza.lib_common.view.widget.PopupVipBuy;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.MeRecyclerAdapter;
import velnotia.aichijia.com.module_me.bean.MeRecyclerBean;
import velnotia.aichijia.com.module_me.databinding.MeLayoutMeBinding;

/**
 * Implementing the four constant interfaces brings their constants into scope unqualified; one
 * instance serves one fragment together with its generated binding.
 */
public class MeViewModel extends BaseViewModel implements BundleKey, EventConstant, HawkConstant,AppConstant {

    private BaseFragment mBaseFragment;
    private MeLayoutMeBinding mBinding;
    private List<String> url = new ArrayList<>();
    private List<MeRecyclerBean> vipPrivilegeList;
    private List<MeRecyclerBean> commonList;
    private PopupContactService popupContactService;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque;
     * initView sets it to 222 and the scroll listener divides by it.
     */
    private int height;
    /**
     * Copied from the Hawk key "Hawk_Key_IsLogin" (false when absent) by initView and refreshPage;
     * the gated click handlers and the scroll fade read this copy, so it reflects storage only as
     * of the last of those calls.
     */
    private boolean mIsLogin;
    private List<String> bannerUrlList;
    private List<Advertisement> bannerList;
    private ModelAdapter modelAdapter;
    private PopupVipBuy popupVipBuy;
    /**
     * User level string from the stored user; "0" selects the non-VIP look and any other value
     * selects the VIP look, but the scroll listener only consults it when mIsLogin is true.
     */
    private String level;
    private boolean isOpRed;
    private boolean isMe = true;

    public MeViewModel(BaseFragment baseFragment, MeLayoutMeBinding meLayoutMeBinding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = meLayoutMeBinding;
        // This registration is balanced by the unregister below, which is tied to the fragment's
        // DESTROY event, so the view model receives events for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(fragmentEvent -> {
            // Only DESTROY triggers cleanup: EventBus unregistration happens first, then the base
            // class's dispose().
            if (fragmentEvent == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(MeViewModel.this);
                dispose();
            }
        }));
    }

    //初始Create时调用
    public void onCreate() {
        // Order matters: initView reads the login state and fills the header, initListener wires
        // the views, getModelData starts the request, and initLayout creates modelAdapter, which
        // onSuccess in getModelData writes to, so the adapter has to exist before that response is
        // delivered.
        initView();
        initListener();
        getModelData();
        initLayout();
    }

    private void initView() {

        // Lets the toolbar extend under the status bar through ImmersionBar's titleBar handling,
        // so the fading bar covers that area too.
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();

        // Defaults to false when the key was never written, so a fresh install takes the
        // logged-out branch.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        if (mIsLogin) {
            mBinding.ivSetting.setImageResource(R.mipmap.ic_setting_white);
            mBinding.ivUnLoginTip.setVisibility(View.GONE);
            //获取用户信息
            User userModel = AppUtil.getUserModel();
            // A logged-in flag with no stored user, or a user with no inner bean, ends initView
            // here, and the rest of the method is not run.
            if (userModel == null) return;
            User.UserBean user = userModel.getUser();
            if (user == null) return;
            String nickname = user.getNickname();
            // The nickname is applied only when non-empty; otherwise the name and bar title keep
            // whatever text they already had.
            if (ObjectHelper.isNotEmpty(nickname)) {
                SpannableStringBuilder text = SpannableStringUtils.getBuilder(nickname).setBold().create();
                mBinding.tvUserName.setText(text);
                mBinding.tvUserName.setTextColor(Color.parseColor("#ffffff"));
                mBinding.tvBarTitle.setText(text);
            }
            //头像
            LoadImageHelper.setCircleImage(mBaseFragment.getContext(), user.getHead(), R.mipmap.ic_loading_small, mBinding.actionAvatar);
            LoadImageHelper.setCircleImage(mBaseFragment.getContext(), user.getHead(), R.mipmap.ic_loading_small, mBinding.ivBarHead);
            //积分
            mBinding.tvDiXianCoin.setText(user.getCoin());
            //余额
            mBinding.tvTiXianCoin.setText(user.getMoney());
            //卡券张数
            mBinding.tvNumberOfCoupons.setText("0");
            // Logged-in counters use the red accent for the two coin values and orange for the
            // coupon count, replacing the grey used for the logged-out dashes.
            mBinding.tvDiXianCoin.setTextColor(Color.parseColor("#FA4E4A"));
            mBinding.tvTiXianCoin.setTextColor(Color.parseColor("#FA4E4A"));
            mBinding.tvNumberOfCoupons.setTextColor(Color.parseColor("#ffa61e"));
            level = user.getLevel();
            // Level "0" means no VIP: the buy button and plain background are shown. Any other
            // value, including null, shows the VIP badge, the expiry line built from getOverTime,
            // and the VIP background.
            if ("0".equals(level)) {
                mBinding.ivMeVip.setVisibility(View.GONE);
                mBinding.tvBuyVip.setVisibility(View.VISIBLE);
                mBinding.tvVip.setVisibility(View.GONE);
                mBinding.tvVipTime.setVisibility(View.GONE);
                mBinding.ivBackground.setBackgroundResource(R.mipmap.bg_personal_no_vip);
            } else {
                mBinding.ivMeVip.setVisibility(View.VISIBLE);
                mBinding.tvBuyVip.setVisibility(View.GONE);
                mBinding.tvVip.setVisibility(View.VISIBLE);
                mBinding.tvVipTime.setVisibility(View.VISIBLE);
                mBinding.tvVipTime.setText("会员到期:" + user.getOverTime());
                mBinding.ivBackground.setBackgroundResource(R.mipmap.bg_personal_vip);
            }
            // Order badges are fetched only on the logged-in path; the logged-out branch below
            // hides four of them directly.
            getOrderNum();
        } else {
            // Logged-out state: dark settings icon, VIP views hidden, login prompt as the name,
            // grey placeholder dashes for the three counters, and default avatars in both the
            // header and the collapsed bar.
            mBinding.ivSetting.setImageResource(R.mipmap.ic_setting_black);
            mBinding.ivMeVip.setVisibility(View.GONE);
            mBinding.tvBuyVip.setVisibility(View.GONE);
            mBinding.tvVip.setVisibility(View.GONE);
            mBinding.tvVipTime.setVisibility(View.GONE);
            mBinding.tvUserName.setText("登录/注册");

            mBinding.tvBarTitle.setText("登录/注册");

            mBinding.tvUserName.setTextColor(Color.parseColor("#323232"));
            mBinding.tvDiXianCoin.setText("——");
            mBinding.tvTiXianCoin.setText("——");
            mBinding.tvNumberOfCoupons.setText("——");
            mBinding.tvDiXianCoin.setTextColor(Color.parseColor("#a1a1a1"));
            mBinding.tvTiXianCoin.setTextColor(Color.parseColor("#a1a1a1"));
            mBinding.tvNumberOfCoupons.setTextColor(Color.parseColor("#a1a1a1"));
            mBinding.ivBackground.setBackgroundResource(R.mipmap.bg_personal_normal);
            mBinding.actionAvatar.setImageResource(R.mipmap.ic_head_default);
            mBinding.ivBarHead.setImageResource(R.mipmap.ic_head_default);
            mBinding.tvMarkerWaitPay.setVisibility(View.GONE);
            mBinding.tvMarkerWaitReceipt.setVisibility(View.GONE);
            mBinding.tvMarkerDeliverGoods.setVisibility(View.GONE);
            mBinding.tvMarkerWaitEvaluate.setVisibility(View.GONE);
        }

        height = 222;

        //标题栏随滚动距离渐变
        mBinding.myScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Below the threshold the fraction a = scrollY / height is computed with BigDecimal to
            // 8 places, rounding HALF_UP. For example, scrollY 111 gives a = 0.5, so the toolbar
            // and title colours are about half opaque and the bar avatar gets alpha 0.5; scrollY 0
            // gives a fully transparent bar.
            if (scrollY < height) {
                BigDecimal a = BigDecimal.valueOf(scrollY).divide(new BigDecimal(height), 8, RoundingMode.HALF_UP);
                // Two evaluators are created on every scroll callback; ArgbEvaluator interpolates
                // alpha and each colour channel between the start and end values.
                ArgbEvaluator evaluator = new ArgbEvaluator();
                ArgbEvaluator evaluator2 = new ArgbEvaluator();
                // The colour pair follows the same state as the header: logged-in non-VIP fades to
                // red #FA4E4A with a white title, logged-in VIP fades to black with a white title,
                // and logged-out fades to light grey #e1e1e1 with a dark #323232 title. Each start
                // colour is its end colour with zero alpha, so only the opacity changes.
                if (mIsLogin) {
                    if ("0".equals(level)) {
                        int d = (int) evaluator.evaluate(a.floatValue(), Color.parseColor("#00FA4E4A"), Color.parseColor("#FA4E4A"));
                        int r = (int) evaluator2.evaluate(a.floatValue(), Color.parseColor("#00ffffff"), Color.parseColor("#ffffff"));
                        mBinding.toolbar.setBackgroundColor(d);
                        mBinding.tvBarTitle.setTextColor(r);
                        mBinding.ivBarHead.setAlpha(a.floatValue());
                    } else {
                        int d = (int) evaluator.evaluate(a.floatValue(), Color.parseColor("#00000000"), Color.parseColor("#000000"));
                        int r = (int) evaluator2.evaluate(a.floatValue(), Color.parseColor("#00ffffff"), Color.parseColor("#ffffff"));
                        mBinding.toolbar.setBackgroundColor(d);
                        mBinding.tvBarTitle.setTextColor(r);
                        mBinding.ivBarHead.setAlpha(a.floatValue());
                    }
                } else {
                    int d = (int) evaluator.evaluate(a.floatValue(), Color.parseColor("#00e1e1e1"), Color.parseColor("#e1e1e1"));
                    int r = (int) evaluator2.evaluate(a.floatValue(), Color.parseColor("#00323232"), Color.parseColor("#323232"));
                    mBinding.toolbar.setBackgroundColor(d);
                    mBinding.tvBarTitle.setTextColor(r);
                    mBinding.ivBarHead.setAlpha(a.floatValue());
                }
            } else {
                // At or past the threshold the bar takes its opaque resource colours and the
                // avatar full alpha, so a fling that jumps past height in one callback still ends
                // fully opaque.
                if (mIsLogin) {
                    if ("0".equals(level)) {
                        mBinding.toolbar.setBackgroundColor(mBaseFragment.getResources().getColor(R.color.colorTheme));
                        mBinding.ivBarHead.setAlpha(1f);
                        mBinding.tvBarTitle.setTextColor(mBaseFragment.getResources().getColor(R.color.white));
                    } else {
                        mBinding.toolbar.setBackgroundColor(mBaseFragment.getResources().getColor(R.color.black));
                        mBinding.ivBarHead.setAlpha(1f);
                        mBinding.tvBarTitle.setTextColor(mBaseFragment.getResources().getColor(R.color.white));
                    }
                } else {
                    mBinding.toolbar.setBackgroundColor(mBaseFragment.getResources().getColor(R.color.gray_e1e1e1));
                    mBinding.ivBarHead.setAlpha(1f);
                    mBinding.tvBarTitle.setTextColor(mBaseFragment.getResources().getColor(R.color.black_323232));
                }
            }
        });

        // Six VIP privilege entries are built from parallel title and icon arrays; the loop bound
        // 6 has to match both array lengths, or an ArrayIndexOutOfBoundsException is thrown.
        vipPrivilegeList = new ArrayList<>();
        String[] vipTitles = {"9折充值", "视听会员免费送", "1元购", "86折油卡", "邀请得钱", "稷鱼拼团"};
        int[] vipPics = {R.mipmap.ic_vip_privilege_1, R.mipmap.ic_vip_privilege_2, R.mipmap.ic_vip_privilege_3,
                R.mipmap.ic_vip_privilege_4, R.mipmap.ic_vip_privilege_5, R.mipmap.ic_vip_privilege_6,};
        commonList = new ArrayList<>();
        String[] commonTitles = {"身份证管理", "地址管理", "联系客服", "帮助中心"};
        int[] commonPics = {R.mipmap.ic_common_1, R.mipmap.ic_common_2, R.mipmap.ic_common_3, R.mipmap.ic_common_4,};
        for (int i = 0; i < 6; i++) {
            MeRecyclerBean bean = new MeRecyclerBean();
            bean.setTitle(vipTitles[i]);
            bean.setPic(vipPics[i]);
            vipPrivilegeList.add(bean);
        }
        // The same pairing builds the four common entries; their order fixes the positions handled
        // by the click switch below.
        for (int i = 0; i < 4; i++) {
            MeRecyclerBean bean = new MeRecyclerBean();
            bean.setTitle(commonTitles[i]);
            bean.setPic(commonPics[i]);
            commonList.add(bean);
        }
        url.add("http://images.example/sm_9dcb49fd992491b.jpg");
        url.add("http://images.example/sm_730c404477e593b.jpg");
        url.add("http://images.example/sm_1f5fb3563762e6e.jpg");
        url.add("http://images.example/sm_7690d88875d5b74.jpg");
        url.add("http://images.example/sm_37de3133fadf182.jpg");

        // The adapter starts with no data; setNewData below supplies commonList.
        MeRecyclerAdapter mAdapter = new MeRecyclerAdapter(R.layout.me_item_rv_personal_function, null);
        // Four vertical columns with four common entries lay out as a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseFragment.getContext(), 4, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(gridLayoutManager);
        mBinding.rv.setHasFixedSize(true);
        mBinding.rv.setAdapter(mAdapter);

        mAdapter.setNewData(commonList);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions follow commonList: 0 and 1 need login and open card or address management,
            // 2 opens the contact popup, and 3 opens the help page; neither 2 nor 3 checks login.
            switch (position) {
                case 0:
                    if (mIsLogin) {
                        // Navigation goes through the parent fragment when there is one, so the
                        // new page is started from the container; the cast assumes the parent is a
                        // BaseFragment and throws ClassCastException otherwise.
                        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
                        if (fragment == null) {
                            mBaseFragment.start("/me/CardManagementFragment");
                        } else {
                            fragment.start("/me/CardManagementFragment");
                        }
                    } else {
                        // Logged-out taps are sent to login with "/main/MainFragment", the same
                        // argument used by every goLogin call in this class.
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }


                    break;
                case 1:
                    if (mIsLogin) {
                        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
                        if (fragment == null) {
                            mBaseFragment.start("/me/ReceivingAddressFragment");
                        } else {
                            fragment.start("/me/ReceivingAddressFragment");
                        }
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }


                    break;
                case 2:
                    // A new popup is created on each tap and stored in the field, replacing the
                    // previous reference.
                    popupContactService = new PopupContactService(mBaseFragment.getContext());
                    popupContactService.setOutSideDismiss(true);
                    popupContactService.showPopupWindow();

                    break;
                case 3:
                    // The help address is the base host stored in Hawk under "Hawk_Key_BaseHost"
                    // followed by the Domain.HELP_CENTER path.
                    AppUtil.goWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.HELP_CENTER);


                    break;
            }
        });
    }

    /**
     * Creates a new ModelAdapter with no data on every run and attaches it to modelRv, so any list
     * shown before is replaced until getModelData delivers again. Nested scrolling is off, so the
     * list moves with the outer NestedScrollView.
     */
    private void initLayout() {
        RecyclerView rv = mBinding.modelRv;
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        modelAdapter = new ModelAdapter(mBaseFragment, null);
        rv.setAdapter(modelAdapter);
    }

    /**
     * Requests module content with the argument 3 and binds the call to the fragment lifecycle, so
     * callbacks are cut off when the fragment goes away.
     */
    public void getModelData() {
        RemoteDataSource.INSTANCE.moduleInfo(3)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ModelBean>>() {

                    @Override
                    protected void onSuccess(Abs<ModelBean> abs) {
                        // The pull-to-refresh indicator is finished on every response and on
                        // error.
                        mBinding.smartRefreshLayout.finishRefresh();
                        // A response whose isSuccess is false leaves the list as it was. A
                        // successful one decides visibility: present data shows the list with the
                        // page-one models, and null data hides it.
                        if (abs.isSuccess()) {
                            ModelBean data = abs.getData();
                            if (data != null) {
                                mBinding.modelRv.setVisibility(View.VISIBLE);
                                List<ModelBean.Model> list = data.getPageOne();

                                // setModelType is applied to the list before the adapter receives
                                // it.
                                AppUtil.setModelType(list);

                                modelAdapter.setNewData(list);
                                //刷新数据
                                modelAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.modelRv.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        // Errors only stop the refresh indicator, and the list keeps whatever it
                        // showed.
                        mBinding.smartRefreshLayout.finishRefresh();
                    }
                });
    }

    private void initListener() {
        // MaterialHeader provides the spinner drawn while pulling down.
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(mBaseFragment.getContext()));
        // Pull-to-refresh re-runs the load chain: request modules, reset the module adapter,
        // re-read login and refresh user, coin-marker and red-packet state, then redraw the header
        // through initView.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            getModelData();
            initLayout();
            refreshPage();
            initView();
        });
        // The avatar, user-name and sign-in taps have no throttleFirst, so rapid taps can each
        // start navigation; the other buttons accept at most one click per second.
        addDisposable(RxView.clicks(mBinding.actionAvatar)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goPersonalData();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        // tvVip and tvBuyVip run the same action: a new PopupVipBuy for a logged-in user, and
        // login otherwise.
        addDisposable(RxView.clicks(mBinding.tvVip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                        popupVipBuy.setOutSideDismiss(true);
                        popupVipBuy.showPopupWindow();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.llUserName)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goPersonalData();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.llSign)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goSignFragment();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        // The four order-status icons pass tab indices 1 to 4 to goMyOrderFragment, and the
        // all-orders text passes 0.
        addDisposable(RxView.clicks(mBinding.ivAwaitPay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goMyOrderFragment(1);
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.ivAwaitDeliverGoods)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goMyOrderFragment(2);
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.ivAwaitReceiptGoods)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goMyOrderFragment(3);
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.ivAwaitEvaluate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goMyOrderFragment(4);
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.tvAllOrder)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goMyOrderFragment(0);
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        // Settings opens without a login check and uses the same parent-first routing.
        addDisposable(RxView.clicks(mBinding.ivSetting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                    if (parentFragment == null) {
                        mBaseFragment.start("/me/SettingFragment");
                    } else {
                        parentFragment.start("/me/SettingFragment");
                    }
                }));
        // llCashWith passes 1 and llArriveAtCash passes 2 to goCoinRecordFragment.
        addDisposable(RxView.clicks(mBinding.llCashWith)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goCoinRecordFragment(1);
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.llArriveAtCash)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goCoinRecordFragment(2);
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        addDisposable(RxView.clicks(mBinding.llNumberOfCoupons)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        goCouponHomeFragment();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));

        addDisposable(RxView.clicks(mBinding.tvBuyVip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        popupVipBuy = new PopupVipBuy(mBaseFragment.getContext(), mBaseFragment, "/main/MainFragment");
                        popupVipBuy.setOutSideDismiss(true);
                        popupVipBuy.showPopupWindow();
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
        // ivAfterService opens the group-order page; its badge tvMarkerAfterService is driven by
        // the group-buying count in getOrderNum.
        addDisposable(RxView.clicks(mBinding.ivAfterService)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mIsLogin) {
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        if (parentFragment == null) {
                            mBaseFragment.start("/me/MyGroupOrderFragment");
                        } else {
                            parentFragment.start("/me/MyGroupOrderFragment");
                        }
                    } else {
                        goLogin(mBaseFragment, "/main/MainFragment");
                    }
                }));
    }

    private void goCouponHomeFragment() {
        // Same parent-first routing as the other go* helpers, with no bundle.
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.start("/me/CouponHomeFragment");
        } else {
            parentFragment.start("/me/CouponHomeFragment");
        }
    }

    /**
     * 去个人资料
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
     * 去签到页
     */
    private void goSignFragment() {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.start("/me/SignFragment");
        } else {
            parentFragment.start("/me/SignFragment");
        }
    }

    /**
     * 去我的订单
     */
    private void goMyOrderFragment(int index) {
        // The index travels in the bundle under "Key_MyOrderFragment_index"; callers in this class
        // pass 0 to 4.
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Key_MyOrderFragment_index", index);
        if (parentFragment == null) {
            mBaseFragment.start("/me/MyOrderFragment", bundle);
        } else {
            parentFragment.start("/me/MyOrderFragment", bundle);
        }
    }

    /**
     * 去积分、提现
     */
    private void goCoinRecordFragment(int index) {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        // The bundle key is the literal string "贝壳币", so the receiving fragment has to read the
        // same key to get the index.
        bundle.putInt("贝壳币", index);
        if (parentFragment == null) {
            mBaseFragment.start("/me/CoinFragment", bundle);
        } else {
            parentFragment.start("/me/CoinFragment", bundle);
        }
    }

    /**
     * 去邀请列表
     */
    private void goInviteFragment() {
        // Parent-first routing to the invite list, with no bundle.
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.start("/me/InviteFragment");
        } else {
            parentFragment.start("/me/InviteFragment");
        }
    }

    /**
     * EventBus
     *
     * @param masterEvent 数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent masterEvent) {
        // Events with no object or no result string are ignored; the null check on result is
        // needed because switching on a null String throws NullPointerException.
        if (masterEvent == null) {
            return;
        }
        if (masterEvent.result == null) {
            return;
        }
        String reason = String.valueOf(masterEvent.reason);
        String result = masterEvent.result;
        switch (result) {
            case "login":
                // After a login event, initView re-reads the flag and redraws the header; coin
                // markers are fetched only if the flag now says logged in.
                initView();
                if (mIsLogin) {
                    geCoinMark();
                }
                break;
            case "GO_LOGIN":
                // Other screens can ask for login through this event; the route argument matches
                // the one used by the click handlers.
                goLogin(mBaseFragment, "/main/MainFragment");
                break;
            // Any other result string is ignored.
            default:
                break;
        }
    }

    /**
     * 记录日志
     */
    public void freshRedStatus() {
        // Sends a log entry through the base class's saveLog with the fixed code "140" and four
        // empty fields; no views are changed.
        saveLog(mBaseFragment, "140", "", "", "", "");
    }

    public void refreshPage() {
        // Re-reads the flag first, so the checks below and the later initView in the refresh
        // listener see current storage.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        if (mIsLogin) {
            AppUtil.flushUser(mBaseFragment);
            geCoinMark();
            // The red-packet status is queried only while the Hawk flag "isOpRed" is false;
            // getOpRed sets it to true, so later refreshes skip the query.
            if (!Hawk.get("isOpRed", false)) {
                getOpRedStatus();
            }
        } else {
            // When logged out, both plus markers are hidden directly, since geCoinMark is not
            // called.
            mBinding.ivDiCoinAdd.setVisibility(View.GONE);
            mBinding.ivTiCoinAdd.setVisibility(View.GONE);
        }

    }

    /**
     * 获取订单信息
     */
    private void getOrderNum() {
        // Each count string from the server drives one badge: any value other than "0" shows the
        // badge with that text, and "0" hides it. For example, a waitPay of "3" shows 3 on the
        // pending-payment icon.
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.getOrderNum(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<OrderNum>>() {
                    @Override
                    protected void onSuccess(Abs<OrderNum> abs) {
                        if (abs.isSuccess()) {
                            OrderNum.OrderStatusCountBean countOrder = abs.getData().getOrderStatusCount();
                            String waitPay = countOrder.getWaitPayCount();
                            String waitSend = countOrder.getWaitSendCount();
                            String waitReceive = countOrder.getWaitReceiveCount();
                            String waitComment = countOrder.getWaitCommentCount();
                            String groupBuying = countOrder.getGroupbuyingCount();
                            if (!"0".equals(waitPay)) {
                                mBinding.tvMarkerWaitPay.setVisibility(View.VISIBLE);
                                mBinding.tvMarkerWaitPay.setText(waitPay);
                            } else {
                                mBinding.tvMarkerWaitPay.setVisibility(View.GONE);
                            }
                            if (!"0".equals(waitSend)) {
                                mBinding.tvMarkerDeliverGoods.setVisibility(View.VISIBLE);
                                mBinding.tvMarkerDeliverGoods.setText(waitSend);
                            } else {
                                mBinding.tvMarkerDeliverGoods.setVisibility(View.GONE);
                            }
                            if (!"0".equals(waitReceive)) {
                                mBinding.tvMarkerWaitReceipt.setVisibility(View.VISIBLE);
                                mBinding.tvMarkerWaitReceipt.setText(waitReceive);
                            } else {
                                mBinding.tvMarkerWaitReceipt.setVisibility(View.GONE);
                            }
                            if (!"0".equals(waitComment)) {
                                mBinding.tvMarkerWaitEvaluate.setVisibility(View.VISIBLE);
                                mBinding.tvMarkerWaitEvaluate.setText(waitComment);
                            } else {
                                mBinding.tvMarkerWaitEvaluate.setVisibility(View.GONE);
                            }
                            if (!"0".equals(groupBuying)) {
                                mBinding.tvMarkerAfterService.setVisibility(View.VISIBLE);
                                mBinding.tvMarkerAfterService.setText(groupBuying);
                            } else {
                                mBinding.tvMarkerAfterService.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Errors leave the badges as they were.
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }


    /**
     * 领取积分接口
     */
    public void getOpRed() {
        // On success the reward is recorded as claimed in Hawk, the user and coin markers are
        // refreshed, and the red-packet rain runs for 3000 ms before being hidden.
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.receiveInvitionSupercoinAward(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                        if (abs.isSuccess()) {
                            Hawk.put("isOpRed", true);
                            AppUtil.flushUser(mBaseFragment);
                            geCoinMark();
                            mBinding.rlRedPackets.setVisibility(View.VISIBLE);
                            mBinding.redPacketsView.startRain();
                            // postDelayed queues the hide for 3000 ms later on the Handler's
                            // looper, where the view is hidden and the animation is stopped at
                            // once.
                            new Handler().postDelayed(() -> {
                                mBinding.rlRedPackets.setVisibility(View.GONE);
                                mBinding.redPacketsView.stopRainNow();
                            }, 3000);

                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }


    /**
     * 红包状态查询
     */
    public void getOpRedStatus() {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.getOpRedStatus(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<HomeRedStatusBean>>() {
                    @Override
                    protected void onSuccess(Abs<HomeRedStatusBean> abs) {
                        // Status 1 is the only value that triggers the claim call; in this class
                        // getOpRedStatus is the only caller of getOpRed.
                        if (abs.isSuccess() && abs.getData().getStatus() == 1) {
                            getOpRed();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }

    /**
     * 获取积分，提现红点查询
     */
    public void geCoinMark() {
        // Shows the plus marker next to each coin counter when its flag is the string "1", and
        // hides it for any other string.
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.coinMark(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<CoinMarkBean>>() {
                    @Override
                    protected void onSuccess(Abs<CoinMarkBean> abs) {
                        if (abs.isSuccess()) {
                            CoinMarkBean coinMarkBean = abs.getData();
                            if (coinMarkBean.getCoin().equals("1")) {
                                mBinding.ivDiCoinAdd.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.ivDiCoinAdd.setVisibility(View.GONE);
                            }
                            if (coinMarkBean.getMoneyCoin().equals("1")) {
                                mBinding.ivTiCoinAdd.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.ivTiCoinAdd.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }

}
