/*
 * Covers the inquiry flow of a type 34 menu over operator 5. The number is sent, and the account
 * holder's name must appear in text_pesan. A product is then paid, and the same text view must
 * report success. Each step waits for a view to appear instead of reading it at once.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiElektrikInqueryActivityTest extends WalletJob {

    @Test
    public void accountIsInquiredThenToppedUp() {
        openMenu(34, "\"5\"", "5");
        TransaksiElektrikInqueryActivity screen = next(TransaksiElektrikInqueryActivity.class);
        type(screen.findViewById(R.id.input_nomor), HP);
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        // text_pesan is null until the inquiry answer is shown, so its existence is the wait
        // condition.
        waitFor("the account holder", () -> screen.findViewById(R.id.text_pesan) != null);
        assertTrue(text(screen.findViewById(R.id.text_pesan)).contains("Nama: "));
        clickText(screen.findViewById(R.id.fragment_container_item), "DANA 25.000");
        payWithBalance(PIN);
        // The appearance of btn_cetak marks the receipt; text_pesan is reused and now holds the
        // result instead of the name.
        waitFor("the receipt", () -> screen.findViewById(R.id.btn_cetak) != null);
        assertTrue(text(screen.findViewById(R.id.text_pesan)).contains("berhasil"));
        assertBought("DANA25", HP, 25900);
    }
}
