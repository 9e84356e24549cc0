/*
 * Binds special-topic products into a layout chosen by the caller; HomeAdapter passes
 * home_rv_item_special_content_nest for its horizontal list. Each item shows an icon and a main
 * photo through LoadImageHelper with ic_loading as placeholder, then the product name, a member
 * price and the original price.
 */
package velnotia.aichijia.home.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.HomeSpecial;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

import velnotia.aichijia.home.R;

public class HomeSpecialAdapter extends BaseQuickAdapter<HomeSpecial.ProductListBean, BaseViewHolder> {

    public HomeSpecialAdapter(int layoutResId, List<HomeSpecial.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSpecial.ProductListBean item) {
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getIcon(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_icon));
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getMainPhoto(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getName());
        //会员价
        SpannableStringBuilder ssVipPrice = SpannableStringUtils.getBuilder("会员价")
                .append("¥"+item.getVipPrice()).setProportion(1.2f).setBold()
                .create();
        // The member price text is the label followed by ¥ and the VIP price, with the 1.2
        // proportion and bold set after the price is appended.
        helper.setText(R.id.tv_vip_price, ssVipPrice);
        //原价删除线
        SpannableStringBuilder ssOriginalPrice = SpannableStringUtils.getBuilder("¥"+item.getOriginalPrice())
                .setStrikethrough()
                .create();
        // The original price carries a strikethrough span so it reads as the crossed-out price
        // beside the member price.
        helper.setText(R.id.tv_original_price, ssOriginalPrice);
    }

}
