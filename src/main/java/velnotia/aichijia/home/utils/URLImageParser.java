/*
 * Supplies images for Html-parsed text by returning an empty LevelListDrawable at once and filling
 * it when Glide delivers the bitmap. When the bitmap arrives, it is added as level 1 and its size
 * becomes the drawable's bounds. The TextView's text is then set to itself so the layout is
 * measured again at the new size.
 */
package velnotia.aichijia.home.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class URLImageParser implements Html.ImageGetter {
    private Context context;
    TextView container;

    public URLImageParser(TextView t, Context context) {
        this.context = context;
        this.container = t;
    }

    @Override
    public Drawable getDrawable(String source) {

        // Returned before the load finishes, with no levels and empty bounds, so the image takes
        // no space until the callback runs.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(this.context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // A null bitmap leaves the placeholder empty and the text untouched.
                if(resource!=null){
                    BitmapDrawable d = new BitmapDrawable(resource);
                    drawable.addLevel(1, 1, d);
                    drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    drawable.setLevel(1);
                    container.invalidate();
                    // Resetting the same text makes the TextView lay out its spans again with the
                    // new bounds; invalidate alone only redraws.
                    container.setText(container.getText());
                }
            }
        });

        return drawable;
    }
}
