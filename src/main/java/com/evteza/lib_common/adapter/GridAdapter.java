/*
 * Binds one grid whose layout code, modelType, decides how each cell is drawn. Image codes give
 * the cell a fixed height and a round-cornered picture. Goods codes fill in photo, name and prices
 * through setGoodsInfo and keep the layout's own height. Every non-null item also gets a click
 * handler that passes its jump data to AppUtil.goSystemFragment along with the hosting fragment.
 */
package com.evteza.lib_common.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class GridAdapter extends BaseQuickAdapter<ModelBean.Model.ModuleItemContentListBean, BaseViewHolder> {
    private String modelType;
    private BaseFragment baseFragment;
    /**
     * Taken from the fragment once, at construction, so it is whatever getContext returned then,
     * which is null if the fragment was not attached.
     */
    private Context context;

    public GridAdapter(int layoutResId, List<ModelBean.Model.ModuleItemContentListBean> data, String modelType, BaseFragment baseFragment) {
        super(layoutResId, data);
        this.modelType = modelType;
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelBean.Model.ModuleItemContentListBean item) {
        if (item != null) {
            ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
            int height = 0;
            // A switch on a String needs modelType to be non-null, since null throws
            // NullPointerException. Unknown codes leave the cell untouched apart from the click
            // handler.
            switch (modelType) {
                case "2-2T-1":
                    // The four image codes share a 5 dp corner radius; 3-3T-2 cells are 190 dp
                    // tall and the others are 100 dp.
                    height = DensityUtils.dip2px(100);
                    LoadImageHelper.setRoundImage(context, item.getImageUrl(), helper.getView(R.id.img), DensityUtils.dip2px(5));
                    break;
                case "2-2T-2":
                    height = DensityUtils.dip2px(100);
                    LoadImageHelper.setRoundImage(context, item.getImageUrl(), helper.getView(R.id.img), DensityUtils.dip2px(5));
                    break;
                case "4-4T-1":
                    height = DensityUtils.dip2px(100);
                    LoadImageHelper.setRoundImage(context, item.getImageUrl(), helper.getView(R.id.img), DensityUtils.dip2px(5));
                    break;
                case "3-3T-2":
                    height = DensityUtils.dip2px(190);
                    LoadImageHelper.setRoundImage(context, item.getImageUrl(), helper.getView(R.id.img), DensityUtils.dip2px(5));
                    break;
                case "2-2S-1":
                    setGoodsInfo(helper, item);
                    break;
                case "2-2S-2":
                    setGoodsInfo(helper, item);
                    break;
                case "3-3S-2":
                    setGoodsInfo(helper, item);
                    break;
                default:
                    break;
            }
            // Zero marks the goods codes and unknown codes, whose cells keep the height from their
            // layout file.
            if (height != 0) {
                params.height = height;
                helper.itemView.setLayoutParams(params);
            }
            helper.itemView.setOnClickListener(v -> {
                // getJumpParam is dereferenced on click, so it must be non-null for every
                // clickable item.
                AppUtil.goSystemFragment(baseFragment, item.getJumpType(), item.getJumpParam().getType(), item.getJumpParam().getId(), item.getUrl());
            });
        }
    }

    /**
     * Shows the photo, name, store price and a VIP price split at the dot, so 3.9 shows as ¥3.90
     * and 3 as ¥3.00, with 0.5 passed as the proportion.
     */
    private void setGoodsInfo(BaseViewHolder helper, ModelBean.Model.ModuleItemContentListBean item) {
        LoadImageHelper.setLoadImage(context, item.getMainPhoto(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_product));
        // Without a vip price, the vip price is left unset, so recycled cells keep earlier text
        // there.
        helper.setText(R.id.tv_product_name, item.getName());
        helper.setText(R.id.tv_original_price, "商城价:¥" + item.getOriginPrice());
        if (!TextUtils.isEmpty(item.getVipPrice())) {
            String[] p = item.getVipPrice().split("\\.");
            if (p != null && p.length > 0) {
                SpannableStringBuilder pr = SpannableStringUtils.getBuilder("¥" + p[0]).append(".").append(p.length > 1 ? (p[1].length() == 2 ? p[1] : p[1] + "0") : "00").setProportion(0.5f).create();
                helper.setText(R.id.tv_vip_price, pr);
            }
        }
    }
}
