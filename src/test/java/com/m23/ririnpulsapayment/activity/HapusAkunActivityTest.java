/*
 * Deletes the signed-in agent's account from the Akun tab and checks both sides. In the store,
 * agent R0001 and its sessions are gone and R0002 no longer has it as upline. In the app, the
 * session token is cleared and the login screen opens. Signing in again with the same number leads
 * to registration.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HapusAkunActivityTest extends JobHarness {

    @Test
    public void confirmedDeletionRemovesTheAgentAndSignsOut() {
        MainActivity main = openAccount();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.hapus_akun));
        HapusAkunActivity screen = next(HapusAkunActivity.class);
        click(screen.deleteButton);
        click(dialogView(R.id.btn_ok));
        // Deletion runs asynchronously, so the success dialog is answered only once the agent is
        // gone from the store.
        waitFor("the agent to be deleted", () -> !server.store.agents.containsKey("R0001"));
        click(dialogView(R.id.dialog_ok));
        next(LoginActivity.class);
        assertTrue(screen.isFinishing());
        assertTrue(ViewUtils.getSessionToken(app).isEmpty());
        assertTrue(server.store.sessions.isEmpty());
        assertFalse(server.store.agents.get("R0002").upline.equals("R0001"));
        // The number signs in again under the deleted agent's stored authkey: no agent now, so registration.
        assertEquals(RegisterActivity.class.getName(), logIn(NUMBER).getComponent().getClassName());
    }
}
