/*
 * Binds address items to rows of a layout the caller chooses. Each row shows receiver name, phone,
 * the joined address, and a default marker with a check icon. Clicks on delete, edit and the
 * default icon are registered so they reach the adapter's child-click listener rather than the row
 * click.
 */
package velnotia.aichijia.com.module_me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.AddressListBean;

import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class receivingAddressAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {


    public receivingAddressAdapter(int layoutId, List<AddressListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {

        helper.setText(R.id.tv_name, item.getReceiverName());
        helper.setText(R.id.tv_phone_num, item.getCallPhone());

        // Only the exact string "1" counts as default; any other value, including null, shows the
        // unselected icon and hides tv_default.
        if ("1".equals(item.getIsDefault())) {
            helper.setGone(R.id.tv_default, true);
            helper.setImageResource(R.id.iv_check_default, R.mipmap.ic_me_selection);
        } else {
            helper.setGone(R.id.tv_default, false);
            helper.setImageResource(R.id.iv_check_default, R.mipmap.ic_me_no_selection);
        }

        // The two address parts are concatenated with no separator between them.
        helper.setText(R.id.tv_address, item.getAddress() + item.getDetailedAddress());

        // These ids must exist in the layout passed to the constructor. The caller tells the three
        // clicks apart by view id.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.iv_check_default);

    }
}
