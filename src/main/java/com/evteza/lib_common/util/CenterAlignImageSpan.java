/*
 * Draws an image span whose vertical middle lines up with the middle of the text line, not with
 * the baseline.
 */
package com.evteza.lib_common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * title :对齐TextView中间线ImageSpan
 */
public class CenterAlignImageSpan extends ImageSpan {

	public CenterAlignImageSpan(Drawable drawable) {
		super( drawable );

	}

	public CenterAlignImageSpan(Drawable drawable, int verticalAlignment) {
		super( drawable, verticalAlignment );
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		Drawable drawable = getDrawable();
		Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
		// The text middle is the average of the absolute descent and ascent positions, and half
		// the drawable's bounds bottom is subtracted so the image centers on it. Example: y=40,
		// ascent=-30, descent=8 gives (48+10)/2=29, and a 20-pixel-high drawable gives transY=19.
		int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2
				- drawable.getBounds().bottom / 2;//取drawable的长度除以2
		// save and restore keep the translation from affecting later drawing on the same canvas.
		canvas.save();
		canvas.translate( x, transY );//绘制图片位置
		drawable.draw( canvas );
		canvas.restore();
	}
}
