/*
 * Binds one product card with its main photo and icon, the VIP price in yen with two decimals
 * drawn at half size, the name, the mall price, and a group-buy block. The group-buy block appears
 * only when the target member count is above zero. Prices arrive as strings and are split on the
 * dot rather than parsed as numbers, so their digits appear as given apart from padding to two
 * decimals.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.ProductList;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class ClassifyProductListAdapter extends BaseQuickAdapter<ProductList.ListBean, BaseViewHolder> {

    public ClassifyProductListAdapter(int layoutResId, List<ProductList.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductList.ListBean item) {

        LoadImageHelper.setLoadImage(helper.itemView.getContext(),item.getMainPhoto(),R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_product));
        LoadImageHelper.setLoadImage(helper.itemView.getContext(),item.getIcon(),R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_icon));
        // A VIP price with no dot gets ".00". One decimal digit gets a trailing zero: "12.5"
        // shows as "¥12.50" with the decimals at half size.
        String[] vipParts = item.getVipPrice().split("\\.");
        // With no dot the split yields one part and the decimals default to "00"; for example "12"
        // shows as "¥12.00".
        String vipDecimal = vipParts.length > 1 ? vipParts[1] : "00";
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("¥" + vipParts[0])
                .append(".").append(vipDecimal.length() == 2 ? vipDecimal : vipDecimal + "0")
                .setProportion(0.5f)
                .create();
        helper.setText(R.id.tv_vip_price,builder);
        helper.setText(R.id.tv_product_name,item.getName());
        helper.setText(R.id.tv_original_price,"商城价:¥"+item.getOriginalPrice());

        // The target count string is parsed as an integer. "3" shows the group block with a
        // three-person group label, while "0" hides it.
        if (Integer.parseInt(item.getTargetNum())>0){
            helper.setGone(R.id.rl_group_layout,true);
            helper.setText(R.id.tv_group_num,item.getTargetNum()+"人成团");
            // Unlike the VIP price, the 1.2 proportion enlarges the integer part, and a space
            // follows the yen sign; for example "9.9" shows as "¥ 9.90" with the "9" enlarged.
            String[] split = item.getActivityPrice().split("\\.");
            SpannableStringBuilder builder1 = SpannableStringUtils.getBuilder("¥ ")
                    .append(split[0])
                    .setProportion(1.2f)
                    .append(".")
                    .append(split.length < 2 ? "00" : (split[1].length() == 2 ? split[1] : split[1] + "0"))
                    .create();
            helper.setText(R.id.tv_group_price,builder1);
        }else {
            // Hiding the block here matters because rows are recycled; a card would otherwise keep
            // a previous product's group price.
            helper.setGone(R.id.rl_group_layout,false);
        }


    }
}
