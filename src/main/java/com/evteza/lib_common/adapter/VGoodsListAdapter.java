/*
 * Feeds a two-column vlayout grid of entries, where entries with item type 1 become product cards
 * and all others, null entries included, use the advert layout. getItemViewType picks the layout
 * that onCreateViewHolder inflates, and onBindViewHolder fills it from the same list position and
 * sets its click action. The item count is cached in size by the constructor and setNewData, so
 * the list must not change length without one of those calls. Product binds record the card height
 * in itemViewHeight, and later advert binds reuse it as the advert image height.
 */
package com.evteza.lib_common.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

/**
 *
 * 猜你喜欢
 */
public class VGoodsListAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private BaseFragment baseFragment;
    private Context context;
    /**
     * Entries may be null; such positions get the advert layout and nothing is bound into them.
     */
    List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> list;
    /**
     * Cached length of list, 0 when the list is null; getItemCount returns it, so a null list
     * yields no cells and list.get is never reached.
     */
    private int size;

    public VGoodsListAdapter(BaseFragment baseFragment, List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> list) {
        this.baseFragment=baseFragment;
        this.context = baseFragment.getContext();
        this.list=list;
        if(list==null){
            size=0;
        }else {
            size=list.size();
        }
    }

    /**
     * Replaces the list and the cached count only; this method itself does not notify the
     * RecyclerView of the change.
     */
    public void setNewData(List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> list){
        this.list=list;
        if(list==null){
            size=0;
        }else {
            size=list.size();
        }
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, with 10dp margins at the left and right and 10dp gaps between cells in both
        // directions.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setSpanCount(2);//设置列数
        //禁止自动扩充剩余区域,若为true，表示若该行无其他元素填充时，自动将该元素的宽度扩充至占满整行
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMarginLeft(DensityUtils.dip2px(10));
        gridLayoutHelper.setMarginRight(DensityUtils.dip2px(10));
        gridLayoutHelper.setHGap(DensityUtils.dip2px(10));
        gridLayoutHelper.setVGap(DensityUtils.dip2px(10));
        return gridLayoutHelper;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // viewType comes from getItemViewType: 1 is a product card, and anything else (2) gets the
        // advert layout.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.vlayout_like_item_product, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.like_rv_item_advert, parent, false);
        }

        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean bean=list.get(position);
        // A null entry binds nothing, and the click listener set below then does nothing.
        if(bean!=null){
            // Item types other than 1 and 2 get the advert layout but no binding here.
            switch (bean.getItemType()) {
                case 1:
                    // Recorded for later advert binds; it is 0 if this view has not been laid out
                    // yet, as on a first bind.
                    itemViewHeight = holder.itemView.getHeight();
                    LoadImageHelper.setLoadImage(holder.itemView.getContext(), bean.getMainPhoto(), R.mipmap.ic_loading, (ImageView) holder.getView(R.id.iv_product));
                    LoadImageHelper.setLoadImage(holder.itemView.getContext(), bean.getIcon(), R.mipmap.ic_loading, (ImageView) holder.getView(R.id.iv_icon));
                    if (bean.getVipPrice() != null) {
                        // The price is split on the dot and the fraction is padded to two digits,
                        // so "12.5" shows as ¥12.50 with the fraction drawn at half size. A price
                        // with no dot, such as "12", shows as ¥12.00.
                        String[] vipPriceParts = bean.getVipPrice().split("\\.");
                        String vipFraction = vipPriceParts.length > 1 ? vipPriceParts[1] : "00";
                        SpannableStringBuilder vip_price = SpannableStringUtils.getBuilder("¥" + vipPriceParts[0]).append(".").append(vipFraction.length() == 2 ? vipFraction : vipFraction + "0").setProportion(0.5f).create();
                        holder.setText(R.id.tv_vip_price, vip_price);
                    } else {
                        holder.setText(R.id.tv_vip_price, "暂无会员价");
                    }
                    holder.setText(R.id.tv_product_name, bean.getName());
                    holder.setText(R.id.tv_original_price, "商城价:¥" + bean.getOriginalPrice());
                    break;
                case 2:
                    ImageView imageView = holder.getView(R.id.image);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    // Adverts take the height last recorded from a product card; until a nonzero
                    // height has been recorded, a fixed 821 pixels is used.
                    if (itemViewHeight == 0) layoutParams.height = 821;
                    else layoutParams.height = itemViewHeight;
                    imageView.setLayoutParams(layoutParams);
                    LoadImageHelper.setLoadImage(holder.itemView.getContext(), bean.getImageUrl(), R.mipmap.ic_loading, imageView);
                    break;

            }
        }

        // The listener captures the bean for this position and is replaced on every bind, so a
        // recycled view acts on its current entry.
        holder.itemView.setOnClickListener(v -> {
            if(bean!=null){
                if (bean.getItemType() == 1) {
                    // Navigation goes through the parent fragment when there is one, else through
                    // this adapter's own fragment; either way the product id travels under
                    // Key_Product_Id.
                    BaseFragment fragment = (BaseFragment) baseFragment.getParentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Key_Product_Id",bean.getProductId());
                    if (fragment == null) {
                        baseFragment.start("/classify/ClassifyProductInfoFragment",bundle);
                    } else {
                        fragment.start("/classify/ClassifyProductInfoFragment",bundle);
                    }
                } else {
                    // Non-product entries open their target through AppUtil with the jump type,
                    // jump parameter type and id, and the entry's url; getJumpParam() must not
                    // return null here or the click throws NullPointerException.
                    LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean.JumpParamBean jumpParam = bean.getJumpParam();
                    AppUtil.goSystemFragment(baseFragment,bean.getJumpType(),bean.getJumpParam().getType(),jumpParam.getId(),bean.getUrl());
                }
            }
        });
    }
    /**
     * Shared across binds: written only by product binds and read only by advert binds, so what an
     * advert gets depends on bind order.
     */
    private int itemViewHeight;

    @Override
    public int getItemViewType(int position) {
       // Null entries map to 2 as well, so they get the advert layout.
       if(list.get(position)!=null){
           if (list.get(position).getItemType()== 1){
               return 1;
           }else {
               return 2;
           }
       }else {
           return 2;
       }

    }

    @Override
    public int getItemCount() {
        return size;
    }

}
