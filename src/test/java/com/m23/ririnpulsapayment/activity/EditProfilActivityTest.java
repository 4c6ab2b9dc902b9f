/*
 * Exercises the profile form opened from the Akun tab. form() checks that it opens filled with the
 * signed-in agent R0001, and fill() types every field and saves. Each test then compares the
 * agent's record in the server store. One test saves and expects the form to close after the
 * success dialog. The other gets a field error for a short name and a server refusal for a
 * referral code used by another agent, with the record unchanged.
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

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class EditProfilActivityTest extends JobHarness {

    /** Akun tab -> Edit Profil, the form filled from the signed-in agent. */
    private EditProfilActivity form() {
        MainActivity main = openAccount();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.edit_profil));
        EditProfilActivity form = next(EditProfilActivity.class);
        assertEquals("Toko Ririn", text(form.nameInput.getEditText()));
        assertEquals("RIRIN", text(form.referralInput.getEditText()));
        return form;
    }

    private void fill(EditProfilActivity form, String nama, String referral) {
        type(form.nameInput, nama);
        type(form.emailInput, "jaya@example.com");
        type(form.addressInput, "Jl. Asia Afrika 1");
        type(form.referralInput, referral);
        click(form.saveButton);
    }

    @Test
    public void savedProfileReachesTheServerAndClosesTheForm() {
        EditProfilActivity form = form();
        fill(form, "Toko Ririn Jaya", "RIRINJAYA");
        assertEquals(form.getString(R.string.berhasil), text(dialogView(R.id.dialog_title)));
        click(dialogView(R.id.dialog_ok));
        assertTrue(form.isFinishing());
        Store.Agent agent = server.store.agents.get("R0001");
        assertEquals("Toko Ririn Jaya", agent.nama);
        assertEquals("jaya@example.com", agent.email);
        assertEquals("Jl. Asia Afrika 1", agent.alamat);
        assertEquals("RIRINJAYA", agent.alias);
    }

    @Test
    public void shortFieldsAndATakenReferralAreRefused() {
        EditProfilActivity form = form();
        fill(form, "Abc", "BUDI");
        // A short name is refused on the field, not in a dialog. runFor(300) lets pending work run
        // so the error is set before it is read.
        runFor(300);
        assertNotNull(form.nameInput.getError());
        // Long enough, but BUDI is R0002's referral code: the server refuses it.
        fill(form, "Toko Ririn Jaya", "BUDI");
        assertEquals(form.getString(R.string.terjadi_kesalahan), text(dialogView(R.id.dialog_title)));
        // Reading the store after the refusal shows that neither the name nor the referral code
        // was partly written.
        assertEquals("Toko Ririn", server.store.agents.get("R0001").nama);
        assertEquals("RIRIN", server.store.agents.get("R0001").alias);
    }
}
