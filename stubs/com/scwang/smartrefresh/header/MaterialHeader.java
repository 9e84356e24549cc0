// Stand-in for SmartRefreshLayout's header.MaterialHeader (not served): the material spinner, which SwipeRefreshLayout draws.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Marks a SmartRefreshLayout as using the material spinner header (SwipeRefreshLayout's own). */
public class MaterialHeader extends View {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        // Hidden and draws nothing, unlike the library's header, which draws the spinner itself.
        super(context, attrs);
        setVisibility(GONE);
    }
}
