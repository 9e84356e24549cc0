/*
 * Binds each group-buy product to one card row: cover image, name, group size, a two-part activity
 * price, a struck-through mall price, and a status line and button text chosen by the product's
 * type string. The constructor that is used sets the adapter-wide flags. Only the int group type
 * changes drawing: it adds side and bottom margins when it is 3.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.SpannableStringUtils;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

/**
 * 功能：拼团list
 */

public class GroupBuyProductAdapter extends BaseQuickAdapter<GroupBuyProductListBean, BaseViewHolder> {
    private boolean isLrGroup;
    /**
     * Zero unless the int constructor is used; convert only checks for the value 3.
     */
    private int groupType;

    public GroupBuyProductAdapter(List<GroupBuyProductListBean> data) {
        super(R.layout.rv_item_group_product, data);
    }

    public GroupBuyProductAdapter(List<GroupBuyProductListBean> data, boolean isLrGroup) {
        super(R.layout.rv_item_group_product, data);
        this.isLrGroup = isLrGroup;
    }

    public GroupBuyProductAdapter(List<GroupBuyProductListBean> data, int groupType) {
        super(R.layout.rv_item_group_product, data);
        this.groupType = groupType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyProductListBean item) {
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getMainPhoto(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_cover));

        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_group_num, item.getPersonNum() + "人团");

        // Splits the activity price on the dot so the integer part can be drawn larger. "99.50"
        // gives ["99","50"] and shows ¥99 at 1.2 scale followed by .50, while "99" gives one piece
        // and nothing is appended.
        String[] ss = item.getActivityPrice().split("\\.");
        if (ss != null && ss.length > 0) {
            SpannableStringBuilder price = SpannableStringUtils.getBuilder("¥" + ss[0])
                    .setProportion(1.2f)
                    .append(ss.length > 1 ? "." + ss[1] : "")
                    .create();
            helper.setText(R.id.tv_vip_price, price);
            SpannableStringBuilder price_item = SpannableStringUtils.getBuilder("¥" + item.getMallPrice())
                    .setStrikethrough()
                    .create();
            helper.setText(R.id.tv_original_price, price_item);
        }
        // Made visible first because rows are recycled and type "3" hides it; the switch then
        // fills the text for types "2" and "1".
        helper.setGone(R.id.tv_success_num,true);
        switch (item.getType()) {
            case "2":
                helper.setText(R.id.btn_take, "立即开团 >");
                helper.setText(R.id.tv_success_num, "已有" + item.getGroupNum() + "人开团");
                break;
            case "3":
                helper.setGone(R.id.tv_success_num,false);
                break;
            case "1":
                helper.setText(R.id.tv_success_num, "已有" + item.getJoinNum() + "人参团");
                break;
        }
        //设置间距
        if (groupType == 3) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // Margins of 10dp on the left, right and bottom with no top margin, so stacked cards
            // are spaced only below each one.
            layoutParams.setMargins(DensityUtils.dip2px(10),0,DensityUtils.dip2px(10),DensityUtils.dip2px(10));
            helper.itemView.setLayoutParams(layoutParams);
        }
    }
}
