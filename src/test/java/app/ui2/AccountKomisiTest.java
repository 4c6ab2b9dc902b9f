/*
 * Covers the commission exchange from the Akun tab. exchange() signs agent R0001 in, opens the
 * tab, checks the question, answers yes and returns the result alert's title. Each test then
 * checks the agent's commission and balance in the store.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** The commission exchange of the Akun tab (its commission card: redeemKomisi). */
@RunWith(RobolectricTestRunner.class)
public class AccountKomisiTest extends JobHarness {

    /** Signs in, opens the Akun tab, taps the commission card (its question names the commission) and answers Ya; returns the alert's title. */
    private String exchange() {
        MainActivity main = launch(MainActivity.class, logIn(NUMBER));
        // Clears the record of activities started so far, so that later checks see only what the
        // exchange starts.
        shadowOf(app).clearNextStartedActivities();
        main.bottomNav.setSelectedItemId(R.id.bottom_nav_akun);
        // Idling the main looper runs the pending tab switch, so the account page exists before it
        // is waited on.
        shadowOf(Looper.getMainLooper()).idle();
        // The card is tapped only after the account page's view model holds the user, whose
        // commission the question needs.
        waitFor("the agent", () -> main.user != null && main.user.viewModel != null && main.user.viewModel.user.d() != null);
        click(main.user.commissionCard);
        AlertDialog ask = (AlertDialog) dialog();
        String question = text(ask.findViewById(android.R.id.message));
        // The question must show the agent's stored commission as a word standing on its own.
        assertTrue(question, question.contains(" " + server.store.agents.get("R0001").komisi + " "));
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // The result alert is reached through its OK button's root view, and its title is read
        // from there.
        return text(dialogView(R.id.dialog_ok).getRootView().findViewById(R.id.dialog_title));
    }

    @Test
    public void commissionBecomesBalance() {
        Store.Agent agent = server.store.agents.get("R0001");
        assertEquals(app.getString(R.string.penukaran_berhasil), exchange());
        assertEquals(0, agent.komisi);
        // The balance grows by the commission that was exchanged: 512,500 is the 500,000 that the
        // refused case keeps, plus that commission.
        assertEquals(512500, agent.saldo);
    }

    @Test
    public void noCommissionIsRefused() {
        Store.Agent agent = server.store.agents.get("R0001");
        // With no commission left, the server refuses the exchange and the balance stays at
        // 500,000.
        agent.komisi = 0;
        assertEquals(app.getString(R.string.penukaran_gagal), exchange());
        assertEquals(500000, agent.saldo);
    }
}
