package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Vertical list whose rows hold lists of their own: a drag that is mostly vertical is taken by
 * this list, so the page scrolls instead of a nested row list; sideways drags stay with the rows.
 */
public class CustomRecyclerView extends RecyclerView {

    private final int touchSlop;
    private float downX, downY;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The distance in px a finger must move before it counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // super runs on every event so RecyclerView keeps tracking the gesture even when this
        // returns true.
        boolean intercept = super.onInterceptTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Measured from the down point, e.g. 30px down, 10px sideways and a 24px slop: taken
            // by this list.
            float dx = Math.abs(e.getX() - downX);
            float dy = Math.abs(e.getY() - downY);
            // RecyclerView starts its own drag on the next move it handles.
            if (dy > touchSlop && dy > dx) return true;
        }
        return intercept;
    }
}
