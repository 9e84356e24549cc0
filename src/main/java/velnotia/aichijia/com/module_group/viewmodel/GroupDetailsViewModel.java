/*
 * Drives the savings detail screen: three money totals with the user's avatar, and a list that
 * three text tabs switch between. The constructor sets up the status bar, wires the click
 * listeners, then starts the list request for type 0 and the totals request. Both requests go
 * through RemoteDataSource and are composed with the fragment's bindToLifecycle. Each tab click
 * reloads the list with its own type (0, 1 or 2) and moves the highlight colour to that tab.
 * Responses touch the views only when they report success, so errors leave the screen as it was.
 */
package velnotia.aichijia.com.module_group.viewmodel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.SaveDetailBean;
import com.evteza.lib_common.shop_model.SaveListBean;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.adapter.GroupDetailsAdapter;
import velnotia.aichijia.com.module_group.bean.GroupDetailsBean;
import velnotia.aichijia.com.module_group.databinding.GroupFragmentGroupDetailsBinding;

/**
 * 省钱详情
 */
public class GroupDetailsViewModel extends BaseViewModel implements EventConstant {
    private BaseFragment mBaseFragment;
    private GroupFragmentGroupDetailsBinding mBinding;
    private Context context;
    private List<GroupDetailsBean> detailsList;

    /**
     * The context is taken from the fragment once here. The two requests at the end are sent one
     * after the other without waiting, so the totals and the list can arrive in either order.
     */
    public GroupDetailsViewModel(BaseFragment _mActivity, GroupFragmentGroupDetailsBinding binding) {
        this.mBaseFragment = _mActivity;
        this.mBinding = binding;
        this.context = _mActivity.getContext();
        initView();
        initListener();
        loadList(0);
        loadDetail();

    }

    private void initView() {
        ImmersionBar.with(mBaseFragment)
                .titleBar(mBinding.toolbar)
                .init();
    }

    /**
     * Each click stream uses throttleFirst(1, SECONDS), so only the first click in any one-second
     * window is acted on. subscribeOn(mainThread) meets RxView's need to subscribe on the UI
     * thread, and addDisposable hands each subscription to the base view model.
     */
    private void initListener() {
        // 总省钱
        addDisposable(RxView.clicks(mBinding.allMoneyText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Reloads with type 0, then paints this tab in app_tips_color and the other
                    // two in white. The tab highlight changes at once, before the list arrives.
                    loadList(0);
                    mBinding.allMoneyText.setTextColor(context.getResources().getColor(R.color.app_tips_color));
                    mBinding.tequanMoneyText.setTextColor(context.getResources().getColor(R.color.white));
                    mBinding.gouwuMoneyText.setTextColor(context.getResources().getColor(R.color.white));
                }));
        addDisposable(RxView.clicks(mBinding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> mBaseFragment.pop()));
        addDisposable(RxView.clicks(mBinding.tequanMoneyText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Same pattern with type 1: this tab is highlighted and the other two are set
                    // to white.
                    loadList(1);
                    mBinding.allMoneyText.setTextColor(context.getResources().getColor(R.color.white));
                    mBinding.tequanMoneyText.setTextColor(context.getResources().getColor(R.color.app_tips_color));
                    mBinding.gouwuMoneyText.setTextColor(context.getResources().getColor(R.color.white));
                }));
        addDisposable(RxView.clicks(mBinding.gouwuMoneyText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Same pattern with type 2, highlighting this third tab.
                    loadList(2);
                    mBinding.allMoneyText.setTextColor(context.getResources().getColor(R.color.white));
                    mBinding.tequanMoneyText.setTextColor(context.getResources().getColor(R.color.white));
                    mBinding.gouwuMoneyText.setTextColor(context.getResources().getColor(R.color.app_tips_color));
                }));


    }

    /**
     * 展示列表
     *
     * @param data
     */
    private void bindData(SaveListBean data) {
        // A new adapter and layout manager are built on every load and replace the previous ones,
        // so switching tabs does not append rows.
        RecyclerView recyclerView = mBinding.detailsRecycler;
        GroupDetailsAdapter adapter = new GroupDetailsAdapter(context, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, an enclosing scroll container does the scrolling instead of
        // the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 省钱总额统计
     */
    private void loadDetail() {
        // The totals request is made only once, from the constructor, and tab clicks do not repeat
        // it.
        RemoteDataSource.INSTANCE.getSaveDetail()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SaveDetailBean>>() {
                    @Override
                    protected void onSuccess(Abs<SaveDetailBean> data) {
                        if (data.isSuccess()) {
                            // Each amount is shown as received with a "¥" prefix. No rounding or
                            // formatting is applied.
                            mBinding.tqMoneyText.setText("¥" + data.getData().getSaveMoneySpecial());
                            mBinding.gwMoneyText.setText("¥" + data.getData().getSaveMoneyShop());
                            mBinding.totalMoneyText.setText("¥" + data.getData().getSaveMoneyYear());
                            // The avatar loads as a circle with ic_loading_small as the
                            // placeholder.
                            LoadImageHelper.setCircleImage(mBaseFragment.getContext(), data.getData().getUser().getHead(), R.mipmap.ic_loading_small, mBinding.headImage);
                        }
                    }

                    // A failure changes nothing, so the texts keep their layout defaults.
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {

                    }
                });

    }

    /**
     * 省钱列表
     *
     * @param type
     */
    private void loadList(int type) {
        // type picks which list the server returns: 0 at start and for the first tab, 1 and 2 for
        // the other two tabs.
        RemoteDataSource.INSTANCE.getSaveList(type).compose(mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<SaveListBean>>() {
            @Override
            protected void onSuccess(Abs<SaveListBean> data) {
                // An unsuccessful response leaves the previous list and visibility untouched.
                if (data.isSuccess()) {
                    // The try block turns any exception while reading the data, such as a missing
                    // list, into the same empty state as a list with no items.
                    try {
                        // An empty list hides the RecyclerView and shows notData without building
                        // an adapter. Otherwise the rows are bound first and then made visible.
                        if (data.getData().getList().size() == 0) {
                            mBinding.detailsRecycler.setVisibility(View.GONE);
                            mBinding.notData.setVisibility(View.VISIBLE);
                        } else {
                            bindData(data.getData());
                            mBinding.detailsRecycler.setVisibility(View.VISIBLE);
                            mBinding.notData.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        mBinding.detailsRecycler.setVisibility(View.GONE);
                        mBinding.notData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable throwable) {

            }
        });
    }

}
