package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class TransaksiPpobCariProdukActivityTest extends WalletJob {
    private static final String NOMOR = "8888801234567";

    @Test
    public void billOfAFoundProductIsPaid() {
        openMenu(40, "\"6\"", "BPJS");
        TransaksiPpobCariProdukActivity ppob = next(TransaksiPpobCariProdukActivity.class);
        clickText(ppob.findViewById(R.id.recyclerview_operator), "BPJS Kesehatan");
        waitFor("the number form", () -> ppob.findViewById(R.id.nomor_transaksi_btn) != null);
        type(ppob.findViewById(R.id.input_nomor), NOMOR);
        click(ppob.findViewById(R.id.nomor_transaksi_btn));
        waitFor("the bill", () -> ppob.findViewById(R.id.button_bayartagihan) != null);
        Store.Bill bill = server.store.bills.get("BPJS:" + NOMOR);
        assertTrue(text(ppob.findViewById(R.id.text_pesan)).contains("Total: Rp " + (bill.tagihan + 2500)));
        click(ppob.findViewById(R.id.button_bayartagihan));
        payWithBalance(PIN);
        waitFor("the receipt", () -> ppob.findViewById(R.id.btn_cetak) != null);
        assertTrue(bill.lunas);
        assertEquals(500000 - bill.tagihan - 2500, server.store.agents.get("R0001").saldo);
    }
}
