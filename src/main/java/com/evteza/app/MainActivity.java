package com.evteza.app;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.FragmentActivity;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The main screen's activity: MainFragment is its root page, so pages started over the tabs go
 * back to it with popTo(MainFragment.class).
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends FragmentActivity {

    @Override
    protected SupportFragment loadFragment() {
        // A new MainFragment is made here, and it finds its restored tab pages itself instead of
        // adding them again.
        return MainFragment.newInstance();
    }
}
