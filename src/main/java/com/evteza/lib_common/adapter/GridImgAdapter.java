/*
 * Binds a plain image grid in which each cell loads its item's image URL into the img view, using
 * the layout the caller passes in. No other field of the item is shown, and no click handling is
 * set here.
 */
package com.evteza.lib_common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.ModelBean;

import java.util.List;

public class GridImgAdapter extends BaseQuickAdapter<ModelBean.Model.ModuleItemContentListBean, BaseViewHolder> {


    public GridImgAdapter(int layoutResId, List<ModelBean.Model.ModuleItemContentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelBean.Model.ModuleItemContentListBean item) {
        LoadImageHelper.loadImgUrl(mContext, item.getImageUrl(), (ImageView) helper.getView(R.id.img));
    }
}
