/*
 * Runs MainActivity under Robolectric and checks which tab of MainFragment is showing after the
 * guide, event bus posts, tab clicks, page navigation and token checks. openMainScreen sets up the
 * activity, drains the main looper and returns the MainFragment. The tests then act through clicks
 * or EventBus posts and read tab visibility with shown. Work that finishes on other threads or
 * after a server answer is awaited with Wait.until or Pages.until, while direct effects need only
 * an idle looper. The controller in main is shared with closeMainScreen, which destroys the
 * activity after each test.
 */
package com.evteza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.model.User;
import com.evteza.module_login.view.GuideActivity;
import com.evteza.module_login.view.LoginFragment;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import velnotia.aichijia.com.module_classify.view.ClassifyFragment;
import velnotia.aichijia.com.module_classify.view.ClassifyProductInfoFragment;
import velnotia.aichijia.com.module_group.view.GroupFragment;
import velnotia.aichijia.com.module_me.view.MeFragment;
import velnotia.aichijia.home.view.HomeFragment;

/** The main screen: reached from the guide, its tabs switched by pages' events, login on a lost session. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Set by openMainScreen and read by the tests and by closeMainScreen; it stays null if no main
     * screen was opened.
     */
    private ActivityController<MainActivity> main;

    /**
     * Drives the activity through pause, stop and destroy in that order; the null check covers a
     * test that never opened it or failed while opening it.
     */
    @After
    public void closeMainScreen() {
        // Its pages leave the event bus when destroyed.
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * setup() runs the activity up to resumed and visible, then idle drains the main looper so the
     * fragments added at start exist before the lookup.
     */
    private MainFragment openMainScreen(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment fragment = main.get().findFragment(MainFragment.class);
        assertNotNull(fragment);
        return fragment;
    }

    /**
     * Builds a user holding only the given token and an empty UserBean, and hands it to
     * Pages.logIn.
     */
    private static void signInAs(String token) {
        User user = new User();
        user.setToken(token);
        user.setUser(new User.UserBean());
        Pages.logIn(user);
    }

    /**
     * True when the tab's fragment is not hidden; if that fragment is not a child of main, the
     * null result makes the call throw a NullPointerException.
     */
    private static boolean shown(MainFragment main, Class<? extends me.yokeyword.fragmentation.SupportFragment> tab) {
        return !main.findChildFragment(tab).isHidden();
    }

    @Test
    public void guidesLastPageEntersTheMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(com.evteza.module_login.R.id.vp_guide);
        // Moves to the last page, for example item 2 of three, where the enter button should be
        // visible.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        View enter = guide.findViewById(com.evteza.module_login.R.id.btn_go);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        // ARouter runs its interceptors on a pool thread, then starts the activity on the main one.
        Intent[] next = new Intent[1];
        // The lambda stores into a one-element array because it cannot assign a local;
        // getNextStartedActivity removes the intent from Robolectric's queue, so the first
        // non-null one is kept here.
        Wait.until("the main screen's start", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The main screen is opened from the intent the guide started, and it must show the home
        // tab with the me tab hidden.
        MainFragment fragment = openMainScreen(next[0]);
        assertTrue(shown(fragment, HomeFragment.class));
        assertTrue(fragment.findChildFragment(MeFragment.class).isHidden());
    }

    @Test
    public void tabSelectedEventSwitchesTheTab() {
        MainFragment fragment = openMainScreen(null);
        ViewGroup bar = fragment.getView().findViewById(R.id.main_bottom_bar);

        // The switch is checked three ways: the group tab is shown, the home tab is hidden, and
        // the bottom bar's child at VIP_CENTER is selected.
        EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_VIP_CENTER", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(fragment, GroupFragment.class));
        assertFalse(shown(fragment, HomeFragment.class));
        assertTrue(bar.getChildAt(MainFragment.VIP_CENTER).isSelected());

        // A second event with an empty payload moves on to the me tab and hides the group tab.
        EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(fragment, MeFragment.class));
        assertFalse(shown(fragment, GroupFragment.class));
    }

    @Test
    public void productPagesGoToCategoriesShowsTheCategoriesTab() {
        MainFragment fragment = openMainScreen(null);
        Bundle args = new Bundle();
        args.putString("Key_Product_Id", "110");
        // Opens the product page for id "110" through its route path and waits for it to be on
        // top.
        fragment.start("/classify/ClassifyProductInfoFragment", args);
        View page = Pages.waitTop(main.get(), ClassifyProductInfoFragment.class).getView();
        // tv_go_comment is polled until it is shown, because the page fills in only after its data
        // arrives.
        Pages.until("the sold-out page", () -> page.findViewById(
                velnotia.aichijia.com.module_classify.R.id.tv_go_comment).isShown());
        page.findViewById(velnotia.aichijia.com.module_classify.R.id.tv_go_comment).performClick();
        // Success means the product page has closed back to the main fragment with the categories
        // tab shown instead of home.
        Wait.until("the categories tab", () -> main.get().getTopFragment() == fragment
                && shown(fragment, ClassifyFragment.class) && !shown(fragment, HomeFragment.class));
    }

    @Test
    public void aGuestWhoBacksOutOfTheCartsLoginGoesOnFromTheTabBefore() {
        MainFragment fragment = openMainScreen(null);
        ViewGroup bar = fragment.getView().findViewById(R.id.main_bottom_bar);
        // For a guest, the cart tab leads to the login page rather than the cart.
        bar.getChildAt(MainFragment.CART).performClick();
        Wait.until("the login page", () -> main.get().getTopFragment() instanceof LoginFragment);
        main.get().onBackPressed();
        // After back, the main fragment must be on top again with the home tab, the tab shown
        // before the cart click.
        Wait.until("the home tab", () -> main.get().getTopFragment() == fragment && shown(fragment, HomeFragment.class));
        // The extra idle and assertion confirm nothing left queued pushes another page once the
        // wait is over.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fragment, main.get().getTopFragment());
        // The bar must still switch tabs after the login page was dismissed.
        bar.getChildAt(MainFragment.VIP_CENTER).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(fragment, GroupFragment.class));
    }

    @Test
    public void unknownTokenOpensTheLoginPage() {
        // The session starts with a token the server does not know, so the home page's user
        // refresh fails.
        signInAs("no-such-token");
        // The home page refreshes the user with the token: the stand-in answers 999.
        openMainScreen(null);
        MainActivity activity = main.get();
        Wait.until("the login page", () -> activity.findFragment(LoginFragment.class) != null);
        // The default value is true, so this passes only if the key was actually written as false,
        // not merely absent.
        assertFalse(Hawk.get("Hawk_Key_IsLogin", true));
        assertEquals(LoginFragment.class, activity.getTopFragment().getClass());
    }

    @Test
    public void guestsAnswer999OpensNoLoginPage() {
        // The counter is registered before the screen opens so the first "login" event is not
        // missed.
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        try {
            // The home page's refresh goes out with no token and is answered 999 too.
            MainFragment fragment = openMainScreen(null);
            // A count above 0 shows the answer was handled; the idle then lets any page it would
            // push be added before the checks.
            Wait.until("the 999 answer", () -> events.count > 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(main.get().findFragment(LoginFragment.class));
            assertTrue(shown(fragment, HomeFragment.class));
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus for later
            // tests, even when an assertion fails.
            EventBus.getDefault().unregister(events);
        }
    }

    public static class LoginEvents {
        int count;

        @Subscribe
        public void on(MasterEvent event) {
            // Only events whose result is "login" count, and calling equals on the literal
            // tolerates a null result.
            if ("login".equals(event.result)) count++;
        }
    }
}
