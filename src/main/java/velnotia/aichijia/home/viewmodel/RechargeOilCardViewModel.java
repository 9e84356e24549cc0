/*
 * Drives an oil-card recharge screen. It reads a productId from the fragment arguments, loads that
 * product and groups its attributes into tabs, with one item fragment per tab. On submit it checks
 * the selected amount and the card number, requests an order and opens the returned URL in an
 * in-app browser. The field index follows the ViewPager page, and submit, getSelectBean and
 * clearSelectBean all use it to find the current RechargeOliCardItemFragment in fragmentArray.
 * onCreate must run after construction because it sets context, which initView and the later
 * network callbacks use.
 */
package velnotia.aichijia.home.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.AttributesListDTOBean;
import com.evteza.lib_common.shop_model.OrderPreBean;
import com.evteza.lib_common.shop_model.ProductIdBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AutoHeightViewPager;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.adapter.TabAdapter;
import velnotia.aichijia.home.databinding.FragmentRechargeOilcardBinding;
import velnotia.aichijia.home.view.RechargeOliCardItemFragment;

public class RechargeOilCardViewModel extends BaseViewModel implements EventConstant, AppConstant {
    /**
     * Maps a page position to its item fragment. setTab fills it and hands it to TabAdapter, and
     * positions match the order of the tabs.
     */
    private final SparseArray<BaseFragment> fragmentArray = new SparseArray<>();
    private BaseFragment mBaseFragment;
    private FragmentRechargeOilcardBinding mBinding;
    private Context context;
    private boolean mIsLogin;
    private String productId;
    private List<ProductIdBean.AttributesListDTO> data;
    /**
     * Maps a group key (the text before the first comma of attributesName) to the beans in that
     * group. It is rebuilt on each setTab call that gets a non-empty list.
     */
    Map<String, List<AttributesListDTOBean>> listArrayList;
    /**
     * The page currently shown. It starts at 0, the first tab, and is changed only in
     * onPageSelected.
     */
    private int index;
    /**
     * Set to true only when productId is "15729". It picks the 16-digit card pattern over the
     * 19-digit one, and it is passed to each item fragment.
     */
    private boolean isZhongShiYou;

    public RechargeOilCardViewModel(BaseFragment baseFragment, FragmentRechargeOilcardBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        // The DESTROY branch below undoes this registration, so a destroyed screen stops receiving
        // MasterEvent.
        EventBus.getDefault().register(this);

        addDisposable(mBaseFragment.lifecycle().subscribe((FragmentEvent event) -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                this.dispose();
            }
        }));
    }

    public void onCreate() {
        context = mBaseFragment.getContext();
        initView();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment)
                .titleBar(mBinding.toolbar)
                .init();

        // Cached login flag read from Hawk, defaulting to false. onMasterEvent re-reads it after a
        // login from any source other than the Me route.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);

        mBinding.ivBack.setOnClickListener(v -> mBaseFragment.pop());

        // A negative top margin of 40 dp pulls the content up so it overlaps the area above it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.llcContent.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(context, -40f);
        mBinding.llcContent.setLayoutParams(layoutParams);

        // Without arguments nothing is loaded, so no tabs or item fragments exist and submit finds
        // no selection.
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            productId = arguments.getString("productId");
            if (productId.equals("15729")) {
                isZhongShiYou = true;
            } else {
                isZhongShiYou = false;
            }
            getData(productId);
        }

        mBinding.actvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // cardId stays null if the current page is missing or is not a
        // RechargeOliCardItemFragment, because the cast failure is only printed.
        String cardId = null;
        try {
            cardId = ((RechargeOliCardItemFragment) fragmentArray.get(index)).getCardId().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The amount check runs before any card check, so with no tile selected the user is asked
        // for an amount first.
        AttributesListDTOBean bean = getSelectBean();
        if (bean == null) {
            ToastUtil.INSTANCE.toast("请选择金额");
            return;
        }
        // The item page writes "0" into its hidden card field when its attributesCode is 10 or
        // less. This branch handles those products: it skips card validation, and the order call
        // leaves out the card id.
        if (cardId.equals("0")) {
            // Both branches first call ifXnRecharge and request the order only when that response
            // passes isSuccessOrToast, so the second call is chained inside the first one's
            // onSuccess.
            RemoteDataSource.INSTANCE.ifXnRecharge(4, null)
                    .compose(mBaseFragment.bindToLifecycle())
                    .subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {
                        @Override
                        protected void onSuccess(Abs<Object> abs) {
                            if (!abs.isSuccessOrToast()) {
                                return;
                            }
                            RemoteDataSource.INSTANCE.submitOrderPreXnByOilCard(4, productId, bean.getId())
                                    .compose(mBaseFragment.bindToLifecycle())
                                    .subscribe(new MyBaseHttpSubscriber<Abs<OrderPreBean>>() {
                                        @Override
                                        protected void onSuccess(Abs<OrderPreBean> abs) {
                                            if (abs.isSuccessOrToast()) {
                                                // handleOilCardUrl turns the order data into the
                                                // page to open. An empty result leaves the user on
                                                // this screen.
                                                String url = OrderPreBean.handleOilCardUrl(abs.getData(), 4);
                                                if (!TextUtils.isEmpty(url)) {
                                                    AppUtil.goInlineWebBrowserFragment(mBaseFragment, url, true, true);
                                                }
                                            }
                                        }

                                        @Override
                                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                                            ToastUtil.INSTANCE.toast(e.message);
                                        }
                                    });
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtil.INSTANCE.toast(e.message);
                        }
                    });
        } else {
            // Validation checks for empty input first, then the pattern chosen by isZhongShiYou.
            // Each failure shows a toast and returns without making a request.
            if (TextUtils.isEmpty(cardId)) {
                ToastUtil.INSTANCE.toast("请输入充值加油卡卡号");
                return;
            } else {
                if (isZhongShiYou) {
                    if (!isZhongShiYouCardId(cardId)) {
                        ToastUtil.INSTANCE.toast("请输入正确的加油卡卡号");
                        return;
                    }
                } else {
                    if (!isZhongShiHuaCardId(cardId)) {
                        ToastUtil.INSTANCE.toast("请输入正确的加油卡卡号");
                        return;
                    }
                }
            }

            // An effectively final copy, so the anonymous subscribers can capture the card number.
            String finalCardId = cardId;
            RemoteDataSource.INSTANCE.ifXnRecharge(4, null)
                    .compose(mBaseFragment.bindToLifecycle())
                    .subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {
                        @Override
                        protected void onSuccess(Abs<Object> abs) {
                            if (!abs.isSuccessOrToast()) {
                                return;
                            }
                            // Same chain as the branch above, but the card number goes to both the
                            // order request and the URL builder.
                            RemoteDataSource.INSTANCE.submitOrderPreXnByOilCard(4, productId, bean.getId(), finalCardId)
                                    .compose(mBaseFragment.bindToLifecycle())
                                    .subscribe(new MyBaseHttpSubscriber<Abs<OrderPreBean>>() {
                                        @Override
                                        protected void onSuccess(Abs<OrderPreBean> abs) {
                                            if (abs.isSuccessOrToast()) {
                                                String url = OrderPreBean.handleOilCardUrl(abs.getData(), 4, finalCardId);
                                                Log.e("show", url);
                                                if (!TextUtils.isEmpty(url)) {
                                                    AppUtil.goInlineWebBrowserFragment(mBaseFragment, url, true, true);
                                                }
                                            }
                                        }

                                        @Override
                                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                                            ToastUtil.INSTANCE.toast(e.message);
                                        }
                                    });
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtil.INSTANCE.toast(e.message);
                        }
                    });
        }
    }

    /**
     * Accepts exactly 16 digits starting with 9. For example, "9123456789012345" passes and
     * "912345" fails. The item page's 16-character input limit for this product matches this
     * length.
     */
    private boolean isZhongShiYouCardId(String cardId) {
        String regex = "^9\\d{15}$";
        Log.e("show", "正则表达式来了");
        return Pattern.compile(regex).matcher(cardId).matches();
    }

    /**
     * Accepts exactly 19 digits starting with 1. An 18-digit input, or one containing a letter,
     * fails.
     */
    private boolean isZhongShiHuaCardId(String cardId) {
        String regex = "^1\\d{18}$";
        return Pattern.compile(regex).matcher(cardId).matches();
    }

    /**
     * Any failure, such as no page at index or a page of the wrong type, yields null, which submit
     * reports as no amount chosen.
     */
    private AttributesListDTOBean getSelectBean() {
        try {
            return ((RechargeOliCardItemFragment) fragmentArray.get(index)).getSelectBean();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called before index changes, so it is the page being left that loses its selection.
     */
    private void clearSelectBean() {
        try {
            ((RechargeOliCardItemFragment) fragmentArray.get(index)).clearSelectBean();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors while filling the views are only printed, so a malformed response can leave the
     * header partly filled and the tabs unset.
     */
    private void getData(String productId) {
        RemoteDataSource.INSTANCE.getProductXnByProductId(productId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductIdBean>>() {
                    @Override
                    protected void onSuccess(Abs<ProductIdBean> abs) {
                        try {
                            ProductIdBean data = abs.getData();
                            mBinding.title.setText(data.getProductName());
                            Glide.with(context).load(data.getTopPhoto())
                                    .into(mBinding.acivBg);
                            mBinding.actvInstruction.setText(Html.fromHtml(data.getDetailsText()));
                            // setTab runs last, so the title, background and instructions are set
                            // before the attribute list is processed.
                            setTab(data.getAttributesList());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * Builds one tab and one item fragment for each distinct group key, in the order the keys
     * first appear.
     */
    private void setTab(List<ProductIdBean.AttributesListDTO> data) {
        this.data = data;
        // Cleared first so that a repeat call does not keep fragments from the old list.
        fragmentArray.clear();
        final AutoHeightViewPager viewPager = mBinding.viewPager;
        final TabLayout tabLayout = mBinding.tab;
        // A null or empty list removes all tabs and pages. index and any listeners already added
        // are left as they are.
        if (this.data == null || this.data.isEmpty()) {
            tabLayout.removeAllTabs();
            viewPager.removeAllViews();
        } else {
            listArrayList = new HashMap<>();
            List<String> list = new ArrayList<>();
            for (ProductIdBean.AttributesListDTO dto : this.data) {
                boolean isContain = false;
                // The first comma-separated part of attributesName becomes the tab key and the
                // bean's attributesName, and the second part becomes its categoryName.
                String[] split = dto.getAttributesName().split(",");
                final String key = split[0];
                AttributesListDTOBean bean = new AttributesListDTOBean();
                bean.setAttributesName(split[0]);
                bean.setCategoryName(split[1]);
                bean.setAttributesCode(dto.getAttributesCode());
                bean.setCostPrice(dto.getCostPrice());
                bean.setId(dto.getId());
                bean.setInventory(dto.getInventory());
                bean.setImageUrl(dto.getImageUrl());
                bean.setRemark(dto.getRemark());
                bean.setOriginalPrice(dto.getOriginalPrice());
                bean.setVipPrice(dto.getVipPrice());
                // A linear search in list keeps the first-seen order, which the HashMap does not.
                // For example, names "A,x", "B,y", "A,z" give tabs A then B, with A holding two
                // beans.
                for (String key_1 : list) {
                    if (key.equals(key_1)) {
                        listArrayList.get(key).add(bean);
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    List<AttributesListDTOBean> list_bean = new ArrayList<>();
                    list_bean.add(bean);
                    listArrayList.put(key, list_bean);
                    list.add(key);
                }
            }

            for (int i = 0; i < list.size(); i++) {
                List<AttributesListDTOBean> list_1 = listArrayList.get(list.get(i));
                TabLayout.Tab tab = tabLayout.newTab();
                View inflate = View.inflate(context, R.layout.item_recharge_video_details, null);
                AppCompatTextView actvTitle = inflate.findViewById(R.id.actv_title);
                actvTitle.setText(list.get(i));
                tab.setCustomView(inflate);
                // Only the first tab is added as selected, matching the initial index of 0.
                tabLayout.addTab(tab, i == 0);
                // Each item fragment receives its group's beans and isZhongShiYou as arguments,
                // under the keys that RechargeOliCardItemViewModel reads.
                BaseFragment fragment = (BaseFragment) ARouter.getInstance()
                        .build("/home/RechargeOliCardItemFragment")
                        .withParcelableArrayList("product_xn_list_bean_key", (ArrayList<? extends Parcelable>) list_1)
                        .withBoolean("product_sort", isZhongShiYou)
                        .navigation();

                fragmentArray.put(i, fragment);
            }

            // More than two groups scroll. Exactly one group also scrolls, with a white indicator
            // and fill gravity. Exactly two groups are fixed.
            if (listArrayList.size() > 2) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                if (listArrayList.size() == 1) {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                }
            }

            TabAdapter adapter = new TabAdapter<>(mBaseFragment.getChildFragmentManager(), fragmentArray, null);
            viewPager.setAdapter(adapter);
            // The limit equals the page count, so every page's fragment stays alive and keeps its
            // typed card number and selection when the user switches tabs.
            viewPager.setOffscreenPageLimit(listArrayList.size());
            // Tab clicks move the pager, and onPageSelected below selects the matching tab, which
            // keeps the two in step.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // clearSelectBean runs while index still points at the previous page, so it is
                    // that page whose selection is reset.
                    clearSelectBean();
                    index = position;
                    Objects.requireNonNull(tabLayout.getTabAt(position)).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Delivered on the main thread. A null reason becomes the string "null" through
     * String.valueOf, so it never matches the route check below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event == null ||
                event.result == null) return;

        String from = String.valueOf(event.reason);

        // Only login results are handled. A login coming from "/me/MeFragment" posts a tab switch
        // to SELECT_ME, and any other source re-reads the login flag.
        if ("login".equals(event.result)) {
            if (from.equals("/me/MeFragment")) {
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
            } else {
                mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
            }
        }
    }
}
