/*
 * Lists saved ID cards, each row showing the holder name and ID number, with a delete button whose
 * taps go to the adapter's child-click listener.
 */
package velnotia.aichijia.com.module_me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.CardManagementBean;

import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class CardManageAdapter extends BaseQuickAdapter<CardManagementBean, BaseViewHolder> {


    public CardManageAdapter(int layoutResId, List<CardManagementBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardManagementBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The number is shown after a fixed ID-card label and two spaces.
        helper.setText(R.id.tv_id_card_num, "身份证  " + item.getIdcard());
        helper.addOnClickListener(R.id.tv_delete);
    }


}
