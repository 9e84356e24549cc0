/*
 * Shows video membership top-up options as a single-choice list of price rows. Member price and
 * face value are shown with any trailing ".00" removed, and a tap selects the row. The public
 * position field keeps the chosen index for callers; a tap sets it and redraws every row so only
 * that one is highlighted.
 */
package velnotia.aichijia.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.AttributesListDTOBean;

import java.util.List;

import velnotia.aichijia.home.R;

public class RechargeVideoAdapter extends BaseQuickAdapter<AttributesListDTOBean, BaseViewHolder> {
    /**
     * Holds the selected row's index; -1 until the user taps a row.
     */
    public int position = -1;


    public RechargeVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RechargeVideoAdapter(int layoutResId, @Nullable List<AttributesListDTOBean> data) {
        super(layoutResId, data);
    }

    public RechargeVideoAdapter(@Nullable List<AttributesListDTOBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttributesListDTOBean item) {
        final int adapterPosition = helper.getAdapterPosition();
        // Looks the bean up again by adapter position instead of using the item argument; a null
        // result skips the row.
        AttributesListDTOBean item1 = getItem(adapterPosition);
        if (item1 != null) {
            helper.setText(R.id.actv_price, "会员价" + getPrice(item1.getVipPrice()) + "元");
            helper.setText(R.id.actv_selling_price, "面值" + getPrice(item1.getOriginalPrice()) + "元");
            View view = helper.getView(R.id.llc_root);
            if (position == adapterPosition) {
                view.setBackgroundResource(R.drawable.bg_f4f4f4_r10_fda202);
            } else {
                view.setBackgroundResource(R.drawable.bg_f4f4f4_r10);

            }
            // Captures the bind-time index; the refresh of all rows moves the highlight away from
            // any earlier choice.
            view.setOnClickListener(v -> {
                position = adapterPosition;
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Only an exact ".00" tail is cut: "15.00" gives "15" and "15.50" stays; null or empty is
     * passed through.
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
