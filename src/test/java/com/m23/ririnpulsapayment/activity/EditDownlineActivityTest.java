/*
 * Tests editing a downline's markup. The screen is opened through the list's Edit entry and shows
 * the downline's name and markup. It saves a new markup to the server and refuses an empty one.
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
public class EditDownlineActivityTest extends JobHarness {

    /** Opens the first downline (R0002, markup 100) with the list's Edit entry, as the agent does. */
    private EditDownlineActivity openBudi() {
        signIn();
        DownlineListActivity list = launch(DownlineListActivity.class);
        waitFor("the downlines", () -> !list.downlineAdapter.loading);
        click(row(list.recyclerView, 0));
        // Entry 0 of the row's action list is Edit. Entry 2 is the on/off switch used in the list
        // test.
        pickItem(0);
        return next(EditDownlineActivity.class);
    }

    @Test
    public void savesTheNewMarkup() {
        EditDownlineActivity edit = openBudi();
        assertEquals("Budi Cell", text(edit.nameInput.getEditText()));
        assertEquals("100", text(edit.markupInput.getEditText()));
        type(edit.markupInput, "250");
        click(edit.saveButton);
        // The store changing to 250 shows the request went through. OK on the success alert then
        // closes the screen.
        waitFor("the markup saved", () -> server.store.agents.get("R0002").markup == 250);
        click(dialogView(R.id.dialog_ok));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void emptyMarkupIsNotSent() {
        EditDownlineActivity edit = openBudi();
        type(edit.markupInput, "");
        click(edit.saveButton);
        // Nothing on screen marks the end here, so real time is run to let any request land before
        // the store is checked.
        runFor(300);
        assertNotNull(edit.markupInput.getError());
        // The field error, the still-enabled button and the unchanged markup of 100 together show
        // nothing was saved.
        assertTrue(edit.saveButton.isEnabled());
        assertEquals(100, server.store.agents.get("R0002").markup);
    }
}
