/*
 * Binds a list that mixes product cards (type 1) with advert images (type 2). The height read
 * while binding a card is kept in itemViewHeight and applied to adverts bound afterwards, so an
 * advert can match the card height.
 */
package com.evteza.lib_common.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

public class LikeProductListAdapter extends BaseMultiItemQuickAdapter<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean, BaseViewHolder> {

    /**
     * Holds the height a type 1 view had when it was last bound, and stays 0 until then.
     */
    private int itemViewHeight;

    public LikeProductListAdapter(List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> data) {
        super(data);
        addItemType(1, R.layout.classify_rv_item_product_list);
        addItemType(2, R.layout.like_rv_item_advert);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean item) {
        // Dispatches on the item's reported type, which must be 1 or 2; any other value binds
        // nothing.
        switch (item.getItemType()) {
            case 1:
                // Read before layout, this is the height from the recycled view's previous layout,
                // or 0 for a new view that has not been laid out yet.
                itemViewHeight = helper.itemView.getHeight();
                LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getMainPhoto(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_product));
                LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getIcon(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_icon));
                // e.g. "8.5" becomes ¥8.50 and "8" becomes ¥8.00, with the decimal part
                // scaled to 0.5.
                String[] vipParts = item.getVipPrice().split("\\.");
                String vipDecimal = vipParts.length > 1 ? vipParts[1] : "00";
                SpannableStringBuilder pr = SpannableStringUtils.getBuilder("¥" + vipParts[0]).append(".").append((vipDecimal.length() == 2) ? vipDecimal : vipDecimal + "0").setProportion(0.5f).create();
                helper.setText(R.id.tv_product_name, item.getName());
                helper.setText(R.id.tv_vip_price, pr);
                helper.setText(R.id.tv_original_price, "商城价:¥" + item.getOriginalPrice());
                break;
            case 2:
                ImageView img = helper.getView(R.id.image);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
                // With no height recorded, the advert image falls back to 821, set directly as
                // pixels.
                layoutParams.height = itemViewHeight == 0 ? 821 : itemViewHeight;
                img.setLayoutParams(layoutParams);
                LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getImageUrl(), R.mipmap.ic_loading, img);
                break;
        }
    }
}
