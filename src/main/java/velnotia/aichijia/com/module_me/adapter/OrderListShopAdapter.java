/*
 * Binds one product row inside an order card: the image with a loading placeholder, the name, the
 * original price, the quantity and the specification, plus a refund label that appears only when
 * the product's status is "10".
 */
package velnotia.aichijia.com.module_me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.OrderProductListBean;

import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class OrderListShopAdapter extends BaseQuickAdapter<OrderProductListBean, BaseViewHolder> {
    public OrderListShopAdapter(int layoutResId, List<OrderProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductListBean item) {
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getProductPic(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_shop));
        helper.setText(R.id.tv_shop_name, item.getProductName());
        helper.setText(R.id.tv_shop_price, "¥" + item.getOriginalPrice());
        helper.setText(R.id.tv_shop_num, "x" + item.getProductNumber());
        helper.setText(R.id.tv_parameter, "规格：" + item.getProductAttributesName());
        // Every other status hides the label, so a recycled row that showed it for a refunded
        // product does not keep it.
        if ("10".equals(item.getStatus())){
            helper.setGone(R.id.tv_apply_for_refund,true);
            helper.setText(R.id.tv_apply_for_refund,"已退款");
        }else {
            helper.setGone(R.id.tv_apply_for_refund,false);
        }

    }
}
