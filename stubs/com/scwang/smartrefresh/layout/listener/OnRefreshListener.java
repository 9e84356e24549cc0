// Stand-in for SmartRefreshLayout's listener.OnRefreshListener (not served): called members only.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Told when the user pulls to refresh (or autoRefresh() is called). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
