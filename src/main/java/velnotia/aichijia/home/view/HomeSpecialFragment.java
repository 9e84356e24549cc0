/*
 * Shows one special-topic page, chosen by a subjectId read from the fragment arguments. It loads
 * the topic and its products, loads share data and logs the visit, each as a lifecycle-bound
 * RemoteDataSource request. The topic response fills the title and banner, picks a grid or list
 * layout and feeds the products to a SpecialListAdapter. The share response fills four fields that
 * the share button reads later. Clicks on back, share and banner are RxView streams handed to
 * addDisposable, and item clicks open the product page.
 */
package velnotia.aichijia.home.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.shop_model.SpecialList;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.CustomLoadMoreView;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.adapter.SpecialListAdapter;
import velnotia.aichijia.home.databinding.HomeLayoutSpecialListBinding;

@Route(path = "/home/HomeSpecialFragment")
public class HomeSpecialFragment extends BaseFragment implements BundleKey {


    /**
     * Null when there are no arguments or the key is absent; it is still passed to all three
     * requests.
     */
    private String subjectId;
    private HomeLayoutSpecialListBinding mBinding;
    private SpecialListAdapter mAdapter;
    /**
     * Set only by a successful topic response; the banner click and item click read these.
     */
    private SpecialList data;
    private List<SpecialList.ListBean> productList;
    /**
     * These four stay null until getShareInfo succeeds, and the share button checks only
     * shareLink.
     */
    private String shareLink;
    private String shareTitle;
    private String shareContent;
    private String shareImgUrl;


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before initView so that subjectId is already set when the requests
        // start.
        Bundle arguments = getArguments();
        if (arguments != null) {
            subjectId = arguments.getString("Key_GoHomeSpecialFragment_subjectId");
        }
        // Inflation must come first, because initView and initListener both use mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_layout_special_list, container, false);
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .init();

        // Both requests are asynchronous and independent, so their responses may arrive in either
        // order.
        getData();
        getShareInfo();
        saveLog(this,"141","","",subjectId,"");
    }

    private void getShareInfo() {
        // subjectId is sent with three null arguments, and errors are ignored, so after a failure
        // the share button does nothing.
        RemoteDataSource.INSTANCE
                .getShareInfo("2", subjectId, null, null, null)
                .compose(this.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {

                    @Override
                    protected void onSuccess(Abs<ShopShare> shopShareAbs) {
                        // A failed or empty response leaves the share fields unchanged.
                        if (shopShareAbs.isSuccess() && shopShareAbs.getData() != null) {
                            shareLink = shopShareAbs.getData().getLink();
                            shareContent = shopShareAbs.getData().getContent();
                            shareTitle = shopShareAbs.getData().getTitle();
                            shareImgUrl = shopShareAbs.getData().getImageUrl();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }

    private void getData() {
        RemoteDataSource.INSTANCE
                .subjectList(subjectId)
                .compose(this.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SpecialList>>() {

                    @Override
                    protected void onSuccess(Abs<SpecialList> specialListAbs) {
                        if (specialListAbs.isSuccess() && specialListAbs.getData() != null) {
                            // data may be null when isSuccess is true; such a response is skipped.
                            data = specialListAbs.getData();

                            mBinding.tvTitle.setText(data.getName());
                            LoadImageHelper.setLoadImage(getContext(), data.getImageUrl(), R.mipmap.ic_loading, mBinding.ivBanner);
                            // mAdapter is created inside initRecyclerView, so it exists only after
                            // this first successful response; each later response builds a new
                            // adapter and layout manager.
                            initRecyclerView(data.getType());

                            productList = specialListAbs.getData().getProductList();
                            // A null or empty productList clears the list and shows a "no data"
                            // toast.
                            if (productList != null && productList.size() > 0) {
                                mAdapter.setNewData(productList);
                            } else {
                                mAdapter.setNewData(null);
                                ToastUtil.INSTANCE.toast("暂无数据");
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        // Request errors only show their message as a toast; earlier data stays on
                        // screen.
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                    }
                });
    }

    private void initListener() {
        // subscribeOn the main thread makes the click listener register on the UI thread.
        addDisposable(RxView.clicks(mBinding.ivBack).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                pop();
            }
        }));

        addDisposable(RxView.clicks(mBinding.ivShare).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The popup opens once a non-empty link has arrived; title, content and image URL
                // may still be null.
                if (ObjectHelper.isNotEmpty(shareLink)) {
                    ShareDialogPopup shareDialogPopup = new ShareDialogPopup(getActivity(), shareLink, shareTitle, shareContent, shareImgUrl);
                    shareDialogPopup.setOutSideDismiss(true);
                    shareDialogPopup.showPopupWindow();
                }
            }
        }));

        addDisposable(RxView.clicks(mBinding.ivBanner).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The banner click is ignored until data has loaded, and when jumpParam is
                // missing.
                if (ObjectHelper.isNotEmpty(data) && data.getJumpParam() != null) {
                    AppUtil.goSystemFragment(HomeSpecialFragment.this, data.getJumpType(), data.getJumpParam().getType(), data.getJumpParam().getId(), data.getJumpParam().getUrl());
                }
            }
        }));
    }

    /**
     * type 1 picks a two-column grid with home_rv_item_special_list, and any other value, for
     * example 0, picks a single-column list with home_rv_item_special_list2.
     */
    private void initRecyclerView(int type) {
        if (type == 1) {
            mAdapter = new SpecialListAdapter(R.layout.home_rv_item_special_list, null);
            mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            mAdapter = new SpecialListAdapter(R.layout.home_rv_item_special_list2, null);
            mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setHasFixedSize(true);
        mBinding.rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes productList, the same list passed to setNewData, so adapter
                // positions and list indices match.
                BaseFragment parentFragment = (BaseFragment) getParentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Key_Product_Id", productList.get(position).getId());
                // Inside a parent fragment, the parent starts the product page; otherwise this
                // fragment starts it itself.
                if (parentFragment == null) {
                    start("/classify/ClassifyProductInfoFragment", bundle);
                } else {
                    parentFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                }
            }
        });
    }

    protected void saveLog(BaseFragment baseFragment, String actionId, String type, String itemId, String itemName, String pageJson) {
        String userId = "";
        String openId = "";
        // Any exception here leaves both ids empty: openId is assigned last, so it is never set
        // when the try fails, and the catch resets userId.
        try {
            userId = AppUtil.getUserModel().getUser().getId();
            openId = AppUtil.getUserModel().getUser().getOpenidApp();
        } catch (Exception e) {
            userId = "";
        }
        String userToken = AppUtil.getUserToken();
        // The request is bound to baseFragment's lifecycle, and both its result and its errors are
        // ignored.
        RemoteDataSource.INSTANCE.saveLog(userToken, actionId, type, itemId, userId, openId, itemName, pageJson)
                .compose(baseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }
}
