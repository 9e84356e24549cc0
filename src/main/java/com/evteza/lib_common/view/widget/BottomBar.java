package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bar of {@link BottomBarTab}s of equal width; the first tab added starts selected.
 * Tapping a tab selects it and tells the listener, which switches the page shown.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition;
    private OnTabSelectedListener listener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds a tab at the end; with divider, a thin line separates it from the tab before it, so
     * the bar's children run tab, line, tab, line... (child 0, 2, 4, 6 are the tabs).
     */
    public BottomBar addItem(final BottomBarTab tab, boolean divider) {
        // The divider goes in only between tabs, never before the first one.
        if (divider && !tabs.isEmpty()) {
            View line = new View(getContext());
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            // The 12dp margin converted to px, e.g. 24px at density 2, keeps the line short of the
            // bar's top and bottom.
            int margin = (int) (12 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(1, LayoutParams.MATCH_PARENT);
            lp.setMargins(0, margin, 0, margin);
            addView(line, lp);
        }
        // The click listener keeps the tab's index in tabs, not its child index, which dividers
        // shift.
        final int position = tabs.size();
        tabs.add(tab);
        // currentPosition starts at 0, so only the first tab added starts selected; select()
        // relies on a tab existing there.
        tab.setSelected(position == currentPosition);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab that is the bar's child at childIndex, as a tap on it would; an index that
     * is a divider or past the end changes nothing.
     */
    public void setCurrentItem(int childIndex) {
        // A divider is not in tabs and getChildAt returns null past the end; both give -1.
        int position = tabs.indexOf(getChildAt(childIndex));
        if (position >= 0) select(position);
    }

    private void select(int position) {
        // A tap on the tab already selected reports a reselect and changes nothing.
        if (position == currentPosition) {
            if (listener != null) listener.onTabReselected(position);
            return;
        }
        int prePosition = currentPosition;
        tabs.get(prePosition).setSelected(false);
        tabs.get(position).setSelected(true);
        currentPosition = position;
        if (listener != null) {
            // State is updated before the listener runs; onTabSelected comes before
            // onTabUnselected.
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
