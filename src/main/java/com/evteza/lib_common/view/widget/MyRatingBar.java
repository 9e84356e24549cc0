/*
 * Draws five star paths side by side and turns touches into a rating. Star size comes from the
 * view's height less padding, and onMeasure derives the width from that height, so measuring,
 * drawing and touch handling all rely on starSize and gap. A touch maps its x position to a
 * half-star rating, stores it through setStar, which clamps the value and redraws, and then
 * reports it. onDraw paints each star grey and then overlays a yellow copy clipped to that star's
 * filled fraction.
 */
package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a rating in half-star steps; it starts full, as an evaluation starts
 * at five stars. Stars are as tall as the view (16dp when wrap_content). A clickable bar (one with
 * a rating listener is made clickable) takes the rating from a tap or drag.
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = Color.parseColor("#F1C553");
    private static final int EMPTY_COLOR = Color.parseColor("#E0E0E0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float density;
    /**
     * onDraw reads this value, and onTouchEvent compares against it so the listener only hears
     * ratings that differ from the one shown.
     */
    private float star = STAR_COUNT;
    private OnRatingChangeListener onRatingChangeListener;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Shows the given rating, kept between 0 and 5. */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
        // onTouchEvent checks isClickable before it reads taps, so setting a listener also turns
        // on touch input.
        setClickable(true);
    }

    private float starSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float gap() {
        return 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * density);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int inner = h - getPaddingTop() - getPaddingBottom();
        // Example at density 3 with no padding: the height is 48, so the width is 48*5 + 12*4 =
        // 288 px.
        int w = (int) (inner * STAR_COUNT + gap() * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A bar that is disabled or not clickable leaves touches to View's default handling.
        if (!isEnabled() || !isClickable()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            float step = starSize() + gap();
            // One star plus the gap after it makes one step. whole counts the steps fully passed,
            // and part is how far the finger is into the next star, as a fraction of the star
            // size. With star 48 and gap 12 px, x=70 gives whole 1 and part 10/48≈0.21, so the
            // rating is 1.5. x=100 gives part≈0.83, so the rating is 2. A point inside a gap has
            // part above 1 and counts that star as whole.
            int whole = (int) (x / step);
            float part = (x - whole * step) / starSize();
            // Rounded up to half stars; at least half a star stays chosen.
            float rating = whole + (part <= 0 ? 0 : part <= 0.5f ? 0.5f : 1f);
            // A touch left of the first star gives 0, which is raised to 0.5; a touch past the
            // last star is capped at 5.
            rating = Math.max(0.5f, Math.min(STAR_COUNT, rating));
            if (rating != star) {
                setStar(rating);
                if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(star);
            }
            // Claiming the gesture on down keeps a scrolling parent from taking over a drag across
            // the stars.
            if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) return;
        float left = getPaddingLeft();
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(left, getPaddingTop(), size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // This is the fraction of star i to fill. A rating of 3.5 gives 1 for i below 3 and
            // 0.5 for i=3; i=4 gives a negative value and is skipped.
            float fill = Math.min(1f, star - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
            left += size + gap();
        }
    }

    /** Five-pointed star inside the square at (left, top) of the given size. */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        // The points alternate between the outer and inner radius every 36 degrees, starting
        // straight up at -90 degrees. The centre sits 5% of the size below the square's middle.
        float cx = left + size / 2, cy = top + size / 2 + size * 0.05f;
        float outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) starPath.moveTo(x, y); else starPath.lineTo(x, y);
        }
        starPath.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
