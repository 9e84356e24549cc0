/*
 * Binds one product review row: a round avatar, a masked user name, a star rating from the level,
 * the date part of the creation time, the comment text and a grid of review pictures. Each bind
 * builds a fresh picture adapter for the row's nested RecyclerView and fills it from the
 * comma-separated picture string. Picture taps go through the stored fragment to a photo viewer
 * that receives the full picture list and the tapped index.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.CommentList;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.view.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class ClassIfyCommentListAdapter extends BaseQuickAdapter<CommentList.ListBean, BaseViewHolder> {

    /**
     * Fragment passed to AppUtil.goPhotoViewFragment when a review picture is tapped, so the photo
     * viewer opens from it.
     */
    private BaseFragment mBaseFragment;
    public ClassIfyCommentListAdapter(int layoutResId, List<CommentList.ListBean> data, BaseFragment baseFragment) {
        super(layoutResId, data);
        mBaseFragment = baseFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentList.ListBean item) {
        // Loads the user's head image clipped to a circle, with the default head image as
        // placeholder.
        LoadImageHelper.setCircleImage(mContext, item.getUserHead(), R.mipmap.ic_head_default, (ImageView) helper.getView(R.id.iv_avatar));
        // mask characters 3..6 of the user name by position
        String username = item.getUsername();
        // Keeps the first three characters and everything from index 7, replacing the middle with
        // four asterisks; e.g. "13812345678" becomes "138****5678". A missing name or one shorter
        // than seven characters is shown as four asterisks.
        if (username != null && username.length() >= 7) {
            helper.setText(R.id.tv_name, username.substring(0, 3) + "****" + username.substring(7));
        } else {
            helper.setText(R.id.tv_name, "****");
        }
        String level = item.getLevel();
        // Only a non-empty level is parsed and passed to setStar; for example "4" gives
        // setStar(4).
        if (!TextUtils.isEmpty(level)){
            MyRatingBar starView = (MyRatingBar) helper.getView(R.id.rb_star);
            starView.setStar(Integer.parseInt(level));
        }
        //将空格前的时间分割出来
        helper.setText(R.id.tv_comment_time, item.getCreateTime().split(" ")[0]);
        if (ObjectHelper.isEmpty(item.getComment())) {
            // Hides the block; the other branch shows it again when a recycled row later gets
            // a non-empty comment.
            helper.setGone(R.id.rl_content, false);
        } else {
            helper.setGone(R.id.rl_content, true);
            helper.setText(R.id.tv_comment, item.getComment());
        }


        helper.setNestView(R.id.item_pic);
        RecyclerView rvComment = (RecyclerView) helper.getView(R.id.rv_comment);
        // A new picture adapter is created on every bind, so a recycled row never keeps the
        // previous review's pictures or click listener.
        final ClassifyProductInfoPicAdapter mAdapter = new ClassifyProductInfoPicAdapter(R.layout.classify_rv_item_product_info_pic, null);

        // Pictures are laid out four per row.
        rvComment.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 4));
        rvComment.setHasFixedSize(true);
        rvComment.setAdapter(mAdapter);

        if (ObjectHelper.isNotEmpty(item.getPictures())) {
            // The pictures field is a comma-separated list; "a.jpg,b.jpg" becomes two grid cells
            // in that order.
            String[] picArray = item.getPictures().split(",");
            List<String>ARR = new ArrayList<>();
            Collections.addAll(ARR,picArray);
            mAdapter.setNewData(ARR);
            helper.setGone(R.id.rl_pic,true);
        }else {
            helper.setGone(R.id.rl_pic,false);
            mAdapter.setNewData(null);
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list and position come from the nested adapter, so the viewer opens at the
                // tapped picture among all of this review's pictures.
                List<String> data = mAdapter.getData();
                AppUtil.goPhotoViewFragment(mBaseFragment,data,position);
            }
        });



    }
}
