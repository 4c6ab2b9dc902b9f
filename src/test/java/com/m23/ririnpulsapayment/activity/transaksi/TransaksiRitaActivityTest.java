/*
 * Buys a Rita package. The number is sent and the named package's buy button pressed, then the
 * purchase is paid with the balance and PIN. A dialog with the text Transaksi Berhasil is
 * expected, and the purchase must be recorded as RT100 at 12000 for the same number.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertBought("RT100", "081234567891", 12000);
    }
}
