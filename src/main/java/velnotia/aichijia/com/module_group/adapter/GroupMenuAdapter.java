/*
 * Shows task banner entries from MVPContentBean using group_menu_item. The title fills
 * mvp_content, the name fills mvp_menuName, and Glide loads the logo URL into mvp_imageMenu.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.MVPContentBean;

import java.util.List;

import velnotia.aichijia.com.module_group.R;

public class GroupMenuAdapter extends BaseQuickAdapter<MVPContentBean.TaskBannerListBean, BaseViewHolder> {
    public GroupMenuAdapter(List<MVPContentBean.TaskBannerListBean> list) {
        super(R.layout.group_menu_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MVPContentBean.TaskBannerListBean item) {
        helper.setText(R.id.mvp_content, item.getTitle());
        helper.setText(R.id.mvp_menuName, item.getName());
        ImageView imageView = helper.getView(R.id.mvp_imageMenu);
        Glide.with(mContext).load(item.getLogo()).into(imageView);
    }

    /**
     * Ids are positions, so two lists of equal length yield the same ids whatever their content.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
