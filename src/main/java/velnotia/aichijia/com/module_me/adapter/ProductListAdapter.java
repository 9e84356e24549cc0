/*
 * Binds a product card with its main photo and icon, its name, a VIP price whose decimal digits
 * are drawn smaller, and the original price after a fixed label. The row layout is fixed in the
 * constructor, so callers pass only the data.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.SpecialList;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class ProductListAdapter extends BaseQuickAdapter<SpecialList.ListBean, BaseViewHolder> {
    public ProductListAdapter(List<SpecialList.ListBean> data) {
        super(R.layout.classify_rv_item_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialList.ListBean item) {
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getMainPhoto(), R.mipmap.ic_loading,(ImageView) helper.getView(R.id.iv_product));
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getIcon(), R.mipmap.ic_loading,(ImageView) helper.getView(R.id.iv_icon));

        // "12.50" shows "¥12" then ".50" at half size, and a price without "." gets ".00". Null
        // throws NullPointerException.
        String[] vipParts = item.getVipPrice().split("\\.");
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("¥" + vipParts[0]).append(".").append(vipParts.length > 1 ? vipParts[1] : "00").setProportion(0.5f).create();
        helper.setText(R.id.tv_product_name,item.getName());
        helper.setText(R.id.tv_vip_price,builder);
        // The original price is shown exactly as given, with none of the splitting or padding
        // applied to the VIP price.
        helper.setText(R.id.tv_original_price,"商城价:¥"+item.getOriginalPrice());
    }
}
