/*
 * Drives a product grid for one category or brand set: it reads the category, level and brand
 * arguments from the fragment, pages results from getProductsByClassifyId eight at a time, and
 * re-queries whenever the sort tab, price order or filter changes. Every change goes through
 * onRefresh, which bumps a generation counter and resets to page one, so replies from superseded
 * queries are dropped. The filter popup reports back over the default EventBus into onMasterEvent,
 * registered in the constructor and unregistered when the fragment is destroyed. Each refresh also
 * records a view log through saveLog.
 */
package velnotia.aichijia.com.module_classify.viewModel;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.evteza.lib_common.shop_model.Classify;
import com.evteza.lib_common.shop_model.ProductList;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.CustomLoadMoreView;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.ClassifyProductListAdapter;
import velnotia.aichijia.com.module_classify.bean.Screen;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductListBinding;
import velnotia.aichijia.com.module_classify.view.ShopListScreenPopup;

public class ClassifyProductListViewModel extends BaseViewModel
        implements BundleKey, BaseQuickAdapter.RequestLoadMoreListener, EventConstant {

    private BaseFragment mBaseFragment;
    private ClassifyLayoutProductListBinding mBinding;

    private String classifyId;

    private ClassifyProductListAdapter mAdapter;
    private List<ProductList.ListBean> list;
    private GridLayoutManager layoutManager;
    private String baseBrandName;
    /**
     * Brand ids the screen was opened with; the filter popup falls back to them when no brand is
     * ticked.
     */
    private String baseBrandIds;
    /**
     * Brand ids sent with each query; starts as baseBrandIds and is replaced by each confirmed
     * filter.
     */
    private String brandIds;
    private String levelId;
    /**
     * Brand objects handed to the filter popup, which stores selections on them.
     */
    private List<Classify.SonsBeanX.Brands> brands;

    //综合 = 1;  销量 = 2;升序 = 3;降序 = 4;
    private String flag = "1";

    //用户点击的什么策略   0 降序   1 升序
    private int nPrice = 0;

    /**
     * Page to request next; onRefresh sets it to 1, load-more increments it, and a failed
     * load-more rolls it back.
     */
    private int pageNo = 1;
    /**
     * A page shorter than this ends load-more.
     */
    private int pageSize = 8;
    /**
     * Incremented by each onRefresh; getData captures it so a reply to an earlier query is
     * ignored.
     */
    private int requestGeneration = 0;

    /**
     * "0" is sent while no price bound is set; the comprehensive and sales tabs reset both to it.
     */
    private String priceMax = "0";
    private String priceMin = "0";
    private ShopListScreenPopup shopListScreenPopup;

    public ClassifyProductListViewModel(BaseFragment baseFragment, ClassifyLayoutProductListBinding mBinding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = mBinding;

        // Registered before the popup can post; the lifecycle subscription below unregisters and
        // disposes the held subscriptions on DESTROY.
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(fragmentEvent -> {
            if (fragmentEvent == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));

        initView();
        initListener();
    }

    private void initView() {

        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();

        Bundle bundle = mBaseFragment.getArguments();
        if (bundle != null) {
            // Each missing argument falls back to "0"; a "0" classifyId later makes freshRedStatus
            // log brandIds instead.
            classifyId = bundle.getString("Key_GoClassifyProductListFragment_classifyId", "0");
            baseBrandIds = bundle.getString("Key_GoClassifyProductListFragment_brandIds", "0");
            baseBrandName = bundle.getString("Key_GoClassifyProductListFragment_brandIds_name", "0");
            brandIds = baseBrandIds;
            levelId = bundle.getString("Key_GoClassifyProductListFragment_level", "0");
            // May be null when the argument is absent; the popup checks for null before clearing
            // selections.
            brands = (List<Classify.SonsBeanX.Brands>) bundle.getSerializable("Key_GoClassifyProductListFragment_brand_list");
        }

        mBinding.tvSearch.setText(baseBrandName);

        mAdapter = new ClassifyProductListAdapter(R.layout.classify_rv_item_product_list, null);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        layoutManager = new GridLayoutManager(mBaseFragment.getContext(), 2);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setHasFixedSize(true);
        mBinding.rv.setAdapter(mAdapter);
        // Ties load-more to the recycler so the adapter calls onLoadMoreRequested as the grid
        // nears its end.
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);

        // The first page is requested as soon as the view is set up.
        onRefresh();
    }

    private void initListener() {

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("Key_Product_Id", list.get(position).getId());
            mBaseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
        });

        //搜索框
        addDisposable(RxView.clicks(mBinding.tvSearch).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBaseFragment.start("/classify/ClassifyProductSearchFragment");
                    }
                }));

        //返回
        addDisposable(RxView.clicks(mBinding.ivBack).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBaseFragment.pop();
                    }
                }));

        //综合
        addDisposable(RxView.clicks(mBinding.rbComprehensive).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBinding.tvPrice.setTextColor(Color.parseColor("#212121"));
                        // Choosing this tab greys the price label and drops any price range, but
                        // keeps the brand filter.
                        flag = "1";
                        priceMax = "0";
                        priceMin = "0";
                        onRefresh();
                    }
                }));

        //销量
        addDisposable(RxView.clicks(mBinding.rbSalesVolume).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBinding.tvPrice.setTextColor(Color.parseColor("#212121"));
                        flag = "2";
                        priceMax = "0";
                        priceMin = "0";
                        onRefresh();
                    }
                }));

        //价格
        addDisposable(RxView.clicks(mBinding.rbPrice).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Unchecks the sort radio group so only the price control looks selected.
                        mBinding.radioGroup.clearCheck();
                        mBinding.tvPrice.setTextColor(Color.parseColor("#FA4E4A"));
                        // Alternates on each tap: the first sorts ascending with flag "3" and sets
                        // nPrice to 1, the second sorts descending with flag "4" and sets it back
                        // to 0, the third ascends again. The price range is kept.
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

        //筛选
        addDisposable(RxView.clicks(mBinding.rbScreen).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBinding.tvPrice.setTextColor(Color.parseColor("#212121"));
                        // A new popup is built on every tap, given the shared brand list and the
                        // original brand ids for its fallback.
                        shopListScreenPopup = new ShopListScreenPopup(mBaseFragment.getContext(), brands, baseBrandIds);
                        shopListScreenPopup.setOutSideDismiss(true);
                        shopListScreenPopup.showPopupWindow();
                    }
                }));

        //向上滑动至顶部
        addDisposable(RxView.clicks(mBinding.ivMoveTop).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBinding.rv.smoothScrollToPosition(0);
                    }
                }));

        //购物车
        addDisposable(RxView.clicks(mBinding.ivCart).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        //有父Fragment时由父Fragment跳转
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isProductInfo", true);
                        if (parentFragment == null) {
                            mBaseFragment.start("/cart/CartFragment", bundle);
                        } else {
                            parentFragment.start("/cart/CartFragment", bundle);
                        }
                    }
                }));

        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //得到当前显示的第一个Item的position
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The back-to-top button appears once the first visible item is past position 0
                // and hides when it returns to 0; the visibility checks avoid setting the same
                // state on every scroll event.
                if (firstItemPosition >= 1 && mBinding.ivMoveTop.getVisibility() == View.GONE) {
                    mBinding.ivMoveTop.setVisibility(View.VISIBLE);
                }
                if (firstItemPosition == 0 && mBinding.ivMoveTop.getVisibility() == View.VISIBLE) {
                    mBinding.ivMoveTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getData() {
        // Page and generation are captured now because both fields may change before the reply
        // arrives.
        final int requestPage = pageNo;
        final int generation = requestGeneration;
        RemoteDataSource.INSTANCE.getProductsByClassifyId(levelId, classifyId, brandIds, priceMin, priceMax, flag, pageNo, pageSize)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductList>>() {
                    @Override
                    protected void onSuccess(Abs<ProductList> response) {
                        // A newer refresh has started, so this reply belongs to an outdated query
                        // and is dropped.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (response.isSuccess()) {
                            // Page one replaces the grid; an empty result clears it and shows a
                            // toast.
                            if (requestPage == 1) {
                                list = response.getData().getList();
                                if (ObjectHelper.isEmpty(list)) {
                                    mAdapter.setNewData(null);
                                    ToastUtil.INSTANCE.toast("暂无数据!");
                                } else {
                                    mAdapter.setNewData(list);
                                    // Fewer than eight items means there is no further page, so
                                    // load-more ends at once.
                                    if (list.size() < pageSize) {
                                        mAdapter.loadMoreEnd(true);
                                    }
                                }
                            } else {
                                // Later pages are appended; an empty or short page ends load-more,
                                // e.g. 3 items on page 2 are added and the footer shows the end.
                                mAdapter.loadMoreComplete();
                                List<ProductList.ListBean> moreList = response.getData().getList();
                                if (ObjectHelper.isEmpty(moreList)) {
                                    mAdapter.loadMoreEnd(false);
                                } else {
                                    mAdapter.addData(moreList);
                                    if (moreList.size() < pageSize) {
                                        mAdapter.loadMoreEnd(false);
                                    }
                                }
                            }
                        } else if (requestPage > 1) {
                            pageNo = requestPage - 1;
                            mAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        // A toast is shown on error; a load-more page that fails marks the
                        // footer as failed.
                        ToastUtil.INSTANCE.toast(ex.message);
                        // Only the current query's later pages roll back; the toast appears for
                        // any error.
                        if (generation == requestGeneration && requestPage > 1) {
                            pageNo = requestPage - 1;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void onRefresh() {
        // Bumping the generation first makes any reply still in flight stale.
        requestGeneration++;
        pageNo = 1;
        getData();
        freshRedStatus();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is raised only when the delayed task runs, 666 ms after the request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNo += 1;
                getData();
            }
        }, 666);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent masterEvent) {
        if (masterEvent != null) {
            // The event key is carried in result; any key other than the screen key is ignored.
            String result = (String) masterEvent.result;
            if (result == null) {
                return;
            }
            switch (result) {
                case "ClassifyProductListViewModel_screen":
                    Screen screen = (Screen) masterEvent.reason;
                    // Replaces the brand and price filters, keeps the current sort flag, and
                    // reloads from page one.
                    brandIds = screen.getBrandIds();
                    priceMax = screen.getPriceMax();
                    priceMin = screen.getPriceMin();
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    public void freshRedStatus() {
        // A classifyId of "0", also the default when the argument is missing, makes the log use
        // the current brandIds instead.
        String view_id = classifyId;
        if ("0".equals(view_id)) {
            view_id = brandIds;
        }
        saveLog(mBaseFragment, "143", "", "", "", view_id);
    }
}
