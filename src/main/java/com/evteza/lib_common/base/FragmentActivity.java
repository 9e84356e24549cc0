/*
 * Single-container activity that pans the window for the keyboard, sets a layout holding
 * fragment_container, and installs the subclass's loadFragment result as the root of the
 * Fragmentation stack.
 */
package com.evteza.lib_common.base;

import android.os.Bundle;
import android.view.WindowManager;

import com.evteza.lib_common.R;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

public abstract class FragmentActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_fragment);
        // Runs after setContentView so that R.id.fragment_container exists; loadFragment is called
        // on every onCreate.
        loadRootFragment(R.id.fragment_container, loadFragment());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 加载主界面的第一个Fragment
     */
    protected abstract SupportFragment loadFragment();
}
