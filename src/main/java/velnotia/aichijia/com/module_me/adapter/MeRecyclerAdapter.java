/*
 * Binds simple icon-and-title rows: each row shows its bean's title and takes its image from the
 * bean's drawable resource id, while the caller picks the row layout.
 */
package velnotia.aichijia.com.module_me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.bean.MeRecyclerBean;

public class MeRecyclerAdapter extends BaseQuickAdapter<MeRecyclerBean, BaseViewHolder> {


    public MeRecyclerAdapter(int layoutResId, List<MeRecyclerBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeRecyclerBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setImageResource(R.id.iv_image, item.getPic());

    }



}
