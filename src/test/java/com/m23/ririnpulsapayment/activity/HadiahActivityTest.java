/*
 * Exchanges rewards for points on the rewards screen and checks agent R0001's points, balance and
 * redeem records in the server store. open() waits for the list and checks that it shows every
 * stored reward. exchange() taps a row's button and answers Ya in the confirmation. One test
 * redeems row 0; the other picks row 2, which the agent can't afford, and expects nothing to
 * change.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HadiahActivityTest extends JobHarness {

    private HadiahActivity open() {
        signIn();
        HadiahActivity hadiah = launch(HadiahActivity.class);
        // loading is read as a Boolean object, so it is cast before being negated.
        waitFor("the rewards", () -> !(Boolean) hadiah.rewardAdapter.loading);
        assertEquals(server.store.rewards.size(), hadiah.rewardAdapter.getItemCount());
        return hadiah;
    }

    /** Taps the exchange button of reward row `pos` and answers Ya to the exchange question. */
    private void exchange(HadiahActivity hadiah, int pos) {
        click(row(hadiah.recyclerView, pos).findViewById(R.id.btn_tukar));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void rewardIsExchangedForPoints() {
        HadiahActivity hadiah = open();
        exchange(hadiah, 0);
        click(dialogView(R.id.dialog_ok));
        waitFor("the screen to close", hadiah::isFinishing);
        // After redeeming row 0, the points drop from the 250 that the other test shows unchanged
        // to 150. The reward's Saldo Rp 10.000 is recorded in the redeem list and reflected in
        // saldo.
        assertEquals(150, server.store.agents.get("R0001").poin);
        assertEquals(510000, server.store.agents.get("R0001").saldo);
        assertEquals("Saldo Rp 10.000", server.store.redeems.get(0).hadiah);
    }

    @Test
    public void tooFewPointsAreRefused() {
        HadiahActivity hadiah = open();
        exchange(hadiah, 2);
        // The failure dialog's title is reached through the OK button's root view.
        String title = text(dialogView(R.id.dialog_ok).getRootView().findViewById(R.id.dialog_title));
        assertEquals(hadiah.getString(R.string.penukaran_gagal), title);
        assertEquals(250, server.store.agents.get("R0001").poin);
        assertTrue(server.store.redeems.isEmpty());
    }
}
