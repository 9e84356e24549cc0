/*
 * Shows the pictures picked for a refund request as a grid with two item kinds. Type 1 is a picked
 * picture, loaded from its path, with an edit icon. Type 2 is the add-picture tile, which needs no
 * binding here.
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

public class ApplyRefundAdapter extends BaseMultiItemQuickAdapter<ApplyRefundBean, BaseViewHolder> {

    public ApplyRefundAdapter(Context context, List data) {
        super(data);
        addItemType(1, R.layout.me_rv_item_apply_refund_pic);
        addItemType(2, R.layout.me_rv_item_apply_refund_add_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRefundBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Taps on the edit icon reach the host through the base adapter's child-click
                // listener, together with the row position.
                helper.addOnClickListener(R.id.iv_edit);
                Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.iv_pic));
                break;
            default:
                break;
        }

    }

}
