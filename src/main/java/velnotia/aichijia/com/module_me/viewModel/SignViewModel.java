/*
 * Drives the daily sign-in screen: it wires the toolbar, the scroll behaviour and a RecyclerView
 * whose SignAdapter shows a sign-in header (type 1), a category row (type 2) and a product list
 * (type 3), all held in the shared list field. Construction calls initView and then initData,
 * which starts two requests without waiting for either: getSign inserts the header at index 0 and
 * caches the sign state, while getLikeData appends the category and product entries. Header taps
 * lead to postSign, postPushStatus or the navigation helpers. postSign then patches the header,
 * adapter and day grid in place from the cached award and position. Category taps from the top bar
 * or from the in-list row both end in setClassifyTabSelect, which swaps the product entry.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.adapter.ClassIfyAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.model.SignBean;
import com.evteza.lib_common.model.SignBtnBean;
import com.evteza.lib_common.model.SignDayBean;
import com.evteza.lib_common.model.SignPushStatusBean;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.SpecialList;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.PopupAlert;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.SignAdapter;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEverydaySignBinding;

public class SignViewModel extends BaseViewModel implements BundleKey, EventConstant, HawkConstant {

    private BaseFragment mBaseFragment;
    private MeFragmentEverydaySignBinding mBinding;
    private SignAdapter mSignAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<SignBean> list;
    /**
     * True once today's sign-in is done, either reported by getSign (status "1") or set after a
     * successful postSign; while true the sign button opens the invite page instead of posting
     * again.
     */
    private boolean isSign = false;
    /**
     * Push-reminder state from the server; "1" makes the remind button ask for confirmation before
     * posting, and any other value posts straight away.
     */
    private String mIfPush;
    /**
     * Created on the first tap that would turn reminders off and reused afterwards, so its two
     * callbacks are bound once.
     */
    private PopupAlert mPopupAlert;
    /**
     * Sign count from getSign; postSign shows this plus one without storing the new value back
     * here.
     */
    private int mSignTotalNum;
    /**
     * Index in the day grid of the first config entry whose ifSign is "2", recorded only when not
     * yet signed; postSign marks that cell.
     */
    private int mSignPosition;
    private int mBalance;
    /**
     * Award of the day at mSignPosition, parsed from its award string; added to mBalance for
     * display when postSign succeeds.
     */
    private int mGetCoinNum;

    /**
     * Current type-3 entry in list; setClassifyTabSelect removes it by reference and appends a
     * replacement, so it must point at the instance actually held in list.
     */
    private SignBean likeSignBean;
    private List<LikeCatogorysBean.StorageListBean> classfiyLists;
    private List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productLists;
    /**
     * Adapter of the top-bar category row; setClassifyTabSelect calls it, so getLikeData must have
     * built the top bar before any category tap.
     */
    private ClassIfyAdapter classifyadapter;

    public SignViewModel(BaseFragment baseFragment, MeFragmentEverydaySignBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        // The scroll listener added in initView reads linearLayoutManager and mSignAdapter, which
        // initData creates; scroll events can only arrive after this constructor has finished, so
        // both exist by then.
        initView();
        initData();
    }

    private void initView() {
        // Makes room for the status bar above the toolbar through ImmersionBar.
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        //返回键
        addDisposable(RxView.clicks(mBinding.ivBack).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
            // throttleFirst lets at most one click per second through, so a double tap pops only
            // one page.
            mBaseFragment.pop();
        }));
        //浮动返回顶
        addDisposable(RxView.clicks(mBinding.ivMoveTop).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
            // Scrolls back to the header at position 0; the scroll listener hides this button
            // again once position 0 is the first visible row.
            mBinding.rvSign.smoothScrollToPosition(0);
        }));
        //滑动监听
        mBinding.rvSign.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both the top category bar and the back-to-top button are driven by the first
                // visible row.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                int type = mSignAdapter.getItemViewType(position);
                //顶部分类展示
                if (type >= 2 && mBinding.rlClassify.getVisibility() == View.GONE) {
                    // Once the first visible row is the category row (type 2) or the product list
                    // (type 3), the top copy of the categories is shown so a category bar stays
                    // reachable; it hides again over the header.
                    mBinding.rlClassify.setVisibility(View.VISIBLE);
                }
                if (type < 2 && mBinding.rlClassify.getVisibility() == View.VISIBLE) {
                    mBinding.rlClassify.setVisibility(View.GONE);
                }
                //浮动返回顶按钮
                if (position >= 1 && mBinding.ivMoveTop.getVisibility() == View.GONE) {
                    // Any first visible row past the header shows the back-to-top button; it hides
                    // only when the header is first again.
                    mBinding.ivMoveTop.setVisibility(View.VISIBLE);
                }
                if (position == 0 && mBinding.ivMoveTop.getVisibility() == View.VISIBLE) {
                    mBinding.ivMoveTop.setVisibility(View.GONE);
                }
                int height = mBinding.toolbar.getBottom();
                int scollYDistance = MyTools.getScollYDistance(mBinding.rvSign);//滑动的距离
                // Toolbar opacity grows with scroll distance over the toolbar's bottom edge: with
                // a bottom of 200 px and a scroll of 50 px alpha is 0.25, and past 200 px the
                // solid colour is used.
                float alpha = Math.abs(scollYDistance * 1.0f) / height; //算出透明度
                if (scollYDistance <= height) {
                    mBinding.toolbar.setBackgroundColor(MyTools.changeAlpha(mBaseFragment.getResources().getColor(R.color.red_ef3f40), alpha));
                } else {     //when title bar is complete display
                    mBinding.toolbar.setBackgroundColor(mBaseFragment.getResources().getColor(R.color.red_ef3f40));
                }
            }
        });
    }

    private void initData() {
        // This list is passed to the adapter by getSign and extended by getLikeData and
        // setClassifyTabSelect.
        list = new ArrayList<>();
        mSignAdapter = new SignAdapter(mBaseFragment);
        linearLayoutManager = new LinearLayoutManager(mBaseFragment.getContext());
        mBinding.rvSign.setLayoutManager(linearLayoutManager);
        mSignAdapter.bindToRecyclerView(mBinding.rvSign);
        //监听HeaderView的点击事件
        mSignAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only header rows (type 1) react to child clicks; the view id then chooses the
            // action.
            if (adapter.getItemViewType(position) == 1) {
                if (view.getId() == R.id.tv_sign_withdraw) {//打开提币或闪兑
                    goCoinFragment();
                } else if (view.getId() == R.id.tv_sign_rule) {//打开签到规则
                    goSignRuleFragment();
                } else if (view.getId() == R.id.tv_sign_invite) {//邀请
                    goSignFragment();
                } else if (view.getId() == R.id.tv_sign_remind) {//提醒
                    // With reminders on, turning them off first asks through a popup; with them
                    // off, the toggle is posted directly.
                    if (TextUtils.equals("1", mIfPush)) {
                        if (mPopupAlert == null) {
                            mPopupAlert = new PopupAlert(mBaseFragment.getContext(),
                                    "关闭提醒，可能会使你漏签哦！",
                                    "关闭提醒", (View v) -> {
                                // Confirming posts the toggle; the new state comes back in
                                // postPushStatus, not from this click.
                                postPushStatus();
                                if (mPopupAlert != null && mPopupAlert.isShowing()) {
                                    mPopupAlert.dismiss();
                                }
                            }, "继续提醒", (View v) -> {
                                if (mPopupAlert != null && mPopupAlert.isShowing()) {
                                    mPopupAlert.dismiss();
                                }
                            });
                            mPopupAlert.setOutSideDismiss(true);
                        }
                        mPopupAlert.showPopupWindow();
                    } else {
                        postPushStatus();
                    }
                } else if (view.getId() == R.id.iv_sign_btn) {
                    // Before signing, the button posts the sign-in; afterwards isSign sends the
                    // same button to the invite page.
                    if (!isSign) {
                        postSign();
                    } else {//已签到，打开邀请页
                        goSignFragment();
                    }
                }
            }
        });
        //监听整个Item的点击事件
        mSignAdapter.setOnItemClickListener((adapter, view, position) -> {
            int type = adapter.getItemViewType(position);
        });
        //签到商品列表点击监听
        mSignAdapter.setOnSignGoodsItemClickListener(((baseQuickAdapter, view, i, list) -> {
            Bundle bundle = new Bundle();
            // Items of the goods list are cast to SpecialList.ListBean, and only their id is
            // forwarded under Key_Product_Id.
            bundle.putString("Key_Product_Id", ((SpecialList.ListBean) list.get(i)).getId());
            mBaseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
        }));
        //签到页顶部分类点击监听
        mSignAdapter.setOnClassifyClickListener((view, bean) -> {
            // Category taps inside the list go straight to swapping products, without the
            // click-flag update that top-bar taps get in setTopBarCatogory.
            setClassifyTabSelect(bean);
        });
        // Both requests start together and can finish in either order; getSign inserts at index 0
        // so the header stays first even when getLikeData's entries arrive earlier.
        getSign();
        getLikeData();
    }

    private void getSign() {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE
                .getSign(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SignBean>>() {
                    @Override
                    protected void onSuccess(Abs<SignBean> signBeanAbs) {
                        if (signBeanAbs.isSuccess()) {
                            // Type 1 marks this bean as the header row for the adapter and for the
                            // click and scroll checks.
                            signBeanAbs.getData().setType(1);
                            list.add(0, signBeanAbs.getData());
                            mSignAdapter.setNewData(list);
                            mIfPush = signBeanAbs.getData().getIfpush();
                            mSignTotalNum = signBeanAbs.getData().getCount();
                            // Status "1" counts as signed today; any other value leaves the sign
                            // button posting.
                            isSign = TextUtils.equals("1", signBeanAbs.getData().getSignStatus());
                            // The cast drops any fractional part of superCoin.
                            mBalance = (int) signBeanAbs.getData().getSuperCoin();
                            // Stops at the first day whose ifSign is "2": for values
                            // "1","1","2","0" the position is 2 and that day's award becomes
                            // mGetCoinNum. If already signed nothing is recorded, and if no entry
                            // matches both fields keep their previous values. A non-numeric award
                            // makes parseInt throw.
                            for (int i = 0; i < signBeanAbs.getData().getConfigList().size(); i++) {
                                if (TextUtils.equals("2", signBeanAbs.getData().getConfigList().get(i).getIfSign())) {//找到签到位置
                                    if (!isSign) {//未签到
                                        mGetCoinNum = Integer.parseInt(signBeanAbs.getData().getConfigList().get(i).getAward());
                                        mSignPosition = i;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                    }
                });
    }

    public void getLikeData() {
        RemoteDataSource.INSTANCE
                .getGuessyoulike()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<LikeCatogorysBean>>() {
                    @Override
                    protected void onSuccess(Abs<LikeCatogorysBean> likecateBeanAbs) {
                        if (likecateBeanAbs.isSuccess()) {
                            List<LikeCatogorysBean.StorageListBean> classfiysList = likecateBeanAbs.getData().getStorageList();
                            // get(0) here requires storageList to hold at least one category.
                            classfiysList.get(0).setClick(true);

                            //必须把该分类下没有商品的分类给删除了
                            for (int i = 0; i < classfiysList.size(); i++) {
                                if (classfiysList.get(i).getGuessyoulikeProductList() == null ||
                                        classfiysList.get(i).getGuessyoulikeProductList().size() == 0) {
                                    // Stepping i back re-checks the index the next category
                                    // shifted into: product counts 0,3,0,0,2 leave only the
                                    // categories with 3 and 2.
                                    classfiysList.remove(i);
                                    i--;
                                }
                            }

                            //设置头部的分类标题
                            SignBean classfiysBean = new SignBean(2);
                            classfiysBean.setClassifyList(classfiysList);
                            // The filtered list backs both the in-list category row and the top
                            // bar, so both share the same bean objects and click flags.
                            setTopBarCatogory(classfiysList);


                            likeSignBean = new SignBean(3);
                            //设置列表的所有商品的item的类型
                            //设置分类里面的所有商品的类型
                            if (classfiysList != null && classfiysList.size() > 0) {
                                for (int i = 0; i < classfiysList.size(); i++) {
                                    List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productLists = classfiysList.get(i).getGuessyoulikeProductList();
                                    if (productLists != null && productLists.size() > 0) {
                                        for (int j = 0; j < productLists.size(); j++) {
                                            // Products of type "3" get item type 2 and all others
                                            // get 1, so the product list can tell the two kinds
                                            // apart.
                                            if ("3".equals(productLists.get(j).getType())) {//内购
                                                productLists.get(j).setItemType(2);
                                            } else {
                                                productLists.get(j).setItemType(1);
                                            }
                                        }
                                    }
                                }
                                // The product entry starts with the first remaining category's
                                // products; with no categories left it gets no list.
                                List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productLists = classfiysList.get(0).getGuessyoulikeProductList();
                                likeSignBean.setLikeList(productLists);
                            }
                            // The category row and then the product row are appended after
                            // whatever getSign has put in list.
                            list.add(classfiysBean);
                            list.add(likeSignBean);
                            mSignAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {

                    }
                });
    }

    private void setTopBarCatogory(List<LikeCatogorysBean.StorageListBean> classfiysLists) {
        classifyadapter = new ClassIfyAdapter(classfiysLists);
        mBinding.rvClassify.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvClassify.setNestedScrollingEnabled(false);
        mBinding.rvClassify.setAdapter(classifyadapter);
        classifyadapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view1, int position1) -> {
            // Exactly one category, the tapped one, ends up with its click flag set.
            for (int i = 0; i < classfiysLists.size(); i++) {
                if (i == position1) {
                    classfiysLists.get(position1).setClick(true);
                } else {
                    classfiysLists.get(i).setClick(false);
                }
            }
            classifyadapter.notifyDataSetChanged();
            // The in-list row shows the same beans, so it is refreshed too when it exists.
            if (mSignAdapter.getClassifyadapter() != null) {
                mSignAdapter.getClassifyadapter().notifyDataSetChanged();
            }
            setClassifyTabSelect(classfiysLists.get(position1));

        });
    }

    private void setClassifyTabSelect(LikeCatogorysBean.StorageListBean bean) {
        classifyadapter.notifyDataSetChanged();
        List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> productLists = bean.getGuessyoulikeProductList();


        //商品列表  RecyclerView
        mSignAdapter.getProductListAdapter().setNewData(productLists);
        // The old product entry is removed by reference and a fresh one appended, so the product
        // row stays last in list.
        list.remove(likeSignBean);
        likeSignBean = new SignBean(3);
        likeSignBean.setLikeList(productLists);
        list.add(likeSignBean);
        mSignAdapter.notifyItemChanged(5);
    }


    /**
     * Sends only the token; the server decides the new reminder state, which is stored here and
     * passed to the header.
     */
    private void postPushStatus() {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE
                .postPushStatus(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SignPushStatusBean>>() {
                    @Override
                    protected void onSuccess(Abs<SignPushStatusBean> pushStatusBeanAbs) {
                        if (pushStatusBeanAbs.isSuccess()) {
                            mIfPush = pushStatusBeanAbs.getData().getIfpush();
                            mSignAdapter.setPushStatus(pushStatusBeanAbs.getData().getIfpush());
                        } else {
                            // A rejected response and a request error both show the same failure
                            // toast and leave mIfPush unchanged.
                            ToastUtil.INSTANCE.toast("修改失败");
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtil.INSTANCE.toast("修改失败");
                    }
                });
    }

    private void postSign() {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE
                .postSign(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SignBtnBean>>() {
                    @Override
                    protected void onSuccess(Abs<SignBtnBean> signBtnBeanAbs) {
                        if (signBtnBeanAbs.isSuccess()) {
                            // Flag 0 is the success path, where header values are patched locally
                            // from cached state instead of reloading: with balance 100, award 5
                            // and count 6, the header shows 105 coins and 7 days.
                            if (signBtnBeanAbs.getData().getFlag() == 0) {
                                mSignAdapter.updateBalance(mBalance + mGetCoinNum);
                                ((SignBean) mSignAdapter.getData().get(0)).setCount(mSignTotalNum + 1);
                                mSignAdapter.updateSignNum(mSignTotalNum + 1);
                                ((SignBean) mSignAdapter.getData().get(0)).setSignStatus("1");
                                mSignAdapter.updateSignStatus("1");
                                mSignAdapter.getSignDayAdapter().setStartAnimation(true);
                                ((SignDayBean) mSignAdapter.getSignDayAdapter().getData().get(mSignPosition)).setIfSign("1");
                                mSignAdapter.getSignDayAdapter().notifyItemChanged(mSignPosition);
                                // Setting isSign turns the sign button into the invite shortcut
                                // for later taps.
                                isSign = true;
                            } else if (signBtnBeanAbs.getData().getFlag() == 1) {
                                // Flag 1 only sets the header's sign status to "2"; isSign and the
                                // counters stay as they were.
                                mSignAdapter.updateSignStatus("2");
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                    }
                });
    }

    private void goSignRuleFragment() {
        // Pages open from the parent fragment when there is one and otherwise from this fragment;
        // the two helpers below follow the same rule.
        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (fragment == null) {
            mBaseFragment.start("/me/SignRuleFragment");
        } else {
            fragment.start("/me/SignRuleFragment");
        }
    }

    private void goCoinFragment() {
        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        // Passes the int 2 to the coin page.
        bundle.putInt("贝壳币", 2);
        if (fragment == null) {
            mBaseFragment.start("/me/CoinFragment", bundle);
        } else {
            fragment.start("/me/CoinFragment", bundle);
        }
    }

    private void goSignFragment() {
        BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (fragment == null) {
            // Despite its name, this helper opens the invite page.
            mBaseFragment.start("/me/InviteFragment");
        } else {
            fragment.start("/me/InviteFragment");
        }
    }

    public void freshRedStatus() {
        // Only records log entry "183" through saveLog, with empty extra fields.
        saveLog(mBaseFragment, "183", "", "", "", "");
    }
}
