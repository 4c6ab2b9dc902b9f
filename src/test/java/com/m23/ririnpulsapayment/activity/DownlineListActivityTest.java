/*
 * Checks R0001's downline list: the two downlines and the total shown for them. It also switches a
 * downline on and off through the row's action list, confirming each change in the server's store.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownlineListActivityTest extends JobHarness {

    private DownlineListActivity openList() {
        signIn();
        DownlineListActivity list = launch(DownlineListActivity.class);
        waitFor("the downlines", () -> !list.downlineAdapter.loading);
        return list;
    }

    @Test
    public void listsTheAgentsDownlines() {
        DownlineListActivity list = openList();
        assertEquals(2, list.downlineAdapter.getItemCount());
        assertEquals("Budi Cell", ((UserModel) list.downlineAdapter.items.get(0)).getNama());
        assertTrue(text(list.totalAgentText).contains("2"));
    }

    @Test
    public void switchesADownlineOnAndOff() {
        DownlineListActivity list = openList();
        // Row 1 is R0003, inactive at first, and entry 2 of the action list toggles its state.
        click(row(list.recyclerView, 1));
        pickItem(2);
        waitFor("R0003 switched on", () -> server.store.agents.get("R0003").aktif == 1);
        // OK on the success alert reloads the list, which then shows R0003 active
        click(dialogView(R.id.dialog_ok));
        waitFor("the reloaded list", () -> ((UserModel) list.downlineAdapter.items.get(1)).getAktif());
        // Row 0 is R0002, which is active, so the same entry 2 now switches it off.
        click(row(list.recyclerView, 0));
        pickItem(2);
        waitFor("R0002 switched off", () -> server.store.agents.get("R0002").aktif == 0);
    }
}
