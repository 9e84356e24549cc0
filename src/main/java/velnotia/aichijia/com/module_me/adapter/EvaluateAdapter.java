/*
 * Shows the pictures added to a review as a grid. Type 1 entries are picked pictures with a delete
 * icon. Type 2 is the add tile, which shows how many pictures are already present out of four.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.bean.ApplyRefundBean;

public class EvaluateAdapter extends BaseMultiItemQuickAdapter<ApplyRefundBean, BaseViewHolder> {


    public EvaluateAdapter(Context context, List data) {
        super(data);
        addItemType(1, R.layout.me_rv_item_evaluate_pic);
        addItemType(2, R.layout.me_rv_item_evaluate_add_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRefundBean item) {
        switch (helper.getItemViewType()) {

            case 1:

                // Delete taps reach the child-click listener that EvaluateListAdapter sets on each
                // row's grid.
                helper.addOnClickListener(R.id.iv_delete);
                Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.iv_pic));
                break;
            case 2:
                List<ApplyRefundBean> data = getData();
                // The add tile counts as an entry in the data, so size 1 means no pictures yet and
                // shows the add label, while size 3 shows 2/4.
                if (data.size() == 1) {
                    helper.setText(R.id.tv_num, "添加图片");
                } else {
                    helper.setText(R.id.tv_num, data.size() - 1 + "/4");
                }
                break;
            default:
                break;
        }
    }
}
