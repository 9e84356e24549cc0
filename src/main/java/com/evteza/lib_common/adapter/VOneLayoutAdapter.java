/*
 * Lays out a module as three cells in a vlayout one-plus-N block, where the first cell uses a
 * different layout from the other two. The module name chooses between image layouts ("3-3T-1")
 * and goods layouts, and decides whether a cell loads a rounded image or goods details through
 * setGoodsInfo. getItemCount is fixed at 3 whatever the list size, so onBindViewHolder skips
 * positions the list does not cover. Each bound cell gets spacing margins by position and a click
 * listener that opens the item's jump target.
 */
package com.evteza.lib_common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

public class VOneLayoutAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private BaseFragment baseFragment;
    private Context context;
    private String modelType;
    private ModelBean.Model model;

    public VOneLayoutAdapter(BaseFragment baseFragment, ModelBean.Model model) {
        super();
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
        this.modelType = model.getName();
        this.model = model;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // 10dp padding on all sides; the background follows bgValue only when bgType is "1" and a
        // value is present, else white, and Color.parseColor throws IllegalArgumentException on a
        // value it cannot parse.
        OnePlusNLayoutHelper helper = new OnePlusNLayoutHelper();
        helper.setPadding(DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10));
        if ("1".equals(model.getBgType())) {
            if (!TextUtils.isEmpty(model.getBgValue()))
                helper.setBgColor(Color.parseColor(model.getBgValue()));
            else
                helper.setBgColor(Color.parseColor("#ffffff"));
        } else {
            helper.setBgColor(Color.parseColor("#ffffff"));
        }
        return helper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // viewType 1 is position 0 only, per getItemViewType; positions 1 and 2 get the second
        // layout of each pair.
        if (viewType == 1) {
            if (modelType.equals("3-3T-1")) {
                view = LayoutInflater.from(context).inflate(R.layout.vlayout_onepluse_item_1, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.vlayout_item_goods_1, parent, false);
            }
        } else {
            if (modelType.equals("3-3T-1")) {
                view = LayoutInflater.from(context).inflate(R.layout.vlayout_onepluse_item_2, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.vlayout_item_goods_2, parent, false);
            }
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if ("1".equals(model.getIfUseDistance())) {
            layoutParams.topMargin = DensityUtils.dip2px(10);
        } else {
            layoutParams.topMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
        List<ModelBean.Model.ModuleItemContentListBean> list = model.getModuleItemContentList();
        if (list != null && position < list.size()) {
            // Cells beyond the size of the content list are left unbound.
            ModelBean.Model.ModuleItemContentListBean bean = list.get(position);
            // Each inflated layout must contain a view with id itemView whose layout params are
            // RelativeLayout.LayoutParams, or the cast below fails.
            View itemView = holder.getView(R.id.itemView);
            RelativeLayout.LayoutParams pp = (RelativeLayout.LayoutParams) itemView.getLayoutParams();
            // Names other than these two still get margins and a click listener but no content.
            switch (modelType) {
                case "3-3T-1":
                    LoadImageHelper.setRoundImage(context, bean.getImageUrl(), holder.getView(R.id.img), DensityUtils.dip2px(5));
                    break;
                case "3-3S-1":
                    setGoodsInfo(holder, bean);
                    break;
            }

            // Both branches set the margins because holders are recycled: position 0 gets 5dp on
            // its right, position 2 gets 5dp on top, and position 1 gets neither.
            if (position == 0) {
                pp.rightMargin = DensityUtils.dip2px(5);
            } else {
                pp.rightMargin = 0;
            }
            if (position == 2) {
                pp.topMargin = DensityUtils.dip2px(5);
            } else {
                pp.topMargin = 0;
            }
            itemView.setLayoutParams(pp);
            // Captures the bean for this position and is replaced on each bind; the jump parameter
            // must be non-null or the click throws NullPointerException.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.goSystemFragment(baseFragment, bean.getJumpType(), bean.getJumpParam().getType(), bean.getJumpParam().getId(), bean.getUrl());
                }
            });
        }
    }

    /**
     * Loads the photo, then returns before setting any text when the VIP price is empty, leaving
     * the name and price views as they were.
     */
    private void setGoodsInfo(BaseViewHolder holder, ModelBean.Model.ModuleItemContentListBean bean) {
        LoadImageHelper.setLoadImage(context, bean.getMainPhoto(), R.mipmap.ic_loading, (ImageView) holder.getView(R.id.iv_product));
        String vipPrice = bean.getVipPrice();
        if (TextUtils.isEmpty(vipPrice))
            return;
        String strings[] = vipPrice.split("\\.");
        // This guard never stops a price that has no dot, such as "12". That value is shown with a
        // decimal part of "00".
        if (strings == null || strings.length <= 0) return;
        // For "25.5" this builds ¥25.50: a part after the dot gets one "0" appended unless it is
        // already two characters, and the builder gets a 0.5 proportion.
        SpannableStringBuilder price = SpannableStringUtils.getBuilder("¥" + strings[0]).append(".").append(strings.length < 2 ? "00" : (strings[1].length() == 2 ? strings[1] : strings[1] + "0")).setProportion(0.5f).create();
        holder.setText(R.id.tv_product_name, bean.getName());
        holder.setText(R.id.tv_vip_price, price);
        holder.setText(R.id.tv_original_price, "商城价:¥" + bean.getOriginPrice());
    }

    @Override
    public int getItemCount() {
        // Fixed at three whatever the list holds: with fewer items the extra cells stay unbound,
        // and items beyond the third are never shown.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }
}
