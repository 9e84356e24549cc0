/*
 * Tests the personal-data pages under Robolectric and provides the picture helpers that other
 * tests in the package reuse. picture writes a small JPEG to the cache directory, picked wraps
 * file paths the way the Matisse picker returns them, and fetch downloads a URL and requires
 * status 200. The tests feed picker results and EventBus events straight into the fragments. They
 * then read the user back from the server with Host.fresh to check what was saved.
 */
package velnotia.aichijia.com.module_me.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.model.User;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;
import com.zhihu.matisse.ui.MatisseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Pattern;

import shopserver.ShopServer;
import velnotia.aichijia.com.module_me.databinding.MeFragmentPersonalDataBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentSetUserNameBinding;
import velnotia.aichijia.com.module_me.view.PersonalDataFragment;
import velnotia.aichijia.com.module_me.view.SetUserNameFragment;

/** Personal data: avatar (from the picker's result: compressed, uploaded to the OSS stand-in), nickname, sex, birthday. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    /**
     * Creates a 40×30 bitmap filled with one opaque colour and stores it as a JPEG at quality 90
     * under the given name, overwriting any file with that name.
     */
    static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Paths are added in argument order under Matisse's selection-path extra; with no files the
     * list is empty.
     */
    static Intent picked(File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getPath());
        return new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths);
    }

    /**
     * Fails the test on any status other than 200 before reading; readAllBytes needs Java 9 or
     * later.
     */
    static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void pickedAvatarIsCompressedAndUploaded() throws IOException {
        User user = Pages.signUp();
        Pages host = Pages.open("/me/PersonalDataFragment", null);
        host.binding(PersonalDataFragment.class);
        PersonalDataFragment page = host.top();
        // Gives the fragment the picker result for one picture under request code 10016.
        page.onActivityResult(10016, Activity.RESULT_OK, picked(picture("avatar.jpg")));
        Pages.toast("头像上传成功！");
        String head = Host.fresh(user).getHead();
        // The stored head must be ShopServer's base URL, quoted so that its characters match
        // literally, followed by /head/, 14 digits, a slash, 6 digits and .jpg; the URL itself
        // serves as the assertion message.
        assertTrue(head, head.matches(Pattern.quote(ShopServer.url()) + "/head/\\d{14}/\\d{6}\\.jpg"));
        byte[] stored = fetch(head);
        assertTrue(stored.length > 0);
        // Fetching twice and comparing shows the same stored bytes are served each time.
        assertArrayEquals(stored, fetch(head));
    }

    @Test
    public void nicknameSexAndBirthday() {
        User user = Pages.signUp();
        Pages host = Pages.open("/me/PersonalDataFragment", null);
        MeFragmentPersonalDataBinding b = host.binding(PersonalDataFragment.class);
        // The account field shows the phone the user signed up with.
        assertEquals(user.getUser().getPhone(), b.tvUserAccounts.getText().toString());

        b.llGoSetUserName.performClick();
        MeFragmentSetUserNameBinding name = host.binding(SetUserNameFragment.class);
        name.etUserName.setText("新昵称");
        // The menu action saves the nickname and returns to the personal-data page.
        host.menu(velnotia.aichijia.com.module_me.R.id.action_msg);
        host.binding(PersonalDataFragment.class);
        Wait.until("the new nickname", () -> b.tvUserName.getText().toString().equals("新昵称"));
        // The page text alone could be set locally, so the server's copy is checked too.
        assertEquals("新昵称", Host.fresh(user).getNickname());

        // the sex and birthday pickers post these events
        EventBus.getDefault().post(new MasterEvent<>("Event_PersonalDataViewModel_Girl", ""));
        // The girl event shows "女" on the page, and the server then stores sex "2".
        Wait.until("sex", () -> b.tvGender.getText().toString().equals("女"));
        EventBus.getDefault().post(new MasterEvent<>("getBirthdayDay", "1995-03-08"));
        Wait.until("birthday", () -> b.tvUserBirthday.getText().toString().equals("1995-03-08"));
        User.UserBean now = Host.fresh(user);
        assertEquals("2", now.getSex());
        assertEquals("1995-03-08", now.getBirthday());
    }

    @Test
    public void emptyNicknameIsNotSentAndAFutureBirthdayIsRefused() {
        User user = Pages.signUp();
        Pages host = Pages.open("/me/SetUserNameFragment", null);
        MeFragmentSetUserNameBinding name = host.binding(SetUserNameFragment.class);
        // An empty nickname is expected not to be sent; the toast asks for one instead.
        name.etUserName.setText("");
        host.menu(velnotia.aichijia.com.module_me.R.id.action_msg);
        Pages.toast("请输入昵称");

        // The future birthday goes straight to the API, whose status "2" marks the refusal.
        assertEquals("2", Pages.call(com.evteza.lib_common.api.RemoteDataSource.INSTANCE
                .setBirthday(user.getToken(), "2999-01-01")).getStatus());
        // The birthday a new user starts with is unchanged after the refusal.
        assertEquals("1970-01-01", Host.fresh(user).getBirthday());
    }
}
