/*
 * Runs the Omni flow end to end and handles the payment-method dialog step by step instead of
 * through payWithBalance, so the total it shows can be checked. Agent R0001 is expected to start
 * at 500000, and only the 38000 bill is expected to be taken, with no admin fee added.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/**
 * The Omni channel (menu type 24): number, its packages (getOmniProduk), a payment code for the
 * picked one (getOmniKode) whose bill is asked for (transaksi without PIN), confirmed and paid
 * from the balance with the PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class TransaksiOmniActivityTest extends JobHarness {

    @Test
    public void packageIsPaidThroughItsPaymentCode() {
        openMenu("Omni");
        TransaksiOmniActivity screen = next(TransaksiOmniActivity.class);
        type(screen.findViewById(R.id.input_nomor), "081234567891");
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        // Presses btn_beli in the row that shows this package title.
        clickInRow(screen.getWindow().getDecorView(), "OMNI Internet 8GB", R.id.btn_beli);
        waitFor("the bill of the code", () -> screen.findViewById(R.id.button_bayartagihan) != null);
        assertTrue(text(screen.findViewById(R.id.text_pesan)).contains("Total: Rp 38000"));
        click(screen.findViewById(R.id.button_bayartagihan));
        click(dialogView(R.id.card_payment_method_saldo));
        // The dialog shows the amount with a thousands separator, 38,000, while text_pesan shows
        // it bare as Rp 38000.
        assertEquals("38,000", text(dialogView(R.id.text_payment_total)));
        click(dialogView(R.id.dialog_ok));
        type(dialogView(R.id.pin_input), PIN);
        click(dialogView(R.id.ok_btn));
        waitFor("the receipt", () -> text(screen.findViewById(R.id.text_pesan)).contains("berhasil"));
        // Index 0 is read as the one transaction this test expects to be stored.
        Store.Trx trx = server.store.transactions.get(0);
        assertEquals("OMNI Internet 8GB", trx.namaproduk);
        assertEquals("081234567891", trx.tujuan);
        assertEquals(500000 - 38000, server.store.agents.get("R0001").saldo);
    }
}
