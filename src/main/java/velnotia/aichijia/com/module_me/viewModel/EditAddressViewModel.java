/*
 * Edits an existing delivery address. It loads the address by id into observable fields, lets the
 * user replace the region with the shared picker, and saves the result with an update request.
 * Region picks and the discard popup's buttons arrive as MasterEvents through EventBus, handled in
 * onMasterEvent, which updates region names and ids or closes the screen. On a successful save, it
 * posts a list refresh event, hands the returned address back as fragment result 110 and pops the
 * screen.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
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
import com.kelin.mvvmlight.command.ReplyCommand;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改收货地址ViewModel
 */

public class EditAddressViewModel extends BaseViewModel implements EventConstant {

    /**
     * Region text shown to the user. It is filled from the loaded address and replaced by
     * setAddress after a pick. save requires it to be non-empty but sends the region ids and names
     * rather than this text.
     */
    public ObservableField<String> sAddress = new ObservableField<>();
    //收货人
    public ObservableField<String> sReceiverName = new ObservableField<>();
    //手机
    public ObservableField<String> sPhone = new ObservableField<>();
    //详细地址
    public ObservableField<String> sDetailedAddress = new ObservableField<>();
    //选择所在地区
    public final ReplyCommand chooseCity = new ReplyCommand<>(() -> {
        // The keyboard is closed using llChooseCity as the anchor, and then the picker opens. The
        // picked region comes back later as a CHOOSE_CITY event, not as a return value.
        MyTools.hideInputSoftFromWindowMethod(this.mBaseFragment.getContext(), this.llChooseCity);
        MasterManager.getInstance().showPickerView(this.mBaseFragment.getContext());
    });
    private BaseFragment mBaseFragment;
    //地址id
    private String infoId;
    //省id
    private String provinceId;
    //市id
    private String cityId;
    //区
    private String districtId;
    //省名
    private String provinceName;
    //市名
    private String cityName;
    //县
    private String districtName;
    /**
     * Copied from the loaded address and sent back unchanged on save; this screen never edits it.
     */
    private String isDefault;
    /**
     * Created by tips() and dismissed by either popup event in onMasterEvent.
     */
    private PopupCommonTips popupCommonTips;
    private LinearLayout llChooseCity;

    /**
     * infoId identifies the address to load and is reused as the target of the update in save.
     */
    public EditAddressViewModel(BaseFragment fragment, String infoId, LinearLayout llChooseCity) {
        this.mBaseFragment = fragment;
        this.infoId = infoId;
        this.llChooseCity = llChooseCity;
        // The model is registered with EventBus here and unregistered at the fragment's DESTROY
        // event. After a stop and restart, it still receives picker and popup events.
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent fragmentEvent) throws Exception {
                if (FragmentEvent.DESTROY.equals(fragmentEvent)) {
                    EventBus.getDefault().unregister(EditAddressViewModel.this);
                    // Disposing at DESTROY also ends this lifecycle subscription itself.
                    EditAddressViewModel.this.dispose();
                }
            }
        }));
        getInfo(infoId);
    }

    /**
     * 获取地址详情
     * @param infoId 地址id;
     */
    private void getInfo(String infoId) {
        // Without a logged-in user model, nothing is loaded and every field stays empty, so save
        // would stop at its first check.
        if (AppUtil.getUserModel() == null) {
            return;
        }
        String token = AppUtil.getUserModel().getToken();
        RemoteDataSource.INSTANCE.getAddressInfo(token, infoId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<AddressListBean>>() {
                    @Override
                    protected void onSuccess(Abs<AddressListBean> addressListBeanAbs) {
                        // A non-success response leaves the fields untouched, and no message is
                        // shown.
                        if (addressListBeanAbs.isSuccess()) {
                            AddressListBean bean = addressListBeanAbs.getData();
                            sReceiverName.set(bean.getReceiverName());
                            sPhone.set(bean.getCallPhone());
                            sAddress.set(bean.getAddress());
                            sDetailedAddress.set(bean.getDetailedAddress());

                            // Region ids and names are kept so that save can send them back
                            // unchanged when the user does not pick a new region.
                            provinceId = bean.getProvinceId();
                            cityId = bean.getCityId();
                            districtId = bean.getDistrictId();
                            provinceName = bean.getProvinceName();
                            cityName = bean.getCityName();
                            districtName = bean.getDistrictName();
                            isDefault = bean.getIsDefault();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * 保存地址
     */
    public void save() {
        // The fields are checked in on-screen order, and only the first empty one is reported
        // before returning.
        if (ObjectHelper.isEmpty(sReceiverName.get())) {
            ToastUtil.INSTANCE.toast("收货人不能为空!");
            return;
        }
        if (ObjectHelper.isEmpty(sPhone.get())) {
            ToastUtil.INSTANCE.toast("手机号码不能为空!");
            return;
        }
        if (ObjectHelper.isEmpty(sAddress.get())) {
            ToastUtil.INSTANCE.toast("所在地区不能为空!");
            return;
        }
        if (ObjectHelper.isEmpty(sDetailedAddress.get())) {
            ToastUtil.INSTANCE.toast("详细地址不能为空!");
            return;
        }
        if (AppUtil.getUserModel() == null) {
            return;
        }
        String token = AppUtil.getUserModel().getToken();
        // Ids and names come from the loaded address or from the latest pick. The three text
        // fields come from the observable fields the user edits.
        RemoteDataSource.INSTANCE.updataAddress(token, infoId, provinceId, cityId, districtId, provinceName, cityName, districtName, isDefault,
                sDetailedAddress.get(), sReceiverName.get(), sPhone.get())
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Abs<AddressListBean>>(new SubscriberOnNextListener<Abs<AddressListBean>>() {

                    // Runs with the server response. Only on success does it refresh the list,
                    // return a result and pop; otherwise it just shows the server message.
                    @Override
                    public void onNext(Abs<AddressListBean> abs, LoadingDialog dialog) {
                        if (abs.isSuccess()) {
                            //保存成功后刷新地址列表
                            EventBus.getDefault().post(new MasterEvent("REFRESH_ADDRESS_LIST", 1));
                            AddressListBean bean = abs.getData();
                            // The bundle uses the address as returned by the server, not the local
                            // fields. The result is set before pop so the previous fragment
                            // receives it with request code 110.
                            Bundle bundle = new Bundle();
                            bundle.putString("address", bean.getAddress());
                            bundle.putString("detailedAddress", bean.getDetailedAddress());
                            bundle.putString("receiverName", bean.getReceiverName());
                            bundle.putString("callPhone", bean.getCallPhone());
                            mBaseFragment.setFragmentResult(110, bundle);
                            mBaseFragment.pop();
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }else {
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));

    }

    /**
     * 点击返回的popupWindow
     */
    private static final String Event_AddAddressViewModel_left = "Event_AddAddressViewModel_left";
    /**
     * onMasterEvent matches incoming results against these two keys, which are handed to the popup
     * as its left and right actions.
     */
    private static final String Event_AddAddressViewModel__Right = "Event_AddAddressViewModel__Right";

    /**
     * The left action (取消) only closes the popup; the right action (确定) closes it and leaves the
     * screen without saving.
     */
    public void tips() {
        popupCommonTips = new PopupCommonTips(mBaseFragment.getContext(),
                "是否放弃此次编辑", "取消", "确定", Event_AddAddressViewModel_left, Event_AddAddressViewModel__Right);
        popupCommonTips.setOutSideDismiss(true);
        popupCommonTips.showPopupWindow();
    }

    private void setAddress() {
        // Concatenates the names with no separator, so province A, city B and district C give
        // "ABC". The ids are then read from MasterManager and turned into strings with +"".
        sAddress.set(provinceName + cityName + districtName);
        provinceId = MasterManager.getInstance().getProvinceId()+"";
        cityId = MasterManager.getInstance().getCityId()+"";
        districtId = MasterManager.getInstance().getDistrictId()+"";
    }

    /**
     * Delivered on the main thread for every MasterEvent posted between construction and DESTROY.
     * The three checks are separate ifs, and each acts only on its own result string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent masterEvent) {
        if (masterEvent == null || masterEvent.result == null) {
            return;
        }
        if ("CHOOSE_CITY".equals(masterEvent.result)) {
            //选择省市区
            provinceName = MasterManager.getInstance().getProvinceName();
            cityName = MasterManager.getInstance().getCityName();
            districtName = MasterManager.getInstance().getDistrictName();
            setAddress();
        }
        if (Event_AddAddressViewModel_left.equals(masterEvent.result)) {
            popupCommonTips.dismiss();
        }
        if (Event_AddAddressViewModel__Right.equals(masterEvent.result)) {
            popupCommonTips.dismiss();
            mBaseFragment.pop();
        }
    }
}
