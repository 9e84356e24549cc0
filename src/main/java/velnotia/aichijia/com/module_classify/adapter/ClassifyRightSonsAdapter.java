/*
 * Draws one child-category cell in the right pane's sub-category grid: the category icon, with the
 * classify placeholder shown while it loads, and the category name. ClassifyRightAdapter creates
 * one instance per section with that section's children and opens the product list when a cell is
 * tapped.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.Classify;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class ClassifyRightSonsAdapter extends BaseQuickAdapter<Classify.SonsBeanX.SonsBean, BaseViewHolder> {

    public ClassifyRightSonsAdapter(int layoutResId, List<Classify.SonsBeanX.SonsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Classify.SonsBeanX.SonsBean item) {
        LoadImageHelper.setLoadImage(helper.itemView.getContext(),item.getIcon(),R.mipmap.ic_classify_loading, (ImageView) helper.getView(R.id.iv_category));
        helper.setText(R.id.tv_category_name,item.getName());
    }


}
