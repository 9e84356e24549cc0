/*
 * Provides a single sticky row for a vlayout page holding a horizontal strip of category tabs
 * built from a storage list. When a tab is tapped, the adapter marks only that entry as clicked,
 * redraws the strip and reports the entry to the registered listener. It keeps the last bound row
 * view so callers can later switch its background between white and the common background color
 * through refreshBg.
 */
package com.evteza.lib_common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;

import java.util.List;

public class VClassifyAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context context;
    private List<LikeCatogorysBean.StorageListBean> storageList;
    private VirtualLayoutManager virtualLayoutManager;
    private int position = 0;
    private OnClassifyClickListener onClassifyClickListener;
    private StickyLayoutHelper layoutHelper;
    private BaseFragment baseFragment;
    /**
     * Last bound row view; null until the first bind, so refreshBg does nothing before then.
     */
    private View itemView;

    public VClassifyAdapter(BaseFragment baseFragment, List<LikeCatogorysBean.StorageListBean> storageList, VirtualLayoutManager virtualLayoutManager) {
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
        this.storageList = storageList;
        this.virtualLayoutManager = virtualLayoutManager;
    }

    public void setOnClassifyClickListener(OnClassifyClickListener onClassifyClickListener) {
        this.onClassifyClickListener = onClassifyClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Sticky at start pins the row to the top once it scrolls up. The helper is kept for
        // getLayoutHelper, which returns null until vlayout has asked for the helper.
        layoutHelper = new StickyLayoutHelper();
        layoutHelper.setStickyStart(true);
        return layoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_scroll_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int index) {
        itemView = holder.itemView;
        RecyclerView rlv = holder.getView(R.id.recyclerview);
        // A new layout manager and tab adapter are built on every bind.
        rlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        if (storageList != null) {
            ClassIfyAdapter classifyadapter = new ClassIfyAdapter(storageList);
            rlv.setHasFixedSize(true);
            rlv.setNestedScrollingEnabled(false);
            rlv.setAdapter(classifyadapter);
            classifyadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Selection is single: the tapped index gets true and every other entry false,
                    // so tapping index 2 of 4 leaves only entry 2 marked.
                    for (int i = 0, size = storageList.size(); i < size; i++) {
                        if (i == position) {
                            storageList.get(position).setClick(true);
                        } else {
                            storageList.get(i).setClick(false);
                        }
                    }
                    // The strip is redrawn before the callback so it shows the new selection; the
                    // listener is called without a null check, so it must be set before the first
                    // tap.
                    classifyadapter.notifyDataSetChanged();
                    onClassifyClickListener.onClassifyTabSelect(view, storageList.get(position));
                }
            });
        }
    }

    public StickyLayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    /**
     * true paints white; false uses R.color.common_bg from resources.
     */
    public void refreshBg(boolean whiteBg) {
        if (itemView != null) {
            if (whiteBg) {
                itemView.setBackgroundColor(Color.WHITE);
            } else {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.common_bg));
            }
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Every row reports view type 1, matching the single layout inflated in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public interface OnClassifyClickListener {
        void onClassifyTabSelect(View v, LikeCatogorysBean.StorageListBean storageBean);
    }

    public int getPosition() {
        return position;
    }

}
