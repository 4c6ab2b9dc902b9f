/*
 * Tests the BPJS bill screen. One test pays an inquired bill. The other checks two stops. A
 * three-digit number gets a field error. A bill already stored as paid under the same key gets a
 * refusal dialog, with no pay button and no transaction.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class TransaksiPpobActivityTest extends WalletJob {
    /**
     * The customer number; "BPJS:" plus this value is the key its bill is stored under.
     */
    private static final String VA = "8888801234567";

    /** Home > BPJS Kesehatan (a bill menu, type 5) and the number typed in. */
    private TransaksiPpobActivity enter(String nomor) {
        openMenu("BPJS Kesehatan");
        TransaksiPpobActivity ppob = next(TransaksiPpobActivity.class);
        type(ppob.findViewById(R.id.input_nomor), nomor);
        click(ppob.findViewById(R.id.nomor_transaksi_btn));
        return ppob;
    }

    @Test
    public void billIsInquiredThenPaid() {
        TransaksiPpobActivity ppob = enter(VA);
        payInquiredBill(ppob.getWindow().getDecorView(), "BPJS:" + VA);
        assertTrue(text(ppob.findViewById(R.id.text_pesan)).contains("berhasil"));
    }

    @Test
    public void shortNumberOrPaidBillGoesNoFurther() {
        TransaksiPpobActivity ppob = enter("123");
        // The message has a lower-case "minimal", unlike the e-wallet screen's "Nomor Minimal 4
        // Digit", so the exact string matters.
        assertEquals("Nomor minimal 4 Digit", String.valueOf(((com.google.android.material.textfield.TextInputLayout) ppob.findViewById(R.id.input_nomor)).getError()));
        Store.Bill paid = new Store.Bill();
        paid.nomor = VA;
        paid.kode = "BPJS";
        paid.produk = "BPJS Kesehatan";
        paid.lunas = true;
        // Stored before the inquiry so that inquiry finds the bill already paid; the key must
        // match the "BPJS:" plus number form.
        server.store.bills.put("BPJS:" + VA, paid);
        type(ppob.findViewById(R.id.input_nomor), VA);
        click(ppob.findViewById(R.id.nomor_transaksi_btn));
        waitFor("the refusal", () -> text(dialogView(R.id.dialog_pesan)).contains("sudah lunas"));
        // A null button shows the pay step was never offered.
        assertNull(ppob.findViewById(R.id.button_bayartagihan));
        assertTrue(server.store.transactions.isEmpty());
    }
}
