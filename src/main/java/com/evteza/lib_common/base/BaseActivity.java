/*
 * Base activity that hides the soft keyboard on entry, pans the window instead of resizing it when
 * the keyboard opens, locks portrait orientation, and then asks the subclass for its root view.
 */
package com.evteza.lib_common.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {

    protected View mRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The returned view is only stored in mRootView; onCreate itself never sets it as the
        // content view.
        mRootView = initBinding();

    }

    protected abstract View initBinding();
}
