package com.evteza.module_login;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.base.FragmentActivity;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * A page host like LauncherActivity whose root page is the one at the intent's "path" route (with
 * the "args" bundle): the login pages as the screens that open them would start them.
 */
public class LoginHost extends FragmentActivity {
    @Override
    protected SupportFragment loadFragment() {
        return (SupportFragment) ARouter.getInstance().build(getIntent().getStringExtra("path"))
                .with(getIntent().getBundleExtra("args")).navigation();
    }
}
