/*
 * Lists subcategory filter rows, showing each name and, for items whose select flag is set, the
 * theme text color plus the line and check icon.
 */
package velnotia.aichijia.com.module_classify.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class GroupClassifyFilterAdapter extends BaseQuickAdapter<GroupBuyCatogorysBean.SonsBean, BaseViewHolder> {

    public GroupClassifyFilterAdapter(List<GroupBuyCatogorysBean.SonsBean> data) {
        super(R.layout.group_classify_filter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyCatogorysBean.SonsBean item) {
        helper.setText(R.id.text, item.getName());
        if (item.isSelect()) {
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.theme));
            // setVisible hides with INVISIBLE rather than GONE, so the line and icon keep their
            // space and the row does not shift when selection changes.
            helper.setVisible(R.id.line, true);
            helper.setVisible(R.id.iv_select, true);
        } else {
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.black_323232));
            helper.setVisible(R.id.line, false);
            helper.setVisible(R.id.iv_select, false);
        }

    }
}
