/*
 * Shows review pictures in a grid. Each item string is treated as an image address and loaded into
 * the cell with a loading placeholder, and taps on cells are handled by the listener that
 * ClassIfyCommentListAdapter sets on each instance.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class ClassifyProductInfoPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public ClassifyProductInfoPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The ic_loading image is shown in the cell until the address finishes loading.
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item, R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_pic));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
