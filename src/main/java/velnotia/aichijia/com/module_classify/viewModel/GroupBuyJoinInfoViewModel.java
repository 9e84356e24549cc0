/*
 * Drives a group-buy join-detail screen. onCreate reads the group-buy id, product and sku from the
 * fragment arguments and sets up the list. It then fetches the join info and the category list in
 * parallel and zips them into one result that builds the list rows. Rows live in list: type 1
 * holds the join info, type 2 the categories, and type 3 the goods of the selected category, which
 * is replaced whenever a category tab is picked. Separate rule and share-info requests fill fields
 * that the click handlers read later, when the rule or share dialogs open.
 */
package velnotia.aichijia.com.module_classify.viewModel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyJoinInfoBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.RuleBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.sku.bean.Product;
import com.evteza.lib_common.sku.bean.Sku;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.CountDownUtils2;
import com.evteza.lib_common.util.DialogUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.GroupBuyJoinInfoAdapter;
import velnotia.aichijia.com.module_classify.adapter.GroupClassIfyAdapter;
import velnotia.aichijia.com.module_classify.bean.GroupJoinInfoBean;
import velnotia.aichijia.com.module_classify.bean.RxJoinInfo;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyJoinInfoBinding;
import velnotia.aichijia.com.module_classify.view.ShopInfoSkuPopup;
import velnotia.aichijia.com.module_classify.widget.SelectPopuWindow;

/**
 * description: 拼团参团详情的viewModel
 */
public class GroupBuyJoinInfoViewModel extends BaseViewModel implements EventConstant,
        GroupBuyJoinInfoAdapter.OnClassifyClickListener {
    private BaseFragment mBaseFragment;
    /**
     * Rows handed to the adapter; rebuilt from scratch in onNext, and its type 3 row is appended
     * or replaced by getGroupBuyGoods.
     */
    private ArrayList<GroupJoinInfoBean> list;
    private GroupBuyJoinInfoBean joinInfoBean;
    private String shareTitle;
    private String shareLink;
    private String shareContent;
    private String shareImgUrl;
    private ClassifyGroupBuyJoinInfoBinding mBinding;
    private String groupBuyId;
    /**
     * Read once in the constructor, so a login that happens while this instance lives does not
     * change it; the join click and freshRedStatus both branch on it.
     */
    private final Boolean mIsLogin;
    private LinearLayoutManager layoutManager;
    /**
     * Sub-categories of the currently selected category, passed to the filter popup when that
     * popup is first created.
     */
    private List<GroupBuyCatogorysBean.SonsBean> sonsList;
    private SelectPopuWindow selectPopuWindow;
    private Product product;
    private Sku sku;
    /**
     * Null until getRule succeeds; the rule dialog shows whatever value is held at click time.
     */
    private String groupbuyRule;
    private GroupBuyJoinInfoAdapter adapter;
    /**
     * The current type 3 row, kept so the next goods load can remove exactly this object from list
     * before adding its replacement.
     */
    private GroupJoinInfoBean groupProductList;
    /**
     * Adapter of the sticky horizontal category bar, created in setTopBarCatogory;
     * onClassifyTabSelect refreshes it, so it must exist before any tab is selected.
     */
    private GroupClassIfyAdapter classifyadapter;

    public GroupBuyJoinInfoViewModel(BaseFragment mBaseFragment, ClassifyGroupBuyJoinInfoBinding
            mBinding) {
        this.mBaseFragment = mBaseFragment;
        this.mBinding = mBinding;
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
    }

    /**
     * Order matters: initView sets groupBuyId, product and the adapter, which initListener and
     * initData both read.
     */
    public void onCreate() {
        initView();

        initListener();

        // The zip result is delivered on the main thread, so onNext cannot run before this method
        // returns, and the progress dialog shown below is always up before it is dismissed.
        initData();

        getRule();

        // The dialog is closed by the zip observer, in onNext or in onError when either request
        // fails.
        showProgressDialog(mBaseFragment, "加载中...");
    }

    /**
     * With no arguments, groupBuyId, product and sku stay null, yet product is dereferenced later
     * in onNext and in the click handlers, so callers must supply it.
     */
    private void initView() {
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            groupBuyId = arguments.getString("Key_GroupBuy_Id");
            product = (Product) arguments.getSerializable("product");
            sku = (Sku) arguments.getSerializable("sku");
        }
        // The adapter starts with no data; onNext fills it through setNewData.
        adapter = new GroupBuyJoinInfoAdapter(null, mBaseFragment, this);
        layoutManager = new LinearLayoutManager(mBaseFragment.getContext());
        mBinding.rv.setLayoutManager(layoutManager);
        // After attaching the adapter, change animations are switched off, so notifyItemChanged
        // calls such as the one after goods load redraw rows without a cross-fade.
        mBinding.rv.setAdapter(adapter);
        ((SimpleItemAnimator) mBinding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    private void initListener() {
        // The filter popup is created lazily on the first click, using the sonsList held at that
        // moment; every click then toggles it open or closed.
        addDisposable(RxView.clicks(mBinding.ivFilter).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (null == selectPopuWindow) {
                            selectPopuWindow = new SelectPopuWindow(mBaseFragment.getContext(), sonsList,
                                    new SelectPopuWindow.onConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(String str) {

                                        }
                                    });
                        }
                        changePopuwindowState(selectPopuWindow, mBinding.ivFilter, mBinding
                                .llFilterLayout);
                    }
                }));

        // Position 0 is the join-info row. Once it scrolls away, the sticky category bar appears:
        // a first visible position of 2 shows it, and scrolling back to 0 hides it. The visibility
        // checks avoid re-setting a state that is already in place.
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int x = layoutManager.findFirstVisibleItemPosition();
                if (x >= 1 && mBinding.rlClassify.getVisibility() == View.GONE) {
                    mBinding.rlClassify.setVisibility(View.VISIBLE);
                }
                if (x < 1 && mBinding.rlClassify.getVisibility() == View.VISIBLE) {
                    mBinding.rlClassify.setVisibility(View.GONE);
                }
            }
        });

        // Child clicks are dispatched by view id to one of three actions: the rule dialog, the
        // product page, or the join flow.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // The rule dialog shows groupbuyRule, which may still be null if the rule request
                // has not returned.
                if (viewId == R.id.rl_group_buy_rule) {
                    DialogUtil dialogUtil = new DialogUtil(mBaseFragment.getActivity());
                    dialogUtil.setContentView(R.layout.dialog_group_buy_rule);
                    dialogUtil.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.close();
                        }
                    });
                    dialogUtil.setText(R.id.rule, groupbuyRule);
                    dialogUtil.show();
                } else if (viewId == R.id.rl_goods) {
                    // Opens the product detail page for the product passed in the fragment
                    // arguments.
                    AppUtil.goProductInfo(mBaseFragment, product.getProcuctId(), 3);
                } else if (viewId == R.id.iv_join_group) {
                    // Logged-out users are sent to login, with this screen's route as the return
                    // path.
                    if (mIsLogin) {
                        //没参团
                        if (joinInfoBean != null && "0".equals(joinInfoBean.getCurrentUserOrderId())) {
                            if ("3".equals(joinInfoBean.getStatus()) || "4".equals(joinInfoBean.getStatus())) {
                                AppUtil.goGroupMain(mBaseFragment);
                            } else {
                                product.setGroupType("3");
                                ShopInfoSkuPopup shopInfoSkuPopup = new ShopInfoSkuPopup(mBaseFragment,
                                        product, sku, 20000, 1, 3);
                                shopInfoSkuPopup.setOutSideDismiss(true);
                                shopInfoSkuPopup.showPopupWindow();
                            }
                        } else {
                            new AlertIOSDialog(mBaseFragment.getContext())
                                    .builder()
                                    .setMsg("你已拼过此商品")
                                    .setNegative("知道了")
                                    .setPositive("分享给好友", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // 分享给好友的对话框
                                            DialogUtil dialogUtil = new DialogUtil(mBaseFragment.getActivity());
                                            dialogUtil.setContentView(R.layout.dialog_group_invite);
                                            dialogUtil.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogUtil.close();
                                                }
                                            });

                                            dialogUtil.setOnclickListener(R.id.tv_wx, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Each of the three share buttons passes a different
                                                    // channel number (1, 2 or 3) with the fields filled
                                                    // by getShareInfo; these fields are null if share
                                                    // info has not loaded.
                                                    AppUtil.shareInvite(mBaseFragment.getActivity(), 1, shareLink, shareTitle, shareContent, shareImgUrl);
                                                }
                                            });

                                            dialogUtil.setOnclickListener(R.id.tv_pyq, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    AppUtil.shareInvite(mBaseFragment.getActivity(), 2, shareLink, shareTitle, shareContent, shareImgUrl);
                                                }
                                            });

                                            dialogUtil.setOnclickListener(R.id.tv_qq, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    AppUtil.shareInvite(mBaseFragment.getActivity(), 3, shareLink, shareTitle, shareContent, shareImgUrl);
                                                }
                                            });
                                            dialogUtil.show();
                                        }
                                    }).show();
                        }
                    } else {
                        goLogin(mBaseFragment, "/classify/GroupBuyJoinInfoFragment");
                    }
                }
            }
        });
    }

    private void initData() {
        String token;
        User userModel = AppUtil.getUserModel();
        // With no stored user, an empty token is sent, so the join-info request still goes out.
        token = null != userModel ? userModel.getToken() : "";
        Observable<Abs<GroupBuyJoinInfoBean>> joinInfoRx = RemoteDataSource.INSTANCE
                .getGroupbuyJoinInfo(token, groupBuyId)
                .subscribeOn(Schedulers.io());

        Observable<Abs<List<GroupBuyCatogorysBean>>> catogorysRx = RemoteDataSource.INSTANCE.getGroupBuyLrCatogorys()
                .subscribeOn(Schedulers.io());

        // zip waits for one item from each request before combining them. A response whose
        // isSuccess is false becomes null in RxJoinInfo rather than an error, so onNext still
        // runs; only exceptions thrown by a request reach onError.
        Observable<RxJoinInfo> zip = Observable.zip(joinInfoRx, catogorysRx,
                (joinInfoResult, lrCatogorysResult) -> {
                    GroupBuyJoinInfoBean joinInfoBean = joinInfoResult.isSuccess() ? joinInfoResult.getData() : null;
                    List<GroupBuyCatogorysBean> classifyList = lrCatogorysResult.isSuccess() ? lrCatogorysResult.getData() : null;
                    RxJoinInfo rxJoinInfo = new RxJoinInfo();
                    rxJoinInfo.setJoinInfoBean(joinInfoBean);
                    rxJoinInfo.setLrClassifyList(classifyList);
                    return rxJoinInfo;
                });

        Observer<RxJoinInfo> joinInfoObserver = new Observer<RxJoinInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the disposable lets the base view model cancel the pending zip.
                addDisposable(d);
            }

            @Override
            public void onNext(RxJoinInfo rxJoinInfo) {
                // A new list is built on each emission, replacing any earlier rows.
                list = new ArrayList<>();
                dismissProgressDialog();

                joinInfoBean = rxJoinInfo.getJoinInfoBean();
                if (null != joinInfoBean) {
                    // 记录拼团记录的id
                    product.setGroupbuyRecordId(joinInfoBean.getId());
                    // Row type 1 carries the join info itself.
                    list.add(new GroupJoinInfoBean(1, joinInfoBean));
                    List<GroupBuyCatogorysBean> lrClassifyList = rxJoinInfo.getLrClassifyList();
                    GroupBuyCatogorysBean groupBuyCatogorysBean = null;
                    // The first category is preselected, so both the type 2 row and the top bar
                    // mark it as chosen.
                    if (null != lrClassifyList && lrClassifyList.size() > 0) {
                        groupBuyCatogorysBean = lrClassifyList.get(0);
                        groupBuyCatogorysBean.setClick(true);
                    }
                    // The type 2 row is added even when the category list is null or empty.
                    list.add(new GroupJoinInfoBean(2, lrClassifyList, true));
                    // The top bar, goods of the first category, and share info load only when at
                    // least one category exists; otherwise the share fields stay null.
                    if (null != lrClassifyList && lrClassifyList.size() > 0) {
                        setTopBarCatogory(lrClassifyList);
                        mBinding.tvClassifyName.setText(lrClassifyList.get(0).getName());
                        sonsList = lrClassifyList.get(0).getSons();
                        getGroupBuyGoods(1, groupBuyCatogorysBean.getId());
                        getShareInfo();
                    }
                    // parseInt throws on a non-numeric order id.
                    freshRedStatus(Integer.parseInt(joinInfoBean.getCurrentUserOrderId()), joinInfoBean.getStatus(), joinInfoBean.getLeaderUserId());
                }
                // When join info is null, list is empty and the adapter is cleared.
                adapter.setNewData(list);
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                ToastUtil.INSTANCE.toast("加载失败");
            }

            @Override
            public void onComplete() {

            }
        };

        // observeOn moves onNext and onError to the main thread, since both touch views and the
        // adapter.
        zip.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(joinInfoObserver);
    }


    /**
     * Every shown caller passes type 1 with a category id. A failed or unsuccessful response
     * leaves the previous goods row in place.
     */
    private void getGroupBuyGoods(int type, String id) {
        RemoteDataSource.INSTANCE.getGroupBuyLrCatogorysGoods(type, id).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<GroupBuyProductListBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<GroupBuyProductListBean>> listAbs) {
                        if (listAbs.isSuccess()) {
                            List<GroupBuyProductListBean> data = listAbs.getData();

                            // The two fixed rows come first. With list size 2, this is the first
                            // load and the goods row is appended at index 2. On later loads, the
                            // old row is removed by identity and the new one appended, so it stays
                            // at index 2.
                            if (list.size() < 3) {
                                groupProductList = new GroupJoinInfoBean(3, data);
                                list.add(groupProductList);
                            } else {
                                list.remove(groupProductList);

                                groupProductList = new GroupJoinInfoBean(3, data);
                                list.add(groupProductList);
                            }
                            // Position 2 is where the goods row sits after the two fixed rows.
                            adapter.notifyItemChanged(2);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    /**
     * The top bar is given the same category objects as the type 2 row, so the setClick flags are
     * shared and both adapters must be refreshed after a change.
     */
    private void setTopBarCatogory(List<GroupBuyCatogorysBean> classifyList) {
        classifyadapter = new GroupClassIfyAdapter(classifyList);
        RecyclerView rvClassify = mBinding.rvClassify;
        rvClassify.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvClassify.setNestedScrollingEnabled(false);
        rvClassify.setAdapter(classifyadapter);

        classifyadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one category ends up selected. Clicking position 1 of three sets flags
                // to false, true, false.
                for (int i = 0; i < classifyList.size(); i++) {
                    if (i == position) {
                        classifyList.get(position).setClick(true);
                    } else {
                        classifyList.get(i).setClick(false);
                    }
                }
                classifyadapter.notifyDataSetChanged();
                if (null != GroupBuyJoinInfoViewModel.this.adapter) {
                    GroupBuyJoinInfoViewModel.this.adapter.getClassifyadapter().notifyDataSetChanged();
                }
                // Hands off to the same handler the type 2 row uses, so both entry points reload
                // goods the same way.
                onClassifyTabSelect(view, classifyList.get(position));
            }
        });
    }

    @Override
    public void onClassifyTabSelect(View v, GroupBuyCatogorysBean catogorysBean) {
        classifyadapter.notifyDataSetChanged();
        mBinding.tvClassifyName.setText(catogorysBean.getName());
        sonsList = catogorysBean.getSons();
        getGroupBuyGoods(1, catogorysBean.getId());
        MyTools.moveToPosition(mBinding.rv, 1);
    }

    /**
     * Toggles the popup and swaps the filter icon to match. The dismiss listener is set on every
     * call, so an outside-touch dismissal also restores the closed icon.
     */
    public static void changePopuwindowState(PopupWindow popupWindow, ImageView ivFilter, View
            llFilterLayout) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            ivFilter.setImageResource(R.mipmap.ic_filter);
        } else {
            ivFilter.setImageResource(R.mipmap.ic_filter_up);
            MyTools.showAsDropDown(popupWindow, llFilterLayout, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivFilter.setImageResource(R.mipmap.ic_filter);
            }
        });
    }

    private void getRule() {
        // Bound to the fragment lifecycle so the callback is dropped once the fragment is
        // destroyed.
        RemoteDataSource.INSTANCE.getGroupBuyRule(1).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<RuleBean>>() {
                    @Override
                    protected void onSuccess(Abs<RuleBean> ruleBeanAbs) {
                        if (ruleBeanAbs.isSuccess()) {
                            // Only a successful response sets the rule; errors are ignored and
                            // leave it null.
                            groupbuyRule = ruleBeanAbs.getData().getRule();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                });
    }

    private void getShareInfo() {
        // Reads joinInfoBean, so it must run only after onNext has confirmed that joinInfoBean is
        // non-null, as its single caller does.
        RemoteDataSource.INSTANCE.getShareInfo("17", joinInfoBean.getProductId(), 4, joinInfoBean.getId())
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> shopShareAbs) {
                        // All four share fields are set together, and only when data is present.
                        if (shopShareAbs.isSuccess() && shopShareAbs.getData() != null) {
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
     * For the host to call when leaving the screen; stops the adapter's countdown only when a
     * countdown object exists.
     */
    public void stopCountDown() {
        if (adapter != null) {
            CountDownUtils2 countDownUtils2 = adapter.getCountDownUtils();
            if (countDownUtils2 != null) {
                countDownUtils2.stop();
            }
        }
    }

    /**
     * Picks a log code from the user's order id (flg), the group status and the leader id, then
     * sends it through saveLog.
     */
    public void freshRedStatus(int flg,String status,String leaderId) {
        String logCode = null;
        // A flg of 0 gives "243" whether or not the user is logged in. For a logged-out user with
        // a non-zero flg, logCode stays null when it is passed on.
        if (flg == 0) {
            logCode = "243";
        } else if (mIsLogin) {
            // Assumes a logged-in user always has a stored user model with a user object.
            String userId = AppUtil.getUserModel().getUser().getId();
            // Because && binds tighter than ||, status "4" picks "246" for any flg, while status
            // "3" needs flg > 0. With flg 5 and status "3", the result is "246".
            if (flg > 0 && "3".equals(status) || "4".equals(status)) {
                logCode = "246";
            } else if (leaderId.equals(userId)) {
                logCode = "245";
            } else {
                logCode = "244";
            }
        }
        saveLog(mBaseFragment, logCode, "", "", "", "");
    }
}
