/*
 * Styles each comment filter tab from its click flag. A selected tab gets the select background
 * and bold text in the tips color, and any other tab gets the unselected background and plain
 * black text. The adapter only reads the flag, so code that changes a tab's flag must also refresh
 * its rows for the new style to show.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.bean.CommentType;

public class ClassIfyCommentTypeAdapter extends BaseQuickAdapter<CommentType, BaseViewHolder> {

    public ClassIfyCommentTypeAdapter(int layoutResId, List<CommentType> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentType item) {
        SpannableStringBuilder builder;
        // Both branches set the background and the text, so a recycled tab view never keeps the
        // other state's look.
        if (item.isClick()) {
            helper.setBackgroundRes(R.id.tv_comment_type, R.drawable.classify_bg_comment_type_select);
            builder = SpannableStringUtils.getBuilder(item.getTitle())
                    .setForegroundColor(mContext.getResources().getColor(R.color.app_tips_color))
                    .setBold()
                    .create();
            helper.setText(R.id.tv_comment_type, builder);
        } else {
            helper.setBackgroundRes(R.id.tv_comment_type, R.drawable.classify_bg_comment_type_un_select);
            builder = SpannableStringUtils.getBuilder(item.getTitle())
                    .setForegroundColor(mContext.getResources().getColor(R.color.black_212121))
                    .create();
            helper.setText(R.id.tv_comment_type, builder);
        }
    }
}
