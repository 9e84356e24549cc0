/*
 * Launch activity that sets its launcher theme and resets the immersive bar with a
 * primary-coloured navigation bar. It hosts SplashFragment as its first fragment.
 */
package com.evteza.module_login.view;

import android.os.Bundle;

import com.evteza.lib_common.base.FragmentActivity;
import com.evteza.module_login.R;
import com.gyf.barlibrary.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

public class LauncherActivity extends FragmentActivity {

    @Override
    protected SupportFragment loadFragment() {
        //初始化沉浸式
        ImmersionBar.with(this)
                .reset()
                .navigationBarColor(R.color.colorPrimary)
                .init();
        return SplashFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the window is built with it.
        setTheme(R.style.LauncherTheme);
        super.onCreate(savedInstanceState);
    }

}
