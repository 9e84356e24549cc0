/*
 * Shows each task entry in adapter_type_item as a single image, its logo loaded by Glide with
 * GlideRoundTransform for rounded corners.
 */
package velnotia.aichijia.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.GlideRoundTransform;
import com.evteza.lib_common.shop_model.HomeTaskBean;

import java.util.List;

import velnotia.aichijia.home.R;

public class HomeHoriTypeAdapter extends BaseQuickAdapter<HomeTaskBean.TaskListBean, BaseViewHolder> {

    public HomeHoriTypeAdapter(List<HomeTaskBean.TaskListBean> list) {
        super(R.layout.adapter_type_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTaskBean.TaskListBean item) {
        Glide.with(mContext).load(item.getLogo()).transform(new GlideRoundTransform(mContext, 5)).into((ImageView) helper.getView(R.id.iv_icon));
    }
    /**
     * Ids equal positions, so an item's id changes when the list shifts instead of staying with
     * the task.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
