/*
 * Renders one full-width banner block of a vlayout page from a single model, as exactly one row.
 * Binding sets the row's background and top gap from the model's flags, sizes the image by the
 * model name, loads the first content entry's image and sends a tap to AppUtil.goSystemFragment
 * with that entry's jump data.
 */
package com.evteza.lib_common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;

/**
 * 通栏布局实现代码
 */
public class VSingleAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    /**
     * Host passed to AppUtil.goSystemFragment when the image is tapped.
     */
    private BaseFragment baseFragment;
    private Context context;
    private String modelType;
    private ModelBean.Model model;

    public VSingleAdapter(BaseFragment baseFragment, ModelBean.Model model) {
        this.baseFragment=baseFragment;
        this.context = baseFragment.getContext();
        // A null name would make the switch in onBindViewHolder throw.
        this.modelType = model.getName();
        this.model = model;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.vlayout_single_layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // bgType "1" uses bgValue, which Color.parseColor must accept, e.g. "#FFFFFF"; an empty
        // bgValue leaves the background as it was.
        if ("1".equals(model.getBgType())) {
            if (!TextUtils.isEmpty(model.getBgValue())) {
                holder.itemView.setBackgroundColor(Color.parseColor(model.getBgValue()));//自定义背景色
            }

        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.common_bg));//默认背景色
        }
        // The cast holds because VirtualLayoutManager gives its children these params.
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if ("1".equals(model.getIfUseDistance())) {
            // Both branches set the margin, so a recycled view never keeps the previous block's
            // gap.
            layoutParams.topMargin = DensityUtils.dip2px(10f);//配置间隔距离
        } else {
            layoutParams.topMargin = 0;//配置间隔距离
        }
        holder.itemView.setLayoutParams(layoutParams);
        ImageView img = holder.getView(R.id.img);
        if (img != null) {
            RelativeLayout.LayoutParams imgLayoutParams= (RelativeLayout.LayoutParams) img.getLayoutParams();
            // Each known name fixes the height, e.g. "1-1T-4" gives 150dp plus 5dp side margins;
            // any other name collapses the image to height 0.
            switch (modelType) {
                case "1-1T-2":
                    imgLayoutParams.height =DensityUtils.dip2px(35f);
                    break;
                case "1-1T-3":
                    imgLayoutParams.height = DensityUtils.dip2px(125f);
                    break;
                case "1-1T-4":
                    imgLayoutParams.height =DensityUtils.dip2px(150f);
                    imgLayoutParams.setMargins(DensityUtils.dip2px(5f),0,DensityUtils.dip2px(5f),0);//设置左右边距
                    break;
                case "1-1T-1":
                    // Returns before the params are applied, so the image keeps its inflated size
                    // and gets no picture or click handler.
                    return;
                default:
                    imgLayoutParams.height = 0;
                    break;
            }
            img.setLayoutParams(imgLayoutParams);
            // Only the first entry is shown; with none, the image is sized but left empty and
            // without a listener.
            if(model!=null&&model.getModuleItemContentList()!=null&&!model.getModuleItemContentList().isEmpty()){
                ModelBean.Model.ModuleItemContentListBean bean=model.getModuleItemContentList().get(0);
                if(bean==null){
                    return;
                }
                if("1-1T-4".equals(modelType)){

                    //圆角图片
                    LoadImageHelper.setRoundImage(context,bean.getImageUrl(),img,DensityUtils.dip2px(5f));

                }else{
                    LoadImageHelper.loadImgUrl(context,bean.getImageUrl(),img);
                }
                // Each bind replaces the listener with one bound to the current first entry.
                holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtil.goSystemFragment(baseFragment, bean.getJumpType(), bean.getJumpParam().getType(), bean.getJumpParam().getId(), bean.getUrl());

                    }
                });

            }
        }

    }

    @Override
    public int getItemCount() {
        // A single row holds the whole block.
        return 1;
    }


}
