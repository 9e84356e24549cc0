package com.evteza.lib_common.view.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.evteza.lib_common.R;

/**
 * The app's footer for paged lists: its layout holds a "loading" row, a "tap to retry" row and
 * an "no more" row, of which the adapter shows one at a time.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // Each id below must name a view inside this layout.
        return R.layout.view_custom_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
