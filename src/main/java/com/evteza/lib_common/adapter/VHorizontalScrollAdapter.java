/*
 * Shows a module as one full-width cell holding a horizontally scrolling list of all its content
 * items. Each bind sets the cell's top margin, then gives the inner RecyclerView a new horizontal
 * LinearLayoutManager and a new GoodsListAdapter over the model's list. Before that it writes an
 * item type onto each bean from its type field, changing the beans in the shared model in place.
 * Taps on inner items open the tapped item's jump target through AppUtil.
 */
package com.evteza.lib_common.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;

import java.util.List;

public class VHorizontalScrollAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private BaseFragment baseFragment;
    private Context context;
    private String modelType;
    private ModelBean.Model model;

    public VHorizontalScrollAdapter(BaseFragment baseFragment, ModelBean.Model model) {
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
        this.modelType = model.getName();
        this.model = model;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper, since this section only ever has one cell.
        return new LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vlayout_scroll_list_layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // ifUseDistance "1" gives the cell a 10dp top margin; any other value resets it to 0.
        if ("1".equals(model.getIfUseDistance())) {
            layoutParams.topMargin = DensityUtils.dip2px(10);
        } else {
            layoutParams.topMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
        RecyclerView recycleView = holder.getView(R.id.recyclerview);
        // A layout without R.id.recyclerview leaves the cell empty apart from its margin.
        if (recycleView != null) {
            recycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (model.getModuleItemContentList() != null) {
                List<ModelBean.Model.ModuleItemContentListBean> list = model.getModuleItemContentList();
                if (list != null) {
                    for (int i = 0, j = list.size(); i < j; i++) {
                        ModelBean.Model.ModuleItemContentListBean bean = list.get(i);
                        // type "1" becomes item type 2, and anything else, null included, becomes
                        // item type 1; the beans are changed in the model itself, so anything else
                        // holding them sees the new value.
                        if ("1".equals(bean.getType())) {
                            bean.setItemType(2);
                        } else {
                            bean.setItemType(1);
                        }
                    }
                }
                // A new inner adapter is built on each bind, over the same list the loop above
                // just updated.
                GoodsListAdapter goodsListAdapter = new GoodsListAdapter(list);
                recycleView.setNestedScrollingEnabled(false);
                recycleView.setAdapter(goodsListAdapter);
                goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The inner position indexes list directly; unlike the other module
                        // adapters, the url passed here comes from the jump parameter rather than
                        // from the bean, and the jump parameter must be non-null.
                        ModelBean.Model.ModuleItemContentListBean bean = list.get(position);
                        AppUtil.goSystemFragment(baseFragment, bean.getJumpType(), bean.getJumpParam().getType(), bean.getJumpParam().getId(), bean.getJumpParam().getUrl());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one cell; the inner list carries the items.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
