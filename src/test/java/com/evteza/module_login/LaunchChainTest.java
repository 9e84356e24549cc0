/*
 * Robolectric tests that walk the app's start: LauncherActivity stores the server's host and shows
 * a consent dialog. Agreeing sets IS_XIEYI in Hawk and routes to the guide, declining calls
 * System.exit, and a run with consent and IS_INTO_GUIDE_PAGE already set goes straight to the main
 * screen. GuideActivity and the advertisement page are run on their own. Hawk keys are the state
 * the steps share, and the tests check a route by comparing the next started intent with ARouter's
 * destination for a path. The Screens instance keeps the last activity it started so close can end
 * it after each test.
 */
package com.evteza.module_login;

import static com.evteza.module_login.Screens.dialogWith;
import static com.evteza.module_login.Screens.started;
import static com.evteza.module_login.Screens.startedWithin;
import static com.evteza.module_login.Screens.tap;
import static com.evteza.module_login.Screens.text;
import static com.evteza.testing.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evteza.module_login.databinding.LayoutFragmentAdvertisementBinding;
import com.evteza.module_login.view.AdvertisementFragment;
import com.evteza.module_login.view.GuideActivity;
import com.evteza.module_login.view.LauncherActivity;
import com.evteza.testing.Pages;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import shopserver.ShopServer;

/** The launch chain from LauncherActivity: host setting, consent, guide or main, advertisement. */
@RunWith(RobolectricTestRunner.class)
public class LaunchChainTest {

    /**
     * Holds the controller of the activity start() built most recently; only that one is torn down
     * in close.
     */
    private final Screens screens = new Screens();

    @After
    public void close() {
        screens.close();
    }

    /**
     * Starts a launcher with no flags preset and waits, moving the looper on for up to 15 s, for
     * the showing dialog that holds the agree button.
     */
    private Dialog firstRun() {
        screens.start(LauncherActivity.class, new Intent());
        return dialogWith(R.id.tv_ok);
    }

    @Test
    public void splashStoresTheServersHostThenAsksForConsent() {
        Dialog consent = firstRun();
        // The host is stored as the server URL plus a trailing slash.
        assertEquals(ShopServer.url() + "/", Hawk.get("Hawk_Key_BaseHost"));
        assertTrue(consent.isShowing());
        assertFalse(Hawk.get("IS_XIEYI", false));
    }

    @Test
    public void agreeingSavesConsentAndOpensTheGuideOnFirstRun() {
        Dialog consent = firstRun();
        tap(consent.findViewById(R.id.tv_ok));
        assertFalse(consent.isShowing());
        assertTrue(Hawk.get("IS_XIEYI", false));
        // startedWithin polls until some activity start is queued, since the start may come on a
        // later looper round.
        startedWithin("/login/GuideActivity");
    }

    @Test
    public void laterRunsGoStraightToTheMainScreen() {
        // Presetting both flags models a later run: consent given and the guide seen.
        Screens.consented();
        Hawk.put("IS_INTO_GUIDE_PAGE", true);
        LauncherActivity launcher = screens.start(LauncherActivity.class, new Intent());
        startedWithin("/main/MainActivity");
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void decliningConsentEndsTheApp() {
        Dialog consent = firstRun();
        SecurityManager before = System.getSecurityManager();
        // Every permission check passes so the test runner keeps working, except exit: checkExit
        // throws AppEnded, which leaves System.exit and the click as an exception instead of
        // ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new AppEnded(status);
            }
        });
        try {
            consent.findViewById(R.id.not_server).performClick();
            fail("the app went on");
        } catch (AppEnded ended) {
            // Status 0 is what the decline handler passed to System.exit.
            assertEquals(0, ended.status);
        } finally {
            // Restored in finally so a failing assertion cannot leave the throwing manager in
            // place for later tests.
            System.setSecurityManager(before);
        }
        assertFalse(consent.isShowing());
        assertFalse(Hawk.get("IS_XIEYI", false));
    }

    @Test
    public void guidePagesEndInTheMainScreen() {
        // Opening the guide alone sets IS_INTO_GUIDE_PAGE, the flag the launcher test presets for
        // a later run.
        GuideActivity guide = screens.start(GuideActivity.class, new Intent());
        assertTrue(Hawk.get("IS_INTO_GUIDE_PAGE", false));
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        View go = guide.findViewById(R.id.btn_go);
        assertEquals(5, pages.getAdapter().getCount());
        // With five pages, indexes 3 and 4 show the rule: the go button is visible only on the
        // last page, index 4.
        pages.setCurrentItem(3);
        assertFalse(go.getVisibility() == View.VISIBLE);
        pages.setCurrentItem(4);
        assertEquals(View.VISIBLE, go.getVisibility());
        tap(go);
        started("/main/MainActivity");
        assertTrue(guide.isFinishing());
    }

    @Test
    public void advertisementCountsDownThenOpensTheMainScreen() {
        Pages host = screens.host("/login/AdvertisementFragment", null);
        View skip = skipView(host);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_skip), text(skip));
        // Pages.until moves the main looper's clock 50 ms a round, so the countdown's timer runs
        // out within its 15 s wall-clock limit.
        until("the countdown's end", host::isFinishing);
        started("/main/MainActivity");
    }

    @Test
    public void skippingTheAdvertisementOpensTheMainScreenAtOnce() {
        Pages host = screens.host("/login/AdvertisementFragment", null);
        tap(skipView(host));
        assertTrue(host.isFinishing());
        // Skipping also sets IS_LOGIN in Hawk.
        assertTrue(Hawk.get("IS_LOGIN", false));
        started("/main/MainActivity");
    }

    private static View skipView(Pages host) {
        // Waits until AdvertisementFragment is the host's top page, then takes the skip view from
        // the data binding attached to the page's root view.
        View page = Screens.top(host, AdvertisementFragment.class).getView();
        return DataBindingUtil.<LayoutFragmentAdvertisementBinding>getBinding(page).actionClose;
    }

    /**
     * Extends SecurityException, so it passes out of System.exit as checkExit's refusal and
     * carries the status exit was called with.
     */
    private static final class AppEnded extends SecurityException {
        final int status;

        AppEnded(int status) {
            this.status = status;
        }
    }
}
