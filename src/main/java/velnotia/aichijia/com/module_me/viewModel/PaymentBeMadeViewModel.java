/*
 * Drives one order-list tab inside an order screen. It pages orders of a single status from
 * RemoteDataSource into an OrderListAdapter, shown in a RecyclerView wrapped by a
 * SmartRefreshLayout. Pull-to-refresh resets to page 1 and load-more advances pageNo; both end in
 * getOrderList, whose callbacks decide whether to replace or append rows and when to stop paging.
 * A tap on a row button copies that row's id, number, status and products into fields, then
 * branches on the status string to open dialogs, popups or other fragments, or to call the
 * confirm, delay or delete endpoints. EventBus events and the fragment's DESTROY lifecycle event
 * tie refreshing and teardown to the hosting fragment.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentPaymentBeMadeBinding;
import velnotia.aichijia.com.module_me.widget.CancelOrderPopup;

public class PaymentBeMadeViewModel extends BaseViewModel implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener,
        EventConstant, BundleKey {
    private BaseFragment mBaseFragment;
    private MeFragmentPaymentBeMadeBinding mBinding;
    /**
     * Rows of the most recent first page; later pages go straight into the adapter and are not
     * kept here.
     */
    private List<OrderListBean.ListBean> list;
    private List<OrderProductListBean> orderProductList;
    private OrderListAdapter mAdapter;
    private CancelOrderPopup cancelOrderPopup;
    private View notDataView;
    /**
     * 1-based page number for the current or next request. It is raised just before a load-more
     * request and lowered again by endOrderListLoading when that request fails, so a retry asks
     * for the same page.
     */
    private int pageNo = 1;
    /**
     * Items per request, also used as the threshold for judging a returned page to be the last:
     * fewer than 8 rows means no more pages.
     */
    private int pageSize = 8;
    /**
     * Status filter read from the fragment arguments, sent with every page request and handed to
     * the adapter; it stays 0 when the fragment has no arguments.
     */
    private int orderStatus;
    /**
     * orderId, orderNo, itemOrderStatus and orderProductList are set only by the row-button
     * handler and are read later by dialog callbacks and confirmReceived, so they describe the
     * most recently tapped row.
     */
    private String orderId;
    private String orderNo;
    private String itemOrderStatus;

    /**
     * Registers with EventBus and watches the fragment lifecycle before building the views.
     * initView must run before initListener, because the listeners attach to notDataView and
     * mAdapter, which initView creates.
     */
    public PaymentBeMadeViewModel(BaseFragment baseFragment, MeFragmentPaymentBeMadeBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent fragmentEvent) throws Exception {
                switch (fragmentEvent) {
                    case DESTROY:
                        EventBus.getDefault().unregister(PaymentBeMadeViewModel.this);
                        // Unregistering here pairs with the register call above, so events posted
                        // after the fragment is destroyed no longer reach this object; dispose()
                        // follows.
                        dispose();
                        break;
                }
            }
        }));
        initView();
        initListener();
    }

    private void initView() {
        if (mBaseFragment.getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing key and missing
            // arguments both leave orderStatus at 0.
            orderStatus = mBaseFragment.getArguments().getInt("Key_PaymentBeMade_Type");
        }
        // Inflated against the RecyclerView's parent for layout params but with attachToRoot
        // false, so it stays detached until getOrderList sets it as the adapter's empty view on an
        // empty first page.
        notDataView = mBaseFragment.getLayoutInflater().inflate(R.layout.me_fragment_payment_be_made_empty,
                (ViewGroup) mBinding.rvPayment.getParent(),
                false);
        mAdapter = new OrderListAdapter(R.layout.me_item_rv_payment_be_made, orderStatus, null, mBaseFragment);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.rvPayment.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        mBinding.rvPayment.setHasFixedSize(true);
        mBinding.rvPayment.setAdapter(mAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mBinding.rvPayment);
        mBinding.smartRefreshLayout.setOnRefreshListener(this);
        // autoRefresh triggers onRefresh, which loads page 1, so the first data request starts as
        // soon as the view model is built.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    private void initListener() {
        // The empty-state button posts a message that closes the order screen, then navigates with
        // AppUtil.goClass. The button lives only in notDataView, so it can be tapped only while an
        // empty first page is shown.
        addDisposable(RxView.clicks((TextView) notDataView.getRootView().findViewById(R.id.btn_add)).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            EventBus.getDefault().post(new MasterEvent<>("Close_MyOrderFragment", ""));
            AppUtil.goClass();
        }));
        // One handler serves every row button. It first copies the tapped row into the shared
        // fields, then checks which button was tapped and, inside that, the order status string;
        // button and status pairs not listed do nothing. A null item skips everything.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListBean.ListBean item = mAdapter.getItem(position);
            if (item != null) {
                itemOrderStatus = item.getOrderStatus();
                orderId = item.getId();
                orderNo = item.getOrderNo();
                orderProductList = item.getOrderProductList();
                //延长收货
                if (view.getId() == R.id.btn_left) {
                    // btn_left acts only for status "6": a confirmation dialog whose positive
                    // button calls delayReceived with the orderId field as it stands when that
                    // button is pressed.
                    if ("6".equals(itemOrderStatus)) {
                        new AlertIOSDialog(mBaseFragment.getContext())
                                .builder()
                                .setMsg("每笔订单只能延迟收货一次哦\n确认是否延长收货时间？")
                                .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                                .setNegative("取消")
                                .setPositive("确定", v -> delayReceived(orderId))
                                .show();
                    }
                }
                if (view.getId() == R.id.btn_center) {
                    //取消订单
                    if ("1".equals(itemOrderStatus)) {
                        // For status "1", btn_center opens a CancelOrderPopup given the order id
                        // and an event name, so the outcome of the cancel is reported through that
                        // event rather than by this handler.
                        cancelOrderPopup = new CancelOrderPopup(mBaseFragment, mBaseFragment.getContext(), "Event_PaymentBeMadeViewModel_Cancel_Order", orderId);
                        cancelOrderPopup.setOutSideDismiss(true);
                        cancelOrderPopup.showPopupWindow();
                    }
                    //查看物流
                    else if ("6".equals(itemOrderStatus)) {
                        // For status "6", only the first product's express number is used to build
                        // the tracking page opened in the in-app browser.
                        if (orderProductList.get(0) != null) {
                            AppUtil.goInlineWebBrowserFragment(mBaseFragment, "https://m.kuaidi100.com/result.jsp?nu=" + orderProductList.get(0).getExpressNo(), false);
                        }
                    } else if ("9".equals(itemOrderStatus)) {
                        // For status "9", this local list shadows the field and holds the same
                        // item's products. Only a first product whose id equals the literal
                        // checked below leads to showOilCardQrCode.
                        List<OrderProductListBean> orderProductList = item.getOrderProductList();
                        boolean isOilCard = false;
                        if (orderProductList != null && !orderProductList.isEmpty()) {
                            OrderProductListBean bean = orderProductList.get(0);
                            if (bean != null && TextUtils.equals(bean.getProductId(), "10247")) {
                                isOilCard = true;
                            }
                        }
                        if (isOilCard) showOilCardQrCode(item);
                    }
                }

                if (view.getId() == R.id.btn_right) {
                    //发起交易(立即支付)
                    if ("1".equals(itemOrderStatus)) {
                        // Status "1" on btn_right packs the order id, number and id-card flag into
                        // a CommitOrder for the payment fragment. Each direct start call in this
                        // class goes through the parent fragment when there is one, and through
                        // this fragment otherwise.
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        CommitOrder commitOrder = new CommitOrder();
                        commitOrder.setOrderId(orderId);
                        commitOrder.setOrderNo(orderNo);
                        commitOrder.setIfNeedIdcard(item.getIfNeedIdcard());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Key_GoPaymentFragment_CommitOrder", commitOrder);
                        bundle.putString("Key_GoPaymentFragment_From_Where", "/me/MyOrderFragment");
                        if (parentFragment == null) {
                            mBaseFragment.start("/cart/PaymentFragment", bundle);
                        } else {
                            parentFragment.start("/cart/PaymentFragment", bundle);
                        }
                    }
                    //上传身份证
                    else if ("2".equals(itemOrderStatus)) {
                        // Statuses "2", "3" and "4" run identical code: open the id-card screen
                        // with this order number and this origin path. The SUCCESS_UPLOAD_ID_CARD
                        // case in onMasterEvent refreshes this list.
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/MyOrderFragment");
                        bundle.putString("Key_GoIdCardAddFragment_orderNo", orderNo);
                        if (parentFragment == null) {
                            mBaseFragment.start("/me/IdCardAddFragment", bundle);
                        } else {
                            parentFragment.start("/me/IdCardAddFragment", bundle);
                        }
                    }
                    //修改身份证
                    else if ("3".equals(itemOrderStatus)) {
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/MyOrderFragment");
                        bundle.putString("Key_GoIdCardAddFragment_orderNo", orderNo);
                        if (parentFragment == null) {
                            mBaseFragment.start("/me/IdCardAddFragment", bundle);
                        } else {
                            parentFragment.start("/me/IdCardAddFragment", bundle);
                        }
                    }
                    //重新上传身份证
                    else if ("4".equals(itemOrderStatus)) {
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/MyOrderFragment");
                        bundle.putString("Key_GoIdCardAddFragment_orderNo", orderNo);
                        if (parentFragment == null) {
                            mBaseFragment.start("/me/IdCardAddFragment", bundle);
                        } else {
                            parentFragment.start("/me/IdCardAddFragment", bundle);
                        }
                    }
                    //确认收货
                    else if ("6".equals(itemOrderStatus)) {
                        // Status "6" asks for confirmation before confirmReceived, whose success
                        // callback passes the orderProductList field, set from this row, to the
                        // success screen.
                        new AlertIOSDialog(mBaseFragment.getContext())
                                .builder()
                                .setMsg("您是否确认已收到商品？")
                                .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                                .setNegative("取消")
                                .setPositive("确定", v -> confirmReceived(orderId))
                                .show();

                    }
                    //评价
                    else if ("7".equals(itemOrderStatus)) {
                        // Status "7" passes the tapped row's id and product list straight to the
                        // evaluation screen.
                        AppUtil.goMeEvaluateFragment(mBaseFragment, orderId, orderProductList);
                    }
                    //删除订单
                    else if ("8".equals(itemOrderStatus)) {
                        // Statuses "8" and "9" both ask for confirmation and then call deleteOrder
                        // with the orderId field.
                        new AlertIOSDialog(mBaseFragment.getContext())
                                .builder()
                                .setMsg("确认删除订单，删除后不可恢复，请谨慎操作!")
                                .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                                .setNegative("取消")
                                .setPositive("确定", v -> deleteOrder(orderId))
                                .show();
                    }
                    //删除订单
                    else if ("9".equals(itemOrderStatus)) {
                        new AlertIOSDialog(mBaseFragment.getContext())
                                .builder()
                                .setMsg("确认删除订单，删除后不可恢复，请谨慎操作!")
                                .setMtvNegativeColor(com.evteza.lib_common.R.color.black)
                                .setNegative("取消")
                                .setPositive("确定", v -> deleteOrder(orderId))
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Delegates to the adapter's gotoDetails with the whole row.
     */
    private void showOilCardQrCode(OrderListBean.ListBean item) {
        mAdapter.gotoDetails(item);
    }

    /**
     * Ends whichever loading state the failed request started. On page 1 the refresh animation
     * stops; on later pages pageNo is stepped back and the adapter shows its load-more failure
     * view. Example: a failed request for page 3 leaves pageNo at 2, so the next load-more asks
     * for page 3 again.
     */
    private void endOrderListLoading() {
        if (pageNo == 1) {
            mBinding.smartRefreshLayout.finishRefresh();
        } else {
            pageNo--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Fetches page pageNo for orderStatus with the user's token. bindToLifecycle ties the request
     * to the fragment, and the callbacks choose between replacing and appending by the value of
     * pageNo when the reply arrives.
     */
    private void getOrderList() {
        String Authorization = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.getOrderList(Authorization, orderStatus, pageNo, pageSize)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<OrderListBean>>() {
                    @Override
                    protected void onSuccess(Abs<OrderListBean> ret) {
                        if (ret.isSuccess()) {
                            // Page 1 replaces the adapter data. With pageSize 8: 5 rows are shown
                            // and loadMoreEnd(true) hides the end view; 0 rows clear the adapter
                            // and show notDataView; 8 rows keep load-more enabled.
                            if (pageNo == 1) {
                                list = ret.getData().getList();
                                if (list.size() > 0) {
                                    mAdapter.setNewData(list);
                                    if (list.size() < pageSize) {
                                        //第一页如果不够一页就不显示没有更多数据布局
                                        mAdapter.loadMoreEnd(true);
                                    }
                                } else {
                                    mAdapter.setNewData(null);
                                    mAdapter.setEmptyView(notDataView);
                                }
                                // Only page 1 ends the refresh animation, because only onRefresh
                                // resets pageNo to 1. A failed request reaches onError, which
                                // shows a toast and ends the refresh or fails the load-more.
                                mBinding.smartRefreshLayout.finishRefresh();
                            } else {
                                // Later pages append. With pageSize 8: 8 rows keep paging; 3 rows
                                // are added and loadMoreEnd(false) shows the no-more view; 0 rows
                                // add nothing and end paging the same way.
                                mAdapter.loadMoreComplete();
                                List<OrderListBean.ListBean> list = ret.getData().getList();
                                if (list.size() > 0) {
                                    mAdapter.addData(list);
                                    if (list.size() < pageSize) {
                                        mAdapter.loadMoreEnd(false);
                                    }
                                } else {
                                    mAdapter.loadMoreEnd(false);
                                }
                            }
                        } else {
                            // A reply flagged unsuccessful ends the loading state without a toast,
                            // unlike onError.
                            endOrderListLoading();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                        endOrderListLoading();
                    }
                });
    }

    /**
     * 确认收货
     */
    private void confirmReceived(String orderId) {
        // On success, calls refreshUserState and opens the transaction success screen with this
        // order id and the orderProductList field; an unsuccessful reply or an error only shows a
        // toast.
        String Authorization = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.confirmReceived(Authorization, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs ret) {
                        if (ret.isSuccess()) {
                            refreshUserState();
                            BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("Key_TransactionSuccessFragment_From_Where", "/me/MyOrderFragment");
                            bundle.putString("Key_TransactionSuccessFragment_OrderId", orderId);
                            // putSerializable needs a Serializable, hence the cast of the List
                            // taken from the row bean.
                            bundle.putSerializable("Key_TransactionSuccessFragment_Item", (Serializable) orderProductList);
                            if (parentFragment == null) {
                                mBaseFragment.start("/cart/TransactionSuccessFragment", bundle);
                            } else {
                                parentFragment.start("/cart/TransactionSuccessFragment", bundle);
                            }
                        } else ToastUtil.INSTANCE.toast(ret.getMsg());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * 延长收货时间7天
     */
    private void delayReceived(String orderId) {
        // On success, shows a fixed toast and calls refreshUserState; the server message is shown
        // only on an unsuccessful reply.
        String Authorization = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.delayReceived(Authorization, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs ret) {
                        if (ret.isSuccess()) {
                            ToastUtil.INSTANCE.toast("本次延长7天收货时间");
                            refreshUserState();
                        } else ToastUtil.INSTANCE.toast(ret.getMsg());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String orderId) {
        String Authorization = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.orderDelete(Authorization, orderId)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs ret) {
                        // Unlike the confirm and delay calls, the server message is shown on both
                        // outcomes, and refreshUserState runs only on success.
                        ToastUtil.INSTANCE.toast(ret.getMsg());
                        if (ret.isSuccess()) {
                            refreshUserState();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested after a 666 ms delay on a Handler bound to the calling
        // thread's looper, and pageNo is raised only when the delayed task runs.
        new Handler().postDelayed(() -> {
            pageNo++;
            getOrderList();
        }, 666);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes getOrderList replace rather than append, and makes a failure stop
        // the refresh animation instead of rolling back a page.
        pageNo = 1;
        getOrderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Both recognised results call autoRefresh, which reruns onRefresh and reloads page 1;
        // other results and null events are ignored. ThreadMode.MAIN delivers on the main thread,
        // so touching the refresh layout here is allowed.
        if (event != null && event.result != null) {
            switch (event.result) {
                case "SUCCESS_UPLOAD_ID_CARD":
                    mBinding.smartRefreshLayout.autoRefresh();
                    break;
                case "Event_PaymentBeMadeViewModel_Refresh":
                    mBinding.smartRefreshLayout.autoRefresh();
                    break;
            }
        }
    }
}
