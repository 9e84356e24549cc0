/*
 * Walks the settings page under Robolectric in one test whose steps depend on their order: cache
 * clearing, the version check and download, the cancel-account entry and back, and logging out
 * last. A 300 KiB file is written to the cache directory first so the cache size is not zero. The
 * download is detected by polling the file the update writes.
 */
package velnotia.aichijia.com.module_me.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.content.Context;

import com.evteza.testing.Pages;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import velnotia.aichijia.com.module_me.databinding.MeFragmentSettingBinding;
import velnotia.aichijia.com.module_me.view.CancelAccountFragment;
import velnotia.aichijia.com.module_me.view.SettingFragment;

/** Settings: cache size and clearing, the version check and update download, the cancel entry, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void cacheVersionCancelEntryAndLogOut() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "pictures.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 × 1024 zero bytes give a cache size that cannot show as "0kb".
            out.write(new byte[300 * 1024]);
        }
        Pages.signUp();
        Pages host = Pages.open("/me/SettingFragment", null);
        MeFragmentSettingBinding b = host.binding(SettingFragment.class);
        assertNotEquals("0kb", b.tvCacheSize.getText().toString());
        b.actionCleanCache.performClick();
        // Clearing has to both reset the label and delete the file.
        assertEquals("0kb", b.tvCacheSize.getText().toString());
        assertFalse(cached.exists());

        b.llVersion.performClick();
        Wait.until("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.2.0", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        // The positive button starts the download.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The apk is looked for in the external cache directory when there is one, and otherwise
        // in the internal cache directory.
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        File apk = new File(dir, "appupdate.apk");
        // File.length is 0 for a missing file, so this wait covers a file that does not exist yet
        // as well as an empty one.
        Wait.until("the downloaded apk", () -> apk.length() > 0);

        b.llGoCancelAccountFragment.performClick();
        host.binding(CancelAccountFragment.class);
        host.onBackPressed();
        host.binding(SettingFragment.class);

        // Logging out comes last because the earlier steps need a logged-in user.
        b.btnQuitLogin.performClick();
        // With Hawk's default of true, this passes only if the flag was stored as false.
        assertFalse(Hawk.get("Hawk_Key_IsLogin", true));
        assertEquals(null, Hawk.get("Hawk_Key_UserBean"));
    }
}
