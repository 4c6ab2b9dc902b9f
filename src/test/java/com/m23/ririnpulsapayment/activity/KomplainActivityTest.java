/*
 * Sends a complaint from the account tab and checks that the server receives it. It also checks
 * that the success dialog appears, that the stored complaint names the signed-in agent and keeps
 * the typed text unchanged, and that confirming the dialog closes the form.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KomplainActivityTest extends JobHarness {

    @Test
    public void complaintFromTheAkunTabReachesTheServer() {
        MainActivity main = openAccount();
        click(main.user.complaintCard);
        KomplainActivity form = next(KomplainActivity.class);
        type(form.messageInput, "Pulsa ke 081234567891 belum masuk");
        click(form.sendButton);
        // The success dialog is shown right after sending, so the server already holds the
        // complaint when the store is checked.
        assertEquals(form.getString(R.string.berhasil), text(dialogView(R.id.dialog_title)));
        assertEquals(1, server.store.complaints.size());
        assertEquals("R0001", server.store.complaints.get(0).get("agent").getAsString());
        assertEquals("Pulsa ke 081234567891 belum masuk", server.store.complaints.get(0).get("pesan").getAsString());
        click(dialogView(R.id.dialog_ok));
        assertTrue(form.isFinishing());
    }
}
