/*
 * Backs the invitation screen, which shows summary counts, a paged list of invited users that can
 * be filtered, and the share and withdraw entry points. The constructor ties EventBus
 * unregistering and disposal to fragment destroy, reads share fields from the arguments, wires the
 * clicks, then loads the summary and the first page. The date pickers report back through
 * MasterEvent, which stores startTime and endTime. The query button goes back to page one and
 * reloads using those dates and the typed phone. Inviting a friend fetches share info and opens a
 * share popup whose link carries the user's phone.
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
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.InvitionListBean;
import com.evteza.lib_common.shop_model.InvitionSummaryBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.PickerView;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.InvitionLogAdapter;
import velnotia.aichijia.com.module_me.databinding.MeFragmentMyInviteBinding;

/**
 * 描述:我的邀请
 */

public class MyInviteViewModel extends BaseViewModel implements BundleKey, EventConstant,HawkConstant {

    private BaseFragment mBaseFragment;
    private MeFragmentMyInviteBinding mBinding;
    /**
     * The date filters stay null until a date is picked and are sent to invitionList as they are.
     */
    private String startTime;
    private String endTime;
    private String phone;
    private View notDataView;
    private InvitionLogAdapter invitionLogAdapter;
    /**
     * Page index starting at 1. getLogList treats page 1 as a refresh that replaces the list, and
     * any other page as an append.
     */
    private int pageNo = 1;
    /**
     * A page shorter than this is taken to be the last one.
     */
    private int pageSize = 20;
    private List<InvitionListBean.ListBean> invitionList;
    /**
     * Set in initData and read by getLogList, so initData must run first.
     */
    private String token;
    /**
     * Filled from the arguments at first, then overwritten by each getShareInfo success before the
     * popup opens.
     */
    private String shareLink;
    private String shareContent;
    private String shareImg;
    private String shareTitle;




    public MyInviteViewModel(BaseFragment mBaseFragment, MeFragmentMyInviteBinding mBinding) {
        this.mBaseFragment = mBaseFragment;
        this.mBinding = mBinding;

        // Registration is needed for onMasterEvent to receive the picked dates. It is undone at
        // DESTROY so the bus does not keep this object.
        EventBus.getDefault().register(this);
        addDisposable(this.mBaseFragment.lifecycle()
                .subscribe(fragmentEvent -> {
                    if (fragmentEvent.equals(FragmentEvent.DESTROY)) {
                        EventBus.getDefault().unregister(this);
                        dispose();
                    }
                }));

        Bundle mBundle = mBaseFragment.getArguments();//获取传递过来的参数
        if (mBundle != null) {
            shareLink = mBundle.getString("shareLink");
            shareContent=mBundle.getString("shareContent");
            shareImg=mBundle.getString("shareImg");
            shareTitle=mBundle.getString("shareTitle");

        }

        // initView must create the adapter before any list response arrives, and initData must set
        // the token before getLogList sends it.
        initView();

        initListenner();

        initData();
        getLogList();

    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        // throttleFirst ignores repeated taps that come within one second of the first.
        addDisposable(RxView.clicks(mBinding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> mBaseFragment.pop()));
        addDisposable(RxView.clicks(mBinding.llWithdraw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> goCoinFragment()));
        // The tag matches the case in onMasterEvent that stores the start date.
        addDisposable(RxView.clicks(mBinding.rlSelectStart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> PickerView.getInstance().showPickerView(mBaseFragment.getContext(), "Start_Date")));
        addDisposable(RxView.clicks(mBinding.rlSelectEnd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> PickerView.getInstance().showPickerView(mBaseFragment.getContext(), "End_Date")));
        addDisposable(RxView.clicks(mBinding.tvQuery)//查询
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Going back to page 1 makes the results replace the current rows instead of
                    // being added to them.
                    pageNo=1;
                    getLogList();
                }));
        addDisposable(RxView.clicks(mBinding.ivInviteFrend)//邀请好友
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> getShareInfo()));

        // Inflated with the list's parent only for layout params and not attached; the adapter
        // shows it when it has no rows.
        notDataView = mBaseFragment.getLayoutInflater().inflate(R.layout.me_myinvite_empty_view, (ViewGroup) mBinding.rv.getParent(), false);
        // invitionList is still null here; rows arrive later through setNewData or addData.
        invitionLogAdapter=new InvitionLogAdapter(invitionList);
        invitionLogAdapter.setEmptyView(notDataView);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        mBinding.rv.setAdapter(invitionLogAdapter);

        mBinding.rv.setNestedScrollingEnabled(false);
    }

    private void initListenner() {


    }
    private void initData(){
        token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.invitionSummary(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<InvitionSummaryBean>>() {
                    @Override
                    protected void onSuccess(Abs<InvitionSummaryBean> abs) {
                        if (abs.isSuccess()){
                            mBinding.tvInviteNum.setText(abs.getData().getInvitionCount());
                            mBinding.tvDbNum.setText(abs.getData().getRewardCount());
                            mBinding.tvReward.setText(abs.getData().getRewardCoin());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    private void getLogList(){
        // The phone filter is read from the input on every call, so a query uses whatever is typed
        // at that moment.
        phone=mBinding.etMobile.getText().toString();
        RemoteDataSource.INSTANCE.invitionList(token,startTime,endTime,phone,pageNo,pageSize)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<InvitionListBean>>() {
                    @Override
                    protected void onSuccess(Abs<InvitionListBean> abs) {
                        if (abs.isSuccess()){
                            invitionList=abs.getData().getList();
                            // Refresh case. For example, 12 results, which is fewer than 20, fill
                            // the list and end loading more; 0 results clear it so the empty view
                            // shows.
                            if (pageNo == 1) {//刷新
                                if (invitionList.size()>0){
                                    invitionLogAdapter.setNewData(invitionList);
                                    if (invitionList.size()<pageSize){
                                        // Passing true to loadMoreEnd hides the end-of-list footer
                                        // on the first page.
                                        invitionLogAdapter.loadMoreEnd(true);
                                    }
                                }else {
                                    invitionLogAdapter.setNewData(null);
                                }
                            } else {
                                // Append case: the pending load-more state is completed first,
                                // then the rows are added, and a short or empty page marks the
                                // end.
                                invitionLogAdapter.loadMoreComplete();
                                if (invitionList.size() > 0) {
                                    invitionLogAdapter.addData(invitionList);
                                    if (invitionList.size() < pageSize) {
                                        invitionLogAdapter.loadMoreEnd(false);//没有下一页数据了
                                    }
                                } else {
                                    invitionLogAdapter.loadMoreEnd(false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }
    private void getShareInfo() {
        // Requests share info with a fixed type argument and no other parameters.
        RemoteDataSource.INSTANCE.getShareInfo("16", null, null, null, null)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> itemValueAbs) {
                        // The popup opens only when the response succeeds and carries data.
                        if (itemValueAbs.isSuccessOrToast()) {
                            try {
                                // Any exception in this block, for example one caused by a missing
                                // user model, ends in a toast asking the user to log in.
                                User.UserBean user = AppUtil.getUserModel().getUser();
                                if (itemValueAbs.getData() != null) {
                                    // The user's phone is appended as a query parameter. For
                                    // example, link L becomes L?phone= followed by the phone
                                    // number.
                                    shareLink = itemValueAbs.getData().getLink() + "?" + "phone=" + user.getPhone();
                                    shareContent = itemValueAbs.getData().getContent();
                                    shareImg = itemValueAbs.getData().getImageUrl();
                                    shareTitle = itemValueAbs.getData().getTitle();
                                    ShareDialogPopup sharePopup = new ShareDialogPopup(mBaseFragment.getActivity(), shareLink, shareTitle, shareContent, shareImg);
                                    sharePopup.setOutSideDismiss(true);
                                    sharePopup.showPopupWindow();
                                }
                            } catch (Exception e) {
                                ToastUtil.INSTANCE.toast("请登录");
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event != null && event.result != null) {
            // String.valueOf turns a null reason into the text "null".
            String date = String.valueOf(event.reason);
            // Events whose result is neither date tag are ignored.
            switch (event.result) {
                case "Start_Date":
                    mBinding.tvDateStart.setText(date);
                    startTime=date;
                    break;
                case "End_Date":
                    mBinding.tvDateEnd.setText(date);
                    endTime=date;
                    break;
            }
        }
    }
    private void goCoinFragment() {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        // Opens the coin page with the int 2 stored under the bundle key below, started from the
        // parent when this fragment is nested.
        int tag = 2;
        bundle.putInt("贝壳币", tag);
        if (parentFragment == null) {
            mBaseFragment.start("/me/CoinFragment", bundle);
        } else {
            parentFragment.start("/me/CoinFragment", bundle);
        }
    }


}
