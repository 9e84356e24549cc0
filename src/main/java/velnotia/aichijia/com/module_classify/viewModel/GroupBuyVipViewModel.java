/*
 * Drives a group-buy screen. It wires the fragment's data-bound views, loads a header config and a
 * category list in parallel, then loads goods for the selected category into a list of up to three
 * rows shown by GroupBuyVipAdapter. The shared field list holds those rows in order: config,
 * categories, goods. getData rebuilds list, and getGroupBuyHyGoods appends or replaces the goods
 * row, so goods requests rely on getData's onNext having created list first. Rule text and share
 * data are fetched once in onCreate and kept in fields for the rule dialog and the share button.
 */
package velnotia.aichijia.com.module_classify.viewModel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.RuleBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.DialogUtil;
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

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.GroupBuyVipAdapter;
import velnotia.aichijia.com.module_classify.adapter.GroupClassIfyAdapter;
import velnotia.aichijia.com.module_classify.bean.GroupVipBean;
import velnotia.aichijia.com.module_classify.bean.RxGroupVip;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyVipBinding;
import velnotia.aichijia.com.module_classify.widget.SelectPopuWindow;

/**
 * Implements GroupBuyVipAdapter.OnClassifyClickListener and passes itself to the adapter in
 * initView. Item clicks in the sticky category bar built by setTopBarCatogory also end in
 * onClassifyTabSelect.
 */
public class GroupBuyVipViewModel extends BaseViewModel implements BundleKey, GroupBuyVipAdapter.OnClassifyClickListener {
    private BaseFragment mBaseFragment;
    private ClassifyGroupBuyVipBinding mBinding;
    private GroupBuyVipAdapter adapter;
    private GroupClassIfyAdapter classifyadapter;
    private LinearLayoutManager layoutManager;
    /**
     * Sub-categories of the currently selected category, handed to the filter popup each time it
     * opens. Stays null until getData's onNext finds at least one category.
     */
    private List<GroupBuyCatogorysBean.SonsBean> sonsList;
    /**
     * Recreated on every filter click, so the confirm callback dismisses the instance it belongs
     * to.
     */
    private SelectPopuWindow selectPopuWindow;
    /**
     * The goods row currently in list, kept so it can be removed by identity when new goods
     * replace it.
     */
    private GroupVipBean groupVipBeanList;
    /**
     * Rows backing adapter: the config row first, then the category row when categories exist,
     * then the goods row. A new list is built on each getData success.
     */
    private List<GroupVipBean> list;
    /**
     * The rule text and the share fields below are filled by getRule and getShareInfo. They stay
     * null until those requests succeed.
     */
    private String groupbuyRule;
    private String shareLink;
    private String shareContent;
    private String shareTitle;
    private String shareImgUrl;

    public GroupBuyVipViewModel(BaseFragment baseFragment, ClassifyGroupBuyVipBinding classifyGroupBuyVipBinding) {
        mBaseFragment = baseFragment;
        mBinding = classifyGroupBuyVipBinding;
    }

    /**
     * Views and listeners are set up before getData because its callbacks use adapter and
     * refreshLayout. The three requests run independently; getRule and getShareInfo only fill
     * fields read later by click handlers.
     */
    public void onCreate() {
        initView();
        initListener();
        getData();
        getRule();
        getShareInfo();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        // Starts with no data; rows arrive through setNewData in getData.
        adapter = new GroupBuyVipAdapter(mBaseFragment.getContext(), null, mBaseFragment, this);
        layoutManager = new LinearLayoutManager(mBaseFragment.getContext());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);
        ((SimpleItemAnimator) mBinding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    private void initListener() {
        mBinding.refreshLayout.setRefreshHeader(new MaterialHeader(mBaseFragment.getContext()));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads config and categories. When categories exist, the
                // chained goods request is what stops the spinner.
                getData();
            }
        });
        //点击返回按钮
        addDisposable(RxView.clicks(mBinding.ivBack).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        if (parentFragment == null) {
                            mBaseFragment.start("/main/MainFragment", 2);
                        } else {
                            parentFragment.start("/main/MainFragment", 2);
                        }

                    }
                }));
        //点击搜索框
        addDisposable(RxView.clicks(mBinding.actionGotoSearch).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        if (parentFragment == null) {
                            mBaseFragment.start("/classify/ClassifyProductSearchFragment");
                        } else {
                            parentFragment.start("/classify/ClassifyProductSearchFragment");
                        }
                    }
                }));
        //分享
        addDisposable(RxView.clicks(mBinding.ivShare).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Share data comes from getShareInfo; until it succeeds with a non-empty
                        // link the tap does nothing.
                        if (ObjectHelper.isNotEmpty(shareLink)) {
                            ShareDialogPopup shareDialogPopup = new ShareDialogPopup(mBaseFragment.getActivity(), shareLink, shareTitle, shareContent, shareImgUrl);
                            shareDialogPopup.setOutSideDismiss(true);
                            shareDialogPopup.showPopupWindow();
                        }
                    }
                }));
        //筛选
        addDisposable(RxView.clicks(mBinding.llFilterLayout).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // sonsList is read at click time, so the popup lists the sub-categories of
                        // whichever category was selected last.
                        selectPopuWindow = new SelectPopuWindow(mBaseFragment.getContext(), sonsList, new SelectPopuWindow.onConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String id) {
                                selectPopuWindow.dismiss();
                                // Confirming a sub-category reloads goods with type 2 and the
                                // chosen id, replacing the goods row.
                                getGroupBuyHyGoods(2,id);
                            }
                        });
                        // Shows the popup, or hides it if it is already showing, and flips the
                        // filter arrow icon to match.
                        changePopuwindowState(selectPopuWindow, mBinding.ivFilter, mBinding.llFilterLayout);
                    }
                }));

        //滑动监听
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int height = mBinding.llFilterLayout.getMeasuredHeight();
                // The inner goods list can be absent before the goods row is bound, and then
                // margin changes are skipped.
                LinearLayout.LayoutParams layoutParams = (null != adapter.getRvProduct()) ? (LinearLayout.LayoutParams) adapter.getRvProduct().getLayoutParams() : null;

                // When the first visible row index reaches 1, the sticky category bar is shown and
                // the goods list's top margin grows by the filter bar's measured height. Scrolling
                // back to row 0 hides the bar and restores the margin. The visibility checks make
                // each change happen once per crossing, not on every scroll event. Example: with a
                // 40px filter bar and dip2px(10) = 30px, the top margin goes from 30 to 70 and
                // back.
                if (findFirstVisibleItemPosition >= 1 && mBinding.rlClassify.getVisibility() == View.GONE) {
                    mBinding.rlClassify.setVisibility(View.VISIBLE);
                    if (layoutParams != null) {
                        layoutParams.setMargins(DensityUtils.dip2px(10), height + DensityUtils.dip2px(10), DensityUtils.dip2px(10), 0);
                        adapter.getRvProduct().setLayoutParams(layoutParams);
                    }
                }
                if (findFirstVisibleItemPosition < 1 && mBinding.rlClassify.getVisibility() == View.VISIBLE) {
                    mBinding.rlClassify.setVisibility(View.GONE);
                    if (layoutParams != null) {
                        layoutParams.setMargins(DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10), 0);
                        adapter.getRvProduct().setLayoutParams(layoutParams);
                    }
                }
            }
        });

        //规则
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the rule view inside a row opens the dialog; other child clicks are
                // ignored.
                if (view.getId() == R.id.tv_rule) {
                    DialogUtil dialogUtil = new DialogUtil(mBaseFragment.getActivity());
                    dialogUtil.setContentView(R.layout.dialog_group_buy_rule);
                    dialogUtil.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.close();
                        }
                    });
                    // groupbuyRule is still null here if getRule has not succeeded.
                    dialogUtil.setText(R.id.rule, groupbuyRule);
                    dialogUtil.show();
                }
            }
        });
    }

    /**
     * Reloads the header config and the category list. Called from onCreate and on
     * pull-to-refresh.
     */
    public void getData() {
        // Both requests run in parallel and are merged into one result. A failed response gives
        // null for that part rather than failing the whole load; a thrown network error
        // reaches onError, which stops the pull-to-refresh spinner.
        Observable zip = Observable.zip(RemoteDataSource.INSTANCE.subjectConfig(13).subscribeOn(Schedulers.io()),
                RemoteDataSource.INSTANCE.getGroupBuyHyCatogorys().subscribeOn(Schedulers.io()),
                (Abs<SubjectConfigBean> subjectConfigBeanAbs, Abs<List<GroupBuyCatogorysBean>> groupBuyCatogorysBeans) -> {
                    SubjectConfigBean subjectConfigBean = null;
                    List<GroupBuyCatogorysBean> hyCatogorysBeanList = null;
                    if (subjectConfigBeanAbs.isSuccess()) {
                        subjectConfigBean = subjectConfigBeanAbs.getData();
                    }
                    if (groupBuyCatogorysBeans.isSuccess()) {
                        hyCatogorysBeanList = groupBuyCatogorysBeans.getData();
                    }
                    RxGroupVip rxGroupVip = new RxGroupVip();
                    rxGroupVip.setSubjectConfigBean(subjectConfigBean);
                    rxGroupVip.setHyClassifyList(hyCatogorysBeanList);
                    return rxGroupVip;
                });

        Observer observer = new Observer<RxGroupVip>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RxGroupVip rxGroupVip) {
                // Building a fresh list drops any earlier goods row, so the goods request below
                // appends a new one.
                list = new ArrayList<>();
                list.add(new GroupVipBean(1, rxGroupVip.getSubjectConfigBean()));
                List<GroupBuyCatogorysBean> catogorysBeans = rxGroupVip.getHyClassifyList();
                if (catogorysBeans != null && catogorysBeans.size() > 0) {
                    GroupBuyCatogorysBean groupBuyCatogorysBean = catogorysBeans.get(0);
                    // The first category is marked clicked, matching the name and sub-categories
                    // taken from it below.
                    groupBuyCatogorysBean.setClick(true);
                    list.add(new GroupVipBean(2, rxGroupVip.getHyClassifyList(), true));
                    if (catogorysBeans != null && catogorysBeans.size() > 0) {
                        setTopBarCatogory(catogorysBeans);
                        mBinding.tvClassifyName.setText(catogorysBeans.get(0).getName());
                        sonsList = catogorysBeans.get(0).getSons();
                        // The spinner keeps running here; getGroupBuyHyGoods stops it on success
                        // or error.
                        getGroupBuyHyGoods(1,groupBuyCatogorysBean.getId());
                    }
                } else {
                    // With no categories no goods request is made, so the spinner is stopped here
                    // and list holds only the config row.
                    mBinding.refreshLayout.finishRefresh();
                }
                // Runs after the goods request has started; the goods row is added to this same
                // list when that response arrives.
                adapter.setNewData(list);
            }

            @Override
            public void onError(Throwable e) {
                // A failed load leaves the rows already shown in place.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        };
        // The result is delivered on the main thread because onNext touches views and the adapter.
        zip.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Loads goods for one category id and places them as the goods row. type is 1 for a category
     * tap or the initial load and 2 for the filter popup. The request is bound to the fragment
     * lifecycle. Because it reads list, it must only run after getData's onNext has created list.
     */
    private void getGroupBuyHyGoods(int type,String id) {
        RemoteDataSource.INSTANCE.getGroupBuyHyCatogorysGoods(type,id).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<GroupBuyProductListBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<GroupBuyProductListBean>> abs) {
                        // Called on every response, successful or not, which ends pull-to-refresh.
                        mBinding.refreshLayout.finishRefresh();
                        if (abs.isSuccess()) {
                            List<GroupBuyProductListBean> data = abs.getData();
                            // Fewer than 3 entries means no goods entry yet, so one is appended;
                            // otherwise the previous goods entry is swapped for a new one. If the
                            // category row was skipped for an empty category list, the goods entry
                            // lands at index 1.
                            if (list.size() < 3) {
                                groupVipBeanList = new GroupVipBean(3, data);
                                list.add(groupVipBeanList);
                                adapter.notifyItemInserted(list.size() - 1);
                            } else {
                                // Removal is by identity, so only the row this method added last
                                // is dropped before the new row is appended at the end.
                                list.remove(groupVipBeanList);
                                groupVipBeanList = new GroupVipBean(3, data);
                                list.add(groupVipBeanList);
                                adapter.notifyItemChanged(2);
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        mBinding.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Builds the sticky horizontal category bar from the given category list. It is rebuilt with a
     * new adapter on each getData success that has categories.
     */
    private void setTopBarCatogory(List<GroupBuyCatogorysBean> group) {
        classifyadapter = new GroupClassIfyAdapter(group, true);
        RecyclerView rvClassify = mBinding.rvClassify;
        rvClassify.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvClassify.setNestedScrollingEnabled(false);
        rvClassify.setAdapter(classifyadapter);

        classifyadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one category stays selected: only the tapped index ends with click true.
                // For example, tapping index 2 of 4 leaves the flags [false, false, true, false].
                for (int i = 0; i < group.size(); i++) {
                    if (i == position) {
                        group.get(position).setClick(true);
                    } else {
                        group.get(i).setClick(false);
                    }
                }
                // Both the category row inside the list and this bar are refreshed so each one
                // redraws the selection.
                if (GroupBuyVipViewModel.this.adapter != null) {
                    GroupBuyVipViewModel.this.adapter.getClassifyadapter().notifyDataSetChanged();
                }
                classifyadapter.notifyDataSetChanged();
                onClassifyTabSelect(view, group.get(position));
            }
        });
    }

    /**
     * Shared end point for category taps from the list row and from the sticky bar. It sets the
     * bar title and the filter's sub-categories from the chosen category, reloads goods with type
     * 1, and scrolls the main list to row 1.
     */
    @Override
    public void onClassifyTabSelect(View view, GroupBuyCatogorysBean subAdapterBean) {
        classifyadapter.notifyDataSetChanged();
        mBinding.tvClassifyName.setText(subAdapterBean.getName());
        sonsList = subAdapterBean.getSons();
        getGroupBuyHyGoods(1,subAdapterBean.getId());
        MyTools.moveToPosition(mBinding.rv, 1);
    }

    /**
     * If the popup is showing, it is dismissed and the icon is reset; otherwise the arrow points
     * up and the popup is shown below filterlayout. The dismiss listener is set on each call, so
     * any later dismissal, including the one in the confirm callback, resets the icon to
     * ic_filter.
     */
    public static void changePopuwindowState(PopupWindow mPopupWindow, ImageView ivFilter, View filterlayout) {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            ivFilter.setImageResource(R.mipmap.ic_filter);
        } else {
            ivFilter.setImageResource(R.mipmap.ic_filter_up);
            MyTools.showAsDropDown(mPopupWindow, filterlayout, 0, 0);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivFilter.setImageResource(R.mipmap.ic_filter);
            }
        });
    }

    /**
     * Fetches the rule text once for the rule dialog. Errors are ignored and leave groupbuyRule
     * unchanged.
     */
    private void getRule() {
        RemoteDataSource.INSTANCE.getGroupBuyRule(3).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<RuleBean>>() {
                    @Override
                    protected void onSuccess(Abs<RuleBean> abs) {
                        if (abs.isSuccess()) {
                            groupbuyRule = abs.getData().getRule();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }

    /**
     * Fetches the share link, title, text and image. All four are set together only when the
     * response succeeds and carries data. Errors are ignored, so the share button stays inactive.
     */
    private void getShareInfo() {
        RemoteDataSource.INSTANCE.getShareInfo("17", null, 2, null).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> abs) {
                        if (abs.isSuccess() && abs.getData() != null) {
                            shareLink = abs.getData().getLink();
                            shareContent = abs.getData().getContent();
                            shareTitle = abs.getData().getTitle();
                            shareImgUrl = abs.getData().getImageUrl();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }

    /**
     * Only forwards to the inherited saveLog with this fragment and fixed arguments; no view or
     * field here changes.
     */
    public void freshRedStatus() {
        saveLog(mBaseFragment, "241", "", "", "", "");
    }
}
