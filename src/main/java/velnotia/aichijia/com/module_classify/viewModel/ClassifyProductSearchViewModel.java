/*
 * Runs a product search screen whose results fill a two-column grid that loads more pages as the
 * user scrolls. The keyboard search action, the sort buttons and the filter popup all go back to
 * page one and query the product search API. The search text, sort flag, price bounds and page
 * number live in fields, so each request built by onRefresh or onLoadMoreRequested reuses the last
 * values chosen. When the first page comes back empty, the grid and sort bar are hidden, an empty
 * view is shown and recommended module data fills a second list instead. Filter choices arrive
 * later as an EventBus event, and the bus registration is tied to the fragment's lifecycle.
 */
package velnotia.aichijia.com.module_classify.viewModel;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.adapter.ModelAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.ProductList;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.CustomLoadMoreView;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.ClassifyProductListAdapter;
import velnotia.aichijia.com.module_classify.bean.Screen;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductSearchBinding;
import velnotia.aichijia.com.module_classify.view.SearchListScreenPopup;

public class ClassifyProductSearchViewModel extends BaseViewModel implements BundleKey, BaseQuickAdapter.RequestLoadMoreListener, EventConstant {
    private SearchListScreenPopup searchListScreenPopup;
    /**
     * Sort mode sent with every search request: the comprehensive button sets "1", sales "2", and
     * the price button sets "3" or "4" depending on nPrice.
     */
    private String flag = "1";
    /**
     * Direction toggle for the price button: 0 means the next click sorts with the ascending icon
     * (flag "3"), 1 means it sorts with the down icon (flag "4").
     */
    private int nPrice = 0;
    /**
     * One-based page number: onRefresh resets it to 1, load-more raises it before the request, and
     * a failed later page lowers it again.
     */
    private int pageNo = 1;
    /**
     * Page size asked of the server; any page returning fewer items than this is treated as the
     * last page.
     */
    private int pageSize = 8;
    /**
     * Price bounds sent with every search; they stay "0" until the filter popup posts a Screen
     * event.
     */
    private String priceMax = "0";
    private String priceMin = "0";
    private BaseFragment mBaseFragment;
    private ClassifyLayoutProductSearchBinding mBinding;
    private ClassifyProductListAdapter mAdapter;
    private String searchString = "";
    /**
     * Products from the last first-page response; item clicks look up the product id here by
     * adapter position.
     */
    private List<ProductList.ListBean> list;
    private View notDataView;
    private ModelAdapter modelAdapter;
    private boolean isFirst ;

    /**
     * Registers with EventBus so filter results reach onMasterEvent, and unregisters and disposes
     * subscriptions when the fragment reaches DESTROY.
     */
    public ClassifyProductSearchViewModel(BaseFragment baseFragment, ClassifyLayoutProductSearchBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(fragmentEvent -> {
            if (fragmentEvent == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
        // initView must run before initListener, because initListener attaches the item click
        // listener to mAdapter, which initView creates.
        initView();
        initListener();
        // Focuses the search field and forces the soft keyboard to show, so the user can type at
        // once.
        mBinding.etSearch.setFocusable(true);
        mBinding.etSearch.setFocusableInTouchMode(true);
        mBinding.etSearch.requestFocus();
        mBaseFragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        initLayout();
        // Starts with no data; getData supplies the first page with setNewData and appends later
        // pages with addData.
        mAdapter = new ClassifyProductListAdapter(R.layout.classify_rv_item_product_list, null);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        mBinding.rv.setLayoutManager(new GridLayoutManager(mBaseFragment.getContext(), 2));
        mBinding.rv.setHasFixedSize(true);
        mBinding.rv.setAdapter(mAdapter);
        // Scrolling to the end of the grid calls onLoadMoreRequested on this object.
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        // The sort bar stays hidden until a search returns a non-empty first page.
        mBinding.radioGroup.setVisibility(View.GONE);
        MyTools.offInput(mBaseFragment.getContext());

        // 保存访问日志
        saveLog(mBaseFragment, "142", "", "", "", "");
    }

    private void initLayout() {
        RecyclerView rvModel = mBinding.rvModel;
        rvModel.setNestedScrollingEnabled(false);
        rvModel.setHasFixedSize(true);

        rvModel.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));

        modelAdapter = new ModelAdapter(mBaseFragment, null);
        rvModel.setAdapter(modelAdapter);
    }

    // 无搜索结果时加载推荐模板数据
    public void getModelData() {
        // Loads the recommended module list shown under the empty view; getData calls it only when
        // the first page has no products.
        RemoteDataSource.INSTANCE.moduleInfo(9)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ModelBean>>() {
                    @Override
                    protected void onSuccess(Abs<ModelBean> abs) {
                        if (abs.isSuccess()) {

                            ModelBean data = abs.getData();

                            if (data != null) {
                                List<ModelBean.Model> list = data.getPageOne();

                                // Sets the type of each module entry before the adapter shows
                                // them.
                                AppUtil.setModelType(list);

                                modelAdapter.setNewData(list);
                                modelAdapter.notifyDataSetChanged();

                            }

                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }

    private void initListener() {
        // 搜索框的键盘搜索键点击回调
        addDisposable(RxTextView.editorActions(mBinding.etSearch)
                .subscribe(integer -> {

                    // Stores the query text in a field so later sort, filter and load-more
                    // requests search for the same text.
                    searchString = MyTools.getEdittextStr(mBinding.etSearch);
                    onRefresh();
                    MyTools.hideInputSoftFromWindowMethod(mBaseFragment.getContext(), mBinding.getRoot());

                }));


        addDisposable(RxView.clicks(mBinding.ivBack).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBaseFragment.pop();
                    }
                }));

        // 综合
        addDisposable(RxView.clicks(mBinding.rbComprehensive).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBinding.tvPrice.setTextColor(Color.parseColor("#212121"));
                        // Picks the comprehensive sort and resets the price text to its normal
                        // dark color.
                        flag = "1";
                        onRefresh();
                    }
                }));
        // 销量

        addDisposable(RxView.clicks(mBinding.rbSalesVolume).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBinding.tvPrice.setTextColor(Color.parseColor("#212121"));
                        flag = "2";
                        onRefresh();
                    }
                }));

        // 价格
        addDisposable(RxView.clicks(mBinding.rbPrice).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Unchecks the comprehensive and sales buttons, since price sorting is
                        // chosen outside the radio group.
                        mBinding.radioGroup.clearCheck();
                        mBinding.tvPrice.setTextColor(Color.parseColor("#FA4E4A"));
                        // Each click alternates the price direction: from nPrice 0 the first click
                        // shows the ascending icon and sends flag "3", the second shows the down
                        // icon and sends flag "4", the third sends "3" again.
                        if (nPrice == 0) {
                            mBinding.ivPrice.setImageResource(R.mipmap.ic_choose_ascending);
                            nPrice = 1;
                            flag = "3";
                            onRefresh();
                        } else if (nPrice == 1) {
                            mBinding.ivPrice.setImageResource(R.mipmap.ic_choose_down);
                            nPrice = 0;
                            flag = "4";
                            onRefresh();
                        }
                    }
                }));

        // 筛选
        addDisposable(RxView.clicks(mBinding.rbScreen).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBinding.tvPrice.setTextColor(Color.parseColor("#212121"));
                        // A new popup is made on each click and closes on an outside touch; the
                        // chosen price range returns through onMasterEvent.
                        searchListScreenPopup = new SearchListScreenPopup(mBaseFragment.getContext());
                        searchListScreenPopup.setOutSideDismiss(true);
                        searchListScreenPopup.showPopupWindow();
                    }
                }));

        // 取消
        addDisposable(RxView.clicks(mBinding.tvCancel).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBaseFragment.pop();
                    }
                }));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle b = new Bundle();
            // Passes the tapped product's id to the detail fragment under "Key_Product_Id".
            b.putString("Key_Product_Id", list.get(position).getId());
            mBaseFragment.start("/classify/ClassifyProductInfoFragment", b);

        });
    }

    /**
     * Sends one search request with the current fields; pageNo decides whether the response
     * replaces the grid or is appended to it.
     */
    private void getData(String searchName) {
        RemoteDataSource.INSTANCE.getProductsSearch("0", searchName, priceMin, priceMax, flag, pageNo, pageSize)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductList>>() {
                    @Override
                    protected void onSuccess(Abs<ProductList> listAbs) {
                        if (listAbs.isSuccess()) {
                            // The first page replaces the list and chooses between the results
                            // layout and the empty layout.
                            if (pageNo == 1) {
                                list = listAbs.getData().getList();
                                // An empty first page hides the grid and sort bar and shows the
                                // recommendation list instead.
                                if (ObjectHelper.isEmpty(list)) {
                                    mBinding.radioGroup.setVisibility(View.GONE);
                                    mBinding.emptyview.setVisibility(View.VISIBLE);
                                    mBinding.smartRefreshLayout.setVisibility(View.GONE);

                                    //无数据视图
                                    getModelData();

                                } else {

                                    mBinding.radioGroup.setVisibility(View.VISIBLE);
                                    mBinding.emptyview.setVisibility(View.GONE);
                                    mBinding.smartRefreshLayout.setVisibility(View.VISIBLE);

                                    mAdapter.setNewData(list);
                                    // A short first page ends paging at once: with pageSize 8, a
                                    // first page of 5 items calls loadMoreEnd(true) and no further
                                    // page is requested.
                                    if (list.size() < pageSize) {
                                        mAdapter.loadMoreEnd(true);
                                    }
                                }

                                // Stops the pull-to-refresh animation for both the empty and the
                                // non-empty case.
                                mBinding.smartRefreshLayout.finishRefresh();
                            } else {
                                // Later pages first clear the loading state, then either append
                                // items or mark the end.
                                mAdapter.loadMoreComplete();
                                List<ProductList.ListBean> temp_list = listAbs.getData().getList();
                                if (ObjectHelper.isEmpty(temp_list)) {
                                    // An empty later page means the previous page was the last
                                    // one.
                                    mAdapter.loadMoreEnd(false);
                                } else {
                                    mAdapter.addData(temp_list);
                                    // A later page with, say, 3 of 8 items is appended and then
                                    // marked as the end.
                                    if (temp_list.size() < pageSize) {
                                        mAdapter.loadMoreEnd(false);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        // A failed request stops the refresh spinner. A failed later page marks
                        // load-more as failed and steps pageNo back so the same page is retried.
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                        mBinding.smartRefreshLayout.finishRefresh();
                        if (pageNo > 1) {
                            pageNo--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Every change of query, sort or filter starts over from page 1 so the grid is replaced, not
     * appended to.
     */
    private void onRefresh() {
        this.pageNo = 1;
        getData(searchString);
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 666 ms before asking for the next page, then increments pageNo and searches with
        // the stored query.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNo++;
                getData(searchString);
            }
        }, 666);
    }

    //主线程处理 筛选回传搜索数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Only the "ClassifyProductSearchViewModel_Screen" result is handled; other events and
        // events without a result are ignored.
        if (event == null || event.result == null) return;
        switch (event.result) {
            case "ClassifyProductSearchViewModel_Screen":
                // The event's reason must be a Screen; its price bounds are stored and the search
                // restarts from page 1 with the current text and sort.
                Screen screen = (Screen) event.reason;
                priceMax = screen.getPriceMax();
                priceMin = screen.getPriceMin();
                onRefresh();
                break;
        }
    }
}
