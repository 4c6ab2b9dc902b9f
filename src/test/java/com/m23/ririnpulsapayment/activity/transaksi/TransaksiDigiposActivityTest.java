package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.client.android.Intents;
import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** The Digipos channel (menu type 23): number, the channel's packages for it, paid from the balance with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TransaksiDigiposActivityTest extends JobHarness {

    private TransaksiDigiposActivity numberEntered(String nomor) {
        openMenu("Digipos");
        TransaksiDigiposActivity screen = next(TransaksiDigiposActivity.class);
        type(screen.findViewById(R.id.input_nomor), nomor);
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        return screen;
    }

    @Test
    public void packageIsBoughtFromTheBalance() {
        TransaksiDigiposActivity screen = numberEntered("081234567891");
        clickInRow(screen.getWindow().getDecorView(), "Kuota Spesial 12GB", R.id.btn_beli);
        payWithBalance(PIN);
        dialogWith("Transaksi Berhasil");
        Store.Trx trx = server.store.transactions.get(0);
        assertEquals("DGH12", trx.kodeproduk);
        assertEquals("081234567891", trx.tujuan);
        assertEquals(1, trx.status);
        assertEquals(500000 - 42000, server.store.agents.get("R0001").saldo);
    }

    @Test
    public void wrongPinIsRefusedAndNothingIsTaken() {
        TransaksiDigiposActivity screen = numberEntered("081234567891");
        clickInRow(screen.getWindow().getDecorView(), "Kuota Spesial 12GB", R.id.btn_beli);
        payWithBalance("9999");
        dialogWith("Transaksi Gagal");
        assertTrue(server.store.transactions.isEmpty());
        assertEquals(500000, server.store.agents.get("R0001").saldo);
    }

    @Test
    public void numberOfAnotherOperatorGetsTheServersRefusal() {
        numberEntered("081512345678");
        dialogWith("Gagal Mengambil Produk");
        assertNotNull(findText(dialog().getWindow().getDecorView(), "Produk untuk nomor Indosat belum tersedia"));
    }


    @Test
    public void scannedCodeGoesIntoTheNumberField() {
        openMenu("Digipos");
        TransaksiDigiposActivity screen = next(TransaksiDigiposActivity.class);
        click(screen.findViewById(R.id.endicon_scan));
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intents.Scan.ACTION, scan.getAction());
        assertNotNull("the scanner is a registered activity", app.getPackageManager().resolveActivity(scan, 0));
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "081234567891").putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        View field = screen.findViewById(R.id.input_nomor);
        assertEquals("081234567891", ((TextInputLayout) field).getEditText().getText().toString().replace(" ", ""));
    }
}
