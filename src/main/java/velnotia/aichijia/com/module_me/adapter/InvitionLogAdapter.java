/*
 * Lists invitation log entries with name, date, coins and avatar, plus a status label chosen from
 * the entry's status code.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.GlideCircleTransform;
import com.evteza.lib_common.shop_model.InvitionListBean;

import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class InvitionLogAdapter extends BaseQuickAdapter<InvitionListBean.ListBean,BaseViewHolder> {
    public InvitionLogAdapter(List<InvitionListBean.ListBean> list) {
        super(R.layout.me_item_rv_invition_log,list);

    }

    @Override
    protected void convert(BaseViewHolder helper, InvitionListBean.ListBean item) {
        // The date column keeps only the text before the first space of the creation time, so a
        // value holding both a date and a time shows just the date.
        String[] split = item.getCreateTime().split(" ");
        helper.setText(R.id.tv_phone,item.getInviteUserName())
                .setText(R.id.tv_date,split[0])
                .setText(R.id.tv_coin,"+"+item.getValue());
        // The status must be non-null, because a switch on a null String throws
        // NullPointerException.
        String status = item.getStatus();
        String str="";
        // Codes "1" to "5" map to the labels below; any other code leaves the label empty, e.g.
        // "6" shows blank.
        switch (status){
            case "1":
                str="绑定失败";
                break;
            case "2":
                str="绑定失效";
                break;
            case "3":
                str="待买会员";
                break;
            case "4":
                str="超额完成";
                break;
            case "5":
                str="已返利";
                break;
        }

        helper.setText(R.id.tv_status,str);
        Glide.with(mContext).load(item.getHead())
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.iv_head));

        helper.addOnClickListener( R.id.iv_ad);



    }
}
