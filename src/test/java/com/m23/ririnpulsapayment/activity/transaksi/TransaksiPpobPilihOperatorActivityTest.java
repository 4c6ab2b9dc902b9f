/*
 * Pays a BPJS bill from a type 4 menu where the biller is chosen first, and the product is tapped
 * after the number is typed. Besides the checks in payInquiredBill, the test asserts that the
 * first stored transaction went to NOMOR.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiPpobPilihOperatorActivityTest extends WalletJob {
    private static final String NOMOR = "8888801234567";

    @Test
    public void billOfAChosenBillerIsPaid() {
        openMenu(4, "\"6\"", "BPJS");
        TransaksiPpobPilihOperatorActivity ppob = next(TransaksiPpobPilihOperatorActivity.class);
        clickText(ppob.findViewById(R.id.recyclerview_operator), "BPJS Kesehatan");
        waitFor("the number form", () -> ppob.findViewById(R.id.produk_recycler_view) != null);
        type(ppob.findViewById(R.id.input_nomor), NOMOR);
        // Here it is the product tap, with no send button pressed, that leads to the bill waited
        // for next.
        clickText(ppob.findViewById(R.id.produk_recycler_view), "BPJS Kesehatan");
        payInquiredBill(ppob.getWindow().getDecorView(), "BPJS:" + NOMOR);
        assertEquals(NOMOR, server.store.transactions.get(0).tujuan);
    }
}
