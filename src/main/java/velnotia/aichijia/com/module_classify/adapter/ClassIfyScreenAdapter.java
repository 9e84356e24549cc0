/*
 * Draws brand filter chips labelled with the Chinese name. A chip whose click flag is set shows
 * white text on the red button background, and any other chip shows black text on the
 * grey-outlined background.
 */
package velnotia.aichijia.com.module_classify.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.shop_model.Classify;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;

public class ClassIfyScreenAdapter extends BaseQuickAdapter<Classify.SonsBeanX.Brands, BaseViewHolder> {


    public ClassIfyScreenAdapter(int layoutResId, List<Classify.SonsBeanX.Brands> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Classify.SonsBeanX.Brands item) {
        if (item.isClick()){
            helper.setTextColor(R.id.tv_screen,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_screen,R.drawable.comm_btn_red_bg);
        }else {
            helper.setTextColor(R.id.tv_screen,mContext.getResources().getColor(R.color.black_212121));
            helper.setBackgroundRes(R.id.tv_screen,R.drawable.comm_btn_grey_stroke_bg);

        }
        // Color and background are reset on each bind, so toggling a brand's flag and refreshing
        // its row switches the chip's look.
        helper.setText(R.id.tv_screen,item.getChineseName());
    }
}
