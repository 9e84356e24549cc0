/*
 * Lists invited users with their name, invite date, coins earned and avatar, plus each invite's
 * reward image. Taps on that image go to the child-click listener.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.GlideCircleTransform;
import com.evteza.lib_common.shop_model.InvitionRewardBean;

import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class InvitionAdapter extends BaseQuickAdapter<InvitionRewardBean.InvitionListBean, BaseViewHolder> {

    public InvitionAdapter(List<InvitionRewardBean.InvitionListBean> list) {
        super(R.layout.me_item_rv_invition,list);

    }

    @Override
    protected void convert(BaseViewHolder helper, InvitionRewardBean.InvitionListBean item) {
        // Only the text before the first space of the creation time is shown as the date.
        String[] split = item.getCreateTime().split(" ");
        helper.setText(R.id.tv_phone,item.getInviteUserName())
                .setText(R.id.tv_date,split[0])
                .setText(R.id.tv_coin,"+"+item.getValue());

        Glide.with(mContext).load(item.getHead())
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.iv_head));

        // The reward must be non-null, because getAward() is dereferenced directly.
        Glide.with(mContext).load(item.getAward().getImageUrl()).into((ImageView) helper.getView(R.id.iv_ad));
        helper.addOnClickListener( R.id.iv_ad);


    }
}
