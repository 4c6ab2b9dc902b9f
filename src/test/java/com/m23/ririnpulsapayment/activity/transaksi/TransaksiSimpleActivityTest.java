/*
 * Buys a Simple package. The number is sent and the named package's buy button pressed, then the
 * purchase is paid with the balance and PIN. A dialog with the text Transaksi Berhasil is
 * expected, and the purchase must be recorded as FI9 at 40000 for the same number.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Simple channel (menu type 553): number, its packages (getSimpleProduk), paid from the balance with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TransaksiSimpleActivityTest extends JobHarness {

    @Test
    public void packageIsBoughtFromTheBalance() {
        openMenu("Simple");
        TransaksiSimpleActivity screen = next(TransaksiSimpleActivity.class);
        type(screen.findViewById(R.id.input_nomor), "081512345678");
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        clickInRow(screen.getWindow().getDecorView(), "Freedom Internet 9GB", R.id.btn_beli);
        payWithBalance(PIN);
        dialogWith("Transaksi Berhasil");
        assertBought("FI9", "081512345678", 40000);
    }
}
