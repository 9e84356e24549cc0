/*
 * Row-click callback for BaseAdapter, which passes the clicked row's position as the second
 * argument.
 */
package com.evteza.lib_common.base;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, int viewType);
}
