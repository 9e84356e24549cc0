package com.evteza.lib_common.base;

import android.view.View;

/**
 * Activity counterpart of ToolbarFragment. Pages use its Builder's listener type for the toolbar's
 * left (back) button.
 */
public abstract class ToolbarActivity extends BaseActivity {

    public static class Builder {

        /** Replaces the toolbar back button's default action. */
        public interface LeftButtonClickListener {
            void onClick(View view);
        }
    }
}
