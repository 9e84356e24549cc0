/*
 * Supplies a single banner row to a vlayout DelegateAdapter for one module. The linear layout
 * helper gives the row a white background and optional top padding. The bind step sizes the banner
 * by the module's name, fills it with one image per content entry and routes slide taps through
 * AppUtil.goSystemFragment.
 */
package com.evteza.lib_common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.R;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.BannerGlideImageLoader;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DensityUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

public class VBannerAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context context;
    private String modelType;
    private BaseFragment baseFragment;
    private ModelBean.Model model;

    /**
     * The module name is read once here, so the height chosen at bind time follows the name the
     * model had at construction.
     */
    public VBannerAdapter(BaseFragment baseFragment, ModelBean.Model model) {
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
        this.modelType = model.getName();
        this.model = model;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setBgColor(Color.WHITE);
        // ifUseDistance "1" adds 10dp of top padding through the helper instead of a margin on the
        // view.
        if ("1".equals(model.getIfUseDistance())) {
            helper.setPaddingTop(DensityUtils.dip2px(10));
        }
        return helper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_home_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Banner banner = holder.getView(R.id.banner);
        if (banner == null) return;
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // "1-1T-5" gives 60dp and "1-1T-6" 150dp; other names keep the layout's height.
        switch (modelType) {
            case "1-1T-5":
                bannerParams.height = DensityUtils.dip2px(60);
                break;
            case "1-1T-6":
                bannerParams.height = DensityUtils.dip2px(150);
                break;
        }
        banner.setLayoutParams(bannerParams);
        List<String> images = new ArrayList<>();
        List<ModelBean.Model.ModuleItemContentListBean> contentList = model.getModuleItemContentList();
        // A null content list returns after sizing, so the banner gets no slides and no click
        // listener.
        if (contentList != null) {
            for (int i = 0; i < contentList.size(); i++) {
                images.add(contentList.get(i).getImageUrl());
            }
        } else {
            return;
        }

        // The loader is built with false here, unlike the no-argument loader used in ModelAdapter;
        // slides change every 5000 ms.
        banner.setImages(images).setImageLoader(new BannerGlideImageLoader(false)).setBannerStyle(1).setBannerAnimation(DefaultTransformer.class).setDelayTime(5000).start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The slide position indexes the content list directly because the images were
                // added in the same order.
                ModelBean.Model.ModuleItemContentListBean contentListBean = contentList.get(position);
                AppUtil.goSystemFragment(baseFragment, contentListBean.getJumpType(), contentListBean.getJumpParam().getType(),
                        contentListBean.getJumpParam().getId(), contentListBean.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row, the banner.
        return 1;
    }
}
