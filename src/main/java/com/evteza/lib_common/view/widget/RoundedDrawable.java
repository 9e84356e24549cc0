/*
 * Paints a bitmap through a BitmapShader into a rounded rectangle and strokes an optional border
 * around it. updateRects runs on bounds changes and on scale type or border width changes. It
 * places the border rectangle, the image rectangle and the shader matrix that maps the bitmap into
 * the image rectangle. draw only reads these together with the corner radius. Alpha and the colour
 * filter apply to the bitmap paint alone, not to the border.
 */
package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws a bitmap inside a rounded rectangle with an optional border, e.g. the logo in the middle
 * of a QR code. Its intrinsic size is the bitmap's; sizes are in px. The bitmap is stretched to
 * the bounds with FIT_XY, otherwise centre-cropped.
 */
public class RoundedDrawable extends Drawable {

    private final Bitmap bitmap;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF drawRect = new RectF();
    private final RectF borderRect = new RectF();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private float cornerRadius;
    private float borderWidth;

    /** context only matches the callers' form; sizes come from the bitmap. */
    public RoundedDrawable(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        // The shader matrix depends on the scale type, so it is rebuilt now instead of waiting for
        // the next bounds change.
        updateRects(getBounds());
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // The radius is read only in draw, so a redraw is enough.
        invalidateSelf();
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        updateRects(getBounds());
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateRects(bounds);
    }

    private void updateRects(Rect bounds) {
        borderRect.set(bounds);
        // A stroke straddles its path, so insetting by half the width keeps the whole border
        // inside the bounds. The image is inset by the full width so it sits inside the border.
        borderRect.inset(borderWidth / 2, borderWidth / 2);
        drawRect.set(bounds);
        drawRect.inset(borderWidth, borderWidth);
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        Matrix m = new Matrix();
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            m.setScale(drawRect.width() / bw, drawRect.height() / bh);
            m.postTranslate(drawRect.left, drawRect.top);
        } else {
            // Centre-crop takes the larger scale so the bitmap covers drawRect in both directions.
            // A 100x50 bitmap in an 80x80 rect scales by 1.6 to 160x80, is shifted left by 40 and
            // loses 40 px on each side.
            float scale = Math.max(drawRect.width() / bw, drawRect.height() / bh);
            m.setScale(scale, scale);
            m.postTranslate(drawRect.left + (drawRect.width() - bw * scale) / 2,
                    drawRect.top + (drawRect.height() - bh * scale) / 2);
        }
        bitmapPaint.getShader().setLocalMatrix(m);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The border path's radius sits on the stroke's centre line. Subtracting half the stroke
        // gives the radius of its inner edge, which is where the image meets it; for example,
        // radius 10 with border 4 gives 8.
        float inner = Math.max(0, cornerRadius - borderWidth / 2);
        canvas.drawRoundRect(drawRect, inner, inner, bitmapPaint);
        if (borderWidth > 0) {
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Rounded corners leave pixels uncovered, so the drawable never reports itself as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
