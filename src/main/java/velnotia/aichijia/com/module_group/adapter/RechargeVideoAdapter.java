/*
 * Shows recharge options as a single-choice list. Each row shows the member price and the face
 * value with any trailing ".00" stripped, plus the category name, and the chosen row gets a
 * highlighted background. The public position field holds the selected index, starting at -1 for
 * none. Tapping a row stores its index and rebinds every row, so at most one row is highlighted.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.AttributesListDTOBean;

import java.util.List;

import velnotia.aichijia.home.R;

/**
 * 视频
 */
public class RechargeVideoAdapter extends BaseQuickAdapter<AttributesListDTOBean, BaseViewHolder> {


    public RechargeVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RechargeVideoAdapter(int layoutResId, List<AttributesListDTOBean> data) {
        super(layoutResId, data);
    }

    public RechargeVideoAdapter(List<AttributesListDTOBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttributesListDTOBean item) {
        // Reads the item again by adapter position instead of using the item argument; if nothing
        // is found there, the row is left unbound.
        int adapterPosition = helper.getAdapterPosition();
        AttributesListDTOBean dtoBean = getItem(adapterPosition);
        if (dtoBean == null) {
            return;
        }
        helper.setText(R.id.actv_price, "会员价" + getPrice(dtoBean.getVipPrice()) + "元");
        helper.setText(R.id.actv_time, dtoBean.getCategoryName());
        helper.setText(R.id.actv_selling_price, "面值" + getPrice(dtoBean.getOriginalPrice()) + "元");
        View root = helper.getView(R.id.llc_root);
        // Comparing against the selected index on every bind is what moves the highlight after
        // notifyDataSetChanged.
        if (position == adapterPosition) {
            root.setBackgroundResource(R.drawable.bg_f4f4f4_r10_fda202);
        } else {

            root.setBackgroundResource(R.drawable.bg_f4f4f4_r10);
        }
        root.setOnClickListener(v -> {
            position = adapterPosition;
            notifyDataSetChanged();
        });
    }

    //去掉.00
    private String getPrice(String price) {
        // "30.00" becomes "30", while "30.50", null and "" come back unchanged.
        try {
            if (!TextUtils.isEmpty(price) && price.endsWith(".00"))
                return price.substring(0, price.length() - 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * Public, so the owner can read the chosen index or preset a selection before binding.
     */
    public int position = -1;
}
