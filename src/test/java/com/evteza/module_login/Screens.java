package com.evteza.module_login;

import static com.evteza.testing.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.model.User;
import com.evteza.testing.Pages;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.yokeyword.fragmentation.SupportActivity;
import shopserver.ShopServer;

/** Runs the login module's screens for its tests: hosts, taps, typing, and waits on the main looper. */
final class Screens {
    /**
     * Set only by start; hosts opened with host are held by Pages, not here.
     */
    private ActivityController<? extends Activity> controller;

    /** The first run's state up to the login pages: host stored, consent given. */
    static void consented() {
        // LoginTest sets this before each test, ahead of the first page, so the pages' requests go
        // to ShopServer.
        Hawk.put("Hawk_Key_BaseHost", ShopServer.url() + "/");
        Hawk.put("IS_XIEYI", true);
    }

    <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup runs create, start and resume; settle then runs what those posted.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        settle();
        return c.get();
    }

    /** A host with the page at path (with args) as its root page. */
    Pages host(String path, Bundle args) {
        Pages host = Pages.open(path, args);
        settle();
        return host;
    }

    /** Ends the activities, so their pages' subscriptions and timers end with the test. */
    void close() {
        // Skipped when start was never called or the app already ended the activity.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    static void settle() {
        // Moves the main looper's clock 50 ms, so short delays and frame callbacks run.
        Pages.settle(50);
    }

    /** The top page of a page host, once it is of the given class. */
    static <T> T top(SupportActivity host, Class<T> page) {
        // A page of another class left on top ends in a timeout failure after Pages.until's 15 s.
        until(page.getSimpleName() + " on top", () -> page.isInstance(host.getTopFragment()));
        return page.cast(host.getTopFragment());
    }

    static View view(android.support.v4.app.Fragment page, int id) {
        View v = page.getView().findViewById(id);
        assertNotNull(v);
        return v;
    }

    static void tap(View v) {
        settle();
        // performClick is true only when a click listener ran, so a view with none fails here; the
        // settle before lets pending layout and posts finish first.
        assertTrue(v.performClick());
        settle();
    }

    static void type(View v, String text) {
        ((TextView) v).setText(text);
        settle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The showing dialog that holds a view with this id. */
    static Dialog dialogWith(int id) {
        until("a dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null;
        });
        // ShadowDialog gives only the latest dialog, so an older one holding the id is never
        // found.
        return ShadowDialog.getLatestDialog();
    }

    /** The activity started last is the one the route path names. */
    static void started(String path) {
        // This takes the intent off the queue; startedWithin only peeks, leaving it for this call.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        Postcard card = ARouter.getInstance().build(path);
        // completion fills in the route's destination class, which build alone leaves unset.
        LogisticsCenter.completion(card);
        assertEquals(card.getDestination().getName(), next.getComponent().getClassName());
    }

    static void startedWithin(String path) {
        until("an activity started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(path);
    }

    /** The signed-in user's phone, once the app has stored a user. */
    static String signedInPhone() {
        // The bean is read only after the flag is set.
        until("a signed-in user", () -> Hawk.get("Hawk_Key_IsLogin", false));
        User user = Hawk.get("Hawk_Key_UserBean");
        assertNotNull(user.getToken());
        return user.getUser().getPhone();
    }
}
