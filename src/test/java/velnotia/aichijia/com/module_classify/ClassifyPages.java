package velnotia.aichijia.com.module_classify;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evteza.testing.Pages;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Reads what the module's pages show and waits on their product: the classify tests' own helpers. */
final class ClassifyPages {
    private ClassifyPages() {
    }

    /**
     * Waits until the product page has built the product its buttons hand on: that comes after its
     * SKUs and first comment have answered, later than the page shows its prices and buttons.
     */
    static void productBuilt(Fragment page) {
        // Both fields are read by name through reflection, so renaming either breaks every test
        // that waits here. getDeclaredField only sees fields declared on that exact class, not on
        // its superclasses. A missing field fails the test at once instead of waiting on.
        Pages.until("the product", () -> {
            try {
                Field model = page.getClass().getDeclaredField("model");
                model.setAccessible(true);
                Object viewModel = model.get(page);
                Field product = viewModel.getClass().getDeclaredField("product");
                product.setAccessible(true);
                return product.get(viewModel) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The shown view under root whose text is text, or null. */
    static View withText(View root, String text) {
        // A hidden view ends the search of its whole subtree, so a matching text under a gone or
        // invisible parent is never returned. The search is depth-first and the first match in
        // child order wins.
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The popup window shown last, or null. */
    static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup that was dismissed is still the latest one shown; checking isShowing makes it
        // read as no popup.
        return p != null && p.isShowing() ? p : null;
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        // fail throws, so v is never null past this line.
        if (v == null) fail("no view " + root.getResources().getResourceEntryName(id));
        try {
            Thread.sleep(30); // the pages' throttleFirst(0 s) lets a click through once its timer has run
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        v.performClick();
        Pages.settle(50);
    }
}
