/*
 * Lays out one page module as a single row in a vlayout grid, with the module's name string
 * choosing the column count, the cell layout and how each cell is bound. The constructor maps the
 * name to spanCount, which onCreateLayoutHelper uses for columns and getItemCount uses to cap the
 * cell count. The S names show goods with photo and prices via setGoodsInfo, the T names show a
 * rounded image, and 4-4T-1 shows one cell holding a nested four-column grid of every item. Each
 * bound cell opens its item's jump target through AppUtil when tapped.
 */
package com.evteza.lib_common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

public class VGridAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private BaseFragment baseFragment;
    private Context context;
    private String modelType;
    private ModelBean.Model model;
    /**
     * Stays 2 for any name the constructor's switch does not list.
     */
    private int spanCount = 2;

    public VGridAdapter(BaseFragment baseFragment, ModelBean.Model model) {
        super();
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
        // getName() must not be null, since switching on a null String throws
        // NullPointerException.
        this.modelType = model.getName();
        this.model = model;
        switch (modelType) {
            case "2-2T-1":
            case "2-2S-1":
            case "2-2S-2":
            case "2-2T-2":
                spanCount = 2;
                break;
            case "3-3T-2":
            case "3-3S-2":
                spanCount = 3;
                break;
            case "4-4T-1":
                spanCount = 1;
                break;
        }
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The background comes from bgValue only when bgType is "1" and a value is set, otherwise
        // white; Color.parseColor throws IllegalArgumentException if bgValue is not a color it can
        // parse.
        GridLayoutHelper helper = new GridLayoutHelper(spanCount);
        if ("1".equals(model.getBgType())) {
            if (!TextUtils.isEmpty(model.getBgValue()))
                helper.setBgColor(Color.parseColor(model.getBgValue()));
            else
                helper.setBgColor(Color.parseColor("#ffffff"));
        } else {
            helper.setBgColor(Color.parseColor("#ffffff"));
        }
        // 4-4T-1 drops top and bottom padding and keeps 10dp at the sides; every other name gets
        // 10dp all round.
        if ("4-4T-1".equals(modelType)) {
            helper.setPadding(DensityUtils.dip2px(10), 0, DensityUtils.dip2px(10), 0);
        } else {
            helper.setPadding(DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10));
        }
        helper.setHGap(DensityUtils.dip2px(5));//水平间距
        return helper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // viewType is ignored: all cells of one adapter share the layout chosen by the module
        // name, and the T names and any unlisted name get the plain image layout.
        if (modelType.equals("2-2S-1") || modelType.equals("2-2S-2")) {
            view = LayoutInflater.from(context).inflate(R.layout.vlayout_item_goods_2, parent, false);
        } else if (modelType.equals("3-3S-2")) {
            view = LayoutInflater.from(context).inflate(R.layout.vlayout_item_goods_1, parent, false);
        } else if ("4-4T-1".equals(modelType)) {
            view = LayoutInflater.from(context).inflate(R.layout.vlayout_item_advert_4t, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.vlayout_single_layout2, parent, false);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // ifUseDistance "1" adds a 10dp gap above each cell; any other value sets it back to 0 on
        // the reused params.
        if ("1".equals(model.getIfUseDistance())) {
            layoutParams.topMargin = DensityUtils.dip2px(10);
        } else {
            layoutParams.topMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
        List<ModelBean.Model.ModuleItemContentListBean> list = model.getModuleItemContentList();
        // With a null list nothing is bound, yet getItemCount still reports spanCount cells, which
        // stay empty.
        if (list != null) {
            // getItemCount never exceeds the list size, so position is always within the list.
            ModelBean.Model.ModuleItemContentListBean bean = list.get(position);
            switch (modelType) {
                case "2-2T-1":
                    LoadImageHelper.setRoundImage(context, bean.getImageUrl(), holder.getView(R.id.img), DensityUtils.dip2px(5));
                    break;
                case "2-2S-1":
                    setGoodsInfo(holder, bean);
                    break;
                case "2-2T-2":
                    LoadImageHelper.setRoundImage(context, bean.getImageUrl(), holder.getView(R.id.img), DensityUtils.dip2px(5));
                    break;
                case "2-2S-2":
                    setGoodsInfo(holder, bean);
                    break;
                case "3-3T-2":
                    LoadImageHelper.setRoundImage(context, bean.getImageUrl(), holder.getView(R.id.img), DensityUtils.dip2px(5));
                    break;
                case "3-3S-2":
                    setGoodsInfo(holder, bean);
                    break;
                case "4-4T-1":
                    // The single 4T cell holds a nested RecyclerView that gets a new four-column
                    // grid and a new GridImgAdapter over the whole list on every bind, so it shows
                    // all items, not just the one at this position.
                    RecyclerView rv = holder.getView(R.id.rv);
                    GridImgAdapter gridAdapter = new GridImgAdapter(R.layout.vlayout_single_layout2, list);
                    rv.setLayoutManager(new GridLayoutManager(context, 4));
                    rv.setAdapter(gridAdapter);
                    rv.setNestedScrollingEnabled(false);
                    gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ModelBean.Model.ModuleItemContentListBean bean = gridAdapter.getData().get(position);
                            AppUtil.goSystemFragment(baseFragment, bean.getJumpType(), bean.getJumpParam().getType(), bean.getJumpParam().getId(), bean.getUrl());

                        }
                    });
                    break;
            }
            // Set for every module name, 4T included; bean is the entry at this cell's position,
            // and its jump parameter must be non-null or the click throws NullPointerException.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.goSystemFragment(baseFragment, bean.getJumpType(), bean.getJumpParam().getType(), bean.getJumpParam().getId(), bean.getUrl());
                }
            });
        }
    }

    /**
     * Fills a goods cell: the photo always loads, but an empty VIP price returns before the name
     * and both price texts are set.
     */
    private void setGoodsInfo(BaseViewHolder holder, ModelBean.Model.ModuleItemContentListBean bean) {
        LoadImageHelper.setLoadImage(context, bean.getMainPhoto(), R.mipmap.ic_loading, (ImageView) holder.getView(R.id.iv_product));
        String vipPrice = bean.getVipPrice();
        if (TextUtils.isEmpty(vipPrice)) return;
        String strings[] = vipPrice.split("\\.");
        // split never returns null, and for a non-empty string it returns at least one element. A
        // price with no dot is shown with "00" as its decimal part.
        if (strings == null || strings.length <= 0) return;
        // For "19.9" this builds ¥19.90, while a two-character part such as "19.99" is kept as is;
        // the builder gets a 0.7 proportion, where VOneLayoutAdapter uses 0.5.
        SpannableStringBuilder price = SpannableStringUtils.getBuilder("¥" + strings[0]).append(".").append(strings.length < 2 ? "00" : (strings[1].length() == 2 ? strings[1] : strings[1] + "0")).setProportion(0.7f).create();
        holder.setText(R.id.tv_product_name, bean.getName());
        holder.setText(R.id.tv_vip_price, price);
        holder.setText(R.id.tv_original_price, "商城价:¥" + bean.getOriginPrice());
    }

    @Override
    public int getItemCount() {
        // The item count comes from the layout's column count, capped by the data size, so at most
        // one row of cells is shown (one cell for 4T).
        List<ModelBean.Model.ModuleItemContentListBean> list = model.getModuleItemContentList();
        return list == null ? spanCount : Math.min(spanCount, list.size());
    }
}
