/*
 * Builds a page from a list of beans, drawing each as one of three row kinds by its item type: 1
 * is a header with a rule button and an auto-playing image banner, 2 is a horizontal strip of
 * category tabs, and 3 is a vertical product list with an empty view. The tab and product rows
 * create a fresh child adapter on every bind. The latest tab adapter and product RecyclerView are
 * kept in fields for callers to reach through the getters. Tapping a tab marks only that category
 * selected, redraws the strip and passes the category to the listener given at construction.
 * Banner and product taps navigate through the fragment.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.BannerGlideImageLoader;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.util.AppUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.bean.GroupVipBean;

public class GroupBuyVipAdapter extends BaseMultiItemQuickAdapter<GroupVipBean, BaseViewHolder> {

    private GroupClassIfyAdapter classifyadapter;
    private GroupBuyProductAdapter productAdapter;
    private BaseFragment mBaseFragment;

    /**
     * Maps item types 1, 2 and 3 to their layouts; the fragment is used later for navigation and
     * to inflate the empty view.
     */
    public GroupBuyVipAdapter(Context context, List data, BaseFragment baseFragment, OnClassifyClickListener onClassifyClickListener) {
        super(data);
        mBaseFragment = baseFragment;
        this.onClassifyClickListener = onClassifyClickListener;
        addItemType(1, R.layout.group_index_rv_item_top);
        addItemType(2, R.layout.group_vip_rv_item_classify);
        addItemType(3, R.layout.group_index_rv_item_lr);

    }

    /**
     * Set on each bind of a type 3 row, so it refers to the most recently bound product list.
     */
    private RecyclerView rvProduct;
    private OnClassifyClickListener onClassifyClickListener;

    @Override
    protected void convert(BaseViewHolder helper, GroupVipBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Registered before the config check, so the rule button still reports clicks
                // through the adapter's child-click listener when there is no banner data.
                helper.addOnClickListener(R.id.tv_rule);
                SubjectConfigBean subjectConfigBean = item.getSubjectConfigBean();
                if (subjectConfigBean == null)
                    return;
                final List<SubjectConfigBean.DataBean> bannerList = subjectConfigBean.getBannerList();
                if (bannerList != null) {
                    int size = bannerList.size();

                    // URLs are collected in list order, so a banner click position indexes the
                    // same entry in bannerList.
                    List list = new ArrayList();
                    for (int i = 0; i < size; i++) {
                        list.add(bannerList.get(i).getImageUrl());
                    }

                    Banner banner = helper.getView(R.id.banner);
                    banner.setImages(list)
                            .setImageLoader(new BannerGlideImageLoader(false))
                            .setBannerStyle(1)
                            .setBannerAnimation(DefaultTransformer.class)
                            .setDelayTime(5000)
                            .start();
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            SubjectConfigBean.DataBean.JumpParam jumpParam = bannerList.get(position).getJumpParam();
                            AppUtil.goSystemFragment(mBaseFragment, bannerList.get(position).getJumpType(), bannerList.get(position).getJumpParam().getType(),jumpParam.getId(),  bannerList.get(position).getUrl());
                        }
                    });
                }

                break;
            case 2:
                // Built on the bean's own list, so selection flags set in the click handler below
                // are what this adapter reads when it redraws; true selects the isGroupVip
                // styling.
                classifyadapter = new GroupClassIfyAdapter(item.getCatogorysList(), true);
                RecyclerView recyclerView = helper.getView(R.id.rv_classify);
                // Horizontal layout with nested scrolling off, so the tabs scroll sideways and
                // vertical scrolling stays with the outer list.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(classifyadapter);
                classifyadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clears every other category's flag so that exactly one tab is selected:
                        // clicking position 2 of four leaves the flags false, false, true, false.
                        List<GroupBuyCatogorysBean> catogorysList = item.getCatogorysList();
                        for (int i = 0; i < catogorysList.size(); i++) {
                            if (i == position) {
                                catogorysList.get(position).setClick(true);
                            } else {
                                catogorysList.get(i).setClick(false);
                            }
                        }
                        classifyadapter.notifyDataSetChanged();
                        onClassifyClickListener.onClassifyTabSelect(view, catogorysList.get(position));

                    }
                });
                break;
            case 3:
                GroupBuyProductAdapter productListAdapter = new GroupBuyProductAdapter(item.getProductList());
                // Inflated without a parent; BaseQuickAdapter shows it in place of rows when the
                // product list is empty.
                View emptyView = LayoutInflater.from(mBaseFragment.getContext()).inflate(R.layout.group_buy_product_empty, null, false);
                productListAdapter.setEmptyView(emptyView);
                rvProduct = helper.getView(R.id.rv_product);
                rvProduct.setLayoutManager(new LinearLayoutManager(mContext));
                rvProduct.setHasFixedSize(true);
                rvProduct.setNestedScrollingEnabled(false);
                rvProduct.setAdapter(productListAdapter);
                productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Looks up the product id from the bean bound to this row at the moment of
                        // the click.
                        AppUtil.goProductInfo(mBaseFragment, item.getProductList().get(position).getProductId(), 3);
                    }
                });
                break;
        }
    }

    public GroupBuyProductAdapter getProductAdapter() {
        return productAdapter;
    }

    /**
     * Returns the tab adapter from the latest type 2 bind, or null before any such row has been
     * bound.
     */
    public GroupClassIfyAdapter getClassifyadapter() {
        return classifyadapter;
    }

    /**
     * Returns the product RecyclerView from the latest type 3 bind, or null before one has been
     * bound.
     */
    public RecyclerView getRvProduct() {
        return rvProduct;
    }

    /**
     * Callback for a category tab tap, invoked only after the selection flags are updated and the
     * strip is redrawn.
     */
    public interface OnClassifyClickListener {
        void onClassifyTabSelect(View view, GroupBuyCatogorysBean item);
    }

}
