/*
 * Binds each HomeTenImageBean to a row of the home_item_item_ten_image_view layout through data
 * binding. BaseAdapter calls onCreateViewHolder to inflate the row, then calls fillData to hand
 * the bean to the generated binding, so the layout's own expressions decide what is shown.
 */
package velnotia.aichijia.home.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.base.BaseAdapter;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.bean.HomeTenImageBean;
import velnotia.aichijia.home.databinding.HomeItemItemTenImageViewBinding;

public class HomeTenImageAdapter extends BaseAdapter<HomeTenImageBean> {
    HomeTenImageAdapter(Context context) {
        super(context);
    }

    @Override
    public void fillData(ViewDataBinding dataBinding, HomeTenImageBean model, int position) {
        // The cast holds only because onCreateViewHolder inflates the layout that generates this
        // binding class.
        HomeItemItemTenImageViewBinding itemItemTenImageViewBinding = (HomeItemItemTenImageViewBinding) dataBinding;
        itemItemTenImageViewBinding.setModel(model);
    }

    @Override
    public BaseAdapter.BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_item_item_ten_image_view,null,false);
        return new BaseAdapter.BaseViewHolder(view);
    }
}
