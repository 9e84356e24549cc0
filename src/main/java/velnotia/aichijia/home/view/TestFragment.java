/*
 * Builds a sectioned home page in a RecyclerView using vlayout. When the enter animation callback
 * fires, initVlayout creates the layout manager, the delegate adapter and the empty lists. getHome
 * then fetches module info and a seckill index in parallel and zips them into one RxHome. On the
 * main thread, setVlayoutData turns each module into a sub-adapter and appends a classify adapter
 * and a goods list adapter at the end. Only after that does getLikeData fill classfiyList and
 * productList, which were handed to those last two adapters, and notify them. The static layout
 * flags are shared by every instance of this class.
 */
package velnotia.aichijia.home.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.evteza.lib_common.adapter.VBannerAdapter;
import com.evteza.lib_common.adapter.VClassifyAdapter;
import com.evteza.lib_common.adapter.VGoodsListAdapter;
import com.evteza.lib_common.adapter.VGridAdapter;
import com.evteza.lib_common.adapter.VHorizontalScrollAdapter;
import com.evteza.lib_common.adapter.VOneLayoutAdapter;
import com.evteza.lib_common.adapter.VSingleAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.SeckillBean;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.bean.RxHome;
import velnotia.aichijia.home.databinding.TestBinding;

@Route(path = "/common/Common_TestFragment")
public class TestFragment extends BaseFragment implements BundleKey {

    private TestBinding mBinding;
    private RecyclerView recyclerView;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Sub-adapters in display order; setVlayoutData appends to it and then passes the whole list
     * to delegateAdapter.
     */
    private LinkedList<DelegateAdapter.Adapter> adapters;
    private VBannerAdapter bannerAdapter;
    private VClassifyAdapter classifyAdapter;
    private VGoodsListAdapter goodsListAdapter;

    /**
     * Created in initVlayout, passed to the classify and goods adapters in setVlayoutData, and
     * filled afterwards by getLikeData.
     */
    private List<LikeCatogorysBean.StorageListBean> classfiyList;
    private List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productList;

    /**
     * One flag per layout kind, set for the current module by the switch in setVlayoutData. Each
     * switch branch assigns every flag that is tested after the switch, so a previous module's
     * choice never carries over.
     */
    private static boolean BANNER_LAYOUT;
    private static boolean ONEN_LAYOUT;
    private static boolean GRID_LAYOUT;
    private static boolean ONEPLUS_LAYOUT;
    private static boolean HORIZONTAL_SCROLL_LAYOUT;
    private static boolean LINEAR_LAYOUT;


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        mBinding = DataBindingUtil.inflate(inflater, R.layout.test, container, false);

        // ImmersionBar is set up for this fragment with the toolbar as its title bar, before the
        // root view is returned.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .init();
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // initVlayout must come first, because the network callbacks started by getHome add to
        // adapters and to the lists it creates.
        initVlayout();
        getHome();
    }

    private void initVlayout() {
        recyclerView = mBinding.rv;
        layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The pool belongs to this RecyclerView; the cap set below applies to view type 0 only.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // 设置 item 复用池的最大数量
        recycledViewPool.setMaxRecycledViews(0, 30);
        // Starts with no sub-adapters; they are supplied later in setVlayoutData.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        adapters = new LinkedList<>();
        // Created empty here so setVlayoutData can hand them to the classify and goods adapters
        // before getLikeData fills them.
        classfiyList = new ArrayList<>();
        productList = new ArrayList<>();

    }

    private void getHome() {

        // Both requests run on the io scheduler, and zip waits for one result from each. A
        // response whose isSuccess is false becomes null in RxHome rather than failing the stream.
        Observable<RxHome> observable = Observable.zip(
                RemoteDataSource.INSTANCE.moduleInfo(1).subscribeOn(Schedulers.io()),
                RemoteDataSource.INSTANCE.homeSeckillIndex("3").subscribeOn(Schedulers.io()),
                (Abs<ModelBean> abs1, Abs<SeckillBean> abs2) -> {


                    // Example: if module info succeeds but the seckill response reports failure,
                    // RxHome carries the ModelBean and a null SeckillBean, and the page is still
                    // built from the modules.
                    ModelBean modelBean = abs1.isSuccess() ? abs1.getData() : null;
                    SeckillBean seckillBean = abs2.isSuccess() ? abs2.getData() : null;

                    RxHome rxHome = new RxHome();
                    rxHome.setModelBean(modelBean);
                    rxHome.setSeckillBean(seckillBean);
                    return rxHome;
                });


        // If either request errors outright, rather than returning an unsuccessful body, zip
        // errors as well and only onError runs.
        Observer<RxHome> o = new Observer<RxHome>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RxHome rxHome) {
                // The refresh indicator is stopped on both the success path and the error path.
                mBinding.smartRefreshLayout.finishRefresh();
                ModelBean modelBean = rxHome.getModelBean();
                SeckillBean seckillBean = rxHome.getSeckillBean();

                setVlayoutData(modelBean, seckillBean);
                // Started only here, after setVlayoutData has created classifyAdapter and
                // goodsListAdapter, which its callback notifies.
                getLikeData();
            }

            @Override
            public void onError(Throwable e) {
                // No sections are built on error, so delegateAdapter keeps no sub-adapters.
                mBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
            }
        };

        // observeOn moves onNext and onError to the main thread, where they touch the refresh
        // layout and the adapters.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);


    }

    public void getLikeData() {
        RemoteDataSource.INSTANCE.getGuessyoulike()
                .compose(bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<LikeCatogorysBean>>() {
                    @Override
                    protected void onSuccess(Abs<LikeCatogorysBean> absLikeCatogorysBeanAbs) {
                        // An unsuccessful body changes nothing: the lists and adapters keep their
                        // current content.
                        if (absLikeCatogorysBeanAbs.isSuccess()) {

                            LikeCatogorysBean likeCatogorysBean = absLikeCatogorysBeanAbs.getData();
                            List<LikeCatogorysBean.StorageListBean> storageList =
                                    likeCatogorysBean.getStorageList();
                            // A missing storage list is treated as empty, so nothing is added to
                            // either list, yet both adapters are still notified.
                            if (storageList == null) {
                                storageList = new ArrayList<>();
                            }

                            //删除没有数据的条目
                            for (int i = 0; i < storageList.size(); i++) {
                                // After a removal, i-- makes the next pass check the element that
                                // shifted into slot i. Example: product counts [0, 2, 0, 3] give:
                                // remove index 0, keep the 2, remove the 0 now at index 1, keep
                                // the 3, leaving [2, 3].
                                List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> guessyoulikeProductList =
                                        storageList.get(i).getGuessyoulikeProductList();
                                if (guessyoulikeProductList == null || guessyoulikeProductList.size() == 0) {
                                    storageList.remove(i);
                                    i--;
                                }

                            }
                            // classfiyList receives the same category objects, so setClick on the
                            // first one below is also seen through classfiyList.
                            classfiyList.addAll(storageList);

                            if (storageList != null && storageList.size() > 0) {
                                //高亮第一条
                                storageList.get(0).setClick(true);
                                for (int i = 0; i < storageList.size(); i++) {
                                    List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> guessyoulikeProductList =
                                            storageList.get(i).getGuessyoulikeProductList();
                                    if (guessyoulikeProductList != null && guessyoulikeProductList.size() > 0) {
                                        for (int j = 0; j < guessyoulikeProductList.size(); j++) {
                                            // Each product is given an item type: type "3" maps to
                                            // 2, and anything else, including null, maps to 1.
                                            if ("3".equals(guessyoulikeProductList.get(j).getType())) {
                                                guessyoulikeProductList.get(j).setItemType(2);
                                            } else {
                                                guessyoulikeProductList.get(j).setItemType(1);
                                            }

                                        }
                                    }

                                }
                                // Only the first category's products go into productList; that
                                // list is non-empty because categories without products were
                                // removed above.
                                List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> guessyoulikeProductList =
                                        storageList.get(0).getGuessyoulikeProductList();
                                productList.addAll(guessyoulikeProductList);

                            }


                            // Both adapters are refreshed even when nothing was added, and the
                            // goods adapter is also given productList again through setNewData.
                            classifyAdapter.notifyDataSetChanged();

                            goodsListAdapter.setNewData(productList);
                            goodsListAdapter.notifyDataSetChanged();


                        }

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });

    }

    private void setVlayoutData(ModelBean modelBean, SeckillBean seckillBean) {
        // With no ModelBean, the module loop is skipped and the page holds only the classify and
        // goods sections.
        List<ModelBean.Model> pageTwo = modelBean != null ? modelBean.getPageTwo() : new ArrayList<ModelBean.Model>();
        for (int i = 0; i < pageTwo.size(); i++) {
            ModelBean.Model model = pageTwo.get(i);
            // The module name selects one layout kind, and names that are not listed fall to
            // default and add no adapter. Example: "2-2T-1" sets only GRID_LAYOUT, so a
            // VGridAdapter for that model is appended.
            switch (model.getName()) {
                case "1-1T-5":
                case "1-1T-6":
                    BANNER_LAYOUT = true;
                    ONEN_LAYOUT = false;
                    GRID_LAYOUT = false;
                    ONEPLUS_LAYOUT = false;
                    HORIZONTAL_SCROLL_LAYOUT = false;
                    break;
                case "3-3S-1":
                case "3-3T-1":
                    ONEPLUS_LAYOUT = true;
                    BANNER_LAYOUT = false;
                    ONEN_LAYOUT = false;
                    GRID_LAYOUT = false;
                    HORIZONTAL_SCROLL_LAYOUT = false;
                    break;
                case "1-1T-1":
                case "1-1T-2":
                case "1-1T-3":
                case "1-1T-4":
                    ONEN_LAYOUT = true;
                    BANNER_LAYOUT = false;
                    GRID_LAYOUT = false;
                    ONEPLUS_LAYOUT = false;
                    HORIZONTAL_SCROLL_LAYOUT = false;
                    break;
                case "2-2S-1":
                case "2-2S-2":
                case "2-2T-1":
                case "2-2T-2":
                case "3-3S-2":
                case "3-3T-2":
                case "4-4T-1":
                    GRID_LAYOUT = true;
                    BANNER_LAYOUT = false;
                    ONEN_LAYOUT = false;
                    ONEPLUS_LAYOUT = false;
                    HORIZONTAL_SCROLL_LAYOUT = false;
                    break;
                case "5-TS-1":
                    HORIZONTAL_SCROLL_LAYOUT = true;
                    BANNER_LAYOUT = false;
                    GRID_LAYOUT = false;
                    ONEN_LAYOUT = false;
                    ONEPLUS_LAYOUT = false;
                    break;
                default:
                    BANNER_LAYOUT = false;
                    ONEN_LAYOUT = false;
                    GRID_LAYOUT = false;
                    ONEPLUS_LAYOUT = false;
                    HORIZONTAL_SCROLL_LAYOUT = false;
                    break;
            }
            // At most one of the blocks below runs per model, because each branch sets at most one
            // flag true, so sections follow pageTwo order.
            if (BANNER_LAYOUT) {
                // bannerAdapter is overwritten for each banner module, so the field refers only to
                // the last one created.
                bannerAdapter = new VBannerAdapter(this, model);
                adapters.add(bannerAdapter);
            }

            if (ONEN_LAYOUT) {
                VSingleAdapter mainAdapter = new VSingleAdapter(this, model);
                adapters.add(mainAdapter);
            }

            if (GRID_LAYOUT) {
                VGridAdapter mainAdapter = new VGridAdapter(this, model);
                adapters.add(mainAdapter);
            }

            if (ONEPLUS_LAYOUT) {
                VOneLayoutAdapter mainAdapter = new VOneLayoutAdapter(this, model);
                adapters.add(mainAdapter);
            }
            if (HORIZONTAL_SCROLL_LAYOUT) {
                VHorizontalScrollAdapter hScrollAdapter = new VHorizontalScrollAdapter(this, model);
                adapters.add(hScrollAdapter);
            }
        }
        // These two always come after every module section, and they receive the lists that
        // getLikeData fills later.
        classifyAdapter = new VClassifyAdapter(this, classfiyList, layoutManager);
        adapters.add(classifyAdapter);

        goodsListAdapter = new VGoodsListAdapter(this, productList);
        adapters.add(goodsListAdapter);
        // The complete list is handed over once, after every sub-adapter has been added.
        delegateAdapter.setAdapters(adapters);

    }


}
