/*
 * Checks how a signed-in agent registers a downline through RegisterDownlineFragment. A valid form
 * creates an agent whose upline is the signed-in agent, with the typed name and markup and the
 * region chosen in the spinners. Too-short fields are caught on the form, and a number the server
 * already holds is refused there with no agent added. openForm waits for the district list so that
 * fill can be followed by a submit.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.DistrikModel;
import com.m23.ririnpulsapayment.models.objects.ProvinsiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.RegisterDownlineFragment;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class RegisterDownlineActivityTest extends JobHarness {

    private RegisterDownlineFragment openForm() {
        signIn();
        RegisterDownlineActivity activity = launch(RegisterDownlineActivity.class);
        RegisterDownlineFragment form = activity.downlineFragment;
        waitFor("the districts", () -> form.districtSpinner.getAdapter() != null
                && form.districtSpinner.getAdapter().getCount() > 0);
        return form;
    }

    private void fill(RegisterDownlineFragment form, String name, String number) {
        type(form.nameLayout, name);
        type(form.addressLayout, "Jl. Merdeka 1");
        type(form.phoneLayout, number);
        // Every downline is given a markup of 75, which the server stores as a number.
        type(form.markupLayout, "75");
    }

    @Test
    public void registersADownlineUnderTheAgent() {
        RegisterDownlineFragment form = openForm();
        fill(form, "Toko Maju", "089612345678");
        click(form.registerButton);
        waitFor("the new downline", () -> server.store.agentByHp("089612345678") != null);
        Store.Agent added = server.store.agentByHp("089612345678");
        assertEquals("R0001", added.upline);
        assertEquals("Toko Maju", added.nama);
        assertEquals(75, added.markup);
        // The stored province and district must be the ids of the spinners' current selections,
        // not display names.
        assertEquals(((ProvinsiModel) form.provinceSpinner.getSelectedItem()).getId(), added.provinsi);
        assertEquals(((DistrikModel) form.districtSpinner.getSelectedItem()).getId(), added.distrik);
        assertTrue(added.distrik.length() > 1);
        click(dialogView(R.id.dialog_ok));
        // Confirming the success dialog finishes the hosting activity, reached through the
        // fragment's context.
        assertTrue(((RegisterDownlineActivity) form.context).isFinishing());
    }

    @Test
    public void shortFieldsAndATakenNumberAreRefused() {
        RegisterDownlineFragment form = openForm();
        // The agent count is taken first, so a refusal can be shown to add nothing.
        int agents = server.store.agents.size();
        fill(form, "Ab", "0812");
        click(form.registerButton);
        // A two-letter name and a four-digit number are flagged on their layouts by the form
        // itself.
        assertNotNull(form.nameLayout.getError());
        assertNotNull(form.phoneLayout.getError());
        fill(form, "Budi Dua", "081298765432");
        click(form.registerButton);
        // The second attempt passes the form checks but is refused by the server, which shows the
        // registerasi_gagal title.
        waitFor("the refusal", () -> text(dialogView(R.id.dialog_title)).equals(app.getString(R.string.registerasi_gagal)));
        assertEquals(agents, server.store.agents.size());
    }
}
