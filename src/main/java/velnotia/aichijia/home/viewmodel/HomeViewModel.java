/*
 * Builds and refreshes the home screen list: a zipped layout-and-seckill request rebuilds a
 * vlayout RecyclerView from scratch, then a guess-you-like request fills a sticky category strip
 * and the product list under it. onCreate must run before anything else, because it creates the
 * adapters, lists and listeners that every later callback touches. Task and text-banner results
 * are only cached in fields and are handed to the header adapter when a getHome response arrives,
 * so values that land after that response are not shown until the next rebuild. Pull-to-refresh
 * stops the countdown received through countUtils, then reruns getHome. EventBus login events
 * update the cached login flag that the check-in image click reads, and the EventBus registration
 * lasts from construction until the fragment's DESTROY event.
 */
package velnotia.aichijia.home.viewmodel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.evteza.lib_common.adapter.VClassifyAdapter;
import com.evteza.lib_common.adapter.VGoodsListAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.HomeTaskBean;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.SeckillBean;
import com.evteza.lib_common.shop_model.Setting;
import com.evteza.lib_common.shop_model.TextBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.CountDownUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.home.adapter.VHomeHeadAdapter;
import velnotia.aichijia.home.adapter.VStickAdapter;
import velnotia.aichijia.home.bean.RxHome;
import velnotia.aichijia.home.databinding.HomeLayoutHomeBinding;
import velnotia.aichijia.home.utils.TimeListener;

/**
 * Implementing TimeListener lets the header adapter call back into listener() and countUtils().
 */
public class HomeViewModel extends BaseViewModel implements EventConstant, AppConstant, TimeListener {

    private final BaseFragment mBaseFragment;
    private final HomeLayoutHomeBinding mBinding;
    /**
     * Holds the sub-adapters for the current list. It is cleared and refilled on every getHome
     * response.
     */
    private LinkedList<DelegateAdapter.Adapter> adapters;
    /**
     * One pool shared by the RecyclerView and the module adapters that AppUtil.setAreaData builds,
     * so their views can be reused across sub-adapters.
     */
    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private VClassifyAdapter classifyAdapter;
    private VGoodsListAdapter goodsListAdapter;
    /**
     * Read once in initView and refreshed only by login events in onMasterEvent.
     */
    private boolean mIsLogin;
    /**
     * Cached by getTask and passed to the header adapter when the list is rebuilt.
     */
    private HomeTaskBean taskBean;
    private TextBean textBean;//获取冒泡图数据
    private Context context;
    /**
     * Supplied by the header adapter through countUtils. It stays null until that callback runs,
     * which is why the refresh listener checks it.
     */
    private CountDownUtils count;//秒杀倒计时
    /**
     * onCreate sets this flag to true the first time it runs; this class never resets it.
     */
    public static final String IS_START = "IS_START";//判断是否是第一次打开app

    //分类数据
    private List<LikeCatogorysBean.StorageListBean> classfiyList;
    //商品数据
    private List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productList;

    /**
     * Registers with EventBus at construction, so an instance must not be built without a fragment
     * whose lifecycle will emit DESTROY.
     */
    public HomeViewModel(BaseFragment fragment, HomeLayoutHomeBinding binding) {
        mBaseFragment = fragment;
        mBinding = binding;
        EventBus.getDefault().register(this);
        // On DESTROY, unregisters from EventBus and disposes every subscription added through
        // addDisposable, including the getHome stream.
        addDisposable(mBaseFragment.lifecycle().subscribe(fragmentEvent -> {
            if (fragmentEvent == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }

    /**
     * initView must come before the four requests, because their callbacks use delegateAdapter,
     * adapters and the two backing lists. getTask and textBanner are started first, but nothing
     * waits for them before getHome's result is used.
     */
    public void onCreate() {
        context = mBaseFragment.getContext();
        initView();
        initListener();
        getTask();
        textBanner();//获取冒泡图数据
        getHome();
        getSetting();//获取服务器地址
        // Writes the flag only when it is absent or false, so later launches skip the write.
        if (!Hawk.get(IS_START, false)) {
            Hawk.put(IS_START, true);
        }
    }

    /**
     *  初始化控件
     */
    private void initView() {
        // Lets ImmersionBar adjust the toolbar so it sits correctly under the status bar.
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        // A missing key counts as logged out.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin",false);
        //初始化vlayout
        initVlayout();
    }

    /**
     *  初始化VlatoutListener和adapter
     */
    private void initVlayout() {
        RecyclerView rv = mBinding.rv;
        // Turns off nested scrolling on the list so it does not pass scroll events to a parent.
        rv.setNestedScrollingEnabled(false);
        VirtualLayoutManager mVirtualLayoutManager = new VirtualLayoutManager(context);
        virtualLayoutManager = mVirtualLayoutManager;
        rv.setLayoutManager(mVirtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        rv.setRecycledViewPool(viewPool);
        // One DelegateAdapter is kept for the screen's whole life. Each refresh swaps its
        // sub-adapters instead of creating a new one.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        rv.setAdapter(delegateAdapter);
        adapters = new LinkedList<>();
        classfiyList = new ArrayList<>();
        productList = new ArrayList<>();
        // Depends on classifyAdapter, which is only assigned in setVlayoutData after the first
        // home response.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                StickyLayoutHelper stickyLayoutHelper = classifyAdapter.getLayoutHelper();
                // True only when a sticky helper exists, is pinned right now, and has a fixed
                // view. refreshBg receives that state to switch the strip's background.
                boolean flag = stickyLayoutHelper != null && stickyLayoutHelper.isStickyNow()
                        && stickyLayoutHelper.getFixedView() != null;
                classifyAdapter.refreshBg(flag);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     *  初始化点击事件
     */
    private void initListener() {
        //下拉刷新
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(mBaseFragment.getContext()));
        // Stops the running countdown before reloading, because getHome replaces the header
        // adapter that owns it.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (count != null) {
                count.sotpTime();
            }
            getHome();
        });

        //点击搜索框进入搜索页面
        addDisposable(RxView.clicks(mBinding.tvSearch)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    // Starts navigation from the parent fragment when there is one, otherwise from
                    // this fragment.
                    BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                    if (parentFragment == null) {
                        mBaseFragment.start("/classify/ClassifyProductSearchFragment");
                    } else {
                        parentFragment.start("/classify/ClassifyProductSearchFragment");
                    }
                })
        );

        // Allows at most one click per second. Logged-in users go to the check-in page, and others
        // go to login with the main route passed along.
        addDisposable(RxView.clicks(mBinding.classifyImage)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object->{
                if(mIsLogin){
                    goSignFragment();
                }else{
                    goLogin(mBaseFragment, "/main/MainFragment");
                }

            })
        );
    }



    /**
     *  下拉刷新和进入fragment调用
     *  同时获取秒杀数据和首页布局数据
     */
    private void getHome() {
        // zip emits only when both requests have answered. A response whose isSuccess is false
        // becomes null here, so setVlayoutData skips that section instead of failing. An error in
        // either request skips onNext and goes to onError.
        Observable<RxHome> observable = Observable.zip(
                RemoteDataSource.INSTANCE.moduleInfo(10).subscribeOn(Schedulers.io()),
                RemoteDataSource.INSTANCE.homeSeckillIndex("3").subscribeOn(Schedulers.io()),
                (modelAbs, seckillAbs) -> {
                    ModelBean modelBean = null;
                    if (modelAbs.isSuccess())
                        modelBean = modelAbs.getData();
                    SeckillBean seckillBean = null;
                    if (seckillAbs.isSuccess())
                        seckillBean = seckillAbs.getData();
                    RxHome home = new RxHome();
                    home.setModelBean(modelBean);
                    home.setSeckillBean(seckillBean);
                    return home;
                });

        Observer<RxHome> observer = new Observer<RxHome>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription here lets dispose() on DESTROY cancel a request that is
                // still running.
                addDisposable(d);
            }

            @Override
            public void onNext(RxHome rxHome) {
                // Both lists are cleared first, so a refresh rebuilds the screen instead of adding
                // a second copy of every section.
                adapters.clear();
                delegateAdapter.clear();
                mBinding.smartRefreshLayout.finishRefresh();
                ModelBean modelBean = rxHome.getModelBean();
                SeckillBean seckillBean = rxHome.getSeckillBean();
                //设置数据
                setVlayoutData(modelBean, seckillBean);
                // Called after setVlayoutData because its callback uses the classifyAdapter and
                // goodsListAdapter that were just created.
                getLikeData();
            }


            // When the zipped request fails, the list is not rebuilt, but the refresh header is
            // still finished.
            @Override
            public void onError(Throwable e) {
                mBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
            }
        };

        // Results are delivered on the main thread, because onNext and onError touch views.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     *  获取猜你喜欢的数据
     */
    public void getLikeData() {
        // bindToLifecycle ends this request when the fragment's lifecycle does.
        RemoteDataSource.INSTANCE
                .getGuessyoulike()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<LikeCatogorysBean>>()
                {
                    @Override
                    protected void onSuccess(Abs<LikeCatogorysBean> likeCatogorysBean) {
                        // An empty storage list changes nothing, so classfiyList and productList
                        // keep what the previous load put in them.
                        if(likeCatogorysBean.isSuccess() && likeCatogorysBean.getData().getStorageList().size() > 0){
                            List<LikeCatogorysBean.StorageListBean> data = likeCatogorysBean
                                    .getData().getStorageList();
                            //设置默认选中
                            data.get(0).setClick(true);
                            //筛选接口数据，同一个仓库下面 guessyouLikeProductList
                            // 集合数据为空，则移除这个数据
                                for(int i = 0; i<data.size();i++){
                                    // Removes storages that have no products. The i-- after each
                                    // removal makes the loop check the item that shifted into slot
                                    // i. For example, with [A empty, B empty, C], removing A at
                                    // i=0 sets i to -1, the loop moves back to 0 and checks B,
                                    // removes it the same way, then checks C.
                                    if(data.get(i).getGuessyoulikeProductList() == null
                                            || data.get(i).getGuessyoulikeProductList().size() == 0){
                                        data.remove(i);
                                        i--;
                                    }
                                }

                            // The list is refilled in place because classifyAdapter holds this
                            // same list object.
                            classfiyList.clear();
                            classfiyList.addAll(data);
                            // Filtering can empty the list. In that case the category strip goes
                            // blank, but productList is left unchanged.
                            if(data != null && data.size() > 0) {
                                for (int i = 0;i<data.size();i++) {
                                    List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean>
                                            guessyoulikeProductList = data.get(i).getGuessyoulikeProductList();
                                    if (guessyoulikeProductList != null && guessyoulikeProductList.size() > 0) {
                                        for (int j = 0; j < guessyoulikeProductList.size(); j++) {
                                            //判断是否为秒杀商品，设置图标
                                            if("3".equals(guessyoulikeProductList.get(j).getType())){
                                                guessyoulikeProductList.get(j).setItemType(2);
                                            }else{
                                                guessyoulikeProductList.get(j).setItemType(1);
                                            }
                                        }
                                    }
                                }
                                // The product list starts with the first remaining storage's
                                // goods, which matches the tab marked as selected.
                                productList.clear();
                                List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean>
                                        guessyoulikeProductList = data.get(0).getGuessyoulikeProductList();
                                productList.addAll(guessyoulikeProductList);
                            }
                            classifyAdapter.notifyDataSetChanged();
                            goodsListAdapter.setNewData(productList);
                            goodsListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                    }
                });
    }

    /**
     *  获取首页任务数据
     */
    public void getTask() {
        // Failures are ignored, so taskBean keeps its last value, which is null before any
        // success.
        RemoteDataSource.INSTANCE
                .getTask()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<HomeTaskBean>>() {
                    @Override
                    protected void onSuccess(Abs<HomeTaskBean> homeTaskBeanAbs) {
                        if (homeTaskBeanAbs.isSuccess()) {
                            taskBean = homeTaskBeanAbs.getData();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                    }
                });
    }

    /**
     * Fetches the text-banner data into textBean for the next header build. Failures leave the old
     * value in place.
     */
    private void textBanner() {
        RemoteDataSource.INSTANCE
                .getTextBanner()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<TextBean>>() {
                    @Override
                    protected void onSuccess(Abs<TextBean> textBeanAbs) {
                        if (textBeanAbs.isSuccess()) {
                            textBean = textBeanAbs.getData();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                    }
                });
    }

    /**
     *  获取服务器地址
     */
    private void getSetting(){
        // Saves the returned URL under the base-host key in Hawk. Errors leave any stored value
        // untouched.
        RemoteDataSource.INSTANCE
                .getSettings()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<Setting>>() {
                    @Override
                    protected void onSuccess(Abs<Setting> abs) {
                        if (abs.isSuccess()) {
                            Hawk.put("Hawk_Key_BaseHost",abs.getData().getUrl());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                    }
                });

    }

    /**
     *  设置首页布局数据
     * @param modelBean 首页布局的数据
     * @param seckillBean 秒杀的数据
     */
    private void setVlayoutData(ModelBean modelBean, SeckillBean seckillBean) {
        //HeadAdapter
        if (seckillBean != null) {
            // Builds the header only when seckill data arrived. It passes the current values of
            // taskBean and textBean, so a later change to those fields does not reach this
            // adapter.
            VHomeHeadAdapter headAdapter = new VHomeHeadAdapter(mBaseFragment, seckillBean, taskBean, textBean);
            // Lets the header report its countdown through countUtils and ask for a reload through
            // listener().
            headAdapter.setOnTopBarClickListener(this);
            adapters.add(headAdapter);
        }
        //StickHeadAdapter
        adapters.add(new VStickAdapter(mBaseFragment, mBinding.rv));
        //归属区域适配器
        //首页模块
        if (modelBean != null) {
            List<ModelBean.Model> pageOne = modelBean.getPageOne();
            // Appends one adapter per module in pageOne to the shared adapters list, all using the
            // shared view pool.
            AppUtil.setAreaData(mBaseFragment, adapters, pageOne, 0, viewPool);
        }
        //猜你喜欢分类adapter
        classifyAdapter = new VClassifyAdapter(mBaseFragment,classfiyList,virtualLayoutManager);
        // Tapping a category swaps the product list to that storage's goods.
        classifyAdapter.setOnClassifyClickListener((itemView,storageListBean) -> {
            setClassifyTabSelect(storageListBean);
        });
        adapters.add(classifyAdapter);
        //商品列表adapter
        goodsListAdapter = new VGoodsListAdapter(mBaseFragment,productList);
        adapters.add(goodsListAdapter);
        // setAdapters puts the rebuilt sub-adapters in order, and the DelegateAdapter is then set
        // on the RecyclerView again.
        delegateAdapter.setAdapters(adapters);
        mBinding.rv.setAdapter(delegateAdapter);
    }

    /**
     *  接收EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        // Ignores events that have no result.
        if (event == null||event.result==null) return;
        // String.valueOf turns a null reason into "null", so the equals check below cannot throw.
        String name = String.valueOf(event.reason);
        switch (event.result) {
            case "login":
                // A login that started from the me page switches the tab to "me". Every login
                // refreshes the cached login flag.
                if (name.equals("/me/MeFragment")) {
                    mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                    // Only a login that started from the me page also posts a request to select
                    // the me tab.
                    EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
                } else {
                    mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                }
                break;
        }
    }

    /**
     *  切换仓库，重新设置适配器goodsDatas数据
     * @param storageListBean 切换仓库后面的商品
     */
    private void setClassifyTabSelect(LikeCatogorysBean.StorageListBean storageListBean) {
        // Does nothing until the first home response has created goodsListAdapter.
        if(goodsListAdapter != null){
            List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean>
                    guessyoulikeProductList = storageListBean.getGuessyoulikeProductList();
            // Passes the storage's own product list, so productList keeps the first storage's
            // goods for the next getLikeData.
            goodsListAdapter.setNewData(guessyoulikeProductList);
            goodsListAdapter.notifyDataSetChanged();
        }

    }

    /**
     *  签到
     */
    private void goSignFragment() {
        // Same routing as the search click: the parent fragment starts the page when there is one,
        // otherwise this fragment does.
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            mBaseFragment.start("/me/SignFragment");
        } else {
            parentFragment.start("/me/SignFragment");
        }
    }

    /**
     * TimeListener callback from the header adapter. It reruns getHome, which rebuilds every
     * sub-adapter.
     */
    @Override
    public void listener() {
        getHome();
    }

    /**
     * Stores the countdown so a pull-to-refresh can stop it before the header is replaced.
     */
    @Override
    public void countUtils(CountDownUtils countDownUtils) {
        count = countDownUtils;
    }

}
