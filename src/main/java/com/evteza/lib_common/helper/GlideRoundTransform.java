/*
 * Draws a bitmap with rounded corners onto an ARGB_8888 bitmap of the same size. When centerCrop
 * is set, the picture is first cropped to the requested output size. The corner radius is turned
 * from dp into pixels once, in the constructor. getId adds the radius and the crop mode to the
 * cache key, so instances set up differently do not share cached results.
 */
package com.evteza.lib_common.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 3 transformation: rounded corners of radius dp. With centerCrop the picture is first
 * cropped to fill the target size (transform() replaces Glide's own crop).
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * In pixels: for example, 8 dp on a screen of density 3 gives 24.
     */
    private final float radius;
    private final boolean centerCrop;

    public GlideRoundTransform(Context context, int dp) {
        this(context, dp, false);
    }

    public GlideRoundTransform(Context context, int dp, boolean centerCrop) {
        super(context);
        // Density comes from the system display metrics, not from the context that was passed in.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        this.centerCrop = centerCrop;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = toTransform;
        if (centerCrop) {
            // A pooled bitmap of the target size is offered as the drawing surface. source then
            // fills outWidth by outHeight.
            source = TransformationUtils.centerCrop(pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888),
                    toTransform, outWidth, outHeight);
        }
        // The result matches source's own size, so without centerCrop the output keeps the input's
        // dimensions and ignores outWidth and outHeight.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // The rectangle covers the whole bitmap, and the same radius is used on both axes.
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // For a radius of 24.0 with centerCrop on, the id ends in "24true". Radii that round to
        // the same integer share an id.
        return getClass().getName() + Math.round(radius) + centerCrop;
    }
}
