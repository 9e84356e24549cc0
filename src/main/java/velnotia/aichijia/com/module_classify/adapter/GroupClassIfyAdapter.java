/*
 * Draws one category tab per item, showing its name and either its selected or its unselected
 * icon. Colors are chosen from the item's click flag and from the style flag passed at
 * construction. Each tab is then sized so that at most five fit across the screen.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.util.DensityUtils;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class GroupClassIfyAdapter extends BaseQuickAdapter<GroupBuyCatogorysBean, BaseViewHolder> {
    /**
     * False with the one-argument constructor; true styles the ll_layout background instead and
     * uses the same text color in both states.
     */
    private boolean isGroupVip;

    public GroupClassIfyAdapter(List<GroupBuyCatogorysBean> data) {
        super(R.layout.rv_item_group_classify, data);
    }

    public GroupClassIfyAdapter(List<GroupBuyCatogorysBean> data, boolean isGroupVip) {
        super(R.layout.rv_item_group_classify, data);
        this.isGroupVip = isGroupVip;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyCatogorysBean item) {
        helper.setText(R.id.name, item.getName());
        // Each branch sets both a background and a text color, so a recycled row never keeps the
        // other state's look.
        if (item.isClick()) {
            LoadImageHelper.loadMenueImgUrl(mContext, item.getIcon(), (ImageView) helper.getView(R.id.icon));
            if (isGroupVip) {//团员优选样式
                helper.setBackgroundColor(R.id.ll_layout, Color.WHITE);
                helper.setTextColor(R.id.name, Color.parseColor("#D4B27E"));
            } else {
                helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.name, R.mipmap.bg_group_classify_text);
            }

        } else {
            LoadImageHelper.loadMenueImgUrl(mContext, item.getIconNoSelect(), (ImageView) helper.getView(R.id.icon));
            if (isGroupVip) {
                helper.setBackgroundColor(R.id.ll_layout, Color.parseColor("#323232"));
                helper.setTextColor(R.id.name, Color.parseColor("#D4B27E"));
            } else {
                helper.setBackgroundRes(R.id.name, 0);
                helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.black_323232));
            }
        }
        View view = helper.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width is the screen width divided by the item count, capped at 5. With 1080 px and 3
        // tabs each is 360; with 8 tabs each is 216 and the rest lie off screen. The count is at
        // least 1 here because convert only runs for an existing item.
        layoutParams.width = DensityUtils.getScreenWidth(mContext) / (getData().size() <= 5 ? getData().size() : 5);
        view.setLayoutParams(layoutParams);
    }
}
