/*
 * Static helpers that load images into an ImageView through Glide. Each method picks a source
 * (URL, local file or resource id), a transformation (circle, square, rounded corners or center
 * crop), a cache strategy and placeholders. Most methods cast the Context to Activity through
 * changeContext. They start a load only when the context is non-null, the activity is not
 * finishing and, for URL variants, Func.isUrlRight accepts the url. Otherwise they set a fallback
 * resource or do nothing. getInstance returns a lazily created instance that holds no state, since
 * every method is static.
 */
package com.evteza.lib_common.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evteza.lib_common.R;
import com.evteza.lib_common.util.Func;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LoadImageHelper {

    /**
     * Returns the instance held by LoadImageHelperHolder. That class is initialized on the first
     * call here, so the instance is created at that moment and only once.
     */
    public static LoadImageHelper getInstance() {
        return LoadImageHelperHolder.INSTANCE;
    }

    /**
     * Loads url with a fade-in and sets no placeholder or error image, so the view shows nothing
     * if the load fails. The context must be an Activity because changeContext casts it.
     */
    public static void loadImgUrl(Context context, String url, ImageView imageView) {
        Activity activity = changeContext(context);

        // The null test comes first, so a null context, which casts to a null Activity, never
        // reaches isFinishing.
        if(context!=null && !activity.isFinishing()){
            Glide.with(context)
                    .load(url)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        }
    }

    /**
     * Builds the same request under the same checks as loadImgUrl.
     */
    public static void loadMenueImgUrl(Context context, String url, ImageView imageView) {
        Activity activity = changeContext(context);

        if(context!=null && !activity.isFinishing()){
            Glide.with(context)
                    .load(url)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        }
    }


    /**
     * 使用Glide 加载本地文件图片
     *
     * @param context
     * @param imagePath
     * @param imageView
     */
    public static void setDefaultImage(Context context, String imagePath,
                                       ImageView imageView) {
        Activity activity = changeContext(context);

        if(context!=null && !activity.isFinishing()){
            // imagePath is wrapped in a File so that Glide reads from local storage.
            // ic_loading_small shows while loading and also when the file cannot be decoded.
            Glide
                    .with(context)
                    .load(new File(imagePath))
                    .placeholder(R.mipmap.ic_loading_small)
                    .error(R.mipmap.ic_loading_small)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        }
    }

    /**
     * Unlike setDefaultImage, this runs no context or activity checks. override(300,300) decodes
     * to a 300x300 target and centerCrop fills it by trimming the longer side. For example, a
     * 600x400 image is scaled by 0.75 to 450x300 and then cropped to 300x300.
     */
    public static void setSmallImage(Context context, String imagePath,
                                       ImageView imageView) {
        Glide.with(context)
                .load(new File(imagePath))
                .placeholder(R.mipmap.ic_loading_small)
                .override(300,300)
                .centerCrop()
                .error(R.mipmap.ic_loading_small)
                .animate(R.anim.fade_in)
                .into(imageView);

    }


    /**
     * 使用Glide 加载圆形图片 占位图（默认） CropCircleTransformation
     *
     * @param context
     * @param url
     * @param defaultResource
     * @param imageView
     */
    public static void setCircleImage(Context context, String url,
                                       int defaultResource, ImageView imageView) {
        // DiskCacheStrategy.SOURCE caches the original downloaded data rather than the
        // circle-cropped result. If the context is null, the url is rejected or the activity is
        // finishing, defaultResource is set directly.
        Activity activity = changeContext(context);

        if (context != null && Func.isUrlRight(url)
                && !activity.isFinishing()) {
            Glide.with(context)
                    .load(url)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defaultResource)
                    .error(defaultResource)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        } else {
            imageView.setImageResource(defaultResource);
        }

    }

    /**
     * This overload loads a resource id instead of a url, so there is no Func.isUrlRight check.
     * Only the context and the activity state decide between the load and defaultResource.
     */
    public static void setCircleImage(Context context, int url,int defaultResource,
                                      ImageView imageView) {
        Activity activity = changeContext(context);

        if (context != null
                && !activity.isFinishing()) {
            Glide.with(context)
                    .load(url)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defaultResource)
                    .error(defaultResource)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        } else {
            imageView.setImageResource(defaultResource);
        }

    }


    /**
     * This overload takes an Activity directly, so no cast is needed, and it tests isDestroyed
     * rather than isFinishing.
     */
    public static void setLoadImage(Activity activity, String url, int defaut,
                                    ImageView imageView) {
        // Clears whatever the view showed before; each branch below then sets either a placeholder
        // or the fallback.
        imageView.setImageResource(0);

        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions check
        // only null and the url.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity != null && !activity.isDestroyed()
                    && Func.isUrlRight(url)) {
                Glide.with(activity)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(defaut)
                        .error(defaut)
                        .animate(R.anim.fade_in)
                        .into(imageView);
            } else {
                imageView.setImageResource(defaut);
            }
        } else if (activity != null && Func.isUrlRight(url)) {
            Glide.with(activity)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defaut)
                    .error(defaut)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        } else {
            imageView.setImageResource(defaut);
        }
    }


    /**
     * 使用Glide 加载网络图片
     *
     *
     */
    public static void setLoadImage(Context context, String url, int defaut,
                                    ImageView imageView) {
        // Unlike the Activity overload, there is no cast and no activity state check, so any
        // non-null Context is accepted.
        if (context != null && Func.isUrlRight(url)) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defaut)
                    .error(defaut)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        } else {
            imageView.setImageResource(defaut);
        }
    }

    public static void setLoadImageAndBackground(Context context, String url, int defaut,
                                                 int backgroundColor, ImageView imageView) {
        Activity activity = changeContext(context);

        // Clears the old image before the url checks decide between loading and the fallback.
        imageView.setImageResource(0);

        if (context != null && Func.isUrlRight(url)
                && !activity.isFinishing()) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defaut)
                    .error(defaut)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        } else {

            imageView.setImageResource(defaut);
        }
        // The background is set after either branch, so it applies even when the fallback is
        // shown, and it shows through any transparent pixels of the image.
        imageView.setBackgroundColor(backgroundColor);
    }

    /**
     * 使用Glide 加载方形图片 占位图（默认） CropSquareTransformation
     *
     *
     */
    public static void setSquareImage(Context context, String url,
                                      int defaultResource, ImageView imageView) {
        // CropSquareTransformation crops the image to a centered square. defaultResource serves as
        // placeholder, error image and fallback.
        Activity activity = changeContext(context);

        if (context != null && Func.isUrlRight(url)
                && !activity.isFinishing()) {
            Glide.with(context)
                    .load(url)
                    .bitmapTransform(new CropSquareTransformation(context))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defaultResource)
                    .error(defaultResource)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        } else {
            imageView.setImageResource(defaultResource);
        }
    }

    /**
     * 使用Glide 加载圆角图片 占位图（默认） RoundedCornersTransformation
     *
     *
     */
    public static void setRoundImage(Context context, String url,
                                      ImageView imageView,int px) {
        // px is the corner radius given to RoundedCornersTransformation, with margin 0 and all
        // four corners rounded. ic_loading is fixed as both placeholder and fallback, and there is
        // no separate error image.
        Activity activity = changeContext(context);

        if (context != null && Func.isUrlRight(url)
                && !activity.isFinishing()) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .bitmapTransform(new RoundedCornersTransformation(context, px, 0, RoundedCornersTransformation.CornerType.ALL))
                    .placeholder(R.mipmap.ic_loading)
                    .animate(R.anim.fade_in)
                    .dontAnimate()
                    .into(imageView);
        }else{
            imageView.setImageResource(R.mipmap.ic_loading);
        }

    }

    /**
     * 使用Glide 加载圆角图片 占位图（默认） RoundedCornersTransformation
     *
     * @param context
     * @param url
     * @param defaultResource
     * @param imageView
     */
    public static void setSmallConnerImage(Context context, String url,
                                           int defaultResource, ImageView imageView) {
        // Works like setRoundImage but with a fixed radius of 8, with the caller's defaultResource
        // as placeholder, error image and fallback, and with no animation.
        Activity activity = changeContext(context);

        if (context != null && Func.isUrlRight(url)
                && !activity.isFinishing()) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .bitmapTransform(new RoundedCornersTransformation(context, 8, 0, RoundedCornersTransformation.CornerType.ALL))
                    .placeholder(defaultResource)
                    .error(defaultResource)
                    .dontAnimate()
                    .into(imageView);
        } else {
            imageView.setImageResource(defaultResource);
        }

    }

    /**
     * Loads a resource id as an animated GIF, fitted inside the view. There are no context or
     * activity checks here.
     */
    public static void setLoadGif(Context context, int url, ImageView imageView){

        Glide.with(context)
                .load(url)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .fitCenter()
                .animate(R.anim.fade_in)
                .into(imageView);


    }

    /**
     * 加载图片
     *
     */
    public static void setLoadImage(Context context, int drawable, ImageView imageView) {
        // No null test comes before isFinishing, so the context must be a non-null Activity. The
        // drawable is center-cropped to fill the view.
        Activity activity = changeContext(context);

        if (!activity.isFinishing()) {
            Glide.with(context)
                    .load(drawable)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .centerCrop()
                    .animate(R.anim.fade_in)
                    .into(imageView);
        }
    }

    // 地址无效时隐藏图片
    public static void setLoadImageEmpty(Context context, String url, int defaut,
                                         ImageView imageView) {
        Activity activity = changeContext(context);

        // Visibility depends only on the context and the url. If the activity is finishing, the
        // view stays VISIBLE but no load starts, so it keeps its previous image.
        imageView.setVisibility((context != null && url != null && Func.isUrlRight(url)) ? View.VISIBLE : View.GONE);

        if (context != null && url != null
                && Func.isUrlRight(url) && !activity.isFinishing()) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defaut)
                    .error(defaut)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        }
    }

    /**
     *只有顶部圆角
     *
     */
    public static void RoundedCornersTransformation(Context context, String url,
                                      int defaultResource, ImageView imageView) {

        // Only the top two corners are rounded, with radius 10 and margin 0. Although this method
        // has the same name as the library class, the new expression below still creates the
        // imported class.
        Activity activity = changeContext(context);
        if (context != null && Func.isUrlRight(url)
                && !activity.isFinishing()) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.TOP))
                    .placeholder(defaultResource)
                    .error(defaultResource)
                    .animate(R.anim.fade_in)
                    .into(imageView);
        } else {
            imageView.setImageResource(defaultResource);
        }
    }




    /**
     * A plain cast with no type check. An Activity passes through and null stays null, but any
     * other Context, such as the application context, throws ClassCastException here before the
     * caller's null test runs.
     */
    private static Activity changeContext(Context context) {
        Activity activity = (Activity) context;
        return activity;
    }


    // 单例
    private static class LoadImageHelperHolder {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance call. JVM class initialization makes sure this runs once.
         */
        private static final LoadImageHelper INSTANCE = new LoadImageHelper();
    }

}
