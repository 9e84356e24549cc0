/*
 * Drives a water-bill payment screen. It loads a product and its amount options into a
 * three-column grid, and offers three chained pickers for province, city and paying company, where
 * each choice fetches the next level's list and clears the choices below it. On submit it
 * validates the inputs, runs an account check request and, only if that succeeds, creates a
 * pre-order and opens the returned payment URL in an in-app browser. The fragment must call
 * onCreate after construction, because initView and the pickers need the context it stores. The
 * selected beans, the three lists, productId2 and the adapter's selected position are the shared
 * state that submit reads.
 */
package velnotia.aichijia.home.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.OptionsPickerView;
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
import com.evteza.lib_common.shop_model.OrderPreBean;
import com.evteza.lib_common.shop_model.PayAddressNewBean;
import com.evteza.lib_common.shop_model.ProductBean;
import com.evteza.lib_common.shop_model.ProductIdBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.adapter.PayElectricityAdapter;
import velnotia.aichijia.home.databinding.FragmentPayWaterbillBinding;

/**
 * Bound to one fragment and its generated binding for its whole life; every network call is
 * composed with that fragment's lifecycle, so callbacks do not run after the fragment ends.
 */
public class PayWaterbillViewModel extends BaseViewModel implements EventConstant, AppConstant {

    /**
     * Read from Hawk with a default of false when the key is absent, and re-read whenever a login
     * event arrives from a source other than the "me" route.
     */
    private boolean mIsLogin;
    private FragmentPayWaterbillBinding mBinding;
    private BaseFragment mBaseFragment;
    /**
     * Null until onCreate runs; the layout manager, dip conversion, colors and pickers all need
     * it.
     */
    private Context context;
    /**
     * The adapter's position field marks the chosen amount tile; submit treats a negative value as
     * nothing chosen.
     */
    private PayElectricityAdapter adapter;
    /**
     * Provinces, the cities of the chosen province, and the companies of the chosen city; each is
     * replaced wholesale when its fetch succeeds.
     */
    private List<PayAddressNewBean> addressList, addressList2, addressList3;
    /**
     * Only the province picker is cached, since its list is loaded once; the city and company
     * pickers are rebuilt on every open because their lists change with the level above.
     */
    private OptionsPickerView pvOptions, pvOptions2, pvOptions3;
    /**
     * A choice at a higher level resets the lower-level beans to null, so submit cannot pair a
     * city with a different province's company.
     */
    private PayAddressNewBean addressBean, addressBean2, addressBean3;
    /**
     * productId comes from the fragment arguments; productId2 is the detail product's id, set only
     * when the product detail loads and needed to place the order.
     */
    private String productId, productId2;

    public PayWaterbillViewModel(BaseFragment baseFragment, FragmentPayWaterbillBinding binding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = binding;

        EventBus.getDefault().register(this);
        // On DESTROY this both unregisters from the EventBus and disposes of the collected
        // subscriptions, so the bus no longer holds this view model.
        addDisposable(this.mBaseFragment.lifecycle().subscribe(fragmentEvent -> {
            if (fragmentEvent == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }

    public void onCreate() {
        // Must be set before initView, which uses the context for the grid layout manager and the
        // margin conversion.
        context = mBaseFragment.getContext();
        initView();
        getAddress();
    }

    private void initView() {

        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();

        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        // Starts with no rows; setData fills it once the product detail arrives.
        adapter = new PayElectricityAdapter(R.layout.item_pay_electricity, null);

        // Disabled so the grid scrolls together with its parent content instead of on its own.
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.rv.setAdapter(adapter);

        mBinding.ivBack.setOnClickListener(v -> mBaseFragment.pop());

        mBinding.actvSubmit.setOnClickListener(v -> submit());

        // Shifts the content block 40 dp upward by converting -40 dip to pixels for the current
        // screen density and writing it back as the top margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.llcContent.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(context, -40);
        mBinding.llcContent.setLayoutParams(layoutParams);

        // The text label and its icon share one listener, so tapping either opens the same picker;
        // the city and company pairs below follow the same pattern.
        View.OnClickListener onClickListener = v -> showSelectAddress();
        mBinding.actvAddress.setOnClickListener(onClickListener);
        mBinding.acivAddress.setOnClickListener(onClickListener);

        View.OnClickListener onClickListener2 = v -> showSelectAddress2();
        mBinding.actvAddress2.setOnClickListener(onClickListener2);
        mBinding.acivAddress2.setOnClickListener(onClickListener2);

        View.OnClickListener onClickListener3 = v -> showSelectAddress3();
        mBinding.actvAddressDizhi.setOnClickListener(onClickListener3);
        mBinding.acivAddressDizhi.setOnClickListener(onClickListener3);

        Bundle arguments = mBaseFragment.getArguments();
        // Without arguments no product is fetched, so the amount grid stays empty and productId2
        // stays null; submit then stops silently.
        if (arguments != null) {
            productId = arguments.getString("productId");
            getData(productId);
        }
    }

    /**
     * The checks run in a fixed order and the first failure shows its toast and returns. For
     * example, with a name entered but a blank account number, only the account-number prompt
     * appears, and the address checks are not reached.
     */
    private void submit() {
        String accountNumbers = mBinding.acetAccountNumbers.getText().toString().trim();
        String accountName = mBinding.acetAccount.getText().toString().trim();
        if (TextUtils.isEmpty(accountName)) {
            ToastUtil.INSTANCE.toast("请输入缴费户名");
            return;
        }
        if (TextUtils.isEmpty(accountNumbers)) {
            ToastUtil.INSTANCE.toast("请输入缴费户号");
            return;
        }
        if (addressBean == null) {
            ToastUtil.INSTANCE.toast("请选择所在省份");
            return;
        }
        if (addressBean2 == null) {
            ToastUtil.INSTANCE.toast("请选择所在城市");
            return;
        }
        if (addressBean3 == null) {
            ToastUtil.INSTANCE.toast("请选择缴费公司");
            return;
        }
        // No amount tile has been tapped yet.
        if (adapter.position < 0) {
            ToastUtil.INSTANCE.toast("请选择金额");
            return;
        }
        ProductIdBean.AttributesListDTO bean = adapter.getItem(adapter.position);
        // An empty productId2 means the product detail never loaded or failed before setting it;
        // in that case this returns without any message.
        if (bean == null || TextUtils.isEmpty(productId2)) {
            return;
        }
        // The order is placed only after this account check for the entered number succeeds; the
        // same type code 5 is passed to the order and URL calls below.
        RemoteDataSource.INSTANCE.ifXnRecharge(5, accountNumbers)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {
                    @Override
                    protected void onSuccess(Abs<Object> data) {
                        // When the check reports failure, the callback stops here and no order
                        // request is sent.
                        if (!data.isSuccessOrToast()) {
                            return;
                        }
                        //生成水电燃气订单_公用
                        RemoteDataSource.INSTANCE.submitOrderPreXnByWaterAndGas(5, productId2,
                                bean.getId(),
                                accountNumbers,
                                addressBean2.getId(),
                                addressBean3.getId(),
                                accountName)
                                .compose(mBaseFragment.bindToLifecycle())
                                .subscribe(new MyBaseHttpSubscriber<Abs<OrderPreBean>>() {
                                    @Override
                                    protected void onSuccess(Abs<OrderPreBean> data) {
                                        if (data.isSuccessOrToast()) {
                                            // Builds the payment URL from the pre-order data plus
                                            // the same account, city, company and name inputs that
                                            // were sent with the order.
                                            String show_url = OrderPreBean.handleElectricityUrl(data.getData(), 5, accountNumbers, addressBean2.getId(), addressBean3.getId(), accountName);
                                            Log.e("show-url", show_url);
                                            // An empty URL opens nothing and gives no message.
                                            if (!TextUtils.isEmpty(show_url)) {
                                                AppUtil.goInlineWebBrowserFragment(mBaseFragment, show_url, true, true);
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


    /**
     * 请求水费的省份信息_公用
     */
    private void getAddress() {
        // Fetched once from onCreate; on error only a toast is shown, and addressList stays null,
        // so the province picker then does nothing when tapped.
        RemoteDataSource.INSTANCE
                .shuifeiAddressProvinceAllV2()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> data) {
                        // Stored without checking the response's success flag; a null list is
                        // handled as empty by the picker guard.
                        setAddressData(data.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    private void setAddressData(List<PayAddressNewBean> list) {
        addressList = list;
    }

    private void showSelectAddress() {
        // Returns silently, unlike the city and company pickers, which tell the user what to
        // select first.
        if (addressList == null || addressList.isEmpty()) {
            return;
        }
        // Built once and reused, because the province list is not reloaded after onCreate.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                addressBean = addressList.get(options1);
                mBinding.actvAddress.setText(addressBean.getName());
                mBinding.actvAddress.setTextColor(ContextCompat.getColor(context, R.color.white));
                // Starts the city fetch for the new province, then clears the city and company
                // choices and their labels so stale selections cannot reach submit.
                getAddress2(addressBean.getId());

                //清空城市选择
                addressBean2 = null;
                mBinding.actvAddress2.setText("");

                //清空公司选择
                addressBean3 = null;
                mBinding.actvAddressDizhi.setText("");
            })

                    .setTitleText("省份选择")

                    .setDividerColor(Color.BLACK)

                    .setTextColorCenter(Color.BLACK)

                    .setContentTextSize(20)

                    .setOutSideCancelable(false)

                    .setSelectOptions(0)

                    .build();
            pvOptions.setPicker(addressList);
        }
        pvOptions.show();
    }

    /**
     * 请求城市的信息_公用
     */
    private void getAddress2(String id) {
        RemoteDataSource.INSTANCE
                .shuifeiAddressCityAllV2(id)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> data) {
                        setAddressData2(data.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    private void setAddressData2(List<PayAddressNewBean> list) {
        addressList2 = list;
    }

    private void showSelectAddress2() {
        // An empty or missing city list means no province has been chosen yet, or its city fetch
        // returned nothing.
        if (addressList2 == null || addressList2.isEmpty()) {

            ToastUtil.INSTANCE.toast("请先选择所在省份");

            return;
        }

        pvOptions2 = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            addressBean2 = addressList2.get(options1);
            mBinding.actvAddress2.setText(addressBean2.getName());
            mBinding.actvAddress2.setTextColor(ContextCompat.getColor(context, R.color.white));

            // Starts the company fetch for the new city; only the company choice is cleared,
            // because the province is unchanged.
            getAddress3(addressBean2.getId());

            //清空公司选择
            addressBean3 = null;
            mBinding.actvAddressDizhi.setText("");
        })

                .setTitleText("城市选择")

                .setDividerColor(Color.BLACK)

                .setTextColorCenter(Color.BLACK)

                .setContentTextSize(20)

                .setOutSideCancelable(false)

                .setSelectOptions(0)

                .build();

        pvOptions2.setPicker(addressList2);
        pvOptions2.show();
    }

    /**
     * Resolves the product in two steps: the first item of the getVipContent result supplies the
     * id for the detail request. Any failure, an unsuccessful response or an empty list at the
     * first step leaves the screen unchanged and shows nothing.
     */
    private void getData(String productId) {
        RemoteDataSource.INSTANCE
                .getVipContent(productId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<ProductBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<ProductBean>> data) {
                        if (data.isSuccess() && data.getData() != null && !data.getData().isEmpty()) {
                            RemoteDataSource.INSTANCE
                                    .getProductXnByProductId(data.getData().get(0).getId())
                                    .compose(mBaseFragment.bindToLifecycle())
                                    .subscribe(new MyBaseHttpSubscriber<Abs<ProductIdBean>>() {
                                        @Override
                                        protected void onSuccess(Abs<ProductIdBean> data) {
                                            // Any exception while binding the detail is only
                                            // logged. If it is thrown before productId2 is
                                            // assigned, submit later stops silently.
                                            try {
                                                ProductIdBean bean = data.getData();
                                                mBinding.title.setText(bean.getProductName());
                                                mBinding.actvDiscount.setText(bean.getDiscount());
                                                // The instruction text arrives as HTML and is
                                                // rendered as styled text.
                                                mBinding.actvInstruction.setText(Html.fromHtml(bean.getDetailsText()));
                                                productId2 = bean.getId();
                                                // Replaces every amount tile with the product's
                                                // attribute list; each tile's id is what submit
                                                // sends as the chosen amount.
                                                setData(bean.getAttributesList());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                                            ToastUtil.INSTANCE.toast(e.message);
                                            // Clears the grid after the detail request fails.
                                            setData(null);
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    private void setData(List<ProductIdBean.AttributesListDTO> data) {
        adapter.setNewData(data);
    }


    /**
     * Delivered on the main thread, so it can safely read Hawk and post follow-up events that
     * touch the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Events without a result string are ignored.
        if (event == null || event.result == null) return;

        // A null reason becomes the text "null", so the equals check below cannot throw.
        String reason = String.valueOf(event.reason);

        switch (event.result) {
            case "login":
                // A login started from the "/me/MeFragment" route asks for the "me" tab to be
                // selected; any other login only refreshes the stored login flag.
                if (reason.equals("/me/MeFragment")) {
                    // 如果从”我“列表登录的,
                    EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
                } else {
                    mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                }

                break;

            default:
                break;

        }
    }

    /**
     * 请求缴费公司信息_公用
     */
    private void getAddress3(String id) {
        // Loads the paying companies for the chosen city; on error only a toast is shown, and the
        // previous company list is left as it was.
        RemoteDataSource.INSTANCE
                .shuifeiCompanyListV2(id)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> data) {
                        setAddressData3(data.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    private void setAddressData3(List<PayAddressNewBean> list) {
        addressList3 = list;
    }

    private void showSelectAddress3() {
        // The toast asks for both province and city, because this list is filled only after a city
        // is picked.
        if (addressList3 == null || addressList3.isEmpty()) {

            ToastUtil.INSTANCE.toast("请先选择所在省份及城市");

            return;
        }

        pvOptions3 = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            addressBean3 = addressList3.get(options1);
            mBinding.actvAddressDizhi.setText(addressBean3.getName());
            mBinding.actvAddressDizhi.setTextColor(ContextCompat.getColor(context, R.color.white));
        })

                .setTitleText("缴费公司选择")

                .setDividerColor(Color.BLACK)

                .setTextColorCenter(Color.BLACK)

                .setContentTextSize(20)

                .setOutSideCancelable(false)

                .setSelectOptions(0)

                .build();

        // Sets the current company list on the freshly built picker, then shows it, so the list
        // shown is always the latest one fetched.
        pvOptions3.setPicker(addressList3);
        pvOptions3.show();
    }
}
