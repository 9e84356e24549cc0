/*
 * Shows one video service's recharge page: it styles the header and input for the service picked
 * in the fragment arguments, loads that service's products, and builds one tab and one pager page
 * per product. The tab strip and pager are kept in step, and index holds the current position. On
 * submit the input is checked, the amount chosen on the current page is read, and two chained
 * remote calls run; a non-empty URL from the second call opens in an inline browser. The instance
 * is registered with EventBus from construction until the fragment is destroyed.
 */
package velnotia.aichijia.home.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.evteza.lib_common.shop_model.ProductXnListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.adapter.TabAdapter;
import velnotia.aichijia.home.databinding.FragmentRechargeVideoDetailsBinding;
import velnotia.aichijia.home.view.HomeRechargeVideoDetailsItemFragment;

public class RechargeVideoDetailsViewModel extends BaseViewModel implements EventConstant, AppConstant {
    public static final String VIDEO_TENCENT_CODE = "tengxun";
    public static final String VIDEO_YOUKU_CODE = "youku";
    public static final String VIDEO_IQIYI_CODE = "aiqiyi";
    public static final String VIDEO_MGTV_CODE = "mangguo";
    public static final String VIDEO_KEY = "video_key";

    /**
     * Values passed in the VIDEO_KEY argument. getCode maps each one to the matching code string.
     */
    public static final int VIDEO_TENCENT = 1;
    public static final int VIDEO_YOUKU = 2;
    public static final int VIDEO_IQIYI = 3;
    public static final int VIDEO_MGTV = 4;

    private int videoType = VIDEO_TENCENT;

    private BaseFragment mBaseFragment;
    private Context context;
    private boolean mIsLogin;

    private FragmentRechargeVideoDetailsBinding mBinding;

    /**
     * Products from the last successful load. index points into this list and fragmentArray at the
     * same position, so all three must stay aligned.
     */
    private List<ProductXnListBean> data;
    private int index;
    private final SparseArray<BaseFragment> fragmentArray = new SparseArray<>();

    public RechargeVideoDetailsViewModel(BaseFragment mBaseFragment, FragmentRechargeVideoDetailsBinding binding) {

        this.mBaseFragment = mBaseFragment;
        this.mBinding = binding;
        EventBus.getDefault().register(this);
        // On the fragment's DESTROY event, unregisters from EventBus and disposes this view
        // model's subscriptions. Without this, the bus would keep calling a dead view model.
        addDisposable(this.mBaseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }

    public void onCreate() {
        // context must be set before initView and getData, because both use it for dp conversion,
        // inflation and drawables.
        context = mBaseFragment.getContext();
        initView();
        getData();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();

        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);

        mBinding.ivBack.setOnClickListener(v -> mBaseFragment.pop());

        // A negative top margin makes the content block start above its laid-out position. The
        // cast assumes the parent gives it margin layout params.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) mBinding.llcContent.getLayoutParams();
        p.topMargin = DensityUtils.dip2px(context, -40);
        mBinding.llcContent.setLayoutParams(p);

        Bundle arguments = mBaseFragment.getArguments();
        // Bundle.getInt returns 0 when the key is missing. No case in changVideoStyle matches 0,
        // so no title is set, and getCode falls back to the Tencent code. submit still treats 0 as
        // a phone-number type.
        if (arguments != null) {
            videoType = arguments.getInt(VIDEO_KEY);
        }

        changVideoStyle(videoType);

        mBinding.actvSubmit.setOnClickListener(view -> submit());
    }

    private void changVideoStyle(int videoType) {
        this.videoType = videoType;

        // Sets the phone defaults first (11 characters and a phone hint), then lets the Tencent
        // case override them. Order matters: moving this below the switch would wipe the Tencent
        // limit of 15.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(11)};
        mBinding.acetPhone.setFilters(filters);
        mBinding.acetPhone.setHint("请输入充值手机号码");

        switch (videoType) {
            case VIDEO_TENCENT:
                mBinding.title.setText("腾讯视频");
                mBinding.acivBg.setImageResource(R.mipmap.ic_video_bg_tencent);

                InputFilter[] qfilter = new InputFilter[]{new InputFilter.LengthFilter(15)};
                mBinding.acetPhone.setFilters(qfilter);
                mBinding.acetPhone.setHint("请输入充值QQ号码");
                break;
            case VIDEO_YOUKU:
                mBinding.title.setText("优酷视频");
                mBinding.acivBg.setImageResource(R.mipmap.ic_video_bg_youku);
                break;
            case VIDEO_IQIYI:
                mBinding.title.setText("爱奇艺视频");
                mBinding.acivBg.setImageResource(R.mipmap.ic_video_bg_iqiyi);
                break;
            case VIDEO_MGTV:
                mBinding.title.setText("芒果TV");
                mBinding.acivBg.setImageResource(R.mipmap.ic_video_bg_mgtv);
                break;
            default:
                break;
        }
    }

    private void submit() {
        String phone = mBinding.acetPhone.getText().toString().trim();
        // Tencent accepts any non-empty input, which the filter caps at 15 characters. Every other
        // type needs exactly 11 characters; for example, "1380000" has length 7 and gets the error
        // toast.
        if (videoType == VIDEO_TENCENT) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.INSTANCE.toast("请输入充值QQ号码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.INSTANCE.toast("请输入充值手机号码");
                return;
            }
            if (phone.length() != 11) {
                ToastUtil.INSTANCE.toast("请输入正确的充值手机号码");
                return;
            }
        }

        AttributesListDTOBean bean = getSelectBean();
        if (bean == null) {
            ToastUtil.INSTANCE.toast("请选择金额");
            return;
        }

        // Guards the data.get(index) lookup inside the second callback.
        if (this.data == null || this.data.isEmpty()) {
            return;
        }

        // Both requests are bound to the fragment lifecycle. The order request is made only from
        // inside the first request's success callback, after isSuccessOrToast returns true.
        RemoteDataSource.INSTANCE.ifXnRecharge(2, phone)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {
                    @Override
                    protected void onSuccess(Abs<Object> objectAbs) {
                        if (!objectAbs.isSuccessOrToast()) {
                            return;
                        }
                        // The product id comes from the current tab's product, and the attribute
                        // id comes from the amount chosen on that tab's page.
                        RemoteDataSource.INSTANCE.submitOrderPreXnByVideo(2,
                                RechargeVideoDetailsViewModel.this.data.get(RechargeVideoDetailsViewModel.this.index).getId(), bean.getId(), phone)
                                .compose(mBaseFragment.bindToLifecycle())
                                .subscribe(new MyBaseHttpSubscriber<Abs<OrderPreBean>>() {
                                    @Override
                                    protected void onSuccess(Abs<OrderPreBean> orderResult) {
                                        if (orderResult.isSuccessOrToast()) {
                                            // When the returned URL is empty, nothing opens and no
                                            // message is shown.
                                            String videoUrl = OrderPreBean.handleVideoUrl(orderResult.getData(), 2, phone);
                                            if (!TextUtils.isEmpty(videoUrl)) {
                                                AppUtil.goInlineWebBrowserFragment(mBaseFragment, videoUrl, true, true);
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
     * Clears the selection on the page at index. A missing page or a page of another type throws;
     * the exception is printed and swallowed.
     */
    private void clearSelectBean() {
        try {
            ((HomeRechargeVideoDetailsItemFragment) RechargeVideoDetailsViewModel.this.fragmentArray.get(index))
                    .clearSelectBean();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The amount chosen on the page of the current tab; null when none is chosen there or no page
     * exists, so submit asks for an amount.
     */
    private AttributesListDTOBean getSelectBean() {
        try {
            return ((HomeRechargeVideoDetailsItemFragment) fragmentArray.get(index)).getSelectBean();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads the products for the code of videoType and hands the whole response to setTab.
     * Exceptions thrown while building tabs are printed, not rethrown.
     */
    private void getData() {
        RemoteDataSource.INSTANCE.getProductXnListByCode(getCode())
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<ProductXnListBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<ProductXnListBean>> data) {
                        try {
                            setTab(data);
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

    private void setTab(Abs<List<ProductXnListBean>> data) {
        // Keeps the list for submit. A null or empty list goes to the else branch, which removes
        // all tabs and pager views.
        this.data = data.getData();

        // Drops pages from an earlier load so positions start again at 0.
        fragmentArray.clear();
        final ViewPager viewPager = mBinding.viewPager;
        final TabLayout tabLayout = mBinding.tab;
        if (this.data != null && !this.data.isEmpty()) {
            for (int i = 0; i < this.data.size(); i++) {
                ProductXnListBean bean = this.data.get(i);
                TabLayout.Tab tab = tabLayout.newTab();
                View tabView = View.inflate(context, R.layout.item_recharge_video_details, null);
                AppCompatTextView actvTitle = tabView.findViewById(R.id.actv_title);
                actvTitle.setText(bean.getProductName());
                tab.setCustomView(tabView);
                // Only the first tab is added selected, matching index's initial value of 0.
                tabLayout.addTab(tab, i == 0);

                // Each page fragment is created through the router, with the product's attribute
                // list as its argument. It is stored under the same position as its tab.
                final BaseFragment fragment = (BaseFragment) ARouter.getInstance()
                        .build("/home/HomeRechargeVideoDetailsItemFragment")
                        .withParcelableArrayList(RechargeVideoDetailsItemViewModel.PRODUCT_XN_LIST_BEAN_KEY, bean.getAttributesList())
                        .navigation();
                fragmentArray.put(i, fragment);

                // Runs on every pass, so the instruction text left on screen is that of the last
                // product in the list.
                mBinding.actvInstruction.setText(Html.fromHtml(bean.getDetailsText()));
            }
            //自适应大于2的时候
            if (this.data.size() > 2) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            // The cast relies on the tab strip being the TabLayout's first child. The dividers are
            // drawn between tab views, inset by 16dp.
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.layout_divider_vertical));
            int dividerPadding = DensityUtils.dip2px(context, 16);
            linearLayout.setDividerPadding(dividerPadding);

            viewPager.setAdapter(new TabAdapter<>(mBaseFragment.getChildFragmentManager(), fragmentArray, null));
            // A limit equal to the product count keeps every page alive. This keeps every page
            // alive for getSelectBean and clearSelectBean whichever tab is current.
            viewPager.setOffscreenPageLimit(this.data.size());

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab taps move the pager. The pager listener below then selects the same tab
                    // again, which TabLayout reports as a reselect, and that handler is empty, so
                    // the two listeners do not loop.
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
                    // Runs before index is updated, so it clears the amount on the page being
                    // left. For example, moving from page 0 to 1 clears page 0, then sets index to
                    // 1.
                    clearSelectBean();

                    RechargeVideoDetailsViewModel.this.index = position;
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
     * Any unlisted type, including 0, falls back to the Tencent code.
     */
    private String getCode() {
        switch (videoType) {
            case VIDEO_TENCENT:
                return VIDEO_TENCENT_CODE;
            case VIDEO_YOUKU:
                return VIDEO_YOUKU_CODE;
            case VIDEO_IQIYI:
                return VIDEO_IQIYI_CODE;
            case VIDEO_MGTV:
                return VIDEO_MGTV_CODE;
            default:
                return VIDEO_TENCENT_CODE;
        }
    }


    /**
     * Delivered on the main thread. String.valueOf turns a null reason into "null", so the equals
     * check cannot throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event == null || event.result == null) {
            return;
        }
        String reason = String.valueOf(event.reason);
        // A login reported with reason "/me/MeFragment" posts a tab-selection event. Any other
        // login only re-reads the stored login flag.
        if ("login".equals(event.result)) {
            if (reason.equals("/me/MeFragment")) {
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
            } else {
                mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
            }
        }
    }
}
