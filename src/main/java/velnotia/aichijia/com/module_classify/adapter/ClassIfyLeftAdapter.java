/*
 * Renders the left-hand category list and marks the row whose click flag is set: that row shows
 * the indicator line, switches to the common background color and draws its name bold in the theme
 * color. Unselected rows hide the line, use a white background and show plain black text.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.Classify;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class ClassIfyLeftAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    public ClassIfyLeftAdapter(int layoutResId, List<Classify> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Classify item) {
        SpannableStringBuilder builder;
        // Every branch sets line visibility, background and text, so a recycled row always matches
        // the current item's flag.
        if (item.isClick()) {
            helper.setGone(R.id.v_line, true);
            helper.setBackgroundRes(R.id.item_parent, R.color.common_bg);
            builder = SpannableStringUtils.getBuilder(item.getName())
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorTheme))
                    .setBold()
                    .create();
            helper.setText(R.id.tv_category, builder);
        } else {
            helper.setGone(R.id.v_line, false);
            helper.setBackgroundRes(R.id.item_parent, R.color.white);
            builder = SpannableStringUtils.getBuilder(item.getName())
                    .setForegroundColor(mContext.getResources().getColor(R.color.black_212121))
                    .create();
            helper.setText(R.id.tv_category, builder);
        }
    }
}
