/*
 * Checks that the filter-operator screen narrows its operator list to the typed number's operator,
 * and that a product can then be bought. The menu is registered through WalletJob.openMenu as type
 * 31 over operator ids 1, 2 and 3, with produk PULSA.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertNull;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiElektrikFilterOperatorActivityTest extends WalletJob {

    @Test
    public void numberNarrowsTheOperatorsThenOneIsBought() {
        openMenu(31, "\"1\",\"2\",\"3\"", "PULSA");
        TransaksiElektrikFilterOperatorActivity screen = next(TransaksiElektrikFilterOperatorActivity.class);
        // XL must show first, so the later wait for its absence proves the filter removed it
        // rather than the list never loading.
        waitFor("the operators", () -> findText(screen.findViewById(R.id.recyclerview_operator), "XL") != null);
        type(screen.findViewById(R.id.input_nomor), HP);
        waitFor("the number's operator alone", () -> findText(screen.findViewById(R.id.recyclerview_operator), "XL") == null);
        // Indosat is checked as absent too, not only the XL row that was polled for.
        assertNull(findText(screen.findViewById(R.id.recyclerview_operator), "Indosat"));
        clickText(screen.findViewById(R.id.recyclerview_operator), "Telkomsel");
        waitFor("the products", () -> screen.findViewById(R.id.produk_recycler_view) != null);
        clickText(screen.findViewById(R.id.produk_recycler_view), "Telkomsel 5.000");
        payWithBalance(PIN);
        waitFor("the screen to close", screen::isFinishing);
        assertBought("S5", HP, 5800);
    }
}
