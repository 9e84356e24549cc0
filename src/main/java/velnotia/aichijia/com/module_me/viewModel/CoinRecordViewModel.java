/*
 * Drives one coin-record list screen. On creation it reads the coin type from the fragment
 * arguments, attaches the adapter and loads the first page. It reloads whenever a start or end
 * date arrives over EventBus. Each load fetches the balance and one page of log entries and writes
 * the balance to the header; for type 2 it also writes the balance into the cached user stored in
 * Hawk. The balance string kept in coin is what the withdraw button later checks against the 2000
 * threshold. The EventBus registration and all Rx subscriptions end together when the fragment
 * reaches DESTROY.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.CoinRecordBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.PickerView;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.PopupAlert;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.adapter.CoinRecordAdapter;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinRecordBinding;

public class CoinRecordViewModel extends BaseViewModel {
    private PopupAlert mPopupAlert;
    /**
     * Request code passed to startForResult for both the withdraw and invite screens.
     */
    private final int REFRESH = 1001;
    private MeFragmentCoinRecordBinding mBinding;
    private BaseFragment mBaseFragment;
    private CoinRecordAdapter mCoinRecordAdapter;
    /**
     * Page number sent with each request. The result handler treats 1 as a fresh load that
     * replaces the list, and any other value as an append.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Coin type from the "贝壳币" argument: 2 when the key is absent, 0 if the fragment has no
     * arguments at all. A value of 0 shows the withdraw button and requests server type 1 like 2
     * does, but skips the cached-user update.
     */
    private int mType;
    /**
     * Date filters. Both stay null until a date is picked and are sent as they are with each
     * request.
     */
    private String startTime;
    private String endTime;
    /**
     * Balance string from the last successful load; null until then.
     */
    private String coin;
    private List<CoinRecordBean.CoinLogListBean.ListBean> list;
    private View notDataView;


    public CoinRecordViewModel(BaseFragment baseFragment, MeFragmentCoinRecordBinding binding) {
        this.mBaseFragment = baseFragment;
        mBinding = binding;
        // Registration lets onMasterEvent receive picker dates. It is undone on DESTROY together
        // with dispose(), so the bus stops delivering to this object.
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(lifecycleEvent -> {
            if (lifecycleEvent == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
        initView();
        initListener();
    }


    private void initView() {
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            mType = arguments.getInt("贝壳币", 2);
        }
        // Type 1 hides the withdraw button; any other type shows it.
        if (mType == 1) {
            mBinding.tvWithdraw.setVisibility(View.GONE);

        } else {
            mBinding.tvWithdraw.setVisibility(View.VISIBLE);

        }
        mBinding.tvStartTime.setText("");
        mBinding.tvEndTime.setText("");
        mCoinRecordAdapter = new CoinRecordAdapter();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        mCoinRecordAdapter.bindToRecyclerView(mBinding.rv);


        // Loads page pageNo, which is 1 at this point, with no date filter.
        initData(mType);

    }

    private void initListener() {
        addDisposable(RxView.clicks(mBinding.tvWithdraw).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Any parse failure lands in the catch and shows the toast instead. This includes
                // coin still being null because no load has succeeded yet.
                try {
                    int coin_int = Integer.parseInt(coin);
                    // For example, a balance of 1999 opens the popup and 2000 goes to withdraw.
                    if (coin_int >= 2000) {
                        goCoinWithdrawFragment();
                    } else {
                        // The popup is built once and reused on later clicks. Both buttons dismiss
                        // it, and the second also opens the "/me/SignFragment" route.
                        if (mPopupAlert == null) {
                            mPopupAlert = new PopupAlert(mBaseFragment.getContext(), "2000贝壳币就能提现啦！\n快去签到赚贝壳币吧~", "知道了", v1 -> {
                                if (mPopupAlert != null && mPopupAlert.isShowing()) {
                                    mPopupAlert.dismiss();
                                }
                            }, "去签到", v1 -> {
                                if (mPopupAlert != null && mPopupAlert.isShowing()) {
                                    mPopupAlert.dismiss();
                                }
                                goSignFragment();
                            });
                            mPopupAlert.setOutSideDismiss(true);
                        }
                        mPopupAlert.showPopupWindow();
                    }
                } catch (Exception e) {
                    ToastUtil.INSTANCE.toast("贝壳币为0，不能提现");
                }

            }
        }));

        // The picker is tagged "Start_Date" or "End_Date", and onMasterEvent switches on the same
        // strings to tell which bound a date belongs to.
        addDisposable(RxView.clicks(mBinding.llStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> PickerView.getInstance().showPickerView(mBaseFragment.getContext(), "Start_Date")));

        addDisposable(RxView.clicks(mBinding.llEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> PickerView.getInstance().showPickerView(mBaseFragment.getContext(), "End_Date")));

        addDisposable(RxView.clicks(mBinding.ivEarnCoin).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> goInviteFragment()));

    }


    public void initData(int coinType) {
        String token = AppUtil.getUserToken();

        // A coinType of 1 is sent to the server as 2, and every other value as 1; for example,
        // mType 2 requests type 1. bindToLifecycle ties the request to the fragment's lifecycle.
        RemoteDataSource.INSTANCE.getCoinLogList(token, coinType == 1 ? 2 : 1, startTime, endTime, pageNo, pageSize).compose(mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<CoinRecordBean>>() {
            @Override
            protected void onSuccess(Abs<CoinRecordBean> coinRecordBeanAbs) {

                if (coinRecordBeanAbs.isSuccess()) {
                    coin = coinRecordBeanAbs.getData().getCoin();
                    mBinding.tvCoinNum.setText(coin);
                    // Only type 2 refreshes the cached user. It copies the new balance into the
                    // stored user's money, keeps the current token, and rewrites the whole User
                    // under the Hawk key.
                    if (coinType == 2) {
                        //刷新缓存
                        User.UserBean user = AppUtil.getUserModel().getUser();
                        user.setMoney(coin);
                        User userInfo = new User();
                        userInfo.setUser(user);
                        userInfo.setToken(token);
                        Hawk.put("Hawk_Key_UserBean", userInfo);
                    }

                    // First page: replace the adapter's data. With pageSize 10, a page of 7 rows
                    // calls loadMoreEnd(true) right away because no further page can follow. An
                    // empty page clears the list by passing null.
                    if (pageNo == 1) {
                        list = coinRecordBeanAbs.getData().getCoinLogList().getList();
                        if (list.size() > 0) {
                            mCoinRecordAdapter.setNewData(list);
                            if (list.size() < pageSize) {
                                mCoinRecordAdapter.loadMoreEnd(true);
                            }

                        } else {
                            mCoinRecordAdapter.setNewData(null);
                        }


                    } else {
                        // Later pages finish the pending load-more and append the rows. They end
                        // paging with loadMoreEnd(false) when the page is short or empty.
                        mCoinRecordAdapter.loadMoreComplete();
                        List<CoinRecordBean.CoinLogListBean.ListBean> list = coinRecordBeanAbs.getData().getCoinLogList().getList();
                        if (list.size() > 0) {
                            mCoinRecordAdapter.addData(list);
                            if (list.size() < pageSize) {
                                mCoinRecordAdapter.loadMoreEnd(false);
                            }
                        } else {
                            mCoinRecordAdapter.loadMoreEnd(false);
                        }


                    }
                }
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                // Failures only show the error message; the list and balance keep their previous
                // content.
                ToastUtil.INSTANCE.toast(e.message);
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Events without a result tag are ignored.
        if (event == null || event.result == null) {
            return;
        }
        String value = String.valueOf(event.reason);
        switch (event.result) {

            // Picking a date stores it, shows it, and reloads with the current pageNo and both
            // bounds.
            case "Start_Date":
                mBinding.tvStartTime.setText(value);
                startTime = value;
                initData(mType);

                break;
            case "End_Date":
                mBinding.tvEndTime.setText(value);
                endTime = value;
                initData(mType);

                break;

            default:
                break;
        }
    }

    /**
     * When this fragment is nested, navigation goes through its parent; otherwise it starts from
     * this fragment itself. The cast assumes any parent is a BaseFragment.
     */
    private void goSignFragment() {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.start("/me/SignFragment");
        } else {
            parentFragment.start("/me/SignFragment");
        }
    }


    /**
     * Opens the "/me/AddBankFragment" route for a result with code REFRESH, from the parent when
     * nested.
     */
    private void goCoinWithdrawFragment() {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.startForResult("/me/AddBankFragment", REFRESH);
        } else {
            parentFragment.startForResult("/me/AddBankFragment", REFRESH);
        }
    }


    /**
     * Same parent-or-self choice, opening "/me/InviteFragment" for a result with REFRESH.
     */
    private void goInviteFragment() {

        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.startForResult("/me/InviteFragment", REFRESH);
        } else {
            parentFragment.startForResult("/me/InviteFragment", REFRESH);
        }
    }
}
