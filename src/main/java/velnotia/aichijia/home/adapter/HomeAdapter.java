/*
 * Drives the home page's main RecyclerView with a multi-type adapter. Item types 1 to 6 each map
 * to a layout registered in the constructor, and convert builds each row, mostly by wiring a
 * nested RecyclerView with its own adapter. Menu and classify-tab taps go to listeners the host
 * sets through the two setters. Views registered with addOnClickListener reach the adapter's
 * child-click listener instead. The countdown and the special-head margin flag persist across
 * binds, and the classify and like adapters from the latest bind are exposed through getters.
 */
package velnotia.aichijia.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.adapter.ClassIfyAdapter;
import com.evteza.lib_common.adapter.LikeProductListAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.helper.GlideRoundTransform;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.HomeSpecial;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.SeckillBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.CountDownUtils;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.NewsItemDecoration;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.bean.HomeBean;
import velnotia.aichijia.home.viewmodel.HomeViewModel;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeBean, BaseViewHolder> {
    private BaseFragment mBaseFragment;
    private LikeProductListAdapter productListAdapter;
    private ClassIfyAdapter classifyadapter;
    /**
     * Created on the first menu-row bind whose flag is not "3" and kept afterwards, so later binds
     * reuse it. Its end callback calls getSeckillData.
     */
    private CountDownUtils countDownUtils;
    private OnMenuClickListener onMenuClickListener;
    private OnClassifyClickListener onClassifyClickListener;
    /**
     * Stays true until the first special head is bound; that bind gets no top margin and every
     * later bind gets 10dp.
     */
    private boolean isSpecialHead = true;
    private HomeViewModel viewModel;


    /**
     * The context parameter is not read, since mContext comes from the base adapter. convert has a
     * case for each of the six registered types, and any other value falls to default and binds
     * nothing.
     */
    public HomeAdapter(Context context, List data, BaseFragment baseFragment) {
        super(data);
        this.mBaseFragment = baseFragment;
        addItemType(1, R.layout.home_rv_item_top);
        addItemType(4, R.layout.home_rv_item_privilege);
        addItemType(2, R.layout.home_rv_item_special_head);
        addItemType(3, R.layout.home_rv_item_special_content);
        addItemType(5, R.layout.rv_item_classify);
        addItemType(6, R.layout.home_rv_item_like);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public void setOnClassifyClickListener(OnClassifyClickListener onClassifyClickListener) {
        this.onClassifyClickListener = onClassifyClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        // The view type comes from each HomeBean's item type through the constructor's
        // registrations. For example, a bean of type 3 inflates home_rv_item_special_content and
        // takes case 3.
        switch (helper.getItemViewType()) {
            //menu
            case 1:
                // Everything that reads the menu list and seckill bean sits inside the try. A
                // failure such as a null seckill bean is printed, and the row still registers its
                // two click targets below.
                try {
                    RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_menue);
                    HomeMenueAdapter homeMenueAdapter = new HomeMenueAdapter(item.getMenuList());
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    recyclerView.setAdapter(homeMenueAdapter);
                    recyclerView.setNestedScrollingEnabled(false);
                    // The listener gets a one-based position, so tapping the first menu entry
                    // reports 1 and the fourth reports 4. onMenuClickListener must be set before
                    // the first tap.
                    homeMenueAdapter.setOnItemClickListener((adapter, view, position1) -> {
                        onMenuClickListener.onClickListener(view, (position1 + 1));
                    });
                    String flag = item.getSeckillBean().getFlag();
                    // Only the label differs between flags "1" and "2". Flag "3" hides the
                    // countdown row and skips the block below.
                    switch (flag) {
                        case "1":  //秒杀中
                            helper.setText(R.id.tv_scene, item.getSeckillBean().getName() + "进行中");
                            break;
                        case "2":  //还有秒杀
                            helper.setText(R.id.tv_scene, "距离" + item.getSeckillBean().getName());
                            break;
                        case "3"://没有场次
                            helper.setGone(R.id.ll_limited_time, false);
                            break;
                        default:
                            break;
                    }

                    if (!"3".equals(item.getSeckillBean().getFlag())) {
                        String endTime = item.getSeckillBean().getSecond();
                        // The countdown starts once per adapter instance, and when it ends it
                        // requests fresh flash-sale data through getSeckillData.
                        if (countDownUtils == null) {
                            countDownUtils = new CountDownUtils();
                            countDownUtils.setTime(endTime, (TextView) helper.getView(R.id.tv_hour), (TextView) helper.getView(R.id.tv_minute), (TextView) helper.getView(R.id.tv_second));
                            countDownUtils.startTime();
                            countDownUtils.setEndTimeListner(() -> {
                                getSeckillData();
                            });
                        }
                        // The nested grid has four columns, while HomeSeckillAdapter shows at most
                        // three products, so at most three of the four cells in one row are used.
                        RecyclerView rvSeckill = (RecyclerView) helper.getView(R.id.rv_goods_list);
                        HomeSeckillAdapter seckillAdapter = new HomeSeckillAdapter(null);
                        rvSeckill.setAdapter(seckillAdapter);
                        rvSeckill.setLayoutManager(new GridLayoutManager(mContext, 4));
                        // The divider size is 2dp converted to pixels.
                        NewsItemDecoration decoration = new NewsItemDecoration(mContext, 1, DensityUtils.dip2px(2), 0xffffffff);
                        rvSeckill.addItemDecoration(decoration);
                        rvSeckill.setHasFixedSize(true);
                        rvSeckill.setNestedScrollingEnabled(false);
                        // The same login check guards every product tap, and the tapped position
                        // is not read, so all products open the same page.
                        seckillAdapter.setOnItemClickListener((adapter, view, position1) -> {
                            if (Hawk.get("Hawk_Key_IsLogin", false)) {
                                AppUtil.goInlineWebBrowserFragment(mBaseFragment, Hawk.get("Hawk_Key_BaseHost") + Domain.SECKILL);
                            } else {
                                AppUtil.goLogin(mBaseFragment, "/main/MainFragment");
                            }
                        });
                        seckillAdapter.setNewData(item.getSeckillBean().getProductList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These are registered outside the try, so the VIP entry and the countdown row
                // stay clickable even when the seckill setup threw. The host handles them in its
                // child-click listener.
                helper.addOnClickListener(R.id.rl_creat_vip);
                helper.addOnClickListener(R.id.ll_limited_time);
                break;
            //privilege
            case 4:
                // The privilege row only registers its five tappable views; what each tap does is
                // decided by the host's child-click listener.
                helper.addOnClickListener(R.id.tv_oilcard);
                helper.addOnClickListener(R.id.tv_phone_bill);
                helper.addOnClickListener(R.id.tv_audio_video);
                helper.addOnClickListener(R.id.ll_one_pay);
                helper.addOnClickListener(R.id.iv_advert_privilege);
                break;
            //specialHead
            case 2:
                LinearLayout llHead = helper.getView(R.id.ll_head);
                // The flag follows bind order, not adapter position. Only the first head bound
                // after construction gets a zero top margin, and any rebind, including of that
                // same head, gets 10dp.
                if (isSpecialHead) {
                    isSpecialHead = !isSpecialHead;
                    // The new params copy the current width and height, so only the margins
                    // change.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llHead.getLayoutParams());
                    layoutParams.setMargins(0, 0, 0, 0);
                    llHead.setLayoutParams(layoutParams);
                } else {
                    //不是第一个时候
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llHead.getLayoutParams());
                    layoutParams.setMargins(0, DensityUtils.dip2px(10), 0, 0);
                    llHead.setLayoutParams(layoutParams);
                }
                // The head image is loaded by Glide with GlideRoundTransform for rounded corners.
                Glide.with(mContext).load(item.getImageUrl()).transform(new GlideRoundTransform(mContext, 5)).into((ImageView) helper.getView(R.id.iv_head));
                break;
            //specialContent
            case 3:
                List<HomeSpecial.ProductListBean> productListBeans = item.getProductList();
                helper.setNestView(R.id.item_check);
                RecyclerView rvSpecial = helper.getView(R.id.rv_special_list);
                HomeSpecialAdapter specialAdapter = new HomeSpecialAdapter(R.layout.home_rv_item_special_content_nest, null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                rvSpecial.setLayoutManager(layoutManager);
                rvSpecial.setHasFixedSize(true);
                rvSpecial.setNestedScrollingEnabled(false);
                rvSpecial.setAdapter(specialAdapter);
                specialAdapter.setNewData(productListBeans);
                // The click position indexes the productListBeans captured in this bind, so the
                // tapped product's id is passed. The product page is started from the parent
                // fragment when there is one, and from this fragment otherwise.
                specialAdapter.setOnItemClickListener((adapter, view, position) -> {
                    BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Key_Product_Id", productListBeans.get(position).getId());
                    if (fragment == null) {
                        mBaseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                    } else {
                        fragment.start("/classify/ClassifyProductInfoFragment", bundle);
                    }
                });
                break;
            //classify
            case 5:
                List<LikeCatogorysBean.StorageListBean> storageListBeans = item.getClassifyList();
                // A new classify adapter is built on every bind and replaces the field, so
                // getClassifyadapter returns the one from the latest bind.
                classifyadapter = new ClassIfyAdapter(storageListBeans);
                RecyclerView recyclerView = helper.getView(R.id.rv_classify);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(classifyadapter);
                // Selection is single. The loop sets click to true only at the tapped index and
                // false elsewhere, so tapping index 1 of three tabs leaves false, true, false. The
                // tab list is then redrawn and the host is told which entry was picked.
                classifyadapter.setOnItemClickListener((adapter, view, position) -> {
                    List<LikeCatogorysBean.StorageListBean> data = item.getClassifyList();
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(position).setClick(true);
                        } else {
                            data.get(i).setClick(false);
                        }
                    }
                    classifyadapter.notifyDataSetChanged();
                    onClassifyClickListener.onClassifyTabSelect(view, data.get(position));
                });
                break;
            //like
            case 6:
                List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> guessyoulikeProductListBeans = item.getLikeList();
                // The like adapter is rebuilt each bind, with an empty view inflated from the
                // fragment's context without a parent.
                productListAdapter = new LikeProductListAdapter(guessyoulikeProductListBeans);
                View empty = LayoutInflater.from(mBaseFragment.getContext()).inflate(R.layout.like_empty, null, false);
                productListAdapter.setEmptyView(empty);
                RecyclerView rvlist = helper.getView(R.id.rv_like_list);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseFragment.getContext(), 2);
                rvlist.setLayoutManager(gridLayoutManager);
                rvlist.setHasFixedSize(true);
                rvlist.setNestedScrollingEnabled(false);
                rvlist.setAdapter(productListAdapter);
                productListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The bean is read from the adapter's current data rather than the bound list,
                    // and null entries are ignored.
                    LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean bean = (LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean) adapter.getData().get(position);
                    if (bean != null) {
                        // Item type 1 opens the product page with the product id. Any other type
                        // goes to AppUtil.goSystemFragment with the jump type, the jump param's
                        // type and id, and the URL.
                        if (bean.getItemType() == 1) {//商品
                            BaseFragment fragment = (BaseFragment) mBaseFragment.getParentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("Key_Product_Id", bean.getProductId());
                            if (fragment == null) {
                                mBaseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                            } else {
                                fragment.start("/classify/ClassifyProductInfoFragment", bundle);
                            }
                        } else {
                            LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean.JumpParamBean jumpParamBean = bean.getJumpParam();
                            AppUtil.goSystemFragment(mBaseFragment, bean.getJumpType(), bean.getJumpParam().getType(), jumpParamBean.getId(), bean.getUrl());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Requests flash-sale data with the argument "3". bindToLifecycle ties the subscription to the
     * fragment, so it is disposed along with the fragment's lifecycle.
     */
    public void getSeckillData() {
        RemoteDataSource.INSTANCE.homeSeckillIndex("3").compose(mBaseFragment.<Abs<SeckillBean>>bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<SeckillBean>>() {
            @Override
            protected void onSuccess(Abs<SeckillBean> data) {
                data.isSuccess();
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
            }
        });

    }

    /**
     * Stores the view model, then replaces every row through setNewData. isSpecialHead and
     * countDownUtils keep their values across this call.
     */
    public void setNewDatas(HomeViewModel viewModel, List<HomeBean> data) {
        this.viewModel = viewModel;
        setNewData(data);
    }


    //menu的item点击监听
    public interface OnMenuClickListener {
        /**
         * position is one-based, as computed in the menu row's click handler.
         */
        void onClickListener(View view, int position);
    }

    public interface OnClassifyClickListener {
        /**
         * Called after the selection flags are updated and the tab list is redrawn, with the
         * tapped tab view and its entry.
         */
        void onClassifyTabSelect(View tabView, LikeCatogorysBean.StorageListBean storageListBean);
    }

    /**
     * Returns null until a classify row has been bound, and after that the adapter from the latest
     * bind.
     */
    public ClassIfyAdapter getClassifyadapter() {
        return classifyadapter;
    }

    /**
     * Returns null until a like row has been bound, and after that the adapter from the latest
     * bind.
     */
    public LikeProductListAdapter getProductListAdapter() {
        return productListAdapter;
    }
}
