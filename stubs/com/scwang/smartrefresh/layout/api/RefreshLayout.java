// Stand-in for SmartRefreshLayout's api.RefreshLayout (not served): called members only.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A pull-to-refresh container. */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(View header);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Shows the refreshing state and tells the listener, as a pull would. */
    boolean autoRefresh();

    /** Ends the refreshing state. */
    RefreshLayout finishRefresh();
}
