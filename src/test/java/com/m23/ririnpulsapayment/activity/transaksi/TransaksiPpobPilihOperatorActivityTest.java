package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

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
        clickText(ppob.findViewById(R.id.produk_recycler_view), "BPJS Kesehatan");
        waitFor("the bill", () -> ppob.findViewById(R.id.button_bayartagihan) != null);
        Store.Bill bill = server.store.bills.get("BPJS:" + NOMOR);
        assertTrue(text(ppob.findViewById(R.id.text_pesan)).contains("Total: Rp " + (bill.tagihan + 2500)));
        click(ppob.findViewById(R.id.button_bayartagihan));
        payWithBalance(PIN);
        waitFor("the receipt", () -> ppob.findViewById(R.id.btn_cetak) != null);
        assertTrue(bill.lunas);
        assertEquals(NOMOR, server.store.transactions.get(0).tujuan);
        assertEquals(500000 - bill.tagihan - 2500, server.store.agents.get("R0001").saldo);
    }
}
