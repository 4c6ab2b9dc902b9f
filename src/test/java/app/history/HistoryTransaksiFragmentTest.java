/*
 * Covers the purchase page of the Riwayat tab and its daily recap. Purchases are made through
 * serverBuys of the PurchaseJob base, then page 0 or page 1 is opened and its flattened texts are
 * compared. filter() goes through the filter sheet that opens from the page's date card and waits
 * for the reload.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.Spinner;


import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.MainActivity;
import com.m23.ririnpulsapayment.activity.transaksi.PurchaseJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transaction pages of MainActivity's Riwayat tab: the purchases (with their filter) and their daily summary. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTransaksiFragmentTest extends PurchaseJob {

    /** Opens the filter sheet from the page's date card, sets destination and status, and applies it. */
    private void filter(HistoryTransaksiFragment page, String tujuan, int status) {
        click(page.pickDateCard);
        TextInputLayout destination = (TextInputLayout) dialogView(R.id.input_tujuan);
        type(destination, tujuan);
        ((Spinner) dialogView(R.id.input_status)).setSelection(status);
        click(dialogView(R.id.dialog_ok));
        // Waiting until the adapter stops loading makes the assertions read the filtered rows and
        // not the previous ones.
        waitFor("the filtered rows", () -> !page.historyAdapter.loading);
    }

    @Test
    public void listsTodaysPurchasesAndFiltersThem() throws Exception {
        serverBuys("S5", TUJUAN);
        serverBuys("I5", "081512345678");
        // The third purchase is marked status 2, which the page must show as "Gagal".
        serverBuys("X10", "081712345678").status = 2;
        HistoryTransaksiFragment page = openRiwayat(0, HistoryTransaksiFragment.class);
        String all = BalanceHistoryPagesTest.shown(page);
        assertTrue(all, all.contains("Telkomsel 5.000|081212345678|Sukses|") && all.contains("Indosat 5.000|") && all.contains("XL 10.000|081712345678|Gagal|"));
        // The destination prefix "0815" with status position 0 must leave only the purchase made
        // to 081512345678.
        filter(page, "0815", 0);
        assertEquals("Indosat 5.000", only(page));
        // Once a filter is applied, the filter label's text is expected to be white.
        assertEquals(Color.WHITE, page.filterText.getCurrentTextColor());
        // An empty destination with status position 3 must leave only the failed purchase.
        filter(page, "", 3);
        assertEquals("XL 10.000", only(page));
    }

    /** The product of the page's one purchase row. */
    private static String only(HistoryFragment page) {
        String rows = BalanceHistoryPagesTest.shown(page);
        // Each purchase row holds "|Rp |" once, so the number of pieces minus one is the row
        // count. For example, "x|Rp |y" splits into two pieces, which gives one row.
        assertEquals(rows, 1, rows.split("\\|Rp \\|").length - 1);
        // Splitting on bars leaves an empty piece only when the string starts with a bar. Piece 1
        // is the second text, the product name.
        return rows.split("\\|")[1];
    }

    @Test
    public void rekapSumsTheDaysSalesAndProfit() throws Exception {
        // Sets R0001's sell price for product "1" to {0, 7000}. The recap below shows the two S5
        // sales at 7,000 each.
        server.store.sellPrices.computeIfAbsent("R0001", k -> new java.util.HashMap<>()).put("1", new int[]{0, 7000});
        serverBuys("S5", TUJUAN);
        serverBuys("S5", "081300001111");
        serverBuys("I5", "081512345678");
        RekapHistoryFragment page = openRiwayat(1, RekapHistoryFragment.class);
        // Recap rows appear in product-code order, I5 before S5. Each row shows its count and
        // summed sell price: 2 × 7,000 = 14,000.
        assertEquals("I5|Indosat 5.000|Total: 1|Rp |6,100|S5|Telkomsel 5.000|Total: 2|Rp |14,000|", BalanceHistoryPagesTest.shown(page));
        assertEquals("Rp 20,100", text(page.sellPriceTotal));
        assertEquals("Rp 17,700", text(page.buyPriceTotal));
        // The profit is the sell total less the buy total: 14,000 + 6,100 = 20,100, and 20,100 −
        // 17,700 = 2,400.
        assertEquals("Rp 2,400", text(page.profitTotal));
    }
}
