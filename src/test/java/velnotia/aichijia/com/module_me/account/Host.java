package velnotia.aichijia.com.module_me.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.model.User;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.robolectric.shadows.ShadowDialog;

/** The me module's account tests' helpers: the user as the server has it, dialogs. */
final class Host {
    /**
     * Only static helpers; never instantiated.
     */
    private Host() {
    }

    /** The user as the server now has it. */
    static User.UserBean fresh(User user) {
        return Pages.call(RemoteDataSource.INSTANCE.flushUser(user.getToken())).getData().getUser();
    }

    /** Taps the first shown view whose text is text, in the latest dialog. */
    static void tapInDialog(String text) {
        // The match is on a text view's whole text. The wait only yields a boolean, so the lookup
        // is repeated below.
        Wait.until("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** Picks the first entry of the picker dialog now showing. */
    static void pickFirst() {
        // isShowing keeps an earlier, dismissed dialog from being used.
        Wait.until("a picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && list(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        ListView list = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The click goes to position 0 with a row view built by the adapter and id 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    /**
     * Depth first, in child order; returns null when no text view matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth first; returns the first ListView found, or null.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
