/*
 * Shows coin log entries in one fixed row layout: the description, the date, a signed amount and
 * the remaining balance.
 */
package velnotia.aichijia.com.module_me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.CoinRecordBean;

import velnotia.aichijia.com.module_me.R;

public class CoinRecordAdapter extends BaseQuickAdapter<CoinRecordBean.CoinLogListBean.ListBean,BaseViewHolder> {

    public CoinRecordAdapter( ) {
        super(R.layout.me_item_rv_coin_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinRecordBean.CoinLogListBean.ListBean item) {
        String[] split = item.getCreateTime().split(" ");
        // Compute type "1" gives a plus sign and any other value a minus, e.g. value 20 with type
        // "2" shows -20. Only the text before the first space of the creation time is shown.
        helper.setText(R.id.tv_name, item.getContent())
            .setText(R.id.tv_time, split[0])
            .setText(R.id.tv_num, (item.getComputeType().equals("1") ? "+" : "-") + item.getValue())
            .setText(R.id.tv_balance, "余额:" + item.getRemainMoney());
    }
}
