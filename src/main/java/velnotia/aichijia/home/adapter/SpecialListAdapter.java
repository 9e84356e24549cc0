/*
 * Binds each special-list product to its row: two images are loaded with a loading placeholder,
 * then the name, a styled VIP price and the mall price are set as text. All of the work happens in
 * convert, which BaseQuickAdapter calls for each bound row.
 */
package velnotia.aichijia.home.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.SpecialList;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

import velnotia.aichijia.home.R;

public class SpecialListAdapter extends BaseQuickAdapter<SpecialList.ListBean, BaseViewHolder> {


    public SpecialListAdapter(int layoutResId, @Nullable List<SpecialList.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialList.ListBean item) {
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getMainPhoto(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_product));
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getIcon(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_icon));
        // A VIP price with a dot: "29.90" shows as "¥29" then ".90" at half size. With
        // no dot, or no price, it is shown whole after the "¥".
        String vipPrice = item.getVipPrice() == null ? "" : item.getVipPrice();
        // split takes a regex, so the dot is escaped; only the first two parts are used, so
        // "1.2.3" shows as "¥1" followed by ".2".
        String[] priceParts = vipPrice.split("\\.");
        SpannableStringBuilder builder = priceParts.length > 1
                ? SpannableStringUtils.getBuilder("¥" + priceParts[0])
                .append(".")
                .append(priceParts[1])
                .setProportion(0.5f)
                .create()
                : SpannableStringUtils.getBuilder("¥" + vipPrice).create();

        helper.setText(R.id.tv_product_name, item.getName());
        helper.setText(R.id.tv_vip_price, builder);
        // Unlike the VIP price, the mall price is shown with no splitting or resizing.
        helper.setText(R.id.tv_original_price, "商城价:¥"+item.getOriginalPrice());
    }
}
