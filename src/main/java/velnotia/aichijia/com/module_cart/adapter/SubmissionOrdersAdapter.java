/*
 * Binds read-only order-confirmation rows: the product image, name, spec, quantity, one sale price
 * and a struck-through mall price. The isGroup flag is fixed at construction and is false with the
 * two-argument constructor; it picks between the labelled group-buy activity price and the member
 * price.
 */
package velnotia.aichijia.com.module_cart.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.SubmissionOrdersBean;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

import velnotia.aichijia.com.module_cart.R;

public class SubmissionOrdersAdapter extends BaseQuickAdapter<SubmissionOrdersBean.ConfirmOrderProductInfoListBean, BaseViewHolder> {

    boolean isGroup;

    public SubmissionOrdersAdapter(int layoutResId,
                                   List<SubmissionOrdersBean.ConfirmOrderProductInfoListBean> data) {
        super(layoutResId, data);
    }

    public SubmissionOrdersAdapter(int layoutResId,
                                   List<SubmissionOrdersBean.ConfirmOrderProductInfoListBean> data, boolean isGroup) {
        super(layoutResId, data);
        this.isGroup = isGroup;
    }

    @Override
    public void convert(BaseViewHolder helper, SubmissionOrdersBean.ConfirmOrderProductInfoListBean item) {
        // 展示图片
        LoadImageHelper.setLoadImage(mContext, item.getProductPic(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_shop));
        helper.setText(R.id.tv_shop_name, item.getProductName());
        helper.setText(R.id.tv_specifications, "规格:" + item.getAttributesName());
        helper.setText(R.id.tv_product_number, "x" + item.getProductNumber());

        // Group-buy rows show the activity price with a label, and all other rows show the member
        // price with only a currency sign.
        if (isGroup) {
            helper.setText(R.id.tv_vip_price, "拼团价¥ " + item.getActivityPrice());
        } else {
            helper.setText(R.id.tv_vip_price, "¥" + item.getVipPrice());
        }

        // 商城价¥ 180
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("商城价¥")
                .append(item.getOriginalPrice()).setStrikethrough()
                .create();
        helper.setText(R.id.tv_shop_price, builder);

        // ifDelivery 为 1 时展示
        if ("1".equals(item.getIfDelivery())) {
            // The delivery tag is visible only when ifDelivery is exactly "1"; any other value,
            // null included, hides it.
            helper.setGone(R.id.tv_if_delivery, true);
        } else {
            helper.setGone(R.id.tv_if_delivery, false);
        }
    }
}
