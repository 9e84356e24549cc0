/*
 * Binds category tabs, each showing its title and an icon. The clicked flag switches between the
 * selected and unselected image, dark or white text, and a shaped background or none. Each cell's
 * width is also set to a share of the screen width.
 */
package com.evteza.lib_common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.util.DensityUtils;

import java.util.List;

public class ClassIfyAdapter extends BaseQuickAdapter<LikeCatogorysBean.StorageListBean, BaseViewHolder> {

    public ClassIfyAdapter(List<LikeCatogorysBean.StorageListBean> data) {
        super(R.layout.rv_item_classify_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeCatogorysBean.StorageListBean item) {
        helper.setText(R.id.name, item.getFutitle());
        if (item.isClick()) {
            LoadImageHelper.loadMenueImgUrl(mContext, item.getImageUrl(), (ImageView) helper.getView(R.id.icon));
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.black_323232));
            helper.setBackgroundRes(R.id.name, R.drawable.shape_select);
        } else {
            LoadImageHelper.loadMenueImgUrl(mContext, item.getImageUrlNoSelect(), (ImageView) helper.getView(R.id.icon));
            helper.setBackgroundRes(R.id.name, 0);
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.white));
        }
        View itemView = helper.itemView;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        int screenWidth = DensityUtils.getScreenWidth(mContext);
        // Up to five items split the screen evenly, and larger lists give each item a fifth. With
        // a 1080 px screen, 3 items get 360 px each and 8 items get 216 px each.
        int width = getData().size() < 5 ? screenWidth / getData().size() : screenWidth / 5;
        lp.width = width;
        itemView.setLayoutParams(lp);
    }
}
