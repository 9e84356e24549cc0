/*
 * Checks the add-bank-card page with a freshly signed-up user. pickBankAndFill opens the bank
 * picker, takes the first bank and fills in the holder name and card number. Each test then
 * submits the form and asks the server for the user's bound card. A valid holder name binds the
 * card, which is shown masked when the page is opened again; a one-character name is refused with
 * a toast and no card is bound.
 */
package velnotia.aichijia.com.module_me.account;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.BankInfoBean;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velnotia.aichijia.com.module_me.databinding.MeFragmentAddBankBinding;
import velnotia.aichijia.com.module_me.view.AddBankFragment;

/** Bank card: the bank list in its picker, adding a card, and the bound card shown masked. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    private static MeFragmentAddBankBinding pickBankAndFill(Pages host, String name) {
        MeFragmentAddBankBinding b = host.binding(AddBankFragment.class);
        // Keeps the time of the last tap in an array so the polling lambda can update it.
        long[] tapped = {0};
        // the picker opens once the bank list has come; taps closer than a second are dropped
        Wait.until("the bank picker", () -> {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) return true;
            // Taps again at most every 1.1 s, just past the one-second tap guard, until a dialog
            // is showing.
            if (System.currentTimeMillis() - tapped[0] > 1100) {
                tapped[0] = System.currentTimeMillis();
                b.rlSelectBank.performClick();
            }
            return false;
        });
        Host.pickFirst();
        assertEquals("中国工商银行", b.tvSelectBank.getText().toString());
        b.etName.setText(name);
        b.etCardNo.setText("6222 0200 0000 1234");
        return b;
    }

    @Test
    public void addACardPickedFromTheBankList() {
        User user = Pages.signUp();
        Pages host = Pages.open("/me/AddBankFragment", null);
        MeFragmentAddBankBinding b = pickBankAndFill(host, "张小三");
        b.tvNext.performClick();
        Wait.until("the card bound", () -> Pages.call(RemoteDataSource.INSTANCE.getBankPersonal(user.getToken())).getData() != null);
        BankInfoBean card = Pages.call(RemoteDataSource.INSTANCE.getBankPersonal(user.getToken())).getData();
        assertEquals("中国工商银行", card.getBankName());
        // The stored card keeps only the last four digits: 6222 0200 0000 1234 becomes **** ****
        // **** 1234.
        assertEquals("**** **** **** 1234", card.getBankAccountSmall());

        Pages again = Pages.open("/me/AddBankFragment", null);
        MeFragmentAddBankBinding bound = again.binding(AddBankFragment.class);
        // On a second visit the page shows the bound card with the holder's first character
        // masked: 张小三 appears as *小三.
        Wait.until("the bound card", () -> bound.etName.getText().toString().equals("*小三"));
        assertEquals(View.VISIBLE, bound.tvYetBank.getVisibility());
        assertEquals("中国工商银行", bound.tvSelectBank.getText().toString());
    }

    @Test
    public void aOneCharacterHolderNameIsRefused() {
        User user = Pages.signUp();
        Pages host = Pages.open("/me/AddBankFragment", null);
        pickBankAndFill(host, "张").tvNext.performClick();
        Pages.toast("持卡人输入错误，请重新输入");
        // No card was bound, so the server returns no data.
        assertEquals(null, Pages.call(RemoteDataSource.INSTANCE.getBankPersonal(user.getToken())).getData());
    }
}
