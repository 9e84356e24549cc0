package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One titled tab of a {@link BottomBar}; its title turns red while the tab is selected.
 */
public class BottomBarTab extends TextView {

    public BottomBarTab(Context context, String title) {
        super(context);
        setText(title);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        // The selected set must come first: ColorStateList takes the first matching set, and the
        // empty set matches every state.
        setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#FA4E4A"), Color.parseColor("#323232")}));
    }
}
