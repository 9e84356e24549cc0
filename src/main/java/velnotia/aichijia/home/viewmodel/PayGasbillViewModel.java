/*
 * Drives a gas-bill payment screen: it sets up the views, loads a product and its amount options
 * from the fragment's "productId" argument, and offers three chained pickers for province, city
 * and paying company, where each choice fetches the next list. Submitting checks the inputs in a
 * fixed order, runs a recharge check on the account number and, if that passes, creates a
 * pre-order whose data becomes a URL opened in an in-app browser. The loaded lists and current
 * selections sit in fields shared by the picker callbacks and submit. A new higher-level choice
 * clears the lower ones. onCreate must follow construction because it sets the context that view
 * setup and the pickers use.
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
import velnotia.aichijia.home.databinding.FragmentPayGasbillBinding;

/**缴燃气费
 */
public class PayGasbillViewModel  extends BaseViewModel implements  EventConstant, AppConstant {

    private FragmentPayGasbillBinding mBinding;
    private Context context;
    private BaseFragment mBaseFragment;
    /**
     * Read from Hawk during view setup and refreshed when a login event arrives that does not come
     * from the "/me/MeFragment" route.
     */
    private boolean mIsLogin = false;
    /**
     * Taken from the fragment arguments and passed to getData as the product type for the first
     * lookup.
     */
    private String productId;
    /**
     * Id of the product loaded in getData. Submit does nothing, with no toast, while this is
     * empty.
     */
    private String productId2;
    private PayElectricityAdapter adapter;
    /**
     * Province picker, built on first show and reused afterwards; the city and company pickers
     * below are rebuilt on every open instead.
     */
    private OptionsPickerView pvOptions;
    /**
     * Current province, city and company selections. Submit requires all three to be non-null.
     */
    private PayAddressNewBean addressBean;
    private PayAddressNewBean addressBean2;
    private PayAddressNewBean addressBean3;
    /**
     * Province, city and company option lists. The city list is only fetched after a province is
     * picked, and the company list only after a city is picked.
     */
    private List<PayAddressNewBean> addressList;
    private List<PayAddressNewBean> addressList2;
    private List<PayAddressNewBean> addressList3;
    private OptionsPickerView pvOptions2;
    private OptionsPickerView pvOptions3;

    public PayGasbillViewModel(BaseFragment baseFragment, FragmentPayGasbillBinding mBinding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = mBinding;

        // Registration lasts until the fragment's DESTROY event, where the lifecycle subscription
        // unregisters this instance and disposes its tracked subscriptions.
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }

    public void onCreate() {
        // The context must be set before initView, because the grid layout manager, the dp
        // conversion and the pickers all use it.
        context = mBaseFragment.getContext();
        initView();

        // Starts the province fetch so the first picker has data when it is tapped.
        getAddress();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);

        // Starts with no data; setData fills it later. The adapter's position field holds the
        // chosen amount, and submit treats a negative value as no amount chosen.
        adapter = new PayElectricityAdapter(R.layout.item_pay_electricity, null);
        // The amount grid has three columns, and nested scrolling is turned off so the surrounding
        // scroll container handles the scroll.
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.rv.setAdapter(adapter);

        mBinding.ivBack.setOnClickListener(v -> {
            mBaseFragment.pop();
        });

        mBinding.actvSubmit.setOnClickListener(v -> {
            submit();
        });

        //把内容部分往上提 40dp
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.llcContent.getLayoutParams();
        // A negative top margin moves the content block up so it overlaps the area below the
        // toolbar.
        marginLayoutParams.topMargin = DensityUtils.dip2px(context, -40);
        mBinding.llcContent.setLayoutParams(marginLayoutParams);

        //选择省份
        View.OnClickListener onClickListener = v -> {
            showSelectAddress();
        };
        // The label and its icon share one listener, so tapping either opens the same picker. The
        // same applies to the city and company rows below.
        mBinding.actvAddress.setOnClickListener(onClickListener);
        mBinding.acivAddress.setOnClickListener(onClickListener);

        //选择城市
        View.OnClickListener onClickListener2 = v -> {
            showSelectAddress2();
        };
        mBinding.actvAddress2.setOnClickListener(onClickListener2);
        mBinding.acivAddress2.setOnClickListener(onClickListener2);

        //选择缴费公司
        View.OnClickListener onClickListener3 = v -> {
            showSelectAddress3();
        };
        mBinding.actvAddressDizhi.setOnClickListener(onClickListener3);
        mBinding.acivAddressDizhi.setOnClickListener(onClickListener3);


        Bundle bundle = mBaseFragment.getArguments();
        // Without arguments no product or amounts load, so productId2 stays null and submit
        // returns silently.
        if(bundle!=null){
            productId = bundle.getString("productId");
            getData(productId);
        }
    }

    //缴费
    private void submit() {
        // The checks run in this order: account name, account number, province, city, company,
        // amount. The first one that is missing shows its toast and stops the submit.
        String etOrder = mBinding.acetAccountNumbers.getText().toString().trim();
        String etOrder2 = mBinding.acetAccount.getText().toString().trim();
        if (TextUtils.isEmpty(etOrder2)) {
            ToastUtil.INSTANCE.toast("请输入缴费户名");
            return;
        }
        if (TextUtils.isEmpty(etOrder)) {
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
        if (adapter.position<0) {
            ToastUtil.INSTANCE.toast("请选择金额");
            return;
        }

        ProductIdBean.AttributesListDTO data = adapter.getItem(adapter.position);
        // A null item or an unloaded product ends the submit silently, with no toast.
        if (data!=null && !TextUtils.isEmpty(productId2)) {
            String accountNumbers = etOrder;
            String accountName = etOrder2;
            // The first call checks the account number under type 6. Only a successful result
            // leads to the pre-order call, so the two requests run strictly one after the other.
            RemoteDataSource.INSTANCE.ifXnRecharge(6, accountNumbers)
                    .compose(mBaseFragment.bindToLifecycle())
                    .subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {
                        @Override
                        protected void onSuccess(Abs<Object> t) {
                            if (!t.isSuccessOrToast()) {
                                return;
                            }
                            // The pre-order is sent with type 6, the product id, the chosen amount
                            // item's id, the account number, the city and company ids, and the
                            // account name. The province id is not sent.
                            RemoteDataSource.INSTANCE.submitOrderPreXnByWaterAndGas(6, productId2, data.getId(), accountNumbers, addressBean2.getId(), addressBean3.getId(), accountName)
                                    .compose(mBaseFragment.bindToLifecycle())
                                    .subscribe(new MyBaseHttpSubscriber<Abs<OrderPreBean>>() {
                                        @Override
                                        protected void onSuccess(Abs<OrderPreBean> t) {
                                            if(t.isSuccessOrToast()){
                                                // The URL is built from the returned data and the
                                                // same account, city and company values. An empty
                                                // result opens nothing.
                                                String url = OrderPreBean.handleElectricityUrl(t.getData(),6,accountNumbers,addressBean2.getId(),addressBean3.getId(),accountName);
                                                Log.e("show-url",url);
                                                if(!TextUtils.isEmpty(url)){
                                                    AppUtil.goInlineWebBrowserFragment(mBaseFragment, url,true,true);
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

    //获取地址
    private void getAddress() {
        // The list is stored as returned, with no success check, so a null or empty result makes
        // the province picker return without showing.
        RemoteDataSource.INSTANCE.ranqiAddressProvinceAllV2()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> t) {
                        setAddressData(t.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    //获取地址 2
    private void getAddress2(String id) {
        // Fetches the cities of the chosen province. The response replaces the previous city list.
        RemoteDataSource.INSTANCE.ranqiAddressCityAllV2(id)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> t) {
                        setAddressData2(t.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    private void setAddressData(List<PayAddressNewBean> data) {
        addressList = data;
    }

    private void setAddressData2(List<PayAddressNewBean> data) {
        addressList2 = data;
    }

    //省份选择
    private void showSelectAddress() {
        // An empty province list returns silently, while the city and company pickers show a toast
        // in the same case.
        if (addressList == null || addressList.isEmpty()) {
            return;
        }

        if (pvOptions == null) {
            // options1 is the row index in addressList; for example, picking the third row selects
            // addressList.get(2). The city fetch starts, and the city and company selections and
            // their labels are cleared so submit cannot use values from the old province.
            pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
                addressBean = addressList.get(options1);
                mBinding.actvAddress.setText(addressBean.getName());
                mBinding.actvAddress.setTextColor(ContextCompat.getColor(context, R.color.white));
                getAddress2(addressBean.getId());
                addressBean2 = null;
                addressBean3 = null;
                mBinding.actvAddress2.setText("");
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

    //城市选择
    private void showSelectAddress2() {
        if (addressList2 == null || addressList2.isEmpty()) {
            ToastUtil.INSTANCE.toast("请先选择所在省份");
            return;
        }

        // Rebuilt on every open so the picker always shows the latest city list.
        pvOptions2 = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            // Picking a city fetches its companies and clears the company selection and its label.
            addressBean2 = addressList2.get(options1);
            mBinding.actvAddress2.setText(addressBean2.getName());
            mBinding.actvAddress2.setTextColor(ContextCompat.getColor(context, R.color.white));
            getAddress3(addressBean2.getId());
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
     * The argument is the productId from the fragment arguments. The first element of the returned
     * list supplies the id for the second request, which loads the product details and its amount
     * items.
     */
    private void getData(String vipProductType) {
        RemoteDataSource.INSTANCE.getVipContent(vipProductType)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<ProductBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<ProductBean>> t) {
                        // isSuccess is used here rather than isSuccessOrToast, and the outer error
                        // handler is empty, so a failed first lookup gives the user no message.
                        if(t.isSuccess()){
                            String productId = t.getData().get(0).getId();
                            RemoteDataSource.INSTANCE.getProductXnByProductId(productId)
                                    .compose(mBaseFragment.bindToLifecycle())
                                    .subscribe(new MyBaseHttpSubscriber<Abs<ProductIdBean>>() {
                                        @Override
                                        protected void onSuccess(Abs<ProductIdBean> t) {
                                            // Any exception while filling the views is only
                                            // printed. productId2 is set after the three text
                                            // fields, so a failure there leaves it unset and
                                            // submit then does nothing.
                                            try {
                                                ProductIdBean product = t.getData();
                                                mBinding.title.setText(product.getProductName());
                                                mBinding.actvDiscount.setText(product.getDiscount());
                                                mBinding.actvInstruction.setText(Html.fromHtml(product.getDetailsText()));

                                                productId2=product.getId();
                                                setData(product.getAttributesList());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                                            ToastUtil.INSTANCE.toast(e.message);
                                            // On error the amount grid is cleared.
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

    /**
     * Replaces all amount items. A null argument empties the grid.
     */
    private void setData(List<ProductIdBean.AttributesListDTO> data) {
        adapter.setNewData(data);
    }

    /**
     * Runs on the main thread. Only events whose result is "login" are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event != null) {
            if (event.result != null) {
                // String.valueOf turns a null reason into "null", so the equals call below cannot
                // throw.
                String reason = String.valueOf(event.reason);
                if ("login".equals(event.result)) {
                    // A login started from the "/me/MeFragment" route switches to the "me" tab.
                    // Any other login only refreshes the local flag.
                    if (reason.equals("/me/MeFragment")) {
                        EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
                    } else {
                        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                    }
                }

            }
        }
    }

    //获取缴费公司
    private void getAddress3(String id) {
        // Fetches the paying companies for the chosen city id. The response replaces the previous
        // company list.
        RemoteDataSource.INSTANCE.ranqiCompanyListV2(id)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<PayAddressNewBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<PayAddressNewBean>> t) {
                        setAddressData3(t.getData());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    //缴费公司赋值
    private void setAddressData3(List<PayAddressNewBean> data) {
        addressList3 = data;
    }

    //缴费公司选择
    private void showSelectAddress3() {
        // The company list is empty until a city has been chosen and its fetch has returned, hence
        // the hint to choose province and city first.
        if (addressList3 == null || addressList3.isEmpty()) {
            ToastUtil.INSTANCE.toast("请先选择所在省份及城市");
            return;
        }
        // Rebuilt on every open, like the city picker. Choosing a company only sets addressBean3
        // and its label, because nothing depends on it further down.
        pvOptions3 = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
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
        pvOptions3.setPicker(addressList3);
        pvOptions3.show();
    }

}
