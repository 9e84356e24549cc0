/*
 * Shows each parameter as a key and value pair; the caller chooses the row layout, which must
 * contain tv_key and tv_value text views.
 */
package velnotia.aichijia.com.module_classify.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.bean.Parameter;

public class ParameterAdapter extends BaseQuickAdapter<Parameter, BaseViewHolder> {

    public ParameterAdapter(int layoutResId, List<Parameter> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Parameter item) {
        helper.setText(R.id.tv_key, item.getKey());
        helper.setText(R.id.tv_value, item.getValue());

    }
}
