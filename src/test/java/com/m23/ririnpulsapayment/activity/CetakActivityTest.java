package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.PurchaseJob;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.escpos.PrinterProfile;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class CetakActivityTest extends PurchaseJob {

    /** The receipt screen of a purchase, as TransaksiDetailActivity's Cetak button opens it. */
    private CetakActivity open(Store.Trx trx) {
        // signIn stores the session before the screen, launched directly with the ids its caller
        // would pass, asks the server for the transaction.
        signIn();
        return launch(CetakActivity.class, new Intent(app, CetakActivity.class)
                .putExtra("idtransaksi", trx.id).putExtra("kodeproduk", trx.kodeproduk));
    }

    @Test
    public void printsAndSharesThePurchasesReceipt() throws Exception {
        Store.Trx trx = serverBuys("S5", TUJUAN);
        CetakActivity cetak = open(trx);
        View root = cetak.getWindow().getDecorView();
        // The receipt has loaded once the serial number shows. 5,800 is S5's selling price, the
        // same one the product list test reads.
        waitFor("the receipt", () -> findText(root, trx.sn) != null);
        assertTrue(findText(root, "Rp 5,800") != null);

        // The printer is paired only after the receipt loads. pairedPrinter also clears PAPER, so
        // index 0 below is this print.
        pairedPrinter();
        click(cetak.cetakButton);
        ListView printers = ((AlertDialog) dialog()).getListView();
        // Picking the first entry of the printer list sends the receipt to RPP02. The QR code on
        // the paper carries the transaction id.
        printers.performItemClick(printers.getAdapter().getView(0, null, printers), 0, 0);
        String paper = PrinterProfile.PAPER.get(0);
        assertTrue(paper, paper.contains("STRUK PEMBELIAN") && paper.contains(trx.sn) && paper.contains(TUJUAN)
                && paper.contains("<qrcode size='20'>" + trx.id + "</qrcode>"));

        click(cetak.shareButton);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
    }

    @Test
    public void receiptOfAFailedPurchaseIsRefused() throws Exception {
        Store.Trx trx = serverBuys("S5", TUJUAN);
        // The status is changed on the recorded purchase after buying, so the screen's fetch sees
        // a failed transaction.
        trx.status = 2;
        CetakActivity cetak = open(trx);
        assertEquals("Struk hanya tersedia untuk transaksi sukses", text(dialogView(R.id.dialog_pesan)));
        click(dialogView(R.id.dialog_ok));
        assertTrue(cetak.isFinishing());
    }
}
