/*
 * Checks registration for a number that has no agent yet. Logging in with it leads to
 * RegisterActivity, with the number filled in and the province, city and district lists loaded. A
 * valid form registers the agent with the chosen region and opens home. Fields that are too short
 * are refused before anything is sent, and logging out from the form ends the session without
 * registering.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.DistrikModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends JobHarness {
    /**
     * No seeded agent uses this number, so logging in with it must lead to registration.
     */
    private static final String NEW_NUMBER = "081311112222";

    /** A number no agent has logs in and is sent to registration, whose region lists load. */
    private RegisterActivity register() {
        Intent intent = logIn(NEW_NUMBER);
        // The login result must target RegisterActivity rather than the home screen.
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity form = launch(RegisterActivity.class, intent);
        assertEquals(NEW_NUMBER, text(form.phoneInput.getEditText()));
        // The district list is the last in the chain to load, so a filled district spinner means
        // all three lists are ready.
        waitFor("provinces, cities and districts", () -> form.districtSpinner.getAdapter() != null
                && form.districtSpinner.getAdapter().getCount() > 0);
        return form;
    }

    @Test
    public void newNumberRegistersWithItsRegionAndOpensHome() {
        RegisterActivity form = register();
        // First province (DKI Jakarta) -> its first city (Jakarta Selatan) -> that city's districts.
        DistrikModel district = (DistrikModel) form.districtSpinner.getSelectedItem();
        // Region ids nest as prefixes: province "31", city "3171", district "317101".
        assertEquals("317101", district.getId());
        type(form.nameInput, "Konter Maju");
        type(form.addressInput, "Jl. Sudirman 5");
        type(form.pinInput, "2468");
        click(form.registerButton);
        Dialog welcome = dialogWith(form.getString(R.string.selamat_datang));
        click(welcome.findViewById(R.id.dialog_ok));
        next(MainActivity.class);
        Store.Agent agent = server.store.agentByHp(NEW_NUMBER);
        assertTrue(agent.registered);
        assertEquals("Konter Maju", agent.nama);
        // A four-digit PIN is accepted; the other test shows five digits are refused.
        assertEquals("2468", agent.pin);
        assertEquals("31", agent.provinsi);
        assertEquals("3171", agent.kota);
        assertEquals("317101", agent.distrik);
    }

    @Test
    public void shortNameAddressAndPinAreRejectedBeforeSending() {
        RegisterActivity form = register();
        // A three-letter name, a two-letter address and a five-digit PIN are each refused.
        type(form.nameInput, "Abc");
        type(form.addressInput, "Jl");
        type(form.pinInput, "12345");
        click(form.registerButton);
        // Time passes so that any request would have reached the server before registered is
        // checked.
        runFor(300);
        assertNotNull(form.nameInput.getError());
        assertNotNull(form.addressInput.getError());
        assertNotNull(form.pinInput.getError());
        assertFalse(server.store.agentByHp(NEW_NUMBER).registered);
    }

    @Test
    public void logoutFromRegistrationEndsTheSession() {
        RegisterActivity form = register();
        click(form.logoutButton);
        next(LoginActivity.class);
        // The session and the form close after the login screen opens, so both are waited for.
        waitFor("the session to end", () -> server.store.sessions.isEmpty());
        waitFor("the form to close", form::isFinishing);
        assertFalse(server.store.agentByHp(NEW_NUMBER).registered);
    }
}
