/*
 * Checks that a purchase shown in the history tab opens its detail screen, that the detail shows
 * the serial number as the server now holds it, copies it to the clipboard, and opens the receipt
 * screen.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.PurchaseJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class TransaksiDetailActivityTest extends PurchaseJob {

    @Test
    public void historyRowShowsTheDetailAndOpensItsReceipt() throws Exception {
        // The purchase is made directly through the server's transaksi command, so it already
        // exists when the app loads its history.
        Store.Trx trx = serverBuys("S5", TUJUAN);
        MainActivity main = launch(MainActivity.class, logIn(NUMBER));
        // Activities already started are cleared, so next() sees the detail screen rather than
        // anything started during launch.
        shadowOf(app).clearNextStartedActivities();
        main.bottomNav.setSelectedItemId(R.id.bottom_nav_history);
        View row = main.getWindow().getDecorView();
        waitFor("the purchase row", () -> findText(row, "Telkomsel 5.000") != null);
        // The serial number is set only after the history row has shown, so finding it on the
        // detail screen shows the detail fetched the transaction anew.
        trx.sn = "SN-DARI-DETAIL";
        clickText(row, "Telkomsel 5.000");
        TransaksiDetailActivity detail = next(TransaksiDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitFor("the serial number", () -> findText(root, trx.sn) != null);
        click(detail.snCopy);
        // The copy button must put exactly the serial number in the primary clip.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(trx.sn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail.printButton);
        // The print button starts the receipt screen with the transaction id and product code as
        // string extras, and finishes the detail screen.
        Intent cetak = shadowOf(app).getNextStartedActivity();
        assertEquals(CetakActivity.class.getName(), cetak.getComponent().getClassName());
        assertEquals(trx.id, cetak.getStringExtra("idtransaksi"));
        assertEquals("S5", cetak.getStringExtra("kodeproduk"));
        assertTrue(detail.isFinishing());
    }
}
