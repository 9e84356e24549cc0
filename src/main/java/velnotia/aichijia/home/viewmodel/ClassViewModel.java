/*
 * Builds a scrolling home page from server data and reloads it on pull-to-refresh or when a
 * countdown ends. onCreate sets up a VLayout RecyclerView, the refresh header and the click
 * handlers, then starts two parallel requests that are zipped into one RxHome. The result's
 * sections are rebuilt on the main thread as an ordered chain of sub-adapters. The constructor
 * registers with EventBus, and a fragment DESTROY event unregisters it and disposes every tracked
 * subscription, in-flight loads included.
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
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.SeckillBean;
import com.evteza.lib_common.shop_model.Setting;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.home.adapter.ClassHeadAdapter;
import velnotia.aichijia.home.adapter.VStickAdapter;
import velnotia.aichijia.home.bean.RxHome;
import velnotia.aichijia.home.databinding.ClassLayoutBinding;
import velnotia.aichijia.home.utils.TimeListener;

public class ClassViewModel extends BaseViewModel implements EventConstant, AppConstant, TimeListener {

    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter delegateAdapter;

    private List<LikeCatogorysBean.StorageListBean> classfiyList;
    private List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productList;

    private VClassifyAdapter classifyAdapter;
    private VGoodsListAdapter goodsListAdapter;
    private LinkedList<DelegateAdapter.Adapter> adapters;

    private Context context;
    private BaseFragment mBaseFragment;
    private ClassLayoutBinding mBinding;
    private boolean mIsLogin;

    /**
     * The EventBus registration happens at construction, not in onCreate, so login events are
     * received as soon as the object exists and until the fragment reports DESTROY.
     */
    public ClassViewModel(BaseFragment baseFragment, ClassLayoutBinding binding) {

        mBaseFragment = baseFragment;
        mBinding = binding;
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(fragmentEvent -> {
            if (fragmentEvent == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }

    /**
     * Order matters: context must be set before initVlayout builds the VirtualLayoutManager.
     * initVlayout must create the adapter list and the DelegateAdapter before getHome's result
     * arrives, because onNext clears both.
     */
    public void onCreate() {
        context = mBaseFragment.getContext();
        initView();
        initListener();
        getHome();
        getSetting();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment)
                .titleBar(mBinding.toolbar)
                .init();
        // The login flag defaults to false when nothing is stored, and it is read again when a
        // login MasterEvent arrives.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        initVlayout();
    }

    private void initVlayout() {
        RecyclerView rv = mBinding.rv;
        mBinding.rv.setNestedScrollingEnabled(false);

        rv.setLayoutManager(virtualLayoutManager = new VirtualLayoutManager(context));
        // The same pool is passed to AppUtil.setAreaData for every area block, so sections built
        // on each load can reuse recycled views.
        rv.setRecycledViewPool(viewPool = new RecyclerView.RecycledViewPool());

        // Passing false means view types are not assumed consistent across sub-adapters, so each
        // sub-adapter's types are mapped separately.
        rv.setAdapter(delegateAdapter = new DelegateAdapter(virtualLayoutManager, false));

        adapters = new LinkedList<>();
        classfiyList = new ArrayList<>();
        productList = new ArrayList<>();

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // classifyAdapter stays null until the first successful load, so scrolling before
                // then does nothing.
                if (classifyAdapter == null)
                    return;
                // The classify bar's helper is treated as a StickyLayoutHelper. It counts as
                // pinned only when it is sticky now and holds a fixed view, and refreshBg is told
                // the result on every scroll.
                StickyLayoutHelper layoutHelper = (StickyLayoutHelper) classifyAdapter.getLayoutHelper();
                boolean isShowTop = layoutHelper != null && layoutHelper.isStickyNow() && layoutHelper.getFixedView() != null;
                //分类标题栏
                classifyAdapter.refreshBg(isShowTop);
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private void initListener() {
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(Objects.requireNonNull(mBaseFragment.getContext())));
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A running countdown is stopped before reloading; otherwise its end would call
            // listener() and trigger a second getHome on top of this one.
            if (count != null)
                count.sotpTime();
            getHome();
        });

        // A zero-second throttle lets practically every tap through. The classify image below uses
        // one second, so repeated taps within a second open the page once.
        addDisposable(RxView.clicks(mBinding.tvSearch)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // When hosted inside another fragment, navigation goes through the parent,
                    // cast to BaseFragment, so the new page is started from the parent.
                    if (mBaseFragment.getParentFragment() == null) {
                        mBaseFragment.start("/classify/ClassifyProductSearchFragment");
                    } else {
                        ((BaseFragment) mBaseFragment.getParentFragment()).start("/classify/ClassifyProductSearchFragment");
                    }
                }));

        addDisposable(RxView.clicks(mBinding.classifyImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    if (mBaseFragment.getParentFragment() == null) {
                        mBaseFragment.start("/classify/ClassifyFragment");
                    } else {
                        ((BaseFragment) mBaseFragment.getParentFragment()).start("/classify/ClassifyFragment");
                    }
                }));
    }

    private void getHome() {
        // zip waits for one response from each request. A response with isSuccess false becomes
        // null instead of failing the zip; for example, module info OK plus a failed seckill index
        // yields an RxHome with only a ModelBean. An exception from either source goes to onError.
        Observable<RxHome> homeObservable = Observable.zip(RemoteDataSource.INSTANCE.moduleInfo(1).subscribeOn(Schedulers.io()),
                RemoteDataSource.INSTANCE.homeSeckillIndex("3").subscribeOn(Schedulers.io()),
                (f1, f4) -> {
                    ModelBean modelBean = f1.isSuccess() ? f1.getData() : null;
                    SeckillBean seckillBean = f4.isSuccess() ? f4.getData() : null;

                    RxHome rxClass = new RxHome();
                    rxClass.setModelBean(modelBean);
                    rxClass.setSeckillBean(seckillBean);
                    return rxClass;
                });

        Observer<RxHome> o = new Observer<RxHome>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracking the subscription lets dispose on DESTROY cancel a load that has not
                // finished.
                addDisposable(d);
            }

            @Override
            public void onNext(RxHome rxHome) {
                // Both lists are emptied before rebuilding; a refresh or countdown reload would
                // otherwise append a second copy of every section.
                adapters.clear();
                delegateAdapter.clear();
                mBinding.smartRefreshLayout.finishRefresh();

                ModelBean modelBean = rxHome.getModelBean();
                SeckillBean SeckillBean = rxHome.getSeckillBean();
                setVlayoutData(modelBean, SeckillBean);
            }

            // A failed request ends the refresh so the header stops spinning; the page keeps its
            // previous content until the next successful load.
            @Override
            public void onError(Throwable e) {
                mBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        };

        homeObservable.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o);
    }

    //组装首页各区块的适配器
    private void setVlayoutData(ModelBean modelBean, SeckillBean SeckillBean) {

        // Adapters are added in display order: PageOne areas, seckill head, in-store sticky bar,
        // PageTwo areas, classify bar, then the product list. A null ModelBean skips both area
        // blocks, but the sticky, classify and product adapters are always added.
        if (modelBean != null) {
            List<ModelBean.Model> PageOne = modelBean.getPageOne();
            AppUtil.setAreaData(mBaseFragment, adapters, PageOne, 0, viewPool);

        }

        if (SeckillBean != null) {
            // The head adapter is created only when the seckill request succeeded. It receives
            // this object as its TimeListener, so its countdown can report through countUtils and
            // listener.
            ClassHeadAdapter classHeadAdapter = new ClassHeadAdapter(mBaseFragment, SeckillBean, getText());
            classHeadAdapter.setOnTopBarClickListener(this);
            adapters.add(classHeadAdapter);

        }
        //店内吸顶
        VStickAdapter stickAdapter = new VStickAdapter(mBaseFragment, mBinding.rv);
        adapters.add(stickAdapter);

        if (modelBean != null) {
            List<ModelBean.Model> PageTwo = modelBean.getPageTwo();
            AppUtil.setAreaData(mBaseFragment, adapters, PageTwo, 0, viewPool);
        }

        //分类标题栏
        classifyAdapter = new VClassifyAdapter(mBaseFragment, classfiyList, virtualLayoutManager);
        classifyAdapter.setOnClassifyClickListener((view, bean) -> {
            setClassifyTabSelect(bean);
        });
        adapters.add(classifyAdapter);

        //猜你喜欢
        goodsListAdapter = new VGoodsListAdapter(mBaseFragment, productList);
        adapters.add(goodsListAdapter);

        delegateAdapter.setAdapters(adapters);
        mBinding.rv.setAdapter(delegateAdapter);
    }

    /**
     * Returns two identical marquee lines for the head adapter.
     */
    private List<String> getText() {
        List<String> mText = new ArrayList<>();
        mText.add("会员特权重磅来袭，成为会员立省199元！");
        mText.add("会员特权重磅来袭，成为会员立省199元！");
        return mText;
    }

    /**
     * Runs on the main thread. Only result "login" is acted on. reason goes through
     * String.valueOf, so a null reason becomes "null" and takes the else branch. For example,
     * reason "/me/MeFragment" posts SELECT_ME instead of rereading the login flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event != null) {
            if (event.result == null)
                return;
            String s = String.valueOf(event.reason);
            if ("login".equals(event.result)) {
                if (s.equals("/me/MeFragment")) {
                    EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
                } else {
                    mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                }
            }
        }
    }

    /**
     * The request is bound to the fragment lifecycle. On success the returned URL is stored under
     * Hawk_Key_BaseHost; errors are ignored, leaving any earlier stored value in place.
     */
    private void getSetting() {
        RemoteDataSource.INSTANCE.getSettings().compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<Setting>>() {
                    @Override
                    protected void onSuccess(Abs<Setting> data) {
                        if (data.isSuccess()) {
                            Hawk.put("Hawk_Key_BaseHost", data.getData().getUrl());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }

    //绑定分类选项事件
    private void setClassifyTabSelect(LikeCatogorysBean.StorageListBean storageListBean) {
        // Before the first load goodsListAdapter is null and a tap does nothing. Afterwards the
        // tapped category's products replace the list, and the whole adapter is redrawn.
        if (goodsListAdapter != null) {
            List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> GuessyoulikeProductList = storageListBean.getGuessyoulikeProductList();
            goodsListAdapter.setNewData(GuessyoulikeProductList);
            goodsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stays null until countUtils is called; the refresh listener checks this before stopping it.
     */
    private CountDownUtils count;

    /**
     * 保存倒计时工具，刷新时停止
     */
    @Override
    public void countUtils(CountDownUtils mCount) {
        count = mCount;
    }

    /**
     * 倒计时结束监听
     */
    @Override
    public void listener() {
        // A finished countdown reloads both requests and rebuilds every section, including a new
        // head adapter.
        getHome();
    }
}
