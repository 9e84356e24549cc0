/*
 * Binds ProductCategoryBean cards using vlayout_item_vip1. The subtitle goes into the title view,
 * the title into the product-name view and the button text into btn_buy, and Glide loads the
 * picture through a GlideRoundTransform.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.GlideRoundTransform;
import com.evteza.lib_common.shop_model.ProductCategoryBean;

import java.util.List;

import velnotia.aichijia.com.module_group.R;

public class GroupMenu2Adapter extends BaseQuickAdapter<ProductCategoryBean, BaseViewHolder>{
    public GroupMenu2Adapter(List<ProductCategoryBean> list) {
        super(R.layout.vlayout_item_vip1, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean item) {

        helper.setText(R.id.tv_title,item.getSubTitle());
        helper.setText(R.id.tv_product_name,item.getTitle());

        Glide.with(mContext).load(item.getPicUrl()).transform(new GlideRoundTransform(mContext, 5, true))
                .into((ImageView) helper.getView(R.id.iv_product));

        helper.setText(R.id.btn_buy,item.getBtnText());
    }
    /**
     * Ids equal the row position, so an id belongs to the slot, not the product, and inserting
     * rows renumbers everything after them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
