/*
 * Shows the user's saved ID cards in a pull-to-refresh list and lets the user add, open or delete
 * a card. Every load goes through onRefresh, which runs through autoRefresh once at construction
 * and again whenever a SUCCESS_UPLOAD_ID_CARD MasterEvent arrives. A successful delete posts that
 * same event, so deletions reach the screen through the same reload path. mList holds the last
 * list returned by the server, and item clicks read positions from it, so it has to match what the
 * adapter shows. The constructor registers with EventBus and builds the views at once, and the
 * fragment's DESTROY event unregisters and disposes.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.CardManagementBean;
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
import velnotia.aichijia.com.module_me.adapter.CardManageAdapter;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCardManagementBinding;

public class CardManagementViewModel extends BaseViewModel implements EventConstant, OnRefreshListener {

    private MeFragmentCardManagementBinding mBinding;

    private View notDataView;
    private CardManageAdapter mAdapter;

    BaseFragment mBaseFragment;
    /**
     * Last successfully loaded list; adapter click positions index into it, and it stays null
     * until the first successful load.
     */
    List<CardManagementBean> mList;

    public CardManagementViewModel(BaseFragment baseFragment, MeFragmentCardManagementBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;

        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent event) throws Exception {
                if (event == FragmentEvent.DESTROY) {
                    // The outer instance is named explicitly because this is an anonymous
                    // Consumer, where a bare this would not be the registered subscriber.
                    EventBus.getDefault().unregister(CardManagementViewModel.this);
                    dispose();
                }
            }
        }));
        // initView must run before initListener, which reads notDataView and mAdapter that
        // initView creates.
        initView();
        initListener();
    }

    private void initView() {
        mBinding.smartRefreshLayout.setOnRefreshListener(this);
        // The empty view is inflated with the list's parent only for layout params and is not
        // attached, so it appears only once it is handed to setEmptyView.
        notDataView = mBaseFragment.getLayoutInflater().inflate(R.layout.me_fragment_card_management_empty, (ViewGroup) mBinding.rv.getParent(), false);

        // The adapter starts with no data; items arrive through setNewData after each load.
        mAdapter = new CardManageAdapter(R.layout.me_item_rv_card_manage_list, null);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(BaseApplication.context));
        mBinding.rv.setHasFixedSize(true);
        mBinding.rv.setAdapter(mAdapter);
        // autoRefresh plays the refresh header and calls onRefresh, which makes the first request.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    private void initListener() {
        // The add button lives inside the empty view, so users reach it only while the list has no
        // cards.
        TextView tvBtn = notDataView.getRootView().findViewById(R.id.btn_add);
        addDisposable(RxView.clicks(tvBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        goIdCardAddFragment();
                    }
                }));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child view is handled, and the card is removed only after the
                // user confirms in the dialog.
                if (view.getId()==R.id.tv_delete) {
                    new AlertIOSDialog(mBaseFragment.getContext()).builder().setMsg("删除后无法恢复，您确定\n要删除么？")
                            .setMtvNegativeColor(com.evteza.lib_common.R.color.colorTheme)
                            .setNegative("取消")
                            .setPositive("确认", v -> {
                                // Without a user model there is no token, so no request is sent.
                                if (AppUtil.getUserModel()==null)return;
                                String token = AppUtil.getUserModel().getToken();
                                // The id comes from mList at the tapped position, and the request
                                // is bound to the fragment lifecycle, so it is dropped if the
                                // fragment is destroyed first.
                                RemoteDataSource.INSTANCE.deleteIdCard(token,String.valueOf(mList.get(position).getId()))
                                        .compose(mBaseFragment.bindToLifecycle())
                                        .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>(){
                                            @Override
                                            public void onNext(Abs abs, LoadingDialog loadingDialog) {
                                                if (abs.isSuccess()) {
                                                    ToastUtil.INSTANCE.toast(abs.getMsg());
                                                    // Posting this event makes onMasterEvent below
                                                    // auto-refresh the list, so the deleted card
                                                    // disappears after the reload rather than through a
                                                    // local removal.
                                                    EventBus.getDefault().post(new MasterEvent<>("SUCCESS_UPLOAD_ID_CARD", ""));
                                                }else {
                                                    ToastUtil.INSTANCE.toast(abs.getMsg());
                                                }
                                            }
                                            @Override
                                            public void onError(ExceptionHandle.ResponseThrowable e) {
                                            }
                                        },
                                                mBaseFragment.getActivity(),true,"删除中..."));
                            }).show();

                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The from-where key tells the next screen which screen opened it, and the card id
                // is read from mList at the tapped position.
                Bundle bundle = new Bundle();
                bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/CardManagementFragment");
                bundle.putString("Key_GoIdCardInfoFragment_Id", String.valueOf(mList.get(position).getId()));
                mBaseFragment.start("/me/IdCardInfoFragment",bundle);
            }
        });
    }

    public void goIdCardAddFragment(){
        Bundle bundle = new Bundle();
        // Passes the same from-where key as the info screen, so the add screen knows it was opened
        // from this list.
        bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/CardManagementFragment");
        mBaseFragment.start("/me/IdCardAddFragment",bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event == null || event.result == null) return;
        // Any other MasterEvent result is ignored here.
        if ("SUCCESS_UPLOAD_ID_CARD".equals(event.result)) {
            mBinding.smartRefreshLayout.autoRefresh();
        }

    }

    /**
     * A successful response replaces mList and shows it, or clears the adapter and shows
     * notDataView when the list is empty; a failure response keeps the current items and toasts
     * the server message.
     */
    private void getIdCardList(){
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.getIdCardList(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<CardManagementBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<CardManagementBean>> abs) {
                        if (abs.isSuccess()) {
                            mList = abs.getData();
                            if (mList.size() > 0) {
                                mAdapter.setNewData(mList);
                            } else {
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(notDataView);
                            }
                        }else {
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                        // finishRefresh is called for both success and failure responses, and
                        // onError does the same, so the header never stays in its refreshing
                        // state.
                        mBinding.smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                        mBinding.smartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getIdCardList();
    }

    public void freshRedStatus() {
        // Delegates to saveLog from BaseViewModel with the code "160" and four empty strings; what
        // gets recorded is decided there.
        saveLog(mBaseFragment, "160", "", "", "", "");
    }
}
