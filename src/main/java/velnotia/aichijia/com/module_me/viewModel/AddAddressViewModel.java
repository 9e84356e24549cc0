/*
 * Drives the add-address form. The constructor registers with EventBus, ties unregistering and
 * disposal to the fragment's DESTROY event, then wires the region picker and the phone-field paste
 * handling. Region choices and popup button results arrive as MasterEvent messages, and
 * onMasterEvent copies the names and ids from MasterManager into fields. save() validates the
 * fields in order and stops at the first failure with a toast. Otherwise it submits the fields
 * and, on success, either returns to the order-submission page with the new id or pops and asks
 * the address list to refresh.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.text.Editable;
import android.text.TextWatcher;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.AddressListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MasterManager;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.PopupCommonTips;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.databinding.MeFragmentAddAddressBinding;

public class AddAddressViewModel extends BaseViewModel implements EventConstant {
    private BaseFragment mBaseFragment;
    private MeFragmentAddAddressBinding mBinding;
    private PopupCommonTips popupCommonTips;
    /**
     * Region names start empty and ids start at 0 until a CHOOSE_CITY event fills them; save()
     * sends whatever they hold at that moment.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * Set by the paste callback and cleared in the next afterTextChanged, so only a paste-driven
     * change gets the prefix stripped.
     */
    private boolean isClickPaste;
    /**
     * The caller's route; save() compares it to choose where to go after success.
     */
    private String fromAction;

    public AddAddressViewModel(BaseFragment fragment, MeFragmentAddAddressBinding binding, String fromAction) {
        mBaseFragment = fragment;
        mBinding = binding;
        this.fromAction = fromAction;
        EventBus.getDefault().register(this);
        // Unregistering on DESTROY stops the bus from holding and calling this view model after
        // its fragment is gone.
        addDisposable(mBaseFragment.lifecycle().subscribe(fragmentEvent -> {
            if (fragmentEvent == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
        initView();
    }

    private void initView() {

        // Hides the soft keyboard, then shows the region picker. The chosen region is read later
        // in onMasterEvent on CHOOSE_CITY.
        addDisposable(RxView.clicks(mBinding.llChooseCity)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    MyTools.hideInputSoftFromWindowMethod(mBaseFragment.getContext(), mBinding.llChooseCity);
                    //省市区选择器
                    MasterManager.getInstance().showPickerView(mBaseFragment.getContext());
                }));

        mBinding.etPhoneNum.setOnPasteCallback(() -> isClickPaste = true);

        mBinding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, pasting "+8612345678901" leaves "12345678901". replace removes
                // every "+86" in the text, not just a leading one.
                if (isClickPaste) {
                    // The flag is cleared before setText, which triggers afterTextChanged again;
                    // the second pass therefore skips this block instead of looping.
                    isClickPaste = false;
                    String contentStr = MyTools.getEdittextStr(mBinding.etPhoneNum).replace("+86", "");
                    mBinding.etPhoneNum.setText(contentStr);
                }
            }
        });
    }

    public void tips() {
        // The last two arguments are the event names that onMasterEvent matches, to dismiss only
        // or to dismiss and pop.
        popupCommonTips = new PopupCommonTips(mBaseFragment.getContext(), "是否放弃此次编辑", "取消", "确定", "Event_AddAddressViewModel_left",  "Event_AddAddressViewModel__Right");
        popupCommonTips.setOutSideDismiss(true);
        popupCommonTips.showPopupWindow();
    }

    /**
     * 保存按钮
     */
    public void save() {
        String consignee = MyTools.getEdittextStr(mBinding.etName);
        String phoneNum = MyTools.getEdittextStr(mBinding.etPhoneNum);
        String address = MyTools.getEdittextStr(mBinding.etAddress);
        String area = MyTools.getTextViewStr(mBinding.tvAddress);
        // Checks run in this order, and the first failure toasts and returns, so one tap shows at
        // most one message.
        if (ObjectHelper.isEmpty(consignee)) {
            ToastUtil.INSTANCE.toast("收货人姓名长度需要在2~25个字符之间");
            return;
        }
        if (ObjectHelper.isEmpty(phoneNum)) {
            ToastUtil.INSTANCE.toast("请输入11位手机号码");
            return;
        }
        // Only a minimum is enforced here: 10 characters fail, while 11 or more pass.
        int length = phoneNum.length();
        if(length < 11){
            ToastUtil.INSTANCE.toast("请输入11位手机号码");
            return;
        }
        // area is the tvAddress text, which the CHOOSE_CITY handler fills.
        if (ObjectHelper.isEmpty(area)) {
            ToastUtil.INSTANCE.toast("请选择所在地区");
            return;
        }
        if (ObjectHelper.isEmpty(address)) {
            ToastUtil.INSTANCE.toast("详细地址长度需要在5~120个字符之间");
            return;
        }
        String token = AppUtil.getUserToken();
        // Region ids and names come from the last CHOOSE_CITY event. bindToLifecycle ends the
        // subscription when the fragment's lifecycle ends.
        RemoteDataSource.INSTANCE.addAddress(token, provinceId, cityId, districtId, provinceName, cityName, districtName, 0, address, consignee, phoneNum)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs<AddressListBean>>() {
                    @Override
                    public void onNext(Abs<AddressListBean> abs, LoadingDialog dialog) {
                        // A response that is not a success does nothing here, and onError is
                        // empty, so the form stays open after a failed save.
                        if (abs.isSuccess()) {
                            // When opened from the order-submission page, the new address id is
                            // posted for that page before jumping back to it; otherwise the form
                            // pops and the list is told to refresh.
                            if ("/cart/SubmissionOrdersFragment".equals(fromAction)) {
                                EventBus.getDefault().post(new MasterEvent<>("REFRESH_SUBMISSION_ORDERS",  abs.getData().getId()));
                                AppUtil.backToTarget(mBaseFragment, fromAction);
                            } else {
                                mBaseFragment.pop();
                                EventBus.getDefault().post(new MasterEvent<>("REFRESH_ADDRESS_LIST", ""));
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Events with no result are ignored. The three checks that follow are independent ifs,
        // each matching one result string.
        if (event == null || event.result == null) return;
        if ("CHOOSE_CITY".equals(event.result)) {
            provinceName = MasterManager.getInstance().getProvinceName();
            cityName = MasterManager.getInstance().getCityName();
            districtName = MasterManager.getInstance().getDistrictName();
            // Names are joined with no separator; for example, province A, city B and district C
            // show as "ABC".
            mBinding.tvAddress.setText(provinceName + cityName + districtName);
            provinceId = MasterManager.getInstance().getProvinceId();
            cityId = MasterManager.getInstance().getCityId();
            districtId = MasterManager.getInstance().getDistrictId();
        }
        if("Event_AddAddressViewModel_left".equals(event.result)){
            // popupCommonTips is assigned only in tips(), so both popup branches assume tips() has
            // already run.
            popupCommonTips.dismiss();
        }
        if("Event_AddAddressViewModel__Right".equals(event.result)){
            popupCommonTips.dismiss();
            mBaseFragment.pop();
        }
    }

    public void freshRedStatus() {
        // Logs the fixed page code "163" through BaseViewModel.saveLog, with empty strings for the
        // remaining arguments.
        saveLog(mBaseFragment, "163", "", "","", "");
    }
}
