/*
 * Shows phone top-up amounts as a single-choice grid of price rows. Each row shows the member
 * price and face value, dropping a trailing ".00", and a tap makes that row the chosen one.
 * Callers read the public position field to learn the choice; every tap updates it and redraws all
 * rows so the highlight sits on one index.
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

public class RechargePhoneAdapter extends BaseQuickAdapter<ProductDetailsXnListBean, BaseViewHolder> {
    /**
     * Index of the highlighted amount, or -1 while the user has chosen none.
     */
    public int position = -1;


    public RechargePhoneAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RechargePhoneAdapter(int layoutResId, @Nullable List<ProductDetailsXnListBean> data) {
        super(layoutResId, data);
    }

    public RechargePhoneAdapter(@Nullable List<ProductDetailsXnListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsXnListBean item) {
        final int adapterPosition = helper.getAdapterPosition();
        // Data comes from the holder's adapter position, not from the item argument; a null lookup
        // leaves the row unbound.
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
            // The stored index is the one captured at bind time; redrawing every row clears the
            // earlier highlight.
            view.setOnClickListener(v -> {
                position = adapterPosition;
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Strips a ".00" suffix only: "20.00" gives "20" and "19.90" stays; null and empty strings
     * come back untouched.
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
