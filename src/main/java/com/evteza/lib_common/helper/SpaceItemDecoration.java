package com.evteza.lib_common.helper;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid of spanCount columns: space between columns and between
 * rows, none on the outer edges (the list's own margins give those).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // spanCount must be at least 1, because zero makes this modulo throw.
        int column = position % spanCount;
        // Each cell gives up the same width in total, so the columns stay equally wide.
        outRect.left = column * space / spanCount;
        // For example, with space 12 and spanCount 3, the left/right gaps are 0/8, 4/4 and 8/0, so
        // every cell gives up 8 px.
        outRect.right = space - (column + 1) * space / spanCount;
        // The first row, positions below spanCount, has no top gap. Every later row gets space
        // above it.
        outRect.top = position >= spanCount ? space : 0;
    }
}
