// Stand-in for glide-transformations' CropSquareTransformation (Context constructor not served): on Glide 3's BitmapTransformation.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Crops the centre square of the picture, its side the shorter side of the picture. */
public class CropSquareTransformation extends BitmapTransformation {

    public CropSquareTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap reuse = pool.get(size, size, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        return TransformationUtils.centerCrop(reuse, source, size, size);
    }

    @Override
    public String getId() {
        return "CropSquareTransformation()";
    }
}
