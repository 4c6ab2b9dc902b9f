/*
 * Changes the PIN through the Akun tab's form and checks the PIN stored for agent R0001 in the
 * server store. change() opens the form, types the old PIN and the new one twice, then saves. The
 * tests cover a successful change, a wrong old PIN refused by the server, and new PINs that
 * differ, stopped on the form with field errors while the stored PIN stays the same.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GantiPinActivityTest extends JobHarness {

    private GantiPinActivity change(String oldPin, String newPin, String again) {
        MainActivity main = openAccount();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.ganti_pin));
        GantiPinActivity form = next(GantiPinActivity.class);
        type(form.oldPinInput, oldPin);
        type(form.newPinInput, newPin);
        type(form.confirmPinInput, again);
        click(form.saveButton);
        return form;
    }

    @Test
    public void rightOldPinAndNewPinTwiceChangeThePin() {
        GantiPinActivity form = change(PIN, "5678", "5678");
        assertEquals(form.getString(R.string.berhasil), text(dialogView(R.id.dialog_title)));
        click(dialogView(R.id.dialog_ok));
        // The form closes only once the success dialog's OK is pressed, and the store then holds
        // the new PIN exactly as typed.
        assertTrue(form.isFinishing());
        assertEquals("5678", server.store.agents.get("R0001").pin);
    }

    @Test
    public void wrongOldPinIsRefusedByTheServer() {
        GantiPinActivity form = change("9999", "5678", "5678");
        assertEquals(form.getString(R.string.terjadi_kesalahan), text(dialogView(R.id.dialog_title)));
        assertEquals(PIN, server.store.agents.get("R0001").pin);
    }

    @Test
    public void newPinsThatDifferAreNotSent() {
        GantiPinActivity form = change(PIN, "5678", "5679");
        runFor(300);
        // Both new-PIN fields get an error; the confirm field's error is the pin_baru_tidak_sama
        // text.
        assertEquals(form.getString(R.string.pin_baru_tidak_sama), String.valueOf(form.confirmPinInput.getError()));
        assertNotNull(form.newPinInput.getError());
        assertEquals(PIN, server.store.agents.get("R0001").pin);
    }
}
