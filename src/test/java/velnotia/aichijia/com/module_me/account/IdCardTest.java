/*
 * Checks the ID-card pages under Robolectric: the card list and a card's details for a seeded
 * account, and the add page's handling of a failed recognition. The list test logs in an existing
 * account through appLogin so that a card is there. The add test uses a new user, opens the add
 * page from the list's menu action and feeds a picture result straight into onActivityResult.
 */
package velnotia.aichijia.com.module_me.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCardManagementBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentIdCardAddBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentIdCardInfoBinding;
import velnotia.aichijia.com.module_me.view.CardManagementFragment;
import velnotia.aichijia.com.module_me.view.IdCardAddFragment;
import velnotia.aichijia.com.module_me.view.IdCardInfoFragment;

/** ID cards: the list and a card's info; adding, where the OCR stand-in answers with its error. */
@RunWith(RobolectricTestRunner.class)
public class IdCardTest {

    @Test
    public void listAndInfo() {
        // Logs in the seeded account, whose data holds an ID card; a fresh sign-up would show an
        // empty list.
        Pages.logIn(Pages.call(RemoteDataSource.INSTANCE.appLogin("13800000001", "123456")).getData());
        Pages host = Pages.open("/me/CardManagementFragment", null);
        MeFragmentCardManagementBinding list = host.binding(CardManagementFragment.class);
        // The first row's view holder exists only once the list has loaded and been laid out, so
        // the click cannot come before the data.
        Wait.until("the seeded card", () -> list.rv.findViewHolderForAdapterPosition(0) != null);
        list.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        MeFragmentIdCardInfoBinding info = host.binding(IdCardInfoFragment.class);
        // The name is awaited while the info page loads; once it matches, the number field is read
        // without a wait.
        Wait.until("the card's info", () -> info.tvRealName.getText().toString().equals("林小"));
        assertEquals("110105199205180011", info.tvIdCardNum.getText().toString());
    }

    @Test
    public void addingAnswersTheOcrErrorAndStopsOnTheEmptyCard() throws IOException {
        Pages.signUp();
        Pages host = Pages.open("/me/CardManagementFragment", null);
        host.binding(CardManagementFragment.class);
        // The menu item on the card list opens the add page.
        host.menu(R.id.action_msg);
        MeFragmentIdCardAddBinding b = host.binding(IdCardAddFragment.class);
        IdCardAddFragment page = host.top();
        // The picked front-side picture goes straight to the fragment, which sends it for
        // recognition and gets an error back.
        page.onActivityResult(10012, Activity.RESULT_OK, PersonalDataTest.picked(PersonalDataTest.picture("front.jpg")));
        Pages.toast("身份证认证失败，请重新上传!");
        // After the failure no name is filled in, so committing is expected to stop with the
        // empty-card toast.
        assertEquals("", b.tvRealName.getText().toString());
        b.btnCommit.performClick();
        Pages.toast("身份证不能为空，请点击上传身份证!");
    }
}
