/*
 * Shows electricity top-up options as a single-choice list. Each row shows its member price and
 * face value, with a trailing ".00" cut off, and a tap marks that row as chosen. The choice lives
 * in the public position field, which callers can read; a tap stores the row's index and redraws
 * every row, so only that index gets the highlighted background.
 */
package velnotia.aichijia.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.ProductIdBean;

import java.util.List;

import velnotia.aichijia.home.R;

public class PayElectricityAdapter extends BaseQuickAdapter<ProductIdBean.AttributesListDTO, BaseViewHolder> {
    /**
     * Index of the chosen row; -1 means nothing is chosen, so no row is highlighted.
     */
    public int position = -1;


    public PayElectricityAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PayElectricityAdapter(int layoutResId, @Nullable List<ProductIdBean.AttributesListDTO> data) {
        super(layoutResId, data);
    }

    public PayElectricityAdapter(@Nullable List<ProductIdBean.AttributesListDTO> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductIdBean.AttributesListDTO item) {
        final int adapterPosition = helper.getAdapterPosition();
        // The row's data is read again by the holder's adapter position rather than taken from the
        // item argument; a null result skips all binding.
        ProductIdBean.AttributesListDTO item1 = getItem(adapterPosition);
        if (item1 != null) {
            helper.setText(R.id.actv_price, "会员价" + getPrice(item1.getVipPrice()) + "元");
            helper.setText(R.id.actv_selling_price, "面值" + getPrice(item1.getOriginalPrice()) + "元");
            View view = helper.getView(R.id.llc_root);
            if (position == adapterPosition) {
                view.setBackgroundResource(R.drawable.bg_f4f4f4_r10_fda202);
            } else {
                view.setBackgroundResource(R.drawable.bg_f4f4f4_r10);

            }
            // The listener keeps the index captured at this bind, and the full refresh is what
            // clears the old row's highlight.
            view.setOnClickListener(v -> {
                position = adapterPosition;
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Only an exact ".00" ending is dropped: "30.00" gives "30" and "29.90" stays; null or empty
     * is returned unchanged.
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
