/*
 * Shows the adverts on the invitation page, one image per row, each loaded from its advert's image
 * URL into a fixed layout.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.InvitionRewardBean;

import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class InviteAdAdapter extends BaseQuickAdapter<InvitionRewardBean.AdvertisementListBean, BaseViewHolder>{
    public InviteAdAdapter(List<InvitionRewardBean.AdvertisementListBean> list) {
        super(R.layout.me_item_rv_advert,list);

    }

    @Override
    protected void convert(BaseViewHolder helper, InvitionRewardBean.AdvertisementListBean item) {
        // Glide is bound to the adapter's context, so each load follows that context's lifecycle.
        Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_ad));
    }
}
