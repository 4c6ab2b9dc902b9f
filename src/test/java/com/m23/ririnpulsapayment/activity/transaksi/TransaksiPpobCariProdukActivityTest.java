/*
 * Pays a BPJS bill from a type 40 menu over operator 6. The biller is found in the operator list,
 * and the number form is awaited through its send button. The bill inquired under the key "BPJS:"
 * plus NOMOR is then paid through payInquiredBill.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiPpobCariProdukActivityTest extends WalletJob {
    private static final String NOMOR = "8888801234567";

    @Test
    public void billOfAFoundProductIsPaid() {
        openMenu(40, "\"6\"", "BPJS");
        TransaksiPpobCariProdukActivity ppob = next(TransaksiPpobCariProdukActivity.class);
        clickText(ppob.findViewById(R.id.recyclerview_operator), "BPJS Kesehatan");
        // The number form appears only after the biller tap, so typing waits for its send button
        // to exist.
        waitFor("the number form", () -> ppob.findViewById(R.id.nomor_transaksi_btn) != null);
        type(ppob.findViewById(R.id.input_nomor), NOMOR);
        click(ppob.findViewById(R.id.nomor_transaksi_btn));
        payInquiredBill(ppob.getWindow().getDecorView(), "BPJS:" + NOMOR);
    }
}
