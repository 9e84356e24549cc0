/*
 * Drives an electricity-bill payment screen hosted by a fragment. It loads the product's amount
 * options into a three-column grid and a province list; picking a province then loads that
 * province's city list. On submit it validates the inputs, checks the account number, places a
 * pre-order and opens the returned URL in an in-app browser. isNanFang, set from the productId
 * argument, decides which pair of address endpoints is used and whether the ID-card field is shown
 * and required. The constructor registers with EventBus, and onCreate must run before any click,
 * since it sets context and builds the adapter and listeners.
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
import velnotia.aichijia.home.databinding.FragmentPayElectricityBinding;

public class PayElectricityViewModel extends BaseViewModel implements EventConstant, AppConstant {
    private FragmentPayElectricityBinding mBinding;
    private PayElectricityAdapter adapter;
    private BaseFragment mBaseFragment;
    private boolean mIsLogin;
    private Context context;
    private PayAddressNewBean addressBean;//省
    /**
     * Its id becomes the addressId sent to the pre-order request and to the URL builder.
     */
    private PayAddressNewBean addressBean2;//城市
    private String productId;
    private String productId2;
    /**
     * Built once on the first province tap and reused, while pvOptions2 is rebuilt on every city
     * tap.
     */
    private OptionsPickerView pvOptions;//省
    private OptionsPickerView pvOptions2;//城市
    /**
     * Filled asynchronously by getAddress or getAddress3; while it is null or empty, province taps
     * do nothing.
     */
    private List<PayAddressNewBean> addressList;
    /**
     * Replaced each time a province is chosen, by getAddress2 or getAddress4.
     */
    private List<PayAddressNewBean> addressList2;

    /**
     * False by default; set to true only when the productId argument equals "15732".
     */
    boolean isNanFang;

    /**
     * Registration happens here rather than in onCreate, so onMasterEvent can be delivered before
     * the view is set up.
     */
    public PayElectricityViewModel(BaseFragment baseFragment, FragmentPayElectricityBinding viewDataBinding) {
        mBaseFragment = baseFragment;
        mBinding = viewDataBinding;
        EventBus.getDefault().register(this);
        // Unregistering on DESTROY pairs with the register call above; without it, EventBus would
        // keep a reference to this view model after the fragment is gone.
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event.equals(FragmentEvent.DESTROY)) {
                EventBus.getDefault().unregister(PayElectricityViewModel.this);
                dispose();
            }
        }));
    }

    /**
     * The fragment must be attached when this runs, or context is null and the grid layout manager
     * and pickers get no context.
     */
    public void onCreate() {
        context = mBaseFragment.getContext();
        initView();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        // Defaults to false when the key is absent; onMasterEvent re-reads it after a login.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);

        // Starts with no data until getData's response calls setData. adapter.position holds the
        // chosen amount, which submit reads.
        adapter = new PayElectricityAdapter(R.layout.item_pay_electricity, null);
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.rv.setAdapter(adapter);

        mBinding.ivBack.setOnClickListener(v -> {
            mBaseFragment.pop();
        });
        mBinding.actvSubmit.setOnClickListener(v -> {
            submit();
        });

        // Pulls the content block up by 40dp so it overlaps the view above; at a density of 3 this
        // is about -120 px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.llcContent.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(context, -40.0F);
        mBinding.llcContent.setLayoutParams(layoutParams);

        // The province text and its icon share one listener, and so do the city text and icon
        // below.
        View.OnClickListener onClickListener = v -> {
            showSelectAddress();
        };
        mBinding.actvAddress.setOnClickListener(onClickListener);
        mBinding.acivAddress.setOnClickListener(onClickListener);

        View.OnClickListener onClickListener2 = v -> {
            showSelectAddress2();
        };
        mBinding.actvAddressDizhi.setOnClickListener(onClickListener2);
        mBinding.acivAddressDizhi.setOnClickListener(onClickListener2);


        // Without arguments, productId stays null, getData is never called and isNanFang stays
        // false, so getAddress3 loads the province list.
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            productId = arguments.getString("productId");
            // The exact id "15732" shows the ID-card layout; any other id hides it.
            if (productId.equals("15732")) {
                isNanFang = true;
                mBinding.idcardLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.idcardLayout.setVisibility(View.GONE);
            }
            getData(productId);
        }
        // The endpoint is chosen only after isNanFang has been settled above, so this step must
        // stay after the argument check.
        if (isNanFang) {
            getAddress();
        } else {
            getAddress3();
        }

    }

    /**
     * Checks run in order: account number, ID card (only when isNanFang), province, city, amount.
     * The first failure shows a toast and stops. Only after all pass are the two chained requests
     * sent.
     */
    private void submit() {
        String accountNumbers = mBinding.acetAccountNumbers.getText().toString().trim();
        String idCard = mBinding.idCard.getText().toString().trim();
        if (TextUtils.isEmpty(accountNumbers)) {
            ToastUtil.INSTANCE.toast("请输入缴费户号");
            return;
        }
        if (isNanFang && TextUtils.isEmpty(idCard)) {
            ToastUtil.INSTANCE.toast("请输入身份证后6位");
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
        // A negative position means no amount cell has been selected in the grid.
        if (adapter.position < 0) {
            ToastUtil.INSTANCE.toast("请选择金额");
            return;
        }
        ProductIdBean.AttributesListDTO bean = adapter.getItem(adapter.position);
        // Returns without any toast when the item or productId is missing.
        if (bean == null || TextUtils.isEmpty(productId)) {
            return;
        }
        String addressId = addressBean2.getId();

        // The account check must pass isSuccessOrToast before the pre-order starts. The same 3 is
        // passed to the check, the pre-order and the URL builder.
        RemoteDataSource.INSTANCE.ifXnRecharge(3, accountNumbers)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {
                    @Override
                    protected void onSuccess(Abs<Object> obj) {
                        if (!obj.isSuccessOrToast()) {
                            return;
                        }
                        // 预下单
                        RemoteDataSource.INSTANCE.submitOrderPreXnByElectricity(3, productId, bean.getId(), accountNumbers, addressId, idCard)
                                .compose(mBaseFragment.bindToLifecycle())
                                .subscribe(new MyBaseHttpSubscriber<Abs<OrderPreBean>>() {
                                    @Override
                                    protected void onSuccess(Abs<OrderPreBean> orderPreBean) {
                                        if (orderPreBean.isSuccessOrToast()) {
                                            // 下单
                                            String url = OrderPreBean.handleElectricityUrlNanFang(orderPreBean.getData(), 3, accountNumbers, addressId, idCard);
                                            Log.e("show", url);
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

    /**
     * Province source used when isNanFang is false, the dianfeiGuowang endpoint; the result goes
     * to addressList.
     */
    private void getAddress3() {
        RemoteDataSource.INSTANCE.dianfeiGuowangAddressCityAllV2()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> list) {
                        setAddressData(list.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                    }
                });

    }

    /**
     * Province source used when isNanFang is true, the dianfeiNanwang endpoint.
     */
    private void getAddress() {
        RemoteDataSource.INSTANCE.dianfeiNanwangAddressCityAllV2()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> list) {
                        setAddressData(list.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                    }
                });
    }

    /**
     * Only stores the list; showSelectAddress reads it when the user taps.
     */
    private void setAddressData(List<PayAddressNewBean> data) {
        this.addressList = data;
    }

    /**
     * Because the picker is built on the first tap and then reused, it keeps the list that
     * addressList held at that moment.
     */
    private void showSelectAddress() {
        if (addressList == null || addressList.isEmpty()) {
            return;
        }
        if (pvOptions == null) {
            // options1 is the chosen row index. The province is stored and shown in white, and the
            // matching city request is sent with its id. Each new province therefore replaces
            // addressList2 once the response arrives.
            pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
                addressBean = addressList.get(options1);
                mBinding.actvAddress.setText(addressBean.getName());
                mBinding.actvAddress.setTextColor(ContextCompat.getColor(context, R.color.white));
                if (isNanFang) {
                    getAddress2(addressBean.getId());
                } else {
                    getAddress4(addressBean.getId());
                }
                // The chosen city and its displayed text are cleared here. The city field shows empty until a
                // city from the new province is chosen.
                addressBean2 = null;
                mBinding.actvAddressDizhi.setText("");
            }).setTitleText("省份选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setSelectOptions(0)
                    .build();
            pvOptions.setPicker(addressList);//设置数据
        }
        pvOptions.show();
    }

    /**
     * On success it fills the title, discount text, HTML-rendered details and the amount grid. Any
     * exception there, for example from missing data, is caught and printed, leaving the grid
     * unchanged. On error the grid is cleared by passing null.
     */
    private void getData(String productId) {
        RemoteDataSource.INSTANCE.getProductXnByProductId(productId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductIdBean>>() {
                    @Override
                    protected void onSuccess(Abs<ProductIdBean> obj) {
                        try {
                            ProductIdBean bean = obj.getData();
                            mBinding.title.setText(bean.getProductName());
                            mBinding.actvDiscount.setText(bean.getDiscount());//折扣说明
                            mBinding.actvInstruction.setText(Html.fromHtml(bean.getDetailsText()));//详情
                            setData(bean.getAttributesList());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                        setData(null);
                    }
                });
    }

    /**
     * Replacing the data is how both the product response and the error path reset the grid.
     */
    private void setData(List<ProductIdBean.AttributesListDTO> data) {
        adapter.setNewData(data);
    }

    /**
     * Delivered on the main thread; only the "login" result is handled, and other results are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event != null && event.result != null) {

            // String.valueOf turns a null reason into "null", so the tag comparison below never
            // throws.
            String tag = String.valueOf(event.reason);

            switch (event.result) {
                case "login": {
                    //跳转登陆页后返回
                    if (tag.equals("/me/MeFragment")) {
                        // When the login was started from the "/me/MeFragment" route, a SELECT_ME
                        // tab event is posted; otherwise only the local login flag is refreshed.
                        EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
                    } else {
                        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                    }
                    break;
                }
            }
        }
    }

    /**
     * City list for the chosen province when isNanFang is true; it replaces addressList2.
     */
    private void getAddress2(String cityId) {
        RemoteDataSource.INSTANCE.dianfeiNanwangAddressCityAllByCityIdV2(cityId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> list) {
                        setAddressData2(list.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                    }
                });

    }

    /**
     * City list for the chosen province when isNanFang is false; it replaces addressList2.
     */
    private void getAddress4(String cityId) {
        RemoteDataSource.INSTANCE.dianfeiGuowangAddressCityAllByCityIdV2(cityId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> list) {
                        setAddressData2(list.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                    }
                });
    }

    private void setAddressData2(List<PayAddressNewBean> data) {
        this.addressList2 = data;
    }

    /**
     * Shows a prompt to pick a province first while no city list is loaded. A new picker is built
     * on every call, so it always shows the current addressList2.
     */
    private void showSelectAddress2() {
        if (addressList2 == null || addressList2.isEmpty()) {
            ToastUtil.INSTANCE.toast("请先选择所在省份");
            return;
        }
        pvOptions2 = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            // Setting addressBean2 is what lets submit pass its city check.
            addressBean2 = addressList2.get(options1);
            mBinding.actvAddressDizhi.setText(addressBean2.getName());
            mBinding.actvAddressDizhi.setTextColor(ContextCompat.getColor(context, R.color.white));
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setSelectOptions(0)
                .build();
        pvOptions2.setPicker(addressList2);//设置数据
        pvOptions2.show();
    }
}
