/*
 * Binds flash-sale products for the home header grids. Each cell shows the activity price after a
 * ¥ sign, the main photo loaded by Glide, and the product name. Both header adapters create it
 * with null data and fill it later through setNewData.
 */
package velnotia.aichijia.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.SeckillBean;

import java.util.List;

import velnotia.aichijia.home.R;

public class HomeSeckillAdapter extends BaseQuickAdapter<SeckillBean.ProductListBean, BaseViewHolder> {
    public HomeSeckillAdapter(List<SeckillBean.ProductListBean> beans) {
        super(R.layout.home_rv_item_seckill, beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillBean.ProductListBean item) {
        // The price text is the ¥ sign joined to getActivityPrice() as returned, with no
        // formatting applied here.
        helper.setText(R.id.price,"¥"+item.getActivityPrice());
        Glide.with(mContext).load(item.getMainPhoto()).into((ImageView) helper.getView(R.id.pic));
        helper.setText(R.id.text_skill_title,item.getName());
    }
    /**
     * The count is capped at 3 and never exceeds the data size, so convert stays within the
     * list.
     */
    @Override
    public int getItemCount() {
        return Math.min(3, getData().size());
    }
}
