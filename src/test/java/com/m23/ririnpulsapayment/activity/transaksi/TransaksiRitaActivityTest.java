package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** The Rita channel (menu type 663): number, its packages (getRitaProduk), paid from the balance with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TransaksiRitaActivityTest extends JobHarness {

    @Test
    public void packageIsBoughtFromTheBalance() {
        openMenu("Rita");
        TransaksiRitaActivity screen = next(TransaksiRitaActivity.class);
        type(screen.findViewById(R.id.input_nomor), "081234567891");
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        clickInRow(screen.getWindow().getDecorView(), "Nelpon 100 Menit", R.id.btn_beli);
        payWithBalance(PIN);
        dialogWith("Transaksi Berhasil");
        Store.Trx trx = server.store.transactions.get(0);
        assertEquals("RT100", trx.kodeproduk);
        assertEquals("081234567891", trx.tujuan);
        assertEquals(1, trx.status);
        assertEquals(500000 - 12000, server.store.agents.get("R0001").saldo);
    }
}
