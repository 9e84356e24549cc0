/*
 * Drives a phone top-up screen: it loads a product named by the productId fragment argument,
 * groups the product's attributes into tabs, each backed by a child item fragment holding one
 * group of amounts, and lets the user enter an 11-digit number and pick an operator. Typing a full
 * number asks the server for its carrier, which marks an operator view and selects a tab. On
 * submit, the amount is read from the child fragment at the current page index, a first request
 * checks the number, and only then is a pre-order made whose URL opens in an in-app browser.
 */
package velnotia.aichijia.home.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.adapter.RechargePhoneAdapter;
import velnotia.aichijia.home.adapter.TabAdapter;
import velnotia.aichijia.home.databinding.FragmentRechargePhoneBinding;
import velnotia.aichijia.home.view.HomeRechargeVideoDetailsItemFragment;

/**
 * 功能描述：充值手机viewModel
 */
public class RechargePhoneViewModel extends BaseViewModel implements EventConstant, AppConstant {

    private BaseFragment mBaseFragment;
    private FragmentRechargePhoneBinding mBinding;
    private RechargePhoneAdapter adapter;
    private boolean mIsLogin;
    private static final int OPERATOR_UNICOM = 1;
    private static final int OPERATOR_TELECOM = 2;
    private static final int OPERATOR_MOBILE = 3;
    private Context context;
    private String productId;
    /**
     * Operator code sent with the pre-order; it stays 0 until a view is picked by tap or by
     * carrier lookup, and submit refuses any value of 0 or below.
     */
    private int selectedOperator;
    /**
     * Child item fragments keyed by tab position; rebuilt in setTab and read by getSelectBean and
     * clearSelectBean through index.
     */
    private final SparseArray<BaseFragment> fragmentArray = new SparseArray<>();
    private List<ProductIdBean.AttributesListDTO> data;
    /**
     * Attribute beans grouped by the name prefix before the comma; the keys are the tab titles.
     */
    Map<String, List<AttributesListDTOBean>> listArrayList;
    /**
     * Position of the current page, changed only in onPageSelected, so it stays 0 until the user
     * moves to another page.
     */
    private int index;


    /**
     * Registers with EventBus at once and, on the fragment's DESTROY lifecycle event, unregisters
     * and disposes, so onMasterEvent is not delivered after the fragment is gone.
     */
    public RechargePhoneViewModel(BaseFragment fragment, FragmentRechargePhoneBinding binding) {
        mBaseFragment = fragment;
        mBinding = binding;
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }

    /**
     * Must run before initView: resetViewStyle and the operator click listener resolve colors
     * through context, which is null until this assignment.
     */
    public void onCreate() {
        context = mBaseFragment.getContext();
        initView();
    }

    private void initView() {

        ImmersionBar.with(mBaseFragment)
                .titleBar(mBinding.toolbar)
                .init();

        // False is the default when no login flag is stored; onMasterEvent rereads it after a
        // login.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        adapter = new RechargePhoneAdapter(R.layout.item_recharge_phone, null);
        mBinding.ivBack.setOnClickListener(v -> mBaseFragment.pop());
        // All three operator views start in the grey unselected style.
        resetViewStyle();
        // Shared by the three operator views: it greys all of them, highlights the tapped one,
        // then maps the view id to an operator constant, the same steps setView takes.
        View.OnClickListener listener = v -> {
            resetViewStyle();

            v.setBackgroundResource(R.drawable.bg_ffffff_r12);
            ((AppCompatTextView) v).setTextColor(ContextCompat.getColor(context, R.color.black_333));

            int id = v.getId();
            if (id == R.id.actv_mobile) {
                selectedOperator = OPERATOR_MOBILE;
            } else if (id == R.id.actv_telecom) {
                selectedOperator = OPERATOR_TELECOM;
            } else if (id == R.id.actv_unicom) {
                selectedOperator = OPERATOR_UNICOM;
            }
        };
        mBinding.actvMobile.setOnClickListener(listener);
        mBinding.actvTelecom.setOnClickListener(listener);
        mBinding.actvUnicom.setOnClickListener(listener);
        mBinding.actvSubmit.setOnClickListener(v -> submit());
        // Shifts the content block up by 40dp, converted to pixels for the screen density.
        ViewGroup.MarginLayoutParams tabLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.llcContent.getLayoutParams();
        tabLayoutParams.topMargin = DensityUtils.dip2px(context, -40);
        mBinding.llcContent.setLayoutParams(tabLayoutParams);

        mBinding.acetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // look up the carrier once a full 11-digit number is entered
                if (s.length() == 11) {
                    // Fires on every change that leaves exactly 11 characters, so editing a digit
                    // inside a full number starts another lookup.
                    getTelnoCarrierData(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Without arguments no productId is set, nothing loads, and submit stops at the amount
        // check.
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            productId = arguments.getString("productId");
            getData(productId);
        }
        mBinding.actvSubmit.setOnClickListener(v -> submit());

    }

    /**
     * Both callers run this before highlighting one view, so at most one operator view looks
     * selected.
     */
    private void resetViewStyle() {
        mBinding.actvMobile.setBackgroundResource(R.drawable.bg_r12_cccccc);
        mBinding.actvMobile.setTextColor(ContextCompat.getColor(context, R.color.gray_cccccc));

        mBinding.actvTelecom.setBackgroundResource(R.drawable.bg_r12_cccccc);
        mBinding.actvTelecom.setTextColor(ContextCompat.getColor(context, R.color.gray_cccccc));

        mBinding.actvUnicom.setBackgroundResource(R.drawable.bg_r12_cccccc);
        mBinding.actvUnicom.setTextColor(ContextCompat.getColor(context, R.color.gray_cccccc));
    }

    /**
     * Checks run in order: non-empty, exactly 11 characters after trimming, an operator picked,
     * then a selected amount plus a productId; the first failure shows a toast and returns without
     * sending any request.
     */
    private void submit() {
        String phone = mBinding.acetPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.toast("请输入手机号码");
            return;
        }
        if (phone.length() != 11) {
            ToastUtil.INSTANCE.toast("请输入正确的手机号码");
            return;
        }

        if (selectedOperator <= 0) {
            ToastUtil.INSTANCE.toast("请选择运营商");
            return;
        }

        // Null when getSelectBean catches an exception, for example when no child fragment exists
        // at index.
        AttributesListDTOBean bean = getSelectBean();
        if (bean == null || TextUtils.isEmpty(productId)) {
            ToastUtil.INSTANCE.toast("请选择金额");
            return;
        }
        // The order is created only after this first call succeeds and its response reports
        // success.
        RemoteDataSource.INSTANCE.ifXnRecharge(1, phone)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {
                    @Override
                    protected void onSuccess(Abs<Object> abs) {
                        if (!abs.isSuccessOrToast()) {
                            return;
                        }
                        // bean and phone are fixed when submit was tapped, but selectedOperator is
                        // read when this callback runs, after the first response arrives.
                        RemoteDataSource.INSTANCE.submitOrderPreXnByPhone(1, productId, bean.getId(), phone, selectedOperator)
                                .compose(mBaseFragment.bindToLifecycle())
                                .subscribe(new MyBaseHttpSubscriber<Abs<OrderPreBean>>() {
                                    @Override
                                    protected void onSuccess(Abs<OrderPreBean> abs) {
                                        if (abs.isSuccessOrToast()) {
                                            // The page URL is built from the pre-order data with
                                            // the same number and operator; an empty result opens
                                            // nothing.
                                            String url = OrderPreBean.handlePhoneUrl(abs.getData(), 1, phone, selectedOperator);
                                            Log.e("show-url", url);
                                            if (!TextUtils.isEmpty(url)){
                                                AppUtil.goInlineWebBrowserFragment(mBaseFragment, url, true, true);
                                            }
                                        }
                                    }
                                    @Override
                                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                                    }
                                });
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                    }
                });
    }

    /**
     * Delivered on the main thread and acts only on "login" results: with the me-page route as
     * reason it asks for the SELECT_ME tab, otherwise it rereads the login flag. String.valueOf
     * turns a null reason into "null", so the equals call cannot throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event != null && event.result != null) {
            String reason = String.valueOf(event.reason);
            if ("login".equals(event.result)) {
                if (reason.equals("/me/MeFragment")) {
                    EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
                } else {
                    mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                }

            }
        }
    }


    /**
     * Maps the carrier response to an operator view and a tab: "1" marks the mobile view and tab
     * 1, "2" the unicom view and tab 2, "3" the telecom view and tab 0; other values show a toast.
     * Null data, or fewer tabs than the index so getTabAt returns null, throws inside the try and
     * is only logged. Selecting a tab moves the pager, whose page listener then clears the amount
     * on the page left.
     */
    private void getTelnoCarrierData(String phone) {
        RemoteDataSource.INSTANCE.getTelnoCarrier(phone)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<String>>() {
                    @Override
                    protected void onSuccess(Abs<String> abs) {
                        try {
                            String data = abs.getData();
                            if (data.equals("1")) {
                                setView(mBinding.actvMobile);
                                mBinding.tab.getTabAt(1).select();
                            } else if (data.equals("2")) {
                                setView(mBinding.actvUnicom);
                                mBinding.tab.getTabAt(2).select();
                            } else if (data.equals("3")) {
                                setView(mBinding.actvTelecom);
                                mBinding.tab.getTabAt(0).select();
                            } else {
                                ToastUtil.INSTANCE.toast("请输入正确的手机号码");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                    }
                });
    }


    /**
     * Takes the same highlight and id-to-operator steps as the click listener, for when the
     * carrier lookup picks the operator instead of a tap.
     */
    private void setView(View v) {

        resetViewStyle();

        v.setBackgroundResource(R.drawable.bg_ffffff_r12);
        ((AppCompatTextView) v).setTextColor(ContextCompat.getColor(context, R.color.black_333));

        int id = v.getId();
        if (id == R.id.actv_mobile) {
            selectedOperator = OPERATOR_MOBILE;
        } else if (id == R.id.actv_telecom) {
            selectedOperator = OPERATOR_TELECOM;
        } else if (id == R.id.actv_unicom) {
            selectedOperator = OPERATOR_UNICOM;
        }
    }


    /**
     * Rebuilds the grouping, tabs and child fragments from the product's attributes; a null or
     * empty list removes all tabs and pager views instead.
     */
    private void setTab(List<ProductIdBean.AttributesListDTO> data) {
        this.data = data;
        fragmentArray.clear();
        final ViewPager viewPager = mBinding.viewPager;
        final TabLayout tabLayout = mBinding.tab;
        if (this.data != null && !this.data.isEmpty()) {
            listArrayList = new HashMap<>();
            List<String> tab = new ArrayList<>();
            // group the attributes by the part of the name before the comma
            for (ProductIdBean.AttributesListDTO beans : this.data) {
                String bet = beans.getAttributesName();
                // Each name needs a comma because s[1] is read as the category; a name without one
                // throws, which getData's try catches before any tab is added. For example "A,B"
                // gives tab "A" and category "B".
                String[] s = bet.split(",");
                bet = s[0];
                AttributesListDTOBean e = new AttributesListDTOBean();
                e.setAttributesName(s[0]);
                e.setCategoryName(s[1]);
                e.setAttributesCode(beans.getAttributesCode());
                e.setCostPrice(beans.getCostPrice());
                e.setId(beans.getId());
                e.setInventory(beans.getInventory());
                e.setImageUrl(beans.getImageUrl());
                e.setRemark(beans.getRemark());
                e.setOriginalPrice(beans.getOriginalPrice());
                e.setVipPrice(beans.getVipPrice());
                // h records whether bet already has a tab; the tab list keeps first-seen order,
                // which fixes tab positions, while the HashMap holds each group's beans.
                boolean h = false;
                for (String tabValue : tab) {
                    if (bet.equals(tabValue)) {
                        h = true;
                        listArrayList.get(bet).add(e);
                        break;
                    }
                }
                if (!h) {
                    List<AttributesListDTOBean> attributesList = new ArrayList<>();
                    attributesList.add(e);
                    listArrayList.put(bet, attributesList);
                    tab.add(bet);
                }
            }
            // One tab and one child fragment per group at the same position i, so tab, page and
            // fragmentArray indexes line up; only the first tab is added as selected.
            for (int i = 0; i < tab.size(); i++) {
                List<AttributesListDTOBean> attributesList = listArrayList.get(tab.get(i));
                TabLayout.Tab tab1 = tabLayout.newTab();
                final View ttt = View.inflate(context, R.layout.item_recharge_video_details, null);
                ((AppCompatTextView) ttt.findViewById(R.id.actv_title)).setText(tab.get(i));
                tab1.setCustomView(ttt);
                tabLayout.addTab(tab1, i == 0);
                // The child is created through an ARouter route with the group's beans as a
                // parcelable list argument; the ArrayList cast holds because every group list here
                // is created as an ArrayList.
                BaseFragment baseFragment = (BaseFragment)
                        ARouter.getInstance().build("/home/HomeRechargeVideoDetailsItemFragment")
                                .withParcelableArrayList(RechargeVideoDetailsItemViewModel.PRODUCT_XN_LIST_BEAN_KEY, (ArrayList<? extends Parcelable>) attributesList)
                                .navigation();
                fragmentArray.put(i, baseFragment);
            }

            // Tab mode by group count: more than 2 scroll, exactly 1 scrolls with a white
            // indicator and fill gravity, and exactly 2 are fixed.
            if (listArrayList.size() > 2) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else if (listArrayList.size() == 1) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout.setSelectedTabIndicatorColor(0xffffffff);
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            viewPager.setAdapter(new TabAdapter(mBaseFragment.getChildFragmentManager(), fragmentArray, null));
            // The limit equals the page count, so no child page is destroyed while paging.
            viewPager.setOffscreenPageLimit(listArrayList.size());
            // Tabs and pager are linked both ways: a tab selection moves the pager, and a page
            // change selects the matching tab.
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
                    // index still holds the old position here, so the amount picked on the page
                    // being left is cleared before index moves; submit then needs a new pick on
                    // the new page.
                    clearSelectBean();
                    index = position;
                    Objects.requireNonNull(tabLayout.getTabAt(position)).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            tabLayout.removeAllTabs();
            viewPager.removeAllViews();
        }
    }

    /**
     * A missing child at index or one of another type throws inside the try, and the method then
     * returns null.
     */
    private AttributesListDTOBean getSelectBean() {

        try {
            HomeRechargeVideoDetailsItemFragment fragment = (HomeRechargeVideoDetailsItemFragment) fragmentArray.get(index);
            return fragment.getSelectBean();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Failures such as no child at index are only logged, leaving nothing to clear.
     */
    private void clearSelectBean() {
        try {
            HomeRechargeVideoDetailsItemFragment fragment = (HomeRechargeVideoDetailsItemFragment) fragmentArray.get(index);
            fragment.clearSelectBean();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills title, discount and the HTML instructions from the product, then builds the tabs; an
     * exception such as null data is logged and may leave the views only partly set.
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
                            mBinding.actvDiscount.setText(data.getDiscount());
                            mBinding.actvInstruction.setText(Html.fromHtml(data.getDetailsText()));
                            setTab(data.getAttributesList());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                    }
                });
    }


}
