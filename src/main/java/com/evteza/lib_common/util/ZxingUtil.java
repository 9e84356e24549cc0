/*
 * Renders text as a barcode bitmap of the requested format and size, painting set modules in
 * codeColor on the white resource color, and overlays a logo in the center. The logo is first
 * scaled to logoWidth by logoHeight. handleBitmap then wraps it in a RoundedDrawable for corners
 * and border, and drawableToBitmap rasterizes it. If the logo step fails, the plain code is
 * returned; if the text is empty or encoding throws, the result is null.
 */
package com.evteza.lib_common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.evteza.lib_common.R;
import com.evteza.lib_common.view.widget.RoundedDrawable;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class ZxingUtil {
    /**
     * logo must be non-null, since its size is read before any check; only qrUrl is tested for
     * emptiness.
     */
    public static Bitmap createImage(Context context, String qrUrl, Bitmap logo, int bitmapWidth, int bitmapHeight, int logoWidth, int logoHeight, int cornerRadius, int borderWidth, int borderColor, BarcodeFormat format, int codeColor) {
        Bitmap qrBitmap = null;
        Bitmap logoHandle;
        if (TextUtils.isEmpty(qrUrl)) {
            return null;
        }
        //背景颜色
        int qrColor = ContextCompat.getColor(context, R.color.white);

        Matrix matrix = new Matrix();
        // Scale factors map the logo to the target size, e.g. a 300x300 logo with logoWidth 60
        // gives sx 0.2 and a 60-pixel-wide result.
        float sx = (float) logoWidth / logo.getWidth();
        float sy = (float) logoHeight / logo.getHeight();
        matrix.setScale(sx, sy);
        Bitmap scaleLogo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, false);

        logoHandle = handleBitmap(context, scaleLogo, cornerRadius, borderWidth, borderColor);

        //二维码转成bitmap
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H is the highest QR error correction, letting scanners recover the modules
            // hidden under the central logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A one-module quiet zone keeps the code close to the bitmap edge.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = writer.encode(qrUrl, format, bitmapWidth, bitmapHeight, hints);
            // The pixel array is sized from the matrix the writer actually returned, not from
            // bitmapWidth and bitmapHeight.
            int matrixWidth = bitMatrix.getWidth();
            int matrixHeight = bitMatrix.getHeight();
            // Row-major layout: with matrixWidth 200, module (3, 2) lands at index 2*200+3 = 403.
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * matrixWidth + x] = codeColor;
                    } else {
                        pixels[y * matrixWidth + x] = qrColor;
                    }
                }
            }
            qrBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        } catch (Exception e) {
            // An encoding failure leaves qrBitmap null, which makes the method return null below.
            e.printStackTrace();
        }
        Bitmap resultBitmap = null;
        if (logoHandle != null && qrBitmap != null) {
            //把logo画在二维码中心
            resultBitmap = Bitmap.createBitmap(qrBitmap);
            Canvas canvas = new Canvas(resultBitmap);
            int canvasWidth = qrBitmap.getWidth();
            int canvasHeight = qrBitmap.getHeight();
            int logoBitmapWidth = logoHandle.getWidth();
            int logoBitmapHeight = logoHandle.getHeight();
            Paint paint = new Paint();
            // Offsets center the logo, e.g. a 400-pixel code and an 80-pixel logo give left =
            // (400-80)/2 = 160.
            float left = Math.abs(canvasWidth - logoBitmapWidth) / 2.0F;
            float top = Math.abs(canvasHeight - logoBitmapHeight) / 2.0F;
            canvas.drawBitmap(logoHandle, left, top, paint);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } else if (qrBitmap != null) {
            resultBitmap = qrBitmap;
        }
        return resultBitmap;
    }

    private static Bitmap handleBitmap(Context context, Bitmap scaleLogo, int cornerRadius, int borderWidth, int borderColor) {
        //转成圆角的图片
        RoundedDrawable avatar = null;
        // Any exception while building or rasterizing the rounded logo yields null, so createImage
        // falls back to the code without a logo.
        try {
            avatar = new RoundedDrawable(context, scaleLogo);
            avatar.setScaleType(ImageView.ScaleType.FIT_XY);
            avatar.setCornerRadius(cornerRadius);
            avatar.setBorderWidth(borderWidth);
            avatar.setBorderColor(borderColor);
            return drawableToBitmap(avatar);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Drawable转换成Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable hands back its own bitmap instead of a new rendering.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // A drawable with no intrinsic size reports zero or less and can't be rasterized here, so
        // null is returned.
        if (w <= 0 || h <= 0) return null;
        // An OutOfMemoryError while allocating or drawing returns null rather than propagating.
        try {
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // 建立对应 bitmap
            bitmap = Bitmap.createBitmap(w, h, config);
            // 建立对应 bitmap 的画布
            Canvas canvas = new Canvas(bitmap);
            // Bounds match the new bitmap so the drawable fills it exactly.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            // 把 drawable 内容画到画布中
            drawable.draw(canvas);
        } catch (OutOfMemoryError e) {
            //内存不足，会抛出OOM
            return null;
        }
        return bitmap;
    }
}
