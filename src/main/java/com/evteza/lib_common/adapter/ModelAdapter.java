/*
 * Binds a list of page modules, each a ModelBean.Model, into one RecyclerView. The item type picks
 * the row layout: a rotating banner, a single image, a grid of content cells, a four-column image
 * grid, or a horizontally scrolling product strip. convert first applies the shared top margin and
 * optional background color. It then branches on the view type and, inside most branches, on the
 * module's name string to pick heights, margins, span counts and cell layouts. Taps on banner
 * slides, images and grid cells go through AppUtil.goSystemFragment with the tapped entry's jump
 * fields, while product-strip taps open a product detail page with the product id.
 */
package com.evteza.lib_common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.BannerGlideImageLoader;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.helper.SpaceItemDecoration;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.CountDownUtils;
import com.evteza.lib_common.util.DensityUtils;
import com.youth.banner.Banner;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows share one adapter, so per-row state like modelType is overwritten on each bind and read
 * only within that bind.
 */
public class ModelAdapter extends BaseMultiItemQuickAdapter<ModelBean.Model, BaseViewHolder> {
    private Context context;
    private String modelType;
    private OnMenuClickListener onMenuClickListener;
    private boolean isSpecialHead = true;
    private ClassIfyAdapter classifyadapter;
    private LikeProductListAdapter productListAdapter;
    private OnClassifyClickListener onClassifyClickListener;
    private BaseFragment baseFragment;
    private SpaceItemDecoration decoration;
    private CountDownUtils countDownUtils;

    /**
     * The fragment supplies both the context used for image loading and the host for navigation,
     * so it should be attached when the adapter is built, since Fragment.getContext yields null
     * otherwise.
     */
    public ModelAdapter(BaseFragment baseFragment, List<ModelBean.Model> data) {
        super(data);
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
        // The numbers are the item types that the switch in convert handles; each maps to its row
        // layout.
        addItemType(1, R.layout.vlayout_banner);
        addItemType(2, R.layout.vlayout_single_layout);
        addItemType(3, R.layout.rv_model);
        addItemType(6, R.layout.vlayout_item_advert_4t);
        addItemType(5, R.layout.vlayout_scroll_list_layout);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public void setOnClassifyClickListener(OnClassifyClickListener onClassifyClickListener) {
        this.onClassifyClickListener = onClassifyClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelBean.Model item) {
        modelType = item.getName();
        // The row's own layout params are changed here and written back at the end of convert, so
        // both branches of the margin check run on every bind; a recycled view would otherwise
        // keep the previous row's 10dp gap.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if ("1".equals(item.getIfUseDistance())) {
            layoutParams.topMargin = DensityUtils.dip2px(10);
        } else {
            layoutParams.topMargin = 0;
        }
        // Background applies only when bgType is "1" and bgValue is non-empty; the value goes
        // through Color.parseColor, so it must be a form that method accepts, such as "#FFFFFF".
        if ("1".equals(item.getBgType())) {
            if (!TextUtils.isEmpty(item.getBgValue()))
                holder.itemView.setBackgroundColor(Color.parseColor(item.getBgValue()));
        }

        switch (holder.getItemViewType()) {
            case 1:
                Banner banner = holder.getView(R.id.banner);
                RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
                // "1-1T-5" gives a 60dp banner and "1-1T-6" a 150dp one with 5dp padding on all
                // sides; any other name keeps the layout's height.
                switch (modelType) {
                    case "1-1T-5":
                        bannerParams.height = DensityUtils.dip2px(60);
                        break;
                    case "1-1T-6":
                        bannerParams.height = DensityUtils.dip2px(150);
                        holder.itemView.setPadding(DensityUtils.dip2px(5), DensityUtils.dip2px(5), DensityUtils.dip2px(5), DensityUtils.dip2px(5));
                        break;
                }
                banner.setLayoutParams(bannerParams);
                // Color 0 is fully transparent, so banner rows drop any background chosen above
                // for this row.
                holder.itemView.setBackgroundColor(0);
                setBannerData(item, banner);
                break;
            case 2:
                ImageView imageView = holder.getView(R.id.img);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                int marginDp = 0;
                int radiusDp = 0;
                // "1-1T-1" leaves convert at once, so such rows load no image and skip the final
                // layout params write; unmatched names keep the default height with no margin or
                // rounding.
                switch (modelType) {
                    case "1-1T-1":
                        return;
                    case "1-1T-2":
                        params.height = DensityUtils.dip2px(35);
                        break;
                    case "1-1T-3":
                        params.height = DensityUtils.dip2px(125);
                        break;
                    case "1-1T-4":
                        params.height = DensityUtils.dip2px(150);
                        // For "1-1T-4" this gives 10dp side margins and a 5dp corner radius, so
                        // setOneData loads a rounded image.
                        marginDp = 10;
                        radiusDp = 5;
                        break;
                }
                params.setMargins(DensityUtils.dip2px(marginDp), 0, DensityUtils.dip2px(marginDp), 0);
                imageView.setLayoutParams(params);
                setOneData(item, imageView, radiusDp);

                break;
            case 6:
                RecyclerView rvImg = holder.getView(R.id.rv);
                // A new grid adapter and four-column layout manager are built on every bind, so
                // the nested list follows this row's content list.
                GridImgAdapter imgAdapter = new GridImgAdapter(R.layout.vlayout_single_layout10, item.getModuleItemContentList());
                rvImg.setLayoutManager(new GridLayoutManager(context, 4));
                rvImg.setAdapter(imgAdapter);
                rvImg.setNestedScrollingEnabled(false);
                imgAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    // The tapped entry is taken by position from the adapter's own data, which is
                    // the list passed in above.
                    ModelBean.Model.ModuleItemContentListBean contentListBean = (ModelBean.Model.ModuleItemContentListBean) imgAdapter.getData().get(position);
                    AppUtil.goSystemFragment(baseFragment, contentListBean.getJumpType(), contentListBean.getJumpParam().getType(),
                            contentListBean.getJumpParam().getId(), contentListBean.getUrl());
                });
                break;
            case 3:
                RecyclerView rv = holder.getView(R.id.recyclerview);
                RelativeLayout.LayoutParams rvParams = (RelativeLayout.LayoutParams) rv.getLayoutParams();
                int layoutId = 0;
                // Defaults are two columns and 5dp outer margins; "3-3S-2" and "3-3T-2" switch to
                // three columns, while "2-2S-1" and "2-2S-2" keep two columns but use the goods
                // cell layout.
                int spanCount = 2;
                int margin = 5;
                switch (modelType) {
                    case "2-2S-2":
                    case "2-2S-1":
                        layoutId = R.layout.vlayout_item_goods_2;
                        break;
                    case "2-2T-1":
                    case "2-2T-2":
                        layoutId = R.layout.vlayout_single_layout2;
                        spanCount = 2;
                        break;
                    case "3-3S-2":
                        layoutId = R.layout.vlayout_item_goods_1;
                        spanCount = 3;
                        break;
                    case "3-3T-2":
                        layoutId = R.layout.vlayout_single_layout2;
                        spanCount = 3;
                        break;
                }
                rvParams.setMargins(DensityUtils.dip2px(margin), DensityUtils.dip2px(margin), DensityUtils.dip2px(margin), DensityUtils.dip2px(margin));
                rv.setLayoutParams(rvParams);
                // GridAdapter also receives modelType and the fragment, so its cell binding and
                // taps can vary with the module name.
                GridAdapter adapter = new GridAdapter(layoutId, item.getModuleItemContentList(), modelType, baseFragment);
                // The decoration is created once and re-attached so it is never added twice
                if (decoration == null)
                    decoration = new SpaceItemDecoration(DensityUtils.dip2px(5), spanCount);
                rv.removeItemDecoration(decoration);
                rv.addItemDecoration(decoration);
                rv.setLayoutManager(new GridLayoutManager(mContext, spanCount));

                rv.setAdapter(adapter);
                rv.setNestedScrollingEnabled(false);

                break;
            case 5:
                RecyclerView rv2 = holder.getView(R.id.recyclerview);
                scrollHData(rv2, item.getModuleItemContentList());
                break;
        }
        // Writes back the margin changes made at the top of convert.
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Collects one image URL per content entry in list order, so a slide's position is also the
     * index of its entry when it is tapped. A null content list returns before the banner is
     * started. Any exception during setup is caught and printed instead of breaking the bind.
     */
    private void setBannerData(ModelBean.Model item, Banner banner) {
        try {
            List<String> images = new ArrayList<>();
            List<ModelBean.Model.ModuleItemContentListBean> contentList = item.getModuleItemContentList();
            if (contentList != null) {
                for (int i = 0; i < contentList.size(); i++) {
                    images.add(contentList.get(i).getImageUrl());
                }
            } else {
                return;
            }

            // Banner style 1 with the default page transformer, changing slides every 5000 ms.
            banner.setImages(images).setImageLoader(new BannerGlideImageLoader()).setBannerStyle(1).setBannerAnimation(DefaultTransformer.class).setDelayTime(5000).start();
            banner.setOnBannerListener(position -> {
                ModelBean.Model.ModuleItemContentListBean contentListBean = contentList.get(position);
                AppUtil.goSystemFragment(baseFragment, contentListBean.getJumpType(), contentListBean.getJumpParam().getType(),
                        contentListBean.getJumpParam().getId(), contentListBean.getUrl());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only the first content entry. An empty list is skipped like a null one.
     */
    private void setOneData(ModelBean.Model data, ImageView imageView, int radiusDp) {
        if (data == null)
            return;
        List<ModelBean.Model.ModuleItemContentListBean> imgData = data.getModuleItemContentList();
        if (imgData == null || imgData.isEmpty()) return;
        ModelBean.Model.ModuleItemContentListBean dataBean = imgData.get(0);
        if (dataBean == null) return;
        // Only the "1-1T-4" branch passes a positive radius, which is converted from dp to pixels
        // for the rounded loader; other names load the image unrounded.
        if (radiusDp > 0) {
            LoadImageHelper.setRoundImage(context, dataBean.getImageUrl(), imageView, DensityUtils.dip2px(radiusDp));
        } else {
            LoadImageHelper.loadImgUrl(context, dataBean.getImageUrl(), imageView);
        }
        imageView.setOnClickListener(v -> AppUtil.goSystemFragment(baseFragment, dataBean.getJumpType(), dataBean.getJumpParam().getType(),
                dataBean.getJumpParam().getId(), dataBean.getUrl()));
    }

    /**
     * Before building the adapter, each entry's item type is rewritten from its type field: "1"
     * becomes item type 2, and anything else, null included, becomes 1. This lets GoodsListAdapter
     * pick a cell layout per entry. A null list sets only the layout manager and attaches no
     * adapter.
     */
    private void scrollHData(RecyclerView rlv, List<ModelBean.Model.ModuleItemContentListBean> productList) {
        GoodsListAdapter productListAdapter;
        rlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        if (productList != null) {
            for (int i = 0, size = productList.size(); i < size; i++) {
                ModelBean.Model.ModuleItemContentListBean bean = productList.get(i);
                if ("1".equals(bean.getType())) {
                    bean.setItemType(2);
                } else {
                    bean.setItemType(1);
                }
            }
            productListAdapter = new GoodsListAdapter(productList);
            rlv.setHasFixedSize(true);
            rlv.setNestedScrollingEnabled(false);
            rlv.setAdapter(productListAdapter);
            productListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Navigation runs from the parent fragment when there is one, else from this
                // fragment; both open the product info route with the tapped product's id under
                // "Key_Product_Id".
                BaseFragment baseFragment1 = (BaseFragment) baseFragment.getParentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Key_Product_Id", productList.get(position).getId());
                if (baseFragment1 == null) {
                    baseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                } else {
                    baseFragment1.start("/classify/ClassifyProductInfoFragment", bundle);
                }
            });
        }
    }

    public ClassIfyAdapter getClassifyAdapter() {
        return classifyadapter;
    }

    public LikeProductListAdapter getProductListAdapter() {
        return productListAdapter;
    }

    /**
     * Callback for a category tab pick, carrying the tapped view and its storage entry.
     */
    public interface OnClassifyClickListener {
        void onClassifyTabSelect(View v, LikeCatogorysBean.StorageListBean storageBean);
    }

    public interface OnMenuClickListener {
        void onClickListener(View v, int position);
    }
}
