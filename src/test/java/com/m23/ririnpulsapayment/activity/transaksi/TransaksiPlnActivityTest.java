/*
 * Covers both tabs of the PLN screen. The token tests share inquireToken, which sends the meter
 * number and requires a customer name before any product is picked. One token test buys a token
 * and follows its receipt into CetakActivity. The other checks that a wrong PIN, and then a low
 * balance, each stop the purchase. The bill test switches to the Tagihan tab, works through that
 * tab's own number form, and hands over to payInquiredBill.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.FragmentListPagerAdapter;
import app.transaksi.PlnTagihanFragment;

@RunWith(RobolectricTestRunner.class)
public class TransaksiPlnActivityTest extends WalletJob {
    /**
     * A twelve-digit meter number, used both as the inquiry input and as the expected destination
     * of the purchase.
     */
    private static final String METER = "123456789012";

    /** Home > Token PLN, the meter number, then the customer the inquiry finds and the token products. */
    private TransaksiPlnActivity inquireToken() {
        openMenu("Token PLN");
        TransaksiPlnActivity pln = next(TransaksiPlnActivity.class);
        type(pln.findViewById(R.id.input_nomor), METER);
        click(pln.findViewById(R.id.nomor_transaksi_btn));
        waitFor("the customer", () -> pln.findViewById(R.id.text_pesan) != null);
        assertTrue(text(pln.findViewById(R.id.text_pesan)).contains("Nama: "));
        return pln;
    }

    @Test
    public void tokenIsBoughtForTheInquiredMeter() {
        TransaksiPlnActivity pln = inquireToken();
        clickText(pln.getWindow().getDecorView(), "Token PLN 20.000");
        payWithBalance(PIN);
        waitFor("the token", () -> text(pln.findViewById(R.id.text_pesan)).contains("SN: "));
        // The 20.000 token is expected to be recorded for the meter at 20500.
        assertBought("PLN20", METER, 20500);
        // Its receipt, from the result's "Cetak Struk" (the purchase's idtrx as idclient).
        click(pln.findViewById(R.id.btn_cetak));
        com.m23.ririnpulsapayment.activity.CetakActivity cetak = next(com.m23.ririnpulsapayment.activity.CetakActivity.class);
        // The receipt is matched by the serial number stored for the first transaction, so it must
        // show that purchase's data.
        waitFor("the receipt", () -> findText(cetak.getWindow().getDecorView(), server.store.transactions.get(0).sn) != null);
    }

    @Test
    public void wrongPinOrLowBalanceBuysNoToken() {
        TransaksiPlnActivity pln = inquireToken();
        View root = pln.getWindow().getDecorView();
        clickText(root, "Token PLN 20.000");
        // "9999" is not PIN, so this payment has to be refused.
        payWithBalance("9999");
        waitFor("the refusal", () -> findText(dialog().getWindow().getDecorView(), "PIN salah") != null);
        // Closes the refusal dialog so the product can be clicked again.
        click(dialogView(R.id.dialog_ok));
        // Lowering the stored balance to 1000 makes the second try, with the right PIN, fail on
        // funds alone.
        agent().saldo = 1000;
        clickText(root, "Token PLN 20.000");
        payWithBalance(PIN);
        waitFor("the refusal", () -> text(dialogView(R.id.dialog_pesan)).startsWith("Saldo tidak cukup"));
        assertTrue(server.store.transactions.isEmpty());
        // An unchanged balance of 1000 shows the refused payment took nothing.
        assertEquals(1000, agent().saldo);
    }

    @Test
    public void billIsInquiredThenPaid() {
        openMenu("Token PLN");
        TransaksiPlnActivity pln = next(TransaksiPlnActivity.class);
        clickText(pln.tabLayout, "Tagihan");
        PlnTagihanFragment tagihan = (PlnTagihanFragment) ((FragmentListPagerAdapter) pln.viewPager.getAdapter()).f(1);
        // The number is typed into the Tagihan fragment's own nomorLayout and sent with its
        // nomorButton, not through an input_nomor lookup.
        type(tagihan.nomorFragment.nomorLayout, METER);
        click(tagihan.nomorFragment.nomorButton);
        // The key "PLN:" plus the meter is how payInquiredBill finds the bill in
        // server.store.bills to check the total and the lunas flag.
        payInquiredBill(tagihan.getView(), "PLN:" + METER);
    }
}
