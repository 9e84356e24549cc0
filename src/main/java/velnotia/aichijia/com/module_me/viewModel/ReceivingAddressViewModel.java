/*
 * Drives the receiving-address list screen. The constructor reads where the screen was opened
 * from, sets up the RecyclerView and pull-to-refresh, and then starts an automatic refresh. Each
 * refresh goes through onRefresh to getData, which loads the list for the current user token.
 * getData stores the result in the shared data field, and the item click handlers index that field
 * by position. Delete, edit-default and similar actions call the remote source and refresh again
 * on success, and a REFRESH_ADDRESS_LIST event on EventBus does the same. The EventBus
 * registration made in the constructor is undone when the fragment reports DESTROY.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.shop_model.AddressListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.receivingAddressAdapter;
import velnotia.aichijia.com.module_me.databinding.MeFragmentReceivingAddressBinding;

public class ReceivingAddressViewModel extends BaseViewModel implements OnRefreshListener, BundleKey {
    /**
     * Holds the last list returned by getData, and the click handlers read entries from it by
     * adapter position. It stays null until the first successful load and is replaced on every
     * successful reload.
     */
    List<AddressListBean> data;

    BaseFragment mBaseFragment;
    MeFragmentReceivingAddressBinding mBinding;
    private receivingAddressAdapter mAdapter;
    /**
     * Holds the route of the screen that opened this one, taken from the fragment arguments. It
     * decides whether tapping an item picks an address and goes back.
     */
    private String fromAction;
    /**
     * Empty-state view that holds the add button; the adapter shows it when the loaded list is
     * empty.
     */
    private View notDataView;

    public ReceivingAddressViewModel(BaseFragment fragment, MeFragmentReceivingAddressBinding sinding) {
        this.mBaseFragment = fragment;
        this.mBinding = sinding;
        // This registration is paired with the unregister on DESTROY below, so the bus stops
        // delivering events once the fragment is gone.
        EventBus.getDefault().register(this);


        addDisposable(mBaseFragment.lifecycle()
                .subscribe(fragmentEvent -> {
                    if (fragmentEvent == FragmentEvent.DESTROY) {
                        EventBus.getDefault().unregister(this);
                        dispose();
                    }
                }));
        // initView must run first, because initListener reads notDataView and mAdapter, which
        // initView creates.
        initView();
        initListener();
    }

    private void initView() {
        Bundle bundle = mBaseFragment.getArguments();
        if (bundle != null) {
            // Stays null when the fragment has no arguments, and then no item click listener is
            // attached.
            fromAction = bundle.getString("Key_ReceivingAddressFragment_From_Where");
        }
        mBinding.smartRefreshLayout.setOnRefreshListener(this);
        // Inflated against the RecyclerView's parent so it gets layout params, but not attached
        // (false); the adapter attaches it later as its empty view.
        notDataView = mBaseFragment.getLayoutInflater().inflate(R.layout.me_fragment_receiving_address_empty, (ViewGroup) mBinding.rv.getParent(), false);

        // The adapter starts with no data, and its content arrives from getData through
        // setNewData.
        mAdapter = new receivingAddressAdapter(R.layout.me_item_rv_address_list, null);

        mBinding.rv.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        mBinding.rv.setHasFixedSize(true);
        mBinding.rv.setAdapter(mAdapter);
        // Starting the refresh animation calls onRefresh on the listener set above, which performs
        // the first load.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    private void initListener() {
        // throttleFirst drops extra taps within one second, so a quick double tap opens the add
        // screen only once.
        addDisposable(RxView.clicks(notDataView.getRootView().findViewById(R.id.btn_add))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        goAddAddressFragment();
                    }
                }));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Delete asks for confirmation first, and the request goes out only from the positive
            // button. A successful reply triggers a refresh, so data and positions are reloaded
            // from the server.
            if (view.getId() == R.id.tv_delete) {
                new AlertIOSDialog(mBaseFragment.getContext())
                        .builder()
                        .setMsg("删除后无法恢复，您确定\n要删除么？")
                        .setMtvNegativeColor(com.evteza.lib_common.R.color.colorTheme)
                        .setNegative("取消")
                        .setPositive("确认", v -> {
                            final String token = AppUtil.getUserToken();
                            RemoteDataSource.INSTANCE.deleteAddress(token, String.valueOf(data.get(position).getId())).compose(mBaseFragment.bindToLifecycle())
                                    .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {
                                        @Override
                                        public void onNext(Abs abs, LoadingDialog dialog) {
                                            if (abs.isSuccess()) {
                                                ToastUtil.INSTANCE.toast(abs.getMsg());
                                                mBinding.smartRefreshLayout.autoRefresh();
                                            } else {
                                                ToastUtil.INSTANCE.toast(abs.getMsg());
                                            }
                                        }

                                        @Override
                                        public void onError(ExceptionHandle.ResponseThrowable throwable) {
                                            ToastUtil.INSTANCE.toast(throwable.message);
                                        }
                                    }, mBaseFragment.getActivity(), true, "删除中..."));
                        })
                        .show();
            }

            // Edit passes only the address id. The add-or-edit screen is started from the parent
            // fragment when there is one, otherwise from this fragment.
            if (view.getId() == R.id.tv_edit) {
                Bundle args = new Bundle();
                AddressListBean addressListBean = data.get(position);
                args.putString("Key_goAddAddressFragmentType", "Key_GoAddOrEditAddressFragment_edit");
                args.putString("Key_GoAddOrEditAddressFragment_info_id", addressListBean.getId());
                BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                if (parentFragment == null) {
                    mBaseFragment.start("/me/AddOrEditAddressFragment", args);
                } else {
                    parentFragment.start("/me/AddOrEditAddressFragment", args);
                }
            }

            // Setting the default address goes straight to the server without confirmation.
            // Success reloads the list so the default marker moves to the chosen row.
            if (view.getId() == R.id.iv_check_default) {
                final String token = AppUtil.getUserToken();
                RemoteDataSource.INSTANCE.updateAddressIsDefaultById
                        (token, String.valueOf(data.get(position).getId()))
                        .compose(mBaseFragment.bindToLifecycle())
                        .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {
                            @Override
                            public void onNext(Abs abs, LoadingDialog dialog) {
                                if (abs.isSuccess()) {
                                    ToastUtil.INSTANCE.toast(abs.getMsg());
                                    mBinding.smartRefreshLayout.autoRefresh();
                                } else {
                                    ToastUtil.INSTANCE.toast(abs.getMsg());
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                                ToastUtil.INSTANCE.toast(throwable.message);
                            }
                        }, mBaseFragment.getActivity(), true, "修改中..."));
            }

        });
        // Tapping an item selects it only when the screen was opened from one of the two
        // order-submission screens. The chosen id is then posted as REFRESH_SUBMISSION_ORDERS and
        // navigation returns to that screen. Opened from anywhere else, item taps do nothing.
        if ("/cart/SubmissionOrdersFragment".equals(fromAction) || "/cart/SubmissionGroupOrdersFragment".equals(fromAction)) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> {

                EventBus.getDefault().post(new MasterEvent<>("REFRESH_SUBMISSION_ORDERS", data.get(position).getId()));
                AppUtil.backToTarget(mBaseFragment, fromAction);
            });
        }
    }

    /**
     * Opens the add screen in add mode and forwards fromAction, so the origin route travels on to
     * that screen.
     */
    public void goAddAddressFragment() {
        Bundle args = new Bundle();
        args.putString("Key_goAddAddressFragmentType", "Key_GoAddOrEditAddressFragment_add");
        args.putString("Key_ReceivingAddressFragment_From_Where", fromAction);
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.start("/me/AddOrEditAddressFragment", args);
        } else {
            parentFragment.start("/me/AddOrEditAddressFragment", args);
        }
    }

    /**
     * Runs on the main thread because it touches the refresh layout, and events with any other
     * result are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent masterEvent) {
        if (masterEvent != null) {
            if (masterEvent.result != null) {
                if ("REFRESH_ADDRESS_LIST".equals(masterEvent.result)) {
                    mBinding.smartRefreshLayout.autoRefresh();
                }
            }
        }
    }


    /**
     * Each callback path ends with finishRefresh, so the indicator stops on success, on a server
     * failure and on a network error. A non-success reply leaves data and the adapter unchanged.
     */
    public void getData() {
        final String token = AppUtil.getUserToken();

        RemoteDataSource.INSTANCE.getAddressList(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<AddressListBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<AddressListBean>> abs) {
                        if (abs.isSuccess()) {
                            data = abs.getData();
                            // An empty list clears the adapter and shows notDataView. For example,
                            // after the last address is deleted, the reload returns zero entries
                            // and the add button appears.
                            if (data.size() > 0) {
                                ReceivingAddressViewModel.this.mAdapter.setNewData(data);
                            } else {
                                ReceivingAddressViewModel.this.mAdapter.setNewData(null);
                                mAdapter.setEmptyView(notDataView);
                            }
                        }
                        mBinding.smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast(throwable.message);
                        mBinding.smartRefreshLayout.finishRefresh();
                    }
                });


    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData();
    }
    /**
     * Sends a log record through the base class with a fixed code and four empty fields.
     */
    public void freshRedStatus() {
        saveLog(mBaseFragment, "162", "", "", "", "");

    }

}
