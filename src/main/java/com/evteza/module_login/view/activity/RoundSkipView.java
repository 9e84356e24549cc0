package com.evteza.module_login.view.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.evteza.module_login.R;

/**
 * Round "skip" button of the advertisement page: a ring around its label (the layout's text) that
 * sweeps once over the advertisement's three seconds after start(), and halts on stop().
 */
public class RoundSkipView extends AppCompatTextView {

    /**
     * 3000 ms for one full 360-degree sweep.
     */
    private static final long DURATION = 3000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private ValueAnimator animator;
    private float sweep;

    public RoundSkipView(Context context) {
        this(context, null);
    }

    public RoundSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 3 dp converted to pixels, e.g. 9 px at density 3.
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    /** Starts the ring from empty. */
    public void start() {
        // Cancels any running sweep first, so two animators never write sweep at once.
        stop();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            sweep = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Halts the ring where it is. */
    public void stop() {
        // cancel leaves sweep at its last value, so the arc stays drawn where it stopped.
        if (animator != null) animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer invalidates a view that has left the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the ring inside the view; a 9 px stroke is inset 4.5
        // px on each edge.
        float inset = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees starts the arc at twelve o'clock, and a growing sweep draws it clockwise.
        canvas.drawArc(ringBounds, -90, sweep, false, ringPaint);
    }
}
