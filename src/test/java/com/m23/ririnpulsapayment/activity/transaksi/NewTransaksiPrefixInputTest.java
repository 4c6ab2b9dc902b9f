/*
 * Tests the number-first purchase screen: a paid purchase, a status check that shows the server's
 * current record, refusal of a wrong PIN and of a low balance, a repeated purchase made only when
 * confirmed, and refusal of a number no operator matches. Each test opens the screen through
 * openPrefixInput and buys through buy(), both from PurchaseJob.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class NewTransaksiPrefixInputTest extends PurchaseJob {

    @Test
    public void buysCreditFromTheBalance() {
        NewTransaksiPrefixInput screen = openPrefixInput();
        buy(screen, "Telkomsel 5.000", PIN);
        View done = inDialog("Transaksi Berhasil");
        // S5 to TUJUAN costs 5800, the price every later test here relies on.
        assertBought("S5", TUJUAN, 5800);
        clickText(done.getRootView(), "Tutup");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void checkStatusShowsThePurchaseAsTheServerNowHasIt() {
        NewTransaksiPrefixInput screen = openPrefixInput();
        buy(screen, "Telkomsel 5.000", PIN);
        View done = inDialog("Transaksi Berhasil");
        Store.Trx trx = server.store.transactions.get(0);
        // The stored transaction is changed to status 2 with a new message after the purchase, so
        // Cek Status must ask the server again to show it.
        trx.status = 2;
        trx.pesan = "Transaksi " + trx.id + " dibatalkan operator";
        clickText(done.getRootView(), "Cek Status");
        inDialog(trx.pesan);
        // Status 2 shows as a failure, titled "Transaksi Gagal".
        assertEquals("Transaksi Gagal", text(dialogView(R.id.dialog_title)));
    }

    @Test
    public void wrongPinAndLowBalanceAreRefused() {
        NewTransaksiPrefixInput screen = openPrefixInput();
        buy(screen, "Telkomsel 5.000", "9999");
        inDialog("PIN salah");
        click(dialogView(R.id.dialog_ok));
        // After a wrong PIN the screen stays open, so the same product can be tapped again.
        assertFalse(screen.isFinishing());
        // The balance is lowered to 5000, below the 5800 price.
        agent().saldo = 5000;
        clickText(screen.getWindow().getDecorView(), "Telkomsel 5.000");
        payWithBalance(PIN);
        inDialog("Saldo tidak cukup: harga Rp 5800, saldo Rp 5000");
        assertTrue(server.store.transactions.isEmpty());
        // Nothing is stored and the 5000 is kept.
        assertEquals(5000, agent().saldo);
    }

    @Test
    public void repeatedPurchaseIsMadeOnlyWhenConfirmed() {
        NewTransaksiPrefixInput screen = openPrefixInput();
        buy(screen, "Telkomsel 5.000", PIN);
        clickText(inDialog("Transaksi Berhasil").getRootView(), "Tutup");
        // The screen is opened again with the first one's intent, so the second purchase repeats
        // the first.
        NewTransaksiPrefixInput again = launch(NewTransaksiPrefixInput.class, screen.getIntent());
        buy(again, "Telkomsel 5.000", PIN);
        // A repeat brings up the transaksi_double warning before anything is stored.
        inDialog(app.getString(R.string.transaksi_double));
        assertEquals(1, server.store.transactions.size());
        click(dialogView(R.id.btn_ok));
        // Confirming asks for the PIN again, inside the dialog.
        type(dialogView(R.id.pin_input), PIN);
        click(dialogView(R.id.ok_btn));
        inDialog("Transaksi Berhasil");
        assertEquals(2, server.store.transactions.size());
        // Both purchases are charged: 500000 - 2 * 5800 = 488400.
        assertEquals(500000 - 2 * 5800, agent().saldo);
    }

    @Test
    public void numberOfNoOperatorIsNotSold() {
        NewTransaksiPrefixInput screen = openPrefixInput();
        // The operator list must have loaded before the number is checked against it.
        waitFor("the operators", () -> screen.nomorFragment.operators != null);
        type(screen.findViewById(R.id.input_nomor), "08991234567");
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        inDialog("Operator Tidak Ada");
        // No product fragment is made for a number that matches no operator.
        assertTrue(screen.fragment == null);
    }
}
