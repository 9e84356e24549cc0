/*
 * Binds a mixed list of GroupBean rows, picking each row's layout from the bean's item type
 * through the mapping registered in the constructor. Title rows show or hide their "more" link and
 * description from the bean. The VIP-equity row exposes four child click targets, and type 7 shows
 * a fixed banner image. Clicks are reported through the base adapter's item-child click mechanism,
 * so the owner tells targets apart by view id.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;

import java.util.List;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.bean.GroupBean;

public class GroupAdapter extends BaseMultiItemQuickAdapter<GroupBean, BaseViewHolder> {

    /**
     * Owning fragment, kept for the adapter's lifetime.
     */
    private BaseFragment mBaseFragment;
    public GroupAdapter(Context context, List data, BaseFragment fragment) {
        super(data);
        mBaseFragment = fragment;
        // Types 1 to 7 are mapped to layouts here. Types 2 and 7 share the recharge layout, and
        // only types 1, 5 and 7 get extra binding in convert.
        addItemType(1, R.layout.group_rv_item_title);
        addItemType(2, R.layout.group_rv_item_phone_bill_recharge);
        addItemType(3, R.layout.group_rv_item_one_rmb);
        addItemType(4, R.layout.group_rv_item_invite);
        addItemType(5, R.layout.group_rv_item_vip_equity);
        addItemType(6, R.layout.group_rv_item_avlist);
        addItemType(7, R.layout.group_rv_item_phone_bill_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {

        int itemViewType = helper.getItemViewType();
        switch (itemViewType){
            case 1:
                helper.setText(R.id.tv_title,item.getTitle());
                if (item.isShowMore()){
                    // setGone(id, true) makes the view visible and false hides it as GONE. The
                    // click listener is registered only when the link is shown.
                    helper.setGone(R.id.tv_more,true);
                    helper.addOnClickListener(R.id.tv_more);
                }else{
                    helper.setGone(R.id.tv_more,false);
                }
                // The description view appears only for non-empty text, so both null and "" hide
                // it.
                if (!TextUtils.isEmpty(item.getDescribe())){
                    helper.setGone(R.id.tv_describe,true);
                    helper.setText(R.id.tv_describe,item.getDescribe());
                }else{
                    helper.setGone(R.id.tv_describe,false);
                }
                break;
            case 5:
                // Each of the four equity blocks is a separate child click target, distinguished
                // by its view id.
                helper.addOnClickListener(R.id.ll_vip_equity_1);
                helper.addOnClickListener(R.id.ll_vip_equity_2);
                helper.addOnClickListener(R.id.ll_vip_equity_3);
                helper.addOnClickListener(R.id.ll_vip_equity_4);
                break;
            case 7:
                ImageView ad =
                        helper.getView(R.id.iv_ad);
                // The banner is set from a local mipmap on every bind, so type 7 rows show the
                // same image whatever the bean holds.
                ad.setImageResource(R.mipmap.ybanner);
                break;
            default:
                break;
        }
    }

}
