/*
 * Binds MVPContentBean.TaskListBean rows: title and content text, a logo loaded by Glide, and a
 * status label whose text, colour and background are picked first from the task's jump type and
 * then from its status. Jump type takes precedence, so status is consulted only for types other
 * than "216" and "301".
 */
package velnotia.aichijia.com.module_group.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.MVPContentBean;

import java.util.List;

import velnotia.aichijia.com.module_group.R;

public class GroupAvAdapter extends BaseQuickAdapter<MVPContentBean.TaskListBean, BaseViewHolder> {
    public GroupAvAdapter(List<MVPContentBean.TaskListBean> list) {
        super(R.layout.group_rv_item_avlist_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MVPContentBean.TaskListBean item) {
        helper.setText(R.id.name, item.getTitle());
        helper.setText(R.id.textMoney, item.getContent());
        TextView typeMvp = helper.getView(R.id.typeMvp);
        // "216" gives a red "browse" label on the go background, and "301" gives a white "claim"
        // label. Both compare with the literal on the left, so a null jump type falls through to
        // the status switch.
        if ("216".equals(item.getJumptype())) {
            typeMvp.setTextColor(mContext.getResources().getColor(R.color.red_ef3f40));
            typeMvp.setBackgroundResource(R.drawable.shape_rv_textbg_go);
            typeMvp.setText("逛一逛");
        } else if("301".equals(item.getJumptype())) {
            typeMvp.setTextColor(mContext.getResources().getColor(R.color.white));
            typeMvp.setBackgroundResource(R.drawable.shape_rv_textbg);
            typeMvp.setText("领取");
        } else {
            // Status "1" reads as usable, and "2" reads as used with greyed text. Any other status
            // sets nothing, leaving the label as the recycled view last showed it. Status must be
            // non-null, because switching on a null String throws NullPointerException.
            switch (item.getStatus()) {
                case "1":
                    typeMvp.setTextColor(mContext.getResources().getColor(R.color.white));
                    typeMvp.setBackgroundResource(R.drawable.shape_rv_textbg);
                    typeMvp.setText("可使用");
                    break;
                case "2":
                    typeMvp.setTextColor(mContext.getResources().getColor(R.color.true_text));
                    typeMvp.setBackgroundResource(R.drawable.shape_rv_textbg_no);
                    typeMvp.setText("已使用");
                    break;
            }
        }
        ImageView imageView = helper.getView(R.id.img);
        // The logo URL goes straight to Glide, which loads it into the row's image view.
        Glide.with(mContext).load(item.getLogo()).into(imageView);
    }

}
