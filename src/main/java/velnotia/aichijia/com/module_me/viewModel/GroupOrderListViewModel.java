/*
 * Drives a paged list of group-buy orders on a fragment. It loads pages from RemoteDataSource into
 * an OrderListAdapter, reacts to the buttons on each order row according to that row's status
 * string, and sends confirm, delay and delete requests. Pull-to-refresh and the handled EventBus
 * events both go through onRefresh, which resets pageNo to 1, while load-more increments pageNo;
 * getOrderList reads pageNo to decide between replacing and appending rows, and finishLoadFailed
 * rolls it back on failure. The tapped row's status, id, order number and product list live in
 * fields shared by the click handler and the request callbacks. The constructor must run initView
 * before initListener, and the fragment's DESTROY event unregisters from EventBus and calls
 * dispose.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.lib_common.shop_model.OrderListBean;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.evteza.lib_common.view.widget.CustomLoadMoreView;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.OrderListAdapter;
import velnotia.aichijia.com.module_me.databinding.MeFragmentGroupOrderListBinding;
import velnotia.aichijia.com.module_me.widget.CancelOrderPopup;

/**
 * Serves as both the adapter's load-more listener and the layout's refresh listener, so
 * onLoadMoreRequested and onRefresh below are the only two ways paging starts.
 */
public class GroupOrderListViewModel extends BaseViewModel
        implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener, EventConstant, BundleKey
{
    private BaseFragment mBaseFragment;
    private MeFragmentGroupOrderListBinding mBinding;
    private OrderListAdapter mAdapter;
    /**
     * Holds the rows of the latest first-page response; later pages are handed to the adapter
     * through addData, not assigned here.
     */
    private List<OrderListBean.ListBean> list;
    /**
     * Status filter sent with every list request and passed to the adapter; it stays 0 when the
     * fragment has no arguments or the key is absent.
     */
    private int orderStatus;
    /**
     * 1-based page counter: onRefresh resets it to 1, each delayed load-more increments it before
     * the request, and a failed later page decrements it again.
     */
    private int pageNo = 1;
    /**
     * Sent to the server and compared with each response's row count: fewer rows than this means
     * no further page is requested.
     */
    private int pageSize = 8;
    /**
     * Empty-state layout that the adapter shows when the first page has no rows; its add button is
     * wired in initListener.
     */
    private View notDataView;
    private CancelOrderPopup cancelOrderPopup;

    /**
     * These four fields describe the row tapped most recently; each child click overwrites them,
     * and the dialogs and request callbacks read them later.
     */
    private String itemOrderStatus;
    private String orderId;
    private String orderNo;

    private List<OrderProductListBean> orderProductList;

    public GroupOrderListViewModel(BaseFragment mBaseFragment, MeFragmentGroupOrderListBinding mBinding)
    {
        this.mBaseFragment = mBaseFragment;
        this.mBinding = mBinding;
        // This registration is paired with the unregister on the fragment's DESTROY event below;
        // without that pairing the bus would keep calling onMasterEvent after the fragment is
        // gone.
        EventBus.getDefault()
                .register(this);
        addDisposable(mBaseFragment.lifecycle()
                .subscribe(new Consumer<FragmentEvent>()
                {
                    @Override
                    public void accept(FragmentEvent fragmentEvent) throws Exception
                    {
                        if(fragmentEvent == FragmentEvent.DESTROY)
                        {
                            EventBus.getDefault()
                                    .unregister(GroupOrderListViewModel.this);
                            dispose();
                        }
                    }
                }));
        // initView must run first, because initListener reads notDataView and mAdapter, which
        // initView creates.
        initView();
        initListener();
    }

    private void initView()
    {
        if(mBaseFragment.getArguments() != null)
        {
            // getInt returns 0 when the key is missing, so a bundle without it behaves like having
            // no arguments.
            orderStatus = mBaseFragment.getArguments()
                    .getInt("Key_PaymentBeMade_Type");
        }
        // Inflated with the list's parent only for layout parameters and not attached (false), so
        // the adapter can host it as its empty view.
        notDataView = mBaseFragment.getLayoutInflater()
                .inflate(R.layout.me_fragment_payment_be_made_empty, (ViewGroup) mBinding.rvPayment.getParent(), false);

        mAdapter = new OrderListAdapter(R.layout.me_item_rv_payment_be_made, orderStatus,null,mBaseFragment,true);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.rvPayment.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        mBinding.rvPayment.setHasFixedSize(true);
        mBinding.rvPayment.setAdapter(mAdapter);
        // Load-more callbacks are tied to rvPayment and go to onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mBinding.rvPayment);
        mBinding.smartRefreshLayout.setOnRefreshListener(this);
        // Starts the first load: autoRefresh triggers onRefresh, which sets pageNo to 1 and calls
        // getOrderList.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    private void initListener()
    {
        // notDataView has no parent, so getRootView returns notDataView itself and the lookup
        // searches the empty-state layout.
        TextView btn_add = notDataView.getRootView()
                .findViewById(R.id.btn_add);
        addDisposable(RxView.clicks(btn_add)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>()
                {
                    @Override
                    public void accept(Object o) throws Exception
                    {
                        EventBus.getDefault().post(new MasterEvent<>("Close_MyOrderFragment",""));
                        AppUtil.goGroupMain(mBaseFragment);
                    }
                }));

        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            // The null check skips the click when the adapter returns no bean for this position.
            OrderListBean.ListBean bean = mAdapter.getItem(position);

            if(bean != null)
            {
                // Copied into fields so the dialog callbacks and request handlers can still use
                // them after this lambda returns.
                itemOrderStatus = bean.getOrderStatus();
                orderId = bean.getId();
                orderNo = bean.getOrderNo();
                orderProductList = bean.getOrderProductList();

                // The three row buttons are told apart by view id; the left button acts only for
                // status "6", where it asks before requesting a receipt delay.
                if(view.getId() == R.id.btn_left)
                {
                    if("6".equals(itemOrderStatus))
                    {
                        // The dialog says an order can delay receipt only once; delayReceived runs
                        // only from the positive button.
                        new AlertIOSDialog(mBaseFragment.getContext()).builder()
                                .setMsg("每笔订单只能延迟收货一次哦\n确认是否延长收货时间？")
                                .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                                .setNegative("取消")
                                .setPositive("确定", view1 -> delayReceived(orderId))
                                .show();
                    }
                }
                // Center button: status "1" opens the cancel popup, status "6" opens a tracking
                // page, and any other status does nothing.
                if(view.getId() == R.id.btn_center)
                {
                    if("1".equals(itemOrderStatus))
                    {
                        // Hands the popup this event name and the order id; the list itself
                        // reloads only on the two event strings handled in onMasterEvent.
                        cancelOrderPopup = new CancelOrderPopup(mBaseFragment, mBaseFragment.getContext(), "Event_PaymentBeMadeViewModel_Cancel_Order", orderId);
                        cancelOrderPopup.setOutSideDismiss(true);
                        cancelOrderPopup.showPopupWindow();
                    }
                    if("6".equals(itemOrderStatus))
                    {
                        // Uses only the first product's express number, so this branch needs a
                        // non-empty product list.
                        String url = "https://m.kuaidi100.com/result.jsp?nu=" + orderProductList.get(0).getExpressNo();
                        AppUtil.goWebBrowserFragmentFalse(mBaseFragment, url, false);
                    }
                }

                // Right button: the action depends on the status string, from payment for "1" to
                // the group-buy result page for "10"; a status outside the listed values does
                // nothing.
                if(view.getId() == R.id.btn_right)
                {
                    if("1".equals(itemOrderStatus))
                    {
                        // Each navigation starts the target from the parent fragment when there is
                        // one, otherwise from this fragment; the same pattern repeats in every
                        // branch below.
                        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();

                        // CommitOrder carries the id, order number and ID-card flag that the
                        // payment screen receives under the bundle key.
                        CommitOrder commitOrder = new CommitOrder();
                        commitOrder.setOrderId(orderId);
                        commitOrder.setOrderNo(orderNo);
                        commitOrder.setIfNeedIdcard(bean.getIfNeedIdcard());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Key_GoPaymentFragment_CommitOrder", commitOrder);
                        bundle.putString("Key_GoPaymentFragment_From_Where", "/me/MyOrderFragment");

                        if(fragment == null)
                        {
                            mBaseFragment.start("/cart/PaymentFragment", bundle);
                        }else{
                            fragment.start("/cart/PaymentFragment", bundle);
                        }

                    } else if("2".equals(itemOrderStatus))
                    {
                        // Statuses "2", "3" and "4" build identical bundles and all open the
                        // ID-card add screen for this order number.
                        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/MyOrderFragment");
                        bundle.putString("Key_GoIdCardAddFragment_orderNo", orderNo);

                        if(fragment == null)
                        {
                            mBaseFragment.start("/me/IdCardAddFragment",  bundle);
                        }else{
                            fragment.start("/me/IdCardAddFragment",  bundle);
                        }
                    } else if("3".equals(itemOrderStatus))
                    {
                        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/MyOrderFragment");
                        bundle.putString("Key_GoIdCardAddFragment_orderNo", orderNo);

                        if(fragment == null)
                        {
                            mBaseFragment.start("/me/IdCardAddFragment",  bundle);
                        }else{
                            fragment.start("/me/IdCardAddFragment",  bundle);
                        }
                    } else if("4".equals(itemOrderStatus))
                    {
                        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/MyOrderFragment");
                        bundle.putString("Key_GoIdCardAddFragment_orderNo", orderNo);

                        if(fragment == null)
                        {
                            mBaseFragment.start("/me/IdCardAddFragment",  bundle);
                        }else{
                            fragment.start("/me/IdCardAddFragment",  bundle);
                        }
                    } else if("6".equals(itemOrderStatus))
                    {
                        // Receipt confirmation runs only from the positive button; on success
                        // confirmReceived opens the transaction-success screen.
                        new AlertIOSDialog(mBaseFragment.getContext()).builder()
                                .setMsg("您是否确认已收到商品？")
                                .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                                .setNegative("取消")
                                .setPositive("确定", view1 -> confirmReceived(orderId))
                                .show();
                    } else if("7".equals(itemOrderStatus))
                    {
                        // Passes the tapped row's id and product list to the evaluation screen.
                        AppUtil.goMeEvaluateFragment(mBaseFragment, orderId,orderProductList);
                    } else if("8".equals(itemOrderStatus))
                    {
                        // Statuses "8" and "9" show the same delete confirmation and both call
                        // deleteOrder.
                        new AlertIOSDialog(mBaseFragment.getContext()).builder()
                                .setMsg("确认删除订单，删除后不可恢复，请谨慎操作!")
                                .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                                .setNegative("取消")
                                .setPositive("确定", view1 -> deleteOrder(orderId))
                                .show();
                    } else if("9".equals(itemOrderStatus))
                    {
                        new AlertIOSDialog(mBaseFragment.getContext()).builder()
                                .setMsg("确认删除订单，删除后不可恢复，请谨慎操作!")
                                .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                                .setNegative("取消")
                                .setPositive("确定", view1 -> deleteOrder(orderId))
                                .show();
                    }else if("10".equals(itemOrderStatus)){
                        // Status "10" sends the row's group-buy record id rather than the order id
                        // or order number.
                        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_GroupBuy_Id",bean.getGroupbuyRecordId());

                        if(fragment == null)
                        {
                            mBaseFragment.start("/classify/GroupBuySuccessFragment",  bundle);
                        }else{
                            fragment.start("/classify/GroupBuySuccessFragment",  bundle);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches page pageNo for the current status filter and either replaces the adapter data (page
     * 1) or appends to it; the request is bound to the fragment lifecycle.
     */
    private void getOrderList()
    {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.getGroupOrderList(token, orderStatus, pageNo, pageSize)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<OrderListBean>>()
                {
                    @Override
                    protected void onSuccess(Abs<OrderListBean> data)
                    {
                        // A response with isSuccess false shows no rows. It ends the refresh
                        // indicator or fails the load-more, as a request error does.
                        if(data.isSuccess())
                        {
                            // Page 1 comes from a refresh. Example with pageSize 8: 5 rows are
                            // shown and loadMoreEnd(true) is called because 5 < 8, so no further
                            // page is requested; 8 rows leave load-more on.
                            if(pageNo == 1)
                            {
                                list = data.getData().getList();
                                if(list.size() > 0)
                                {
                                    mAdapter.setNewData(list);
                                    if(list.size() < pageSize)
                                    {
                                        mAdapter.loadMoreEnd(true);
                                    }
                                }else{
                                    // Clearing the data lets the adapter show notDataView in place
                                    // of rows.
                                    mAdapter.setNewData(null);
                                    mAdapter.setEmptyView(notDataView);
                                }

                                // On a successful first-page response finishRefresh runs after the
                                // rows are set. Paged responses never touch the refresh indicator.
                                mBinding.smartRefreshLayout.finishRefresh();
                            }else{
                                // Ends the loading state of the current load-more before any new
                                // rows are added.
                                mAdapter.loadMoreComplete();
                                List<OrderListBean.ListBean> beans = data.getData().getList();
                                if(beans.size() > 0)
                                {
                                    mAdapter.addData(beans);
                                    // Example: page 3 returns 3 rows, 3 < 8, so loadMoreEnd(false)
                                    // stops paging and keeps the end footer visible; an empty page
                                    // ends paging the same way.
                                    if(beans.size() < pageSize)
                                    {
                                        mAdapter.loadMoreEnd(false);
                                    }
                                }else{
                                    mAdapter.loadMoreEnd(false);
                                }
                            }
                        }else{
                            finishLoadFailed();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex)
                    {
                        // The error message is shown before finishLoadFailed resets the indicator
                        // or footer.
                        ToastUtil.INSTANCE.toast(ex.message);
                        finishLoadFailed();
                    }
                });
    }

    /**
     * Undoes the state of a failed request: a first-page failure only stops the refresh indicator,
     * while a later-page failure steps pageNo back.
     */
    private void finishLoadFailed()
    {
        if(pageNo == 1)
        {
            mBinding.smartRefreshLayout.finishRefresh();
        }else{
            // Example: page 3 fails, pageNo returns to 2, and the next load-more increments it to
            // 3 again, so the same page is retried.
            pageNo--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Confirms receipt of the given order and opens the transaction-success screen on success; a
     * server rejection shows its message and stays on the list.
     */
    private void confirmReceived(String orderId)
    {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.confirmReceived(token, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>()
                {
                    @Override
                    protected void onSuccess(Abs data)
                    {
                        if(data.isSuccess())
                        {
                            // refreshUserState is called before navigating away.
                            refreshUserState();
                            BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("Key_TransactionSuccessFragment_From_Where", "/me/MyOrderFragment");
                            bundle.putString("Key_TransactionSuccessFragment_OrderId", orderId);
                            // The product list comes from the field, which holds the row tapped
                            // last, not from the orderId argument; the cast requires the list to
                            // be Serializable at run time.
                            bundle.putSerializable("Key_TransactionSuccessFragment_Item", (Serializable) orderProductList);
                            if(fragment == null)
                            {
                                mBaseFragment.start("/cart/TransactionSuccessFragment",  bundle);
                            }else{
                                fragment.start("/cart/TransactionSuccessFragment",  bundle);
                            }
                        }else{
                            ToastUtil.INSTANCE.toast(data.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex)
                    {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * Requests a receipt delay for the order; on success it shows a fixed toast about a 7-day
     * extension and calls refreshUserState, otherwise it toasts the server message.
     */
    private void delayReceived(String orderId)
    {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.delayReceived(token, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>()
                {
                    @Override
                    protected void onSuccess(Abs data)
                    {
                        if(data.isSuccess())
                        {
                            ToastUtil.INSTANCE.toast("本次延长7天收货时间");
                            refreshUserState();
                        }else{
                            ToastUtil.INSTANCE.toast(data.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex)
                    {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * Deletes the order; the server message is toasted whether or not deletion succeeded, and only
     * success calls refreshUserState.
     */
    private void deleteOrder(String orderId)
    {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.orderDelete(token, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>()
                {
                    @Override
                    protected void onSuccess(Abs data)
                    {
                        ToastUtil.INSTANCE.toast(data.getMsg());
                        if(data.isSuccess())
                        {
                            refreshUserState();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex)
                    {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * Waits 666 ms on a Handler bound to the calling thread's looper, then advances the page and
     * fetches it; pageNo changes only when the delayed task runs.
     */
    @Override
    public void onLoadMoreRequested()
    {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                pageNo++;
                getOrderList();
            }
        }, 666);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        // Resetting to page 1 makes getOrderList replace the adapter's rows instead of appending
        // them.
        pageNo = 1;
        getOrderList();
    }

    /**
     * Delivered on the main thread, so it can touch the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event)
    {
        // A null event or result is ignored; a switch on a null String would throw.
        if(event != null && event.result != null)
        {
            String what = event.result;
            switch(what)
            {
                // Both events reload from page 1 through autoRefresh and onRefresh; any other
                // event string is ignored.
                case "Event_PaymentBeMadeViewModel_Refresh":
                case "SUCCESS_UPLOAD_ID_CARD":
                    mBinding.smartRefreshLayout.autoRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Records a log entry through saveLog with code "247" and four empty strings, passing the
     * fragment.
     */
    public void freshRedStatus()
    {
        saveLog(mBaseFragment, "247",  "", "", "", "");
    }
}
