/*
 * Shows virtual products as a single-choice price list. Each row shows the member price and face
 * value with a trailing ".00" removed, and tapping a row highlights it. The chosen index is kept
 * in the public position field; each tap stores it and redraws all rows so that only one
 * background is highlighted.
 */
package velnotia.aichijia.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.ProductDetailsXnListBean;

import java.util.List;

import velnotia.aichijia.home.R;

public class RechargeOilCardAdapterBak extends BaseQuickAdapter<ProductDetailsXnListBean, BaseViewHolder> {
    /**
     * -1 means no row is chosen; otherwise this holds the index of the highlighted row.
     */
    public int position = -1;


    public RechargeOilCardAdapterBak(int layoutResId) {
        super(layoutResId);
    }

    public RechargeOilCardAdapterBak(int layoutResId, @Nullable List<ProductDetailsXnListBean> data) {
        super(layoutResId, data);
    }

    public RechargeOilCardAdapterBak(@Nullable List<ProductDetailsXnListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsXnListBean item) {
        final int adapterPosition = helper.getAdapterPosition();
        // Re-reads the bean at the holder's adapter position, ignoring the item argument; nothing
        // is bound when that lookup gives null.
        ProductDetailsXnListBean item1 = getItem(adapterPosition);
        if (item1 != null) {
            helper.setText(R.id.actv_price, "会员价" + getPrice(item1.getVipPrice()) + "元");
            helper.setText(R.id.actv_selling_price, "面值" + getPrice(item1.getOriginalPrice()) + "元");
            View view = helper.getView(R.id.llc_root);
            if (position == adapterPosition) {
                view.setBackgroundResource(R.drawable.bg_f4f4f4_r10_fda202);
            } else {
                view.setBackgroundResource(R.drawable.bg_f4f4f4_r10);

            }
            // The index is captured when the row is bound, and the full refresh resets the
            // background of the row chosen before.
            view.setOnClickListener(v -> {
                position = adapterPosition;
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Removes ".00" only when it is the exact ending: "100.00" becomes "100" and "99.50" is
     * unchanged; empty or null input is returned as is.
     */
    private String getPrice(String price) {
        try {
            if (!TextUtils.isEmpty(price)) {
                if (price.endsWith(".00")) {
                    price = price.substring(0, price.length() - 3);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }
}
