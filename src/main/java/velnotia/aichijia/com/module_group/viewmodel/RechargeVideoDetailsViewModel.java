/*
 * Drives a recharge product detail screen: it loads the product named by the productId argument,
 * fills the title, banner, instructions and account hint, then groups the product's attributes
 * into tabs, each backed by a RechargeVideoDetailsItemFragment page. Tabs and the ViewPager are
 * linked both ways, and index tracks the shown page so submit can ask that page for its selected
 * bean. submit validates the account against the accountType from the server, runs a recharge
 * check, then submits a pre-order and opens the returned URL in an in-app browser. The instance
 * listens on EventBus for login results until the fragment is destroyed.
 */
package velnotia.aichijia.com.module_group.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.InputFilter;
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
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.adapter.TabAdapter;
import velnotia.aichijia.com.module_group.databinding.FragmentRechargeVideoDetailsBinding;
import velnotia.aichijia.com.module_group.view.RechargeVideoDetailsItemFragment;

public class RechargeVideoDetailsViewModel extends BaseViewModel implements EventConstant, AppConstant {
    private Context context;
    private BaseFragment mBaseFragment;
    private FragmentRechargeVideoDetailsBinding mBinding;
    private String productId;
    private String accountType;
    /**
     * Raw attribute list from the last load; setTab replaces it.
     */
    private List<ProductIdBean.AttributesListDTO> data;

    /**
     * Page fragments keyed by tab position and rebuilt by every setTab call; getSelectBean and
     * clearSelectBean look up the page at index here.
     */
    private final SparseArray<BaseFragment> fragmentArray = new SparseArray<>();
    /**
     * Position of the page currently shown; starts at 0 and is updated by the pager listener set
     * up in setTab.
     */
    private int index;
    /**
     * Beans grouped by tab title; null until a load returns a non-empty attribute list, and submit
     * does nothing while it is null or empty.
     */
    Map<String, List<AttributesListDTOBean>> listArrayList;
    private boolean mIsLogin;


    public RechargeVideoDetailsViewModel(BaseFragment baseFragment, FragmentRechargeVideoDetailsBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        // Registered here and unregistered on the fragment's DESTROY event, which also disposes
        // the subscriptions held by this view model, so onMasterEvent stops once the fragment is
        // gone.
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle()
                .subscribe(event -> {
                    if (event == FragmentEvent.DESTROY) {
                        EventBus.getDefault().unregister(this);
                        dispose();
                    }
                }));

    }

    public void onCreate() {
        context = mBaseFragment.getContext();

        initView();
    }

    private void initView() {

        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        mBinding.ivBack.setOnClickListener(v -> mBaseFragment.pop());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.llcContent.getLayoutParams();
        // A negative top margin pulls the content block 40dp upward into the space above it.
        layoutParams.topMargin = DensityUtils.dip2px(context, -40);
        mBinding.llcContent.setLayoutParams(layoutParams);

        Bundle arguments = mBaseFragment.getArguments();
        // Without arguments no product is loaded, accountType stays null and submit returns early.
        if (arguments != null) {
            productId = arguments.getString("productId");
            getData(productId);
        }
        mBinding.actvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {

        String account = mBinding.acetPhone.getText().toString().trim();
        // accountType comes from the server in getData. While it is null the product has not
        // loaded, so submit does nothing. Any value other than "1", "2" or
        // "3" skips checking the account.
        if (accountType == null) {
            return;
        }
        switch (accountType) {
            case "1":
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.INSTANCE.toast("请输入充值Q" +
                            "Q号码");
                    return;
                }
                break;
            case "2":
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.INSTANCE.toast("请输入充值手机号码");
                    return;
                }
                if (account.length() != 11) {
                    ToastUtil.INSTANCE.toast("请输入正确的充值手机号码");
                    return;
                }
                break;
            case "3":
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.INSTANCE.toast("请输入充值身份证号码");
                    return;
                }
                if (account.length() != 18) {
                    ToastUtil.INSTANCE.toast("请输入正确的充值身份证号码");
                    return;
                }
                break;
        }

        // A null bean stops submit with a toast; null also comes back when the page lookup fails,
        // as getSelectBean shows.
        AttributesListDTOBean bean = getSelectBean();
        if (bean == null) {
            ToastUtil.INSTANCE.toast("请选择金额");
            return;
        }
        if (listArrayList == null || listArrayList.isEmpty()) {
            return;
        }

        // Two calls in sequence: ifXnRecharge must succeed, as judged by isSuccessOrToast, before
        // the pre-order is submitted with the product id, the chosen bean's id and the account.
        // Both are bound to the fragment lifecycle, and a network error only shows its message as
        // a toast.
        RemoteDataSource.INSTANCE.ifXnRecharge(2, account)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {

                    @Override
                    protected void onSuccess(Abs<Object> response) {
                        if (!response.isSuccessOrToast()) {
                            return;
                        }
                        RemoteDataSource.INSTANCE.submitOrderPreXnByVideo(2,productId,bean.getId(),account)
                                .compose(mBaseFragment.bindToLifecycle())
                                .subscribe(new MyBaseHttpSubscriber<Abs<OrderPreBean>>() {
                                    @Override
                                    protected void onSuccess(Abs<OrderPreBean> response) {
                                        if(response.isSuccessOrToast()) {
                                            // handleVideoUrl builds the page address from the
                                            // pre-order data and the account; an empty result
                                            // opens nothing.
                                            String url = OrderPreBean.handleVideoUrl(response.getData(), 2, account);
                                            Log.e("url", url);
                                            Log.e("data", response.getData().toString());
                                            if (!TextUtils.isEmpty(url)) {
                                                AppUtil.goInlineWebBrowserFragment(mBaseFragment, url, true, true);
                                            }
                                        }
                                    }

                                    @Override
                                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                                        ToastUtil.INSTANCE.toast(throwable.message);
                                    }
                                });

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                    }
                });
    }

    private AttributesListDTOBean getSelectBean() {

        // Any failure, such as no fragment stored at index (the cast of null stays null and the
        // call then throws), is printed and turned into null, which submit treats as no selection.
        try {
            return ((RechargeVideoDetailsItemFragment) fragmentArray.get(index)).getSelectBean();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Clears the selection on the page at the current index; it is called before index moves, so
     * the page being left loses its choice. Failures are only printed.
     */
    private void clearSelectBean() {

        try {
            ((RechargeVideoDetailsItemFragment) fragmentArray.get(index)).clearSelectBean();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the product and fills the header, input hint, instructions and tabs. Everything runs
     * in one try block, so an exception at any step, for example a null account type reaching the
     * switch in setHint, skips the steps after it without any message.
     */
    private void getData(String productId) {
        RemoteDataSource.INSTANCE.getProductXnByProductId(productId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductIdBean>>() {
                    @Override
                    protected void onSuccess(Abs<ProductIdBean> response) {
                        try {
                            ProductIdBean data = response.getData();
                            mBinding.title.setText(data.getProductName());
                            Glide.with(context)
                                    .load(data.getTopPhoto())
                                    .into(mBinding.acivBg);

                            // Stored before setHint so submit validates against the same type once
                            // loading finishes.
                            accountType = data.getAccountType();
                            setHint(accountType);
                            // 1qq  2手机号 3身份证
                            mBinding.actvInstruction.setText(Html.fromHtml(data.getDetailsText()));
                            setTab(data.getAttributesList());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                    }
                });
    }

    /**
     * Caps input length to match submit's checks: 11 characters for "2" and 18 for "3", while "1"
     * gets a 12-character cap that submit checks only for being non-empty. Other values leave the
     * filters and hint as they were.
     */
    private void setHint(String accountType) {
        switch (accountType) {
            case "1":
                InputFilter[] filters = {new InputFilter.LengthFilter(12)};
                mBinding.acetPhone.setFilters(filters);
                mBinding.acetPhone.setHint("请输入充值QQ号码");
                break;
            case "2":
                InputFilter[] filters2 = {new InputFilter.LengthFilter(11)};
                mBinding.acetPhone.setFilters(filters2);
                mBinding.acetPhone.setHint("请输入充值手机号码");
                break;

            case "3":
                InputFilter[] filters3 = {new InputFilter.LengthFilter(18)};
                mBinding.acetPhone.setFilters(filters3);
                mBinding.acetPhone.setHint("请输入充值身份证号码");
                break;
        }

    }

    /**
     * Rebuilds the tabs and pages from the attribute list; a null or empty list removes all tabs
     * and pager views instead.
     */
    private void setTab(List<ProductIdBean.AttributesListDTO> data) {
        this.data = data;
        fragmentArray.clear();
        AutoHeightViewPager viewPager = mBinding.viewPager;
        TabLayout tabLayout = mBinding.tab;
        if (this.data != null && !this.data.isEmpty()) {
            listArrayList = new HashMap<>();

            List<String> titles = new ArrayList<>();
            for (ProductIdBean.AttributesListDTO bean : this.data) {

                // The name is split on commas: the first part is the tab title and attributes
                // name, the second the category name. For example "Monthly,VIP", "Monthly,SVIP"
                // and "Yearly,VIP" give two tabs, Monthly with two beans and Yearly with one.
                String[] split = bean.getAttributesName().split(",");
                String title = split[0];
                AttributesListDTOBean xnListDTOBean = new AttributesListDTOBean();
                xnListDTOBean.setAttributesName(split[0]);
                xnListDTOBean.setCategoryName(split[1]);
                xnListDTOBean.setAttributesCode(bean.getAttributesCode());
                xnListDTOBean.setCostPrice(bean.getCostPrice());
                xnListDTOBean.setId(bean.getId());
                xnListDTOBean.setInventory(bean.getInventory());
                xnListDTOBean.setImageUrl(bean.getImageUrl());
                xnListDTOBean.setRemark(bean.getRemark());
                xnListDTOBean.setOriginalPrice(bean.getOriginalPrice());
                xnListDTOBean.setVipPrice(bean.getVipPrice());

                // titles keeps first-seen order for the tabs, since the HashMap itself has no
                // order; a title already seen appends to its existing list.
                boolean isCon = false;
                for (String s : titles) {
                    if (title.equals(s)) {
                        isCon = true;
                        listArrayList.get(title).add(xnListDTOBean);
                        break;
                    }
                }
                if (!isCon) {
                    List<AttributesListDTOBean> list = new ArrayList<>();
                    list.add(xnListDTOBean);
                    listArrayList.put(title, list);
                    titles.add(title);

                }
            }

            for (int i = 0; i < titles.size(); i++) {
                List<AttributesListDTOBean> beans = listArrayList.get(titles.get(i));
                TabLayout.Tab tabAt = tabLayout.newTab();
                View view = View.inflate(context, R.layout.group_item_recharge_video_details, null);
                AppCompatTextView tv = view.findViewById(R.id.actv_title);
                tv.setText(titles.get(i));
                tabAt.setCustomView(view);
                // Only the first tab is added as selected, matching index starting at 0.
                tabLayout.addTab(tabAt, i == 0);
                // Each page fragment is built through ARouter with its group's beans as a
                // parcelable list under the item view model's key; the cast relies on each group
                // list being an ArrayList, which the grouping loop above always creates.
                BaseFragment baseFragment = (BaseFragment) ARouter.getInstance().build("/group/RechargeVideoDetailsItemFragment")
                        .withParcelableArrayList(RechargeVideoDetailsItemViewModel.PRODUCT_XN_LIST_BEAN_KEY, (ArrayList<? extends Parcelable>) beans)
                        .navigation();
                fragmentArray.put(i, baseFragment);
            }
            // Three or more groups scroll; exactly two use fixed mode; a single group scrolls with
            // a white indicator and fill gravity.
            if (listArrayList.size() > 2) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else if (listArrayList.size() == 1) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            TabAdapter fragmentAdapter = new TabAdapter(this.mBaseFragment.getChildFragmentManager(),
                    fragmentArray,
                    null);

            viewPager.setAdapter(fragmentAdapter);
            // Both calls set the limit to the page count, keeping every page created while another
            // one is shown.
            viewPager.setOffscreenPageLimit(listArrayList.size());
            viewPager.setOffscreenPageLimit(fragmentAdapter.getCount());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // A new layout pass lets the auto-height pager measure again for the newly
                    // shown page.
                    viewPager.requestLayout();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab clicks move the pager; the pager listener below moves the tab, keeping
                    // the two in step.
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
                    // Order matters: clearing runs while index still points at the page being
                    // left, so its selection is reset before index moves to the new position.
                    clearSelectBean();
                    index = position;
                    tabLayout.getTabAt(position).select();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(final MasterEvent event) {
        // Only login results are handled: a login reported with reason /me/MeFragment posts a
        // TabSelectedEvent for SELECT_ME, and any other reason just rereads the stored login flag.
        // A null reason becomes the string "null" and takes the second branch.
        if (event == null || event.result == null) return;
        String reason = String.valueOf(event.reason);

        if ("login".equals(event.result)) {
            if (reason.equals("/me/MeFragment")){
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME",""));
            }else{
                mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
            }
        }
    }
}
