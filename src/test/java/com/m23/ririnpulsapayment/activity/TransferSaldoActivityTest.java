/*
 * Tests the balance transfer to a downline: a successful transfer with its receipt, a repeat of an
 * earlier identical transfer that goes through only once confirmed, and refusal of an empty amount
 * or a wrong PIN. The screen is always reached as the app does, from the downline list through
 * open(). send() taps transfer and enters a PIN. The checks compare the agents' balances and the
 * transfer records in the server's store, where R0001 starts with 500000.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.StrukColModel;

import java.time.LocalDateTime;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class TransferSaldoActivityTest extends JobHarness {

    /** Opens the transfer screen as the app does: the downline list's row 0 (R0002), option 1. */
    private TransferSaldoActivity open() {
        // Signs in, then waits for the downline list to load before tapping its first row.
        signIn();
        DownlineListActivity list = launch(DownlineListActivity.class);
        waitFor("the downlines", () -> !list.downlineAdapter.loading);
        click(row(list.recyclerView, 0));
        pickItem(1);
        return next(TransferSaldoActivity.class);
    }

    /** Taps transfer and gives the PIN on the PIN screen. */
    private void send(TransferSaldoActivity transfer, String pin) {
        click(transfer.transferButton);
        // The PIN entry appears inside the transfer screen's window; the wait ends once its OK
        // button exists.
        waitFor("the PIN screen", () -> transfer.findViewById(R.id.ok_btn) != null);
        type(transfer.findViewById(R.id.pin_input), pin);
        click(transfer.findViewById(R.id.ok_btn));
    }

    @Test
    public void transferMovesTheBalanceAndShowsTheReceipt() {
        TransferSaldoActivity transfer = open();
        // Row 0 of the downline list is agent R0002, so the transfer screen is aimed at it.
        assertEquals("R0002", text(transfer.idLabel));
        click(transfer.card50k);
        send(transfer, PIN);
        CetakActivity receipt = next(CetakActivity.class);
        assertNotNull(receipt.getIntent().getParcelableExtra("transfer_struk"));
        // The receipt gets its columns as a parcelable list: the first holds the receiver's id and
        // the last the amount, "50000".
        ArrayList<StrukColModel> cols = receipt.getIntent().getParcelableArrayListExtra("transfer_struk_cols");
        assertEquals("R0002", cols.get(0).getValue());
        assertEquals("50000", cols.get(cols.size() - 1).getValue());
        // The sender drops from 500000 by exactly the 50000 sent, and the receiver ends at 125000.
        assertEquals(450000, server.store.agents.get("R0001").saldo);
        assertEquals(125000, server.store.agents.get("R0002").saldo);
    }

    @Test
    public void sameTransferAgainIsAskedAndGoesThroughWhenConfirmed() {
        // An earlier successful transfer of the same 100000 from R0001 to R0002 is seeded, so the
        // new one is taken as a repeat.
        Store.Transfer earlier = new Store.Transfer();
        earlier.id = server.store.nextId();
        earlier.from = "R0001";
        earlier.to = "R0002";
        earlier.nominal = 100000;
        earlier.status = "Sukses";
        earlier.waktu = LocalDateTime.now();
        server.store.transfers.add(earlier);
        TransferSaldoActivity transfer = open();
        click(transfer.card100k);
        send(transfer, PIN);
        // After the PIN, a confirmation dialog appears instead of a transfer: the store still
        // holds only the seeded one.
        View yes = dialogView(R.id.btn_ok);
        assertEquals(1, server.store.transfers.size());
        click(yes);
        next(CetakActivity.class);
        assertEquals(2, server.store.transfers.size());
        // Confirming records the second transfer: 500000 - 100000 = 400000.
        assertEquals(400000, server.store.agents.get("R0001").saldo);
    }

    @Test
    public void emptyAmountOrWrongPinIsRefused() {
        TransferSaldoActivity transfer = open();
        click(transfer.transferButton);
        // An empty amount sets the field error and never reaches the PIN screen.
        assertNotNull(transfer.amountLayout.getError());
        assertNull(transfer.findViewById(R.id.ok_btn));
        type(transfer.amountLayout, "20,000");
        // "9999" is a wrong PIN, so the server refuses.
        send(transfer, "9999");
        // The failure dialog's title is the transfer_gagal string, and neither the balance nor the
        // transfer list changes.
        assertEquals(transfer.getString(R.string.transfer_gagal), text(dialogView(R.id.dialog_ok).getRootView().findViewById(R.id.dialog_title)));
        assertEquals(500000, server.store.agents.get("R0001").saldo);
        assertEquals(0, server.store.transfers.size());
    }
}
