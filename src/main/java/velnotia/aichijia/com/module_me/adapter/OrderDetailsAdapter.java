/*
 * Binds the product rows of an order's details. Rows whose order type is "12" are treated as
 * recharges: the spec line shows the amount in yuan and an extra phone line is made visible. All
 * other rows show the product spec. In both branches the refund button is set from the product
 * status and order type, and setHideRefund forces it hidden.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.OrderProductListBean;

import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderProductListBean, BaseViewHolder> {
    /**
     * When true, each bind hides the refund button after the status rules have run; the default is
     * false.
     */
    private boolean isHideRefund;

    public OrderDetailsAdapter(int layoutResId, List<OrderProductListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductListBean item) {
        // Order type "12" selects the recharge branch; any other value, null included, takes this
        // one, since equals is called on the literal.
        if (!"12".equals(item.getOrderType())) {
            LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getProductPic(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_shop));
            helper.setText(R.id.tv_shop_name, item.getProductName());
            helper.setText(R.id.tv_shop_price, "¥" + item.getOriginalPrice());
            helper.setText(R.id.tv_shop_num, "x" + item.getProductNumber());
            //规格
            helper.setText(R.id.tv_parameter, "规格：" + item.getProductAttributesName());
            //申请退款按钮
            helper.addOnClickListener(R.id.tv_apply_for_refund);

            //设置可退货
            if ("2".equals(item.getStatus())|| "3".equals(item.getStatus())) {
                // Status "2" or "3" shows a grey apply-for-refund button, except for order types
                // "4" and "6", which hide it instead.
                if ("4".equals(item.getOrderType()) || "6".equals(item.getOrderType())) {

                    helper.setGone(R.id.tv_apply_for_refund, false);
                } else {
                    helper.setText(R.id.tv_apply_for_refund, "申请退款");
                    helper.setTextColor(R.id.tv_apply_for_refund, Color.parseColor("#c9caca"));
                    helper.setBackgroundRes(R.id.tv_apply_for_refund, R.drawable.bg_apply_for_refund);
                    helper.setGone(R.id.tv_apply_for_refund, true);
                }
            }
            //退货成功
            if ("10".equals(item.getStatus())) {
                // Status "10" marks a completed refund and shows a gold-styled refund-success
                // label, which is again hidden for order types "4" and "6".
                if ("4".equals(item.getOrderType()) || "6".equals(item.getOrderType()) ) {
                    helper.setGone(R.id.tv_apply_for_refund, false);
                } else {
                    helper.setText(R.id.tv_apply_for_refund, "退款成功");
                    helper.setTextColor(R.id.tv_apply_for_refund, Color.parseColor("#D4B27E"));
                    helper.setBackgroundRes(R.id.tv_apply_for_refund, R.drawable.bg_success_for_refund);
                    helper.setGone(R.id.tv_apply_for_refund, true);
                }
            }

            // This check runs last so it overrides the status rules. Statuses other than 2, 3 and
            // 10 leave the button's text and visibility as the bound view already had them.
            if (isHideRefund) {
                helper.setGone(R.id.tv_apply_for_refund, false);
            }

        } else {
            //充值类型
            LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getProductPic(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_shop));
            helper.setText(R.id.tv_shop_name, item.getProductName());
            helper.setText(R.id.tv_shop_price, "¥" + item.getOriginalPrice());
            helper.setText(R.id.tv_shop_num, "x" + item.getProductNumber());
            //规格 修改为  充值金额 加单位元
            helper.setText(R.id.tv_parameter, "充值金额：" + item.getProductAttributesName() + "元");
            //增加充值号码
            helper.getView(R.id.tv_phone).setVisibility(View.VISIBLE);
            // The phone row is made visible only in this branch.
            helper.setText(R.id.tv_phone, "充值号码：" + item.getPhone());

            //申请退款按钮
            helper.addOnClickListener(R.id.tv_apply_for_refund);

            //设置可退货
            if ("2".equals(item.getStatus())|| "3".equals(item.getStatus())) {
                // In this branch the order type is always "12", so the "4"/"6" test is false and
                // status "2" or "3" always shows the apply-for-refund button.
                if ("4".equals(item.getOrderType()) || "6".equals(item.getOrderType())) {

                    helper.setGone(R.id.tv_apply_for_refund, false);
                } else {
                    helper.setText(R.id.tv_apply_for_refund, "申请退款");
                    helper.setTextColor(R.id.tv_apply_for_refund, Color.parseColor("#c9caca"));
                    helper.setBackgroundRes(R.id.tv_apply_for_refund, R.drawable.bg_apply_for_refund);
                    helper.setGone(R.id.tv_apply_for_refund, true);
                }
            }
            //退货成功
            if ("10".equals(item.getStatus())) {
                // Likewise, status "10" always shows the success label here.
                if ("4".equals(item.getOrderType()) || "6".equals(item.getOrderType())) {
                    helper.setGone(R.id.tv_apply_for_refund, false);
                } else {
                    helper.setText(R.id.tv_apply_for_refund, "退款成功");
                    helper.setTextColor(R.id.tv_apply_for_refund, Color.parseColor("#D4B27E"));
                    helper.setBackgroundRes(R.id.tv_apply_for_refund, R.drawable.bg_success_for_refund);
                    helper.setGone(R.id.tv_apply_for_refund, true);
                }
            }

            if (isHideRefund) {
                helper.setGone(R.id.tv_apply_for_refund, false);
            }


        }
    }

    /**
     * A change applies only when rows are bound again; rows already on screen keep their button
     * until the adapter is refreshed.
     */
    public void setHideRefund(boolean hideRefund) {
        isHideRefund = hideRefund;
    }
}
