/*
 * Binds group-buy products to the member list item layout: image, name, group size, an activity
 * price with an enlarged integer part, and a struck-through mall price after a label.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class GroupBuyVipListAdapter extends BaseQuickAdapter<GroupBuyProductListBean, BaseViewHolder> {


    public GroupBuyVipListAdapter(List<GroupBuyProductListBean> data) {
        super(R.layout.group_index_rv_item_vip_item, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, GroupBuyProductListBean item) {
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getMainPhoto(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_group_num, item.getPersonNum() + "人团");


        // Uses the same dot split as the product card: "59.9" becomes ¥59 at 1.2 scale followed by
        // .9, and a price without a dot shows only the integer part.
        String[] ss = item.getActivityPrice().split("\\.");
        if (ss != null && ss.length > 0) {
            SpannableStringBuilder price = SpannableStringUtils.getBuilder("¥" + ss[0])
                    .setProportion(1.2f)
                    .append(ss.length > 1 ? "." + ss[1] : "")
                    .create();
            helper.setText(R.id.tv_vip_price, price);
            // Unlike the product card, the label and currency sign come first, and the mall price
            // is appended after them before strikethrough is set.
            SpannableStringBuilder price_item = SpannableStringUtils.getBuilder("商城价¥")
                    .append(item.getMallPrice())
                    .setStrikethrough()
                    .create();
            helper.setText(R.id.tv_original_price, price_item);
        }

    }

}
