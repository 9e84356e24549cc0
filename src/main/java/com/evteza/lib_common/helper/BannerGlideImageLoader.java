/*
 * Banner image loader with two paths. When isRound is true, which is the default for the
 * no-argument constructor, it loads through Glide with GlideRoundTransform(context, 5). Otherwise
 * it hands off to LoadImageHelper.loadImgUrl.
 */
package com.evteza.lib_common.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerGlideImageLoader extends ImageLoader {

    private boolean isRound = true;

    public BannerGlideImageLoader(){}

    public BannerGlideImageLoader(boolean isRound){
        this.isRound = isRound;
    }
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if(isRound) {
            Glide.with(context).load(path)
                    .transform(new GlideRoundTransform(context,5))
                    .into(imageView);
        }else{
            // path is cast to String, so any other type of path throws ClassCastException here.
            // loadImgUrl also needs an Activity context.
            LoadImageHelper.loadImgUrl(context,(String)path,imageView);
        }
    }

}
