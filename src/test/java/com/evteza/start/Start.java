/*
 * Drives the app from LauncherActivity as a device would, inside one Robolectric test. Each round
 * sleeps 100 ms and runs the main looper; if the app queued an activity start, it builds that
 * activity from the intent and makes it current, otherwise it prints the texts of the showing
 * dialog or of the current activity's window. Every tenth round it taps the first offered button
 * or turns the guide's page. It ends when the current activity is MainActivity, or after 150
 * rounds (at least 15 s of sleeping) without failing.
 */
package com.evteza.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.module_login.view.LauncherActivity;
import com.evteza.testing.Pages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app from LauncherActivity on its host, Robolectric, with the
 * stand-in server up (TestApp), and prints what each screen shows. It does the host's part: it
 * starts the activities the app asks for, and walks the first run as a person would: agrees to the
 * terms, pages through the guide and enters. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The activity built most recently, whose window is read whenever no dialog is showing.
     */
    private Activity activity;
    /**
     * The last printed block; print compares against it so a screen is printed only when its texts
     * change.
     */
    private String shown = "";

    @Test
    public void run() throws InterruptedException {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        for (int step = 0; step < 150; step++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
                // Skips the rest of the round so the new activity gets a looper round before it is
                // read or tapped.
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog is read instead of the activity it sits over; a dismissed latest
            // dialog falls back to the activity.
            View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                    : activity.getWindow().getDecorView();
            print(screen, dialog != null && dialog.isShowing() ? "dialog" : activity.getClass().getSimpleName());
            // Stops once MainActivity has been built and its screen printed.
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                return;
            }
            // Acting on rounds 9, 19, 29 and so on leaves about a second between taps for the app
            // to react.
            if (step % 10 == 9) {
                actLikeAPerson(screen);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The started intent names its target only by class name, so the class is loaded by
            // name to build it.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Agrees, enters, or turns the guide's page: the first of these the screen offers. */
    private void actLikeAPerson(View screen) {
        // The order decides which button wins when several are shown: agree, then enter, then go.
        for (String id : new String[] {"tv_ok", "btn_guide_enter", "btn_go"}) {
            View button = find(screen, id);
            if (button != null && button.isShown()) {
                System.out.println("   [taps " + id + "]");
                button.performClick();
                return;
            }
        }
        ViewPager pager = pager(screen);
        // Turns only while a next page exists: with 5 pages at index 3 it moves to 4, and at index
        // 4 it does nothing.
        if (pager != null && pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            System.out.println("   [swipes the guide]");
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    private void print(View screen, String name) {
        List<String> texts = new ArrayList<>();
        for (String text : Pages.texts(screen)) {
            if (!text.isEmpty()) {
                // Newlines are flattened so a screen's texts print on one line joined by " | ".
                texts.add(text.replace('\n', ' '));
            }
        }
        String now = "== " + name + " ==\n   " + String.join(" | ", texts);
        if (!now.equals(shown)) {
            System.out.println(now);
            shown = now;
        }
    }

    private static View find(View view, String idName) {
        // Looks the id up by name; getIdentifier returns 0 for a name the app does not define, and
        // that gives null instead of a lookup of id 0.
        int id = view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName());
        return id == 0 ? null : view.findViewById(id);
    }

    private static ViewPager pager(View view) {
        // Depth-first search for the first shown ViewPager; a hidden one is passed over, though
        // its children are still searched.
        if (view instanceof ViewPager && view.isShown()) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
