/*
 * Buys credit from a type 32 menu over operator ids 1 to 3. The test types the number and picks a
 * listed product with no operator step and no send button, then pays with the balance and PIN.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiElektrikFilterProdukActivityTest extends WalletJob {

    @Test
    public void productOfTheOperatorsListIsBought() {
        openMenu(32, "\"1\",\"2\",\"3\"", "PULSA");
        TransaksiElektrikFilterProdukActivity screen = next(TransaksiElektrikFilterProdukActivity.class);
        type(screen.findViewById(R.id.input_nomor), HP);
        clickText(screen.findViewById(R.id.produk_recycler_view), "Telkomsel 5.000");
        payWithBalance(PIN);
        // The screen finishing is the only success signal here; no dialog text is read.
        waitFor("the screen to close", screen::isFinishing);
        assertBought("S5", HP, 5800);
    }
}
