/*
 * Draws one brand cell in the right pane's brand grid: the brand logo, with the classify
 * placeholder shown while it loads, and the brand's Chinese name. ClassifyRightAdapter supplies at
 * most twelve brands per section and handles the taps.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.Classify;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class ClassifyRightBrandsAdapter extends BaseQuickAdapter<Classify.Brands, BaseViewHolder> {

    public ClassifyRightBrandsAdapter(int layoutResId, List<Classify.Brands> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Classify.Brands item) {
        LoadImageHelper.setLoadImage(helper.itemView.getContext(),item.getBrandLogo(),R.mipmap.ic_classify_loading, (ImageView) helper.getView(R.id.iv_category));
        helper.setText(R.id.tv_category_name,item.getChineseName());
    }

}
