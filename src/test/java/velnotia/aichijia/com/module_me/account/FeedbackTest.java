/*
 * Fills in and submits the feedback form under Robolectric, reached either from the settings page
 * or opened directly. The picture result is fed straight into onActivityResult with files made by
 * PersonalDataTest's helpers, then the type, text and save are driven through the binding.
 */
package velnotia.aichijia.com.module_me.account;

import static org.junit.Assert.assertEquals;

import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import velnotia.aichijia.com.module_me.databinding.MeFragmentFeedbackBinding;
import velnotia.aichijia.com.module_me.view.FeedbackFragment;
import velnotia.aichijia.com.module_me.view.SettingFragment;

/** Feedback from the settings page: a type, text and two pictures uploaded to the OSS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void textAndPictures() throws IOException {
        Pages.signUp();
        Pages host = Pages.open("/me/SettingFragment", null);
        ((velnotia.aichijia.com.module_me.databinding.MeFragmentSettingBinding) host.binding(SettingFragment.class))
                .llGoFeedbackFragment.performClick();
        MeFragmentFeedbackBinding b = host.binding(FeedbackFragment.class);
        FeedbackFragment page = host.top();
        // Hands the fragment the picker result directly, two JPEGs under request code 10015, as
        // the picker would return them.
        page.onActivityResult(10015, android.app.Activity.RESULT_OK,
                PersonalDataTest.picked(PersonalDataTest.picture("a.jpg"), PersonalDataTest.picture("b.jpg")));
        // A count of 3 for two pictures means the adapter holds one item besides them.
        Wait.until("two pictures", () -> b.rvPt.getAdapter().getItemCount() == 3);
        b.rb2.setChecked(true);
        // This text has 13 characters, above the 10-character minimum that the second test runs
        // into.
        b.etContent.setText("图片加载很慢，首页经常白屏");
        b.btnSave.performClick();
        Pages.toast("操作成功");
        // Asking for the settings binding again expects the page to be back on settings after
        // saving.
        host.binding(SettingFragment.class);
    }

    @Test
    public void shortTextIsNotSent() {
        Pages.signUp();
        Pages host = Pages.open("/me/FeedbackFragment", null);
        MeFragmentFeedbackBinding b = host.binding(FeedbackFragment.class);
        b.etContent.setText("太慢了");
        // The counter shows typed characters over the 240 limit: three characters give "3/240".
        assertEquals("3/240", b.tvEditorDetailFontCount.getText().toString());
        b.btnSave.performClick();
        Pages.toast("请输入不少于10个字的描述");
    }
}
