package com.evteza.lib_common.view.widget.rclayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evteza.lib_common.R;

/**
 * RelativeLayout cut to a rounded rectangle: its background and children are clipped to corners
 * of app:rc_round_corner (px or dp, 0 by default).
 */
public class RCRelativeLayout extends RelativeLayout {

    private final float roundCorner;
    private final Path clipPath = new Path();

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCRelativeLayout);
        // getDimension gives px for dp values as well; 0 means no clipping.
        roundCorner = a.getDimension(R.styleable.RCRelativeLayout_rc_round_corner, 0);
        a.recycle();
        // draw() must run for a layout without a background, so that children are clipped too.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt at each size change so the clip matches the new bounds.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), roundCorner, roundCorner, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // With no radius nothing is clipped.
        if (roundCorner <= 0) {
            super.draw(canvas);
            return;
        }
        // save and restore keep the clip from reaching later drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }
}
