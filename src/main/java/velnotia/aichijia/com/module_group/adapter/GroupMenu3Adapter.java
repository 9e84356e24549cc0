/*
 * Binds the same bean as GroupMenu2Adapter, but uses vlayout_item_vip2 and a straight mapping:
 * title to tv_title, subtitle to tv_sub_title and button text to btn_buy. Glide loads the picture
 * through a GlideRoundTransform built with the same arguments.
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

public class GroupMenu3Adapter extends BaseQuickAdapter<ProductCategoryBean, BaseViewHolder>{
    public GroupMenu3Adapter(List<ProductCategoryBean> list) {
        super(R.layout.vlayout_item_vip2, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean item) {

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_sub_title,item.getSubTitle());

        Glide.with(mContext).load(item.getPicUrl()).transform(new GlideRoundTransform(mContext, 5, true))
                .into((ImageView) helper.getView(R.id.iv_product));

        helper.setText(R.id.btn_buy,item.getBtnText());
    }

    /**
     * Returns the position as the id, so inserting or removing rows renumbers the ids of every row
     * after them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
