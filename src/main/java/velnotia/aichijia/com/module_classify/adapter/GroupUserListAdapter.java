/*
 * Draws one avatar per participant slot in a group. A slot with a user id loads the head image;
 * when the leader flag is "1" it also shows the leader marker, a 1dp border and the leader label.
 * A slot without a user id shows a placeholder image.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.allen.library.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.GroupBuyJoinInfoBean;
import com.evteza.lib_common.util.DensityUtils;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

    public class GroupUserListAdapter extends BaseQuickAdapter<GroupBuyJoinInfoBean.UserRecordListBean, BaseViewHolder> {

        public GroupUserListAdapter(List<GroupBuyJoinInfoBean.UserRecordListBean> data) {
            super(R.layout.rv_item_group_user_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupBuyJoinInfoBean.UserRecordListBean item) {
            CircleImageView iv_head = helper.getView(R.id.iv_head);
            // TextUtils.isEmpty treats null and empty alike, so both cases get the placeholder.
            if(!TextUtils.isEmpty(item.getUserId())){
                LoadImageHelper.loadImgUrl(mContext, item.getHead(), iv_head);
                if("1".equals(item.getLeader())){
                    helper.setGone(R.id.iv_head_main,true);
                    iv_head.setBorderColor(Color.parseColor("#FFD821"));
                    iv_head.setBorderWidth(DensityUtils.dip2px(1));
                    helper.setGone(R.id.tv_colonel,true);
                }else{
                    helper.setGone(R.id.iv_head_main,false);
                    // Border width is reset to 0 because a recycled avatar may still carry the
                    // leader border.
                    iv_head.setBorderWidth(0);
                    helper.setGone(R.id.tv_colonel,false);
                }
            }else {
                iv_head.setImageResource(R.mipmap.iv_group_user_null);
                helper.setGone(R.id.tv_colonel,false);
            }

        }
    }
