/*
 * Binds a goods list with two view types: type 1 is a product card with photo, name, VIP price and
 * store price, and type 2 is a cell showing one image. The card's laid-out height is stored in
 * itemViewHeight so that image cells bound later can match it.
 */
package com.evteza.lib_common.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

public class GoodsListAdapter extends BaseMultiItemQuickAdapter<ModelBean.Model.ModuleItemContentListBean, BaseViewHolder> {

    /**
     * Shared between the two view types. It is 0 until a product card has been laid out, and after
     * that it holds the height of the last card measured.
     */
    private int itemViewHeight = 0;

    public GoodsListAdapter(List<ModelBean.Model.ModuleItemContentListBean> data) {
        super(data);
        // These type codes must match the item type that each item reports.
        addItemType(1, R.layout.vlayout_item_goods_3);
        addItemType(2, R.layout.vlayout_single_layout3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelBean.Model.ModuleItemContentListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getMainPhoto(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_product));
                helper.setText(R.id.tv_product_name, item.getName());
                if (!TextUtils.isEmpty(item.getVipPrice())) {
                    String[] p = item.getVipPrice().split("\\.");
                    if (p != null && p.length > 0) {
                        // The price is split at the dot, so 12.5 shows as ¥12.50 and 12 as ¥12.00.
                        // A one-digit decimal gets a trailing zero, and 0.7 is passed as the
                        // builder's proportion.
                        String decimal = p.length > 1 ? p[1] : "00";
                        SpannableStringBuilder pr = SpannableStringUtils.getBuilder("¥" + p[0]).append(".").append(decimal.length() == 2 ? decimal : decimal + "0").setProportion(0.7f).create();
                        helper.setText(R.id.tv_vip_price, pr);

                    }
                }
                helper.setText(R.id.tv_original_price, "商城价:¥" + item.getOriginPrice());
                // The height is read in a posted runnable because it is only known after layout;
                // getHeight during binding may still be 0.
                helper.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        //记录条目布局后的真实高度
                        itemViewHeight = helper.itemView.getHeight();
                    }
                });
                break;
            case 2:
                ImageView img = helper.getView(R.id.image);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
                // Before any card has been measured, this falls back to 195 dp converted to
                // pixels.
                layoutParams.height = itemViewHeight == 0 ? DensityUtils.dip2px(195) : itemViewHeight;
                img.setLayoutParams(layoutParams);
                LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getImageUrl(), R.mipmap.ic_loading, img);
                break;
            default:
                break;
        }
    }
}
