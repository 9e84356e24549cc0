/*
 * Builds the order-complete screen: it reads the order id and purchased items from the fragment
 * arguments, sets up a vlayout RecyclerView, then fires two independent requests. The module
 * request assembles the sections in order: a head section for the order, the sections
 * AppUtil.setAreaData adds from the first module page, a sticky category strip and a product list.
 * The guess-you-like request fills the two shared lists that the last two sections show. Either
 * response may arrive first, so the lists are created up front and only cleared and refilled, and
 * the like handler refreshes the adapters only if they already exist.
 */
package velnotia.aichijia.com.module_cart.viewModel;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.evteza.lib_common.adapter.ModelAdapter;
import com.evteza.lib_common.adapter.VClassifyAdapter;
import com.evteza.lib_common.adapter.VGoodsListAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.evteza.lib_common.util.AppUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import velnotia.aichijia.com.module_cart.adapter.VTransactionSuccessHeadAdapter;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentTransactionSuccessBinding;

public class TransactionSuccessViewModel extends BaseViewModel implements EventConstant {

    private BaseFragment mBaseFragment;
    private CartFragmentTransactionSuccessBinding mBinding;
    /**
     * Order id from the arguments; it is handed to the head section when the module data arrives.
     */
    private String orderId;

    private String sIfNeedIdCard = "";//是否需要身份证
    private String sOrderNum = "";//主订单号

    private String fromWhere;
    /**
     * Purchased items from a Serializable argument; stays null when the fragment has no arguments.
     */
    private List<OrderProductListBean> orderProductListBean;

    public TransactionSuccessViewModel(BaseFragment baseFragment, CartFragmentTransactionSuccessBinding mBinding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = mBinding;

        // Everything registered with addDisposable is released once the fragment reaches DESTROY.
        addDisposable(baseFragment.lifecycle()
                .subscribe(event -> {
                    if (event == FragmentEvent.DESTROY) {
                        dispose();
                    }
                }));
        // Order matters: arguments must be read before the head section is built, and initLayout
        // must create the adapter list, the view pool and the shared lists before either response
        // handler uses them.
        initView();
        initLayout();
        getModelData();
        getLikeData();
    }

    private void initView() {
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            fromWhere = arguments.getString("Key_TransactionSuccessFragment_From_Where");
            orderId = arguments.getString("Key_TransactionSuccessFragment_OrderId");
            // Only the List type is checked at runtime; because of erasure, the element types are
            // not checked until the items are used.
            orderProductListBean = (List<OrderProductListBean>) arguments.getSerializable("Key_TransactionSuccessFragment_Item");
        }
    }

    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;

    /**
     * 设置布局管理器
     */
    private void initLayout() {
        RecyclerView recyclerView = mBinding.rvModel;
        recyclerView.setNestedScrollingEnabled(false);
        virtualLayoutManager = new VirtualLayoutManager(mBaseFragment.getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        // A single pool set on the RecyclerView and also handed to AppUtil.setAreaData for the
        // module sections.
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Passing false keeps item view types separate per sub-adapter, so adapters that use the
        // same type numbers do not share view holders.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        recyclerView.setAdapter(delegateAdapter);

        // Created once here and never reassigned; the handlers only clear and refill them, so
        // references given to the adapters stay the same whichever request finishes first.
        adapters = new LinkedList<>();
        classfiyLists = new ArrayList<>();
        productLists = new ArrayList<>();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // On every scroll event the strip's background is switched on only while its
                // sticky helper is pinned and has a fixed view.
                StickyLayoutHelper layoutHelper = classifyAdapter.getLayoutHelper();
                if (layoutHelper != null && layoutHelper.isStickyNow() && layoutHelper.getFixedView() != null) {
                    classifyAdapter.refreshBg(true);
                } else {
                    classifyAdapter.refreshBg(false);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private LinkedList<DelegateAdapter.Adapter> adapters;

    private ModelAdapter modelAdapter;
    private VClassifyAdapter classifyAdapter;
    private VGoodsListAdapter goodsListAdapter;

    private List<LikeCatogorysBean.StorageListBean> classfiyLists;
    private List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productLists;

    public void getModelData() {
        // The module response decides the whole section layout; errors are ignored, so the list
        // simply stays empty.
        RemoteDataSource.INSTANCE.moduleInfo(7)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ModelBean>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }

                    @Override
                    protected void onSuccess(Abs<ModelBean> modelBeanAbs) {
                        if (modelBeanAbs.isSuccess()) {
                            ModelBean modelBean = modelBeanAbs.getData();
                            if (modelBean != null) {

                                // Added first so the order head sits at the top, above all module
                                // sections.
                                VTransactionSuccessHeadAdapter transactionSuccessHeadAdapter = new VTransactionSuccessHeadAdapter(mBaseFragment, orderId, orderProductListBean);
                                adapters.add(transactionSuccessHeadAdapter);

                                List<ModelBean.Model> detail = modelBean.getPageOne();
                                // Appends the first-page module sections after the head, using the
                                // shared view pool.
                                AppUtil.setAreaData(mBaseFragment, adapters, detail, 2, viewPool);

                                // The category strip and product list wrap the shared lists, which
                                // may already be filled if the like request returned first.
                                classifyAdapter = new VClassifyAdapter(mBaseFragment, classfiyLists, virtualLayoutManager);
                                adapters.add(classifyAdapter);

                                goodsListAdapter = new VGoodsListAdapter(mBaseFragment, productLists);
                                adapters.add(goodsListAdapter);

                                // Hands over the complete ordered section list in one call once
                                // every section is in place.
                                delegateAdapter.setAdapters(adapters);
                                mBinding.rvModel.setAdapter(delegateAdapter);
                            }
                        }
                    }
                });
    }

    public void getLikeData() {
        RemoteDataSource.INSTANCE.getGuessyoulike()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<LikeCatogorysBean>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }

                    @Override
                    protected void onSuccess(Abs<LikeCatogorysBean> likeCatogorysBeanAbs) {

                        if (likeCatogorysBeanAbs.isSuccess()) {
                            LikeCatogorysBean likeCatogorysBean = likeCatogorysBeanAbs.getData();
                            // Categories with a null or empty product list are removed in place; k
                            // is stepped back after each removal so the element shifted into slot
                            // k is checked too, e.g. [A empty, B empty, C] removes A at k=0, then
                            // B again at k=0, leaving [C].
                            List<LikeCatogorysBean.StorageListBean> storageList = likeCatogorysBean.getStorageList();
                            /**去除，无商品的分类*/
                            for (int k = 0; k < storageList.size(); k++) {
                                if (storageList.get(k).getGuessyoulikeProductList() == null ||
                                        storageList.get(k).getGuessyoulikeProductList().size() == 0) {
                                    storageList.remove(k);
                                    k--;
                                }
                            }

                            // Refilled rather than replaced so the strip adapter keeps seeing the
                            // same list object.
                            classfiyLists.clear();
                            classfiyLists.addAll(storageList);

                            if (storageList != null && storageList.size() > 0) {
                                for (int k = 0; k < storageList.size(); k++) {
                                    List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productList = storageList.get(k).getGuessyoulikeProductList();
                                    if (productList != null && productList.size() > 0) {
                                        for (int m = 0; m < productList.size(); m++) {
                                            // Products whose type is "3" get item type 2 and all
                                            // others get 1; the goods adapter uses this value when
                                            // it lays out each item.
                                            if ("3".equals(productList.get(m).getType())) {
                                                productList.get(m).setItemType(2);
                                            } else {
                                                productList.get(m).setItemType(1);
                                            }
                                        }
                                    }
                                }

                                // The first remaining category is marked as selected.
                                storageList.get(0).setClick(true);
                                // The product list starts out showing the products of the first,
                                // preselected category.
                                productLists.clear();
                                List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productList = storageList.get(0).getGuessyoulikeProductList();
                                productLists.addAll(productList);
                            }

                            // If the module response has not arrived yet, nothing is refreshed
                            // here; the adapters are built later on the already-filled lists.
                            if (classifyAdapter != null && goodsListAdapter != null) {
                                classifyAdapter.notifyDataSetChanged();

                                goodsListAdapter.setNewData(productLists);
                                goodsListAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    public void goBack() {
        // Only pops this fragment, without checking where the user came from.
        mBaseFragment.pop();
    }

    public void freshRedStatus() {
        // Records log event "167" with all other fields empty through BaseViewModel.saveLog.
        saveLog(mBaseFragment, "167","","", "",  "");
    }
}
