/*
 * Shows a list of CalculatorBean.ListBean rows inflated from group_calculator_recycler_item, each
 * binding the entry's name and its saved-price text into two text views through the base adapter's
 * convert callback.
 */
package velnotia.aichijia.com.module_group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.CalculatorBean;

import java.util.List;

import velnotia.aichijia.com.module_group.R;

/**
 * 计算器列表
 */
public class CalculatorAdapter extends BaseQuickAdapter<CalculatorBean.ListBean,BaseViewHolder> {
    public CalculatorAdapter(List<CalculatorBean.ListBean> list) {
        super(R.layout.group_calculator_recycler_item, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, CalculatorBean.ListBean item) {
        helper.setText(R.id.menuName,item.getName());
        helper.setText(R.id.menuMoney,item.getSavePrice());
    }

    /**
     * Row ids equal the adapter position, so an id belongs to the slot rather than the entry, and
     * inserting or moving entries changes their ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
