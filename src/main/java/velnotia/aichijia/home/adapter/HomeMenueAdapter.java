/*
 * Binds each home menu entry to home_rv_item_menu, with its text in the text view and its icon
 * loaded by Glide. HomeAdapter places it in a four-column grid and reports taps as one-based
 * positions.
 */
package velnotia.aichijia.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.bean.HomeMenuBean;

public class HomeMenueAdapter extends BaseQuickAdapter<HomeMenuBean, BaseViewHolder> {
    public HomeMenueAdapter(List<HomeMenuBean> beans) {
        super(R.layout.home_rv_item_menu, beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenuBean item) {
        helper.setText(R.id.text, item.getText());
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.icon));
    }
}
