/*
 * Runs the group-buy home screen of a fragment through its data binding. onCreate shows a progress
 * dialog, sets up the list and listeners, then starts several separate requests. getData zips four
 * remote calls into one RxGroupBuy and turns it into a list of typed GroupBuyBean rows, types 1 to
 * 4, for the main RecyclerView. getGroupBuyLrCatogorysGoods then loads the selected category's
 * products, either as a type 5 row or into the nested product adapter once that exists. The fields
 * list, sonsList and the rule and share strings are shared state filled by these callbacks and
 * read by later clicks. A scroll listener pins a category bar and shows a back-to-top button based
 * on the first visible row.
 */
package velnotia.aichijia.com.module_classify.viewModel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.RuleBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.DialogUtil;
import com.evteza.lib_common.util.KJLoger;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.GroupBuyIndexAdapter;
import velnotia.aichijia.com.module_classify.adapter.GroupClassIfyAdapter;
import velnotia.aichijia.com.module_classify.adapter.GroupClassifyFilterAdapter;
import velnotia.aichijia.com.module_classify.bean.GroupBuyBean;
import velnotia.aichijia.com.module_classify.bean.GroupTabSelectedEvent;
import velnotia.aichijia.com.module_classify.bean.RxGroupBuy;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyHomeBinding;
import velnotia.aichijia.com.module_classify.widget.SelectPopuWindow;

/**
 * Implements GroupBuyIndexAdapter.OnClassifyClickListener so that the category row inside the main
 * list can call back onClassifyTabSelect. The pinned bar's own adapter reaches the same method
 * through setTopBarCatogory.
 */
public class GroupBuyViewModel extends BaseViewModel implements BundleKey, EventConstant, GroupBuyIndexAdapter.OnClassifyClickListener {

    private BaseFragment mBaseFragment;
    private ClassifyGroupBuyHomeBinding mBinding;
    private GroupBuyIndexAdapter adapter;
    /**
     * Rows of the main adapter, in fixed order: config (type 1), new (2), VIP (3), categories (4)
     * and then the category products (5). getData replaces it on every load, and the scroll
     * thresholds and the scroll target of 3 depend on this order.
     */
    private List<GroupBuyBean> list;
    private GroupClassIfyAdapter classifyadapter;
    private GroupClassifyFilterAdapter filterAdapter;
    private SelectPopuWindow selectPopuWindow;
    /**
     * Subcategories of the currently selected category, handed to each new SelectPopuWindow.
     * getData and onClassifyTabSelect reset it.
     */
    private List<GroupBuyCatogorysBean.SonsBean> sonsList;
    /**
     * Filled by getRule and shown by the rule dialog. It is null if the dialog opens before the
     * request succeeds.
     */
    private String groupbuyRule;
    /**
     * Kept as a field so the scroll listener can ask for the first visible position.
     */
    private LinearLayoutManager layoutManager;
    /**
     * The four share fields are written together by getShareInfo. The share button does nothing
     * while shareLink is still empty.
     */
    private String shareImgUrl;
    private String shareTitle;
    private String shareContent;
    private String shareLink;

    public GroupBuyViewModel(BaseFragment fragment, ClassifyGroupBuyHomeBinding binding) {
        this.mBaseFragment = fragment;
        this.mBinding = binding;
    }

    /**
     * Order matters: initListener attaches a child-click listener to the adapter that initView
     * creates, and getData fills that adapter. The progress dialog is closed only by getData's
     * callbacks or by the category-goods request, not by getRule, getShareInfo or subjectConfig.
     */
    public void onCreate() {
        showProgressDialog(mBaseFragment, "请求中...");
        initView();
        initListener();
        getData();
        getRule();
        getShareInfo();
        subjectConfig();
    }

    /**
     * The adapter starts with null data until getData calls setNewData. Change animations are
     * turned off so that notifyItemChanged on a row redraws it in place instead of cross-fading
     * it.
     */
    private void initView() {
        ImmersionBar.with(mBaseFragment)
                .titleBar(mBinding.toolbar)
                .init();
        adapter = new GroupBuyIndexAdapter(mBaseFragment.getContext(), null,mBaseFragment,this);
        layoutManager = new LinearLayoutManager(mBaseFragment.getContext());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);
        ((SimpleItemAnimator) mBinding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initListener() {
        // 设置下拉刷新
        mBinding.refreshLayout.setRefreshHeader(new MaterialHeader(mBaseFragment.getContext()));
        // A pull-to-refresh reruns the full zipped load. getData's observer calls finishRefresh on
        // both success and error, so the spinner always stops.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        //点击返回
        addDisposable(RxView.clicks(mBinding.ivBack)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // When this fragment sits inside a parent fragment, the parent is popped
                        // so the whole container closes. A standalone fragment pops itself.
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        if (parentFragment == null) {
                            mBaseFragment.pop();
                        } else {
                            parentFragment.pop();
                        }
                    }
                }));
        //点击搜索
        addDisposable(RxView.clicks(mBinding.actionGotoSearch)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Same host rule as the back button: navigation to the search route goes
                        // through the parent fragment when there is one, so the new screen is
                        // stacked by the container.
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();

                        if (parentFragment == null) {
                            mBaseFragment.start("/classify/ClassifyProductSearchFragment");
                        } else {
                            parentFragment.start("/classify/ClassifyProductSearchFragment");
                        }
                    }
                }));
        //点击分享
        addDisposable(RxView.clicks(mBinding.ivShare)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Guards against taps made before getShareInfo succeeds. Until then no
                        // popup is created.
                        if (ObjectHelper.isNotEmpty(shareLink)) {
                            ShareDialogPopup shareDialogPopup = new ShareDialogPopup(mBaseFragment.getActivity(), shareLink,
                                    shareTitle, shareContent, shareImgUrl);
                            shareDialogPopup.setOutSideDismiss(true);
                            shareDialogPopup.showPopupWindow();
                        }
                    }
                }));

        addDisposable(RxView.clicks(mBinding.llFilterLayout)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // Builds a new SelectPopuWindow with the current sonsList on each tap.
                    // changePopuwindowState then shows or dismisses it and keeps the filter icon
                    // in sync.
                    @Override
                    public void accept(Object o) {
                        //显示隐藏快速选择筛选
                        selectPopuWindow = new SelectPopuWindow(mBaseFragment.getContext(),sonsList, new SelectPopuWindow.onConfirmClickListener(){
                            @Override
                            public void onConfirmClick(String id) {
                                // Requests goods with type 2 and the chosen subcategory id.
                                // Category tabs use type 1 with the category id.
                                getGroupBuyLrCatogorysGoods(2,id);
                            }
                        });
                        changePopuwindowState(selectPopuWindow
                                , mBinding.ivFilter, mBinding.llFilterLayout);
                    }
                }));

        // One listener handles every clickable child in the typed rows. It dispatches on the view
        // id, and position is the row index in list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int viewId = view.getId();
                if (viewId == R.id.tv_rule) {  // 活动规则Dialog弹出
                    final DialogUtil dialogUtil = new DialogUtil(mBaseFragment.getActivity());
                    dialogUtil.setContentView(R.layout.dialog_group_buy_rule);
                    dialogUtil.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogUtil.close();
                        }
                    });
                    // Shows whatever rule text has arrived so far, which may still be null.
                    dialogUtil.setText(R.id.rule,groupbuyRule);
                    dialogUtil.show();
                } else if (viewId == R.id.rl_new_more) {
                    // Posts a GroupTabSelectedEvent keyed SELECT_GROUP_NEW on the default EventBus
                    // for any subscriber to act on. This screen does not change itself.
                    EventBus.getDefault().post(new GroupTabSelectedEvent("SELECT_GROUP_NEW",""));
                } else if (viewId == R.id.ll_goods1) {
                    // The three goods cells map to product indices 0, 1 and 2 of the clicked row.
                    // The row's product list must have at least that many entries.
                    List<GroupBuyProductListBean> lrProductList = list.get(position).getProductList();
                    AppUtil.goGroupProductInfo(mBaseFragment, lrProductList.get(0).getProductId());
                } else if (viewId == R.id.ll_goods2) {
                    List<GroupBuyProductListBean> lrProductList1 = list.get(position).getProductList();
                    AppUtil.goGroupProductInfo(mBaseFragment, lrProductList1.get(1).getProductId());
                } else if (viewId == R.id.ll_goods3) {
                    List<GroupBuyProductListBean> lrProductList2 = list.get(position).getProductList();
                    AppUtil.goGroupProductInfo(mBaseFragment, lrProductList2.get(2).getProductId());
                } else if (viewId == R.id.iv_vip_more) {
                    // Same pattern as the new-products link, but with the SELECT_GROUP_VIP key.
                    EventBus.getDefault().post(new GroupTabSelectedEvent("SELECT_GROUP_VIP",""));
                }
            }
        });

        // Only scrolls. The scroll listener hides the button once the first visible row is 0
        // again.
        addDisposable(RxView.clicks(mBinding.ivMoveTop)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mBinding.rv.smoothScrollToPosition(0);
                    }
                }));

        // Runs on every scroll frame. The visibility checks make each branch act only once per
        // threshold crossing instead of setting views on every frame.
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 3 is the category row. Once it reaches the top (position >= 3), the
                // pinned rlClassify bar takes over.
                int position = layoutManager.findFirstVisibleItemPosition();
                int height = mBinding.llFilterLayout.getMeasuredHeight();
                LinearLayout.LayoutParams params = null;
                // The nested product RecyclerView exists only after its row is bound, so margins
                // are changed only when it is non-null.
                if (adapter.getRvProduct() != null) {
                    params = (LinearLayout.LayoutParams) adapter.getRvProduct().getLayoutParams();
                }
                //分类吸顶
                if (position >= 3 && mBinding.rlClassify.getVisibility() == View.GONE) {
                    mBinding.rlClassify.setVisibility(View.VISIBLE);

                    if (params != null) {
                        // Pushes the nested list down by the filter bar height plus 20dp so the
                        // pinned bar does not cover it. For example, a 120px bar with dip2px(20)
                        // returning 60 gives a top margin of 180px.
                        params.setMargins(DensityUtils.dip2px(10), height + DensityUtils.dip2px(20),DensityUtils.dip2px(10),0);
                        adapter.getRvProduct().setLayoutParams(params);
                    }
                }
                if (position < 3 && mBinding.rlClassify.getVisibility() == View.VISIBLE) {
                    mBinding.rlClassify.setVisibility(View.GONE);

                    if (params != null) {
                        // Restores the plain 10dp top margin when the pinned bar is hidden again.
                        params.setMargins(DensityUtils.dip2px(10), DensityUtils.dip2px(10),DensityUtils.dip2px(10),0);
                        adapter.getRvProduct().setLayoutParams(params);
                    }
                }
                //返回顶部按钮隐藏
                if (position >= 2 && mBinding.ivMoveTop.getVisibility() == View.GONE) {
                    mBinding.ivMoveTop.setVisibility(View.VISIBLE);
                }
                if (position == 0 && mBinding.ivMoveTop.getVisibility() == View.VISIBLE) {
                    mBinding.ivMoveTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * zip waits for all four responses, and each source is subscribed on the io scheduler, so the
     * four calls run in parallel. If any stream errors, the whole zip goes to onError and no rows
     * are rebuilt.
     */
    private void getData() {
        //获取团购首页数据
        Observable<RxGroupBuy> groupBuy = Observable.zip(
                RemoteDataSource.INSTANCE.subjectConfig(11).subscribeOn(Schedulers.io())
                , RemoteDataSource.INSTANCE.getGroupBuyXrProductList(9999).subscribeOn(Schedulers.io())
                , RemoteDataSource.INSTANCE.getGroupBuyHyProductList(15).subscribeOn(Schedulers.io())
                , RemoteDataSource.INSTANCE.getGroupBuyLrCatogorys().subscribeOn(Schedulers.io())
                , (subjectAbs, xrAbs, hyAbs, lrAbs) -> {
                    // A response whose isSuccess is false becomes null here. Its row is still
                    // added with null data, so the adapter must handle empty sections.
                    SubjectConfigBean data1 = null;
                    List<GroupBuyProductListBean> data2 = null;
                    List<GroupBuyProductListBean> data3 = null;
                    List<GroupBuyCatogorysBean> data4 = null;
                    if (subjectAbs.isSuccess()) {
                        data1 = subjectAbs.getData();
                    }
                    if (xrAbs.isSuccess()) {
                        data2 = xrAbs.getData();
                    }
                    if (hyAbs.isSuccess()) {
                        data3 = hyAbs.getData();
                    }
                    if (lrAbs.isSuccess()) {
                        data4 = lrAbs.getData();
                    }
                    RxGroupBuy rxgroupBuy = new RxGroupBuy();
                    rxgroupBuy.setSubjectConfigBean(data1);
                    rxgroupBuy.setXrProductList(data2);
                    rxgroupBuy.setHyProductList(data3);
                    rxgroupBuy.setLrClassifyList(data4);
                    return rxgroupBuy;
                }
        );

        Observer<RxGroupBuy> observer = new Observer<RxGroupBuy>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the zip subscription through addDisposable, along with the click
                // subscriptions, since it is not bound to the fragment lifecycle.
                addDisposable(d);
            }

            @Override
            public void onNext(RxGroupBuy value) {
                mBinding.refreshLayout.finishRefresh();
                // Starts a fresh list, so any type 5 row from an earlier load is dropped. The
                // goods request below adds it again.
                list = new ArrayList<>();
                list.add(new GroupBuyBean(1,value.getSubjectConfigBean()));
                list.add(new GroupBuyBean(2,value.getXrProductList()));
                list.add(new GroupBuyBean(3,value.getHyProductList()));
                // Without categories, only rows 1 to 3 are shown and the bar stays hidden. The
                // dialog is closed here because no goods request follows to close it.
                if (value.getLrClassifyList() == null || value.getLrClassifyList().isEmpty()){
                    mBinding.rlClassify.setVisibility(View.GONE);
                    adapter.setNewData(list);
                    dismissProgressDialog();
                    return;
                }
                // An empty first name hides the bar, but the category row and goods load still go
                // ahead.
                if (TextUtils.isEmpty(value.getLrClassifyList().get(0).getName())){
                    mBinding.rlClassify.setVisibility(View.GONE);
                }
                // Marks the first category as selected. The same bean list backs both category
                // adapters, so both show it highlighted.
                value.getLrClassifyList().get(0).setClick(true);
                List<GroupBuyCatogorysBean> lrdata = value.getLrClassifyList();
                // The category row is added at index 3. This matches the scroll threshold of 3 and
                // the moveToPosition target in onClassifyTabSelect.
                list.add(new GroupBuyBean(4, lrdata,true));
                adapter.setNewData(list);
                // Sets up the pinned bar from the same list, then loads the first category's goods
                // with type 1. That request's callbacks close the progress dialog.
                if (lrdata != null && lrdata.size() > 0) {
                    setTopBarCatogory(lrdata);  // 设置吸顶头部分类设置
                    mBinding.tvClassifyName.setText(lrdata.get(0).getName());
                    sonsList = lrdata.get(0).getSons();
                    GroupBuyCatogorysBean lrDataBean = lrdata.get(0);
                    getGroupBuyLrCatogorysGoods(1, lrDataBean.getId());
                }
            }
            @Override
            public void onError(Throwable e) {
                // On failure, the refresh spinner and dialog are stopped, and the list keeps
                // whatever the adapter showed before.
                mBinding.refreshLayout.finishRefresh();
                dismissProgressDialog();
            }
            @Override
            public void onComplete() {

            }
        };
        // Results are observed on the main thread because onNext changes views and adapter data.
        groupBuy.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    /**
     * The pinned bar adapter shares the classifyList instance held by the type 4 row. Flags set
     * here show up in the in-list category row after it is notified.
     */
    private void setTopBarCatogory(final List<GroupBuyCatogorysBean> classifyList) {
        classifyadapter = new GroupClassIfyAdapter(classifyList);
        RecyclerView recyclerView = mBinding.rvClassify;
        recyclerView.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(classifyadapter);
        classifyadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps single selection: the tapped index is set true and every other index
                // false. For example, tapping 2 in a list of 4 leaves only index 2 flagged.
                for (int i = 0; i < classifyList.size(); i++) {
                    if (i == position) {
                        classifyList.get(position).setClick(true);
                    } else {
                        classifyList.get(i).setClick(false);
                    }
                }
                classifyadapter.notifyDataSetChanged();
                // Refreshes the nested category adapter inside the main list so it matches the
                // pinned bar.
                if (GroupBuyViewModel.this.adapter != null) {
                    GroupBuyViewModel.this.adapter.getClassifyadapter().notifyDataSetChanged();
                }
                // Goes through the same handler as a tap in the list row, so name, sonsList, goods
                // and scroll stay the same for both entry points.
                onClassifyTabSelect(view, classifyList.get(position));
            }
        });
    }

    //获取弹性商品
    private void getGroupBuyLrCatogorysGoods(int type, String id) {
        // Type 1 comes from category tabs and the first load, type 2 from the filter popup.
        // bindToLifecycle ties the request to the fragment's lifecycle.
        RemoteDataSource.INSTANCE.getGroupBuyLrCatogorysGoods(type,id).compose(mBaseFragment.<Abs<List<GroupBuyProductListBean>>>bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<GroupBuyProductListBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<GroupBuyProductListBean>> listAbs) {
                        // This callback is the one that closes the initial progress dialog when
                        // categories exist.
                        dismissProgressDialog();
                        if (listAbs.isSuccess()) {
                            List<GroupBuyProductListBean> lrlist = listAbs.getData();
                            // On the first load, the nested product adapter does not exist yet.
                            // The products are appended as a type 5 row, index 4 after the four
                            // rows from getData, and that position is notified. Later loads only
                            // swap the nested adapter's data.
                            if (adapter.getLrProductAdapter() == null) {
                                list.add(new GroupBuyBean(5,lrlist));
                                adapter.notifyItemChanged(4);
                            } else {
                                adapter.getLrProductAdapter().setNewData(lrlist);
                            }
                        }
                    }
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onClassifyTabSelect(View view, GroupBuyCatogorysBean data) {
        mBinding.tvClassifyName.setText(data.getName());
        classifyadapter.notifyDataSetChanged();
        sonsList = data.getSons();
        getGroupBuyLrCatogorysGoods(1, data.getId());
        MyTools.moveToPosition(mBinding.rv, 3);
    }

    /**
     * Static toggle for a popup and its arrow icon. The icon is flipped up just before the popup
     * is shown below v.
     */
    public static void changePopuwindowState(PopupWindow popupWindow, final ImageView imageView, View v) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            imageView.setImageResource(R.mipmap.ic_filter);
        } else {
            imageView.setImageResource(R.mipmap.ic_filter_up);
            MyTools.showAsDropDown(popupWindow, v, 0, 0);
        }
        // Set on each call, so the icon returns to its default however the popup closes, including
        // by an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imageView.setImageResource(R.mipmap.ic_filter);
            }
        });
    }

    /**
     * An error leaves groupbuyRule as it was. On success, a non-null data body is assumed.
     */
    private void getRule() {
        RemoteDataSource.INSTANCE.getGroupBuyRule(1).compose(mBaseFragment.<Abs<RuleBean>>bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<RuleBean>>() {
                    @Override
                    protected void onSuccess(Abs<RuleBean> ruleBeanAbs) {
                        if (ruleBeanAbs.isSuccess()) {
                            groupbuyRule = ruleBeanAbs.getData().getRule();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    /**
     * The four share fields are assigned only when the response succeeds with data, so they are
     * always replaced together.
     */
    private void getShareInfo(){
        RemoteDataSource.INSTANCE.getShareInfo("17","",1,"")
                .compose(mBaseFragment.<Abs<ShopShare>>bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> shopShareAbs) {
                        if (shopShareAbs.isSuccess() && shopShareAbs.getData() != null){
                            shareLink = shopShareAbs.getData().getLink();
                            shareContent = shopShareAbs.getData().getContent();
                            shareTitle = shopShareAbs.getData().getTitle();
                            shareImgUrl = shopShareAbs.getData().getImageUrl();
                        }

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    /**
     * Requests the same config id that getData includes in its zip. The result here is only
     * written to the debug log.
     */
    private void subjectConfig(){

        RemoteDataSource.INSTANCE.subjectConfig(11)
                .compose(mBaseFragment.<Abs<SubjectConfigBean>>bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SubjectConfigBean>>() {
                    @Override
                    protected void onSuccess(Abs<SubjectConfigBean> subjectConfigBeanAbs) {
                        if (subjectConfigBeanAbs.isSuccess()){
                            KJLoger.debug("结果:"+subjectConfigBeanAbs.getData());
                        }

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    //小红点
    public void freshRedStatus(){
        // Calls BaseViewModel.saveLog with code "239" and empty remaining fields. It is public,
        // and nothing in this class calls it.
        saveLog(mBaseFragment, "239","","","","");
    }

}
