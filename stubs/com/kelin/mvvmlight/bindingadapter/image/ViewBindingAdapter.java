// Stand-in for MVVMLight's image ViewBindingAdapter (not served): the static adapter generated bindings call, on Glide 3.
package com.kelin.mvvmlight.bindingadapter.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/** Binding adapters for ImageView. */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /**
     * Loads url into the view cropped to a circle, showing placeholder meanwhile and on failure;
     * skipMemoryCache loads it afresh each time. An empty url shows the placeholder only.
     */
    public static void setCircleImageUrlWithHolders(final ImageView imageView, String url,
                                                    Drawable placeholder, boolean skipMemoryCache) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(imageView.getContext()).load(url).asBitmap()
                .centerCrop().skipMemoryCache(skipMemoryCache);
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(
                        imageView.getResources(), resource);
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });
    }
}
