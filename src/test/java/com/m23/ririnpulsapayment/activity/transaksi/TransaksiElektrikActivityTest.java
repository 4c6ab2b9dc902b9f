/*
 * Drives the electric-product screen through menu, number, product and balance payment, once for
 * credit and once for data. The enter helper is the shared path. It waits for the nomor fragment's
 * operators before typing the number. It then waits for a known product title before returning, so
 * each test clicks into a filled list.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiElektrikActivityTest extends WalletJob {

    /** Home > this menu, the number, then the products of its operator. */
    private TransaksiElektrikActivity enter(String menu) {
        openMenu(menu);
        TransaksiElektrikActivity screen = next(TransaksiElektrikActivity.class);
        // The lambda reads the field again on every poll, so the wait ends once the operators list
        // has been set.
        waitFor("the operators", () -> screen.nomorFragment.operators != null);
        type(screen.findViewById(R.id.input_nomor), HP);
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        // The product list is searched from the window's root view, because no list id is known at
        // this step.
        waitFor("the products", () -> findText(screen.getWindow().getDecorView(), "Telkomsel 5.000") != null);
        return screen;
    }

    @Test
    public void creditOfTheNumbersOperatorIsBought() {
        TransaksiElektrikActivity screen = enter("Pulsa");
        clickText(screen.findViewById(R.id.produk_recycler_view), "Telkomsel 5.000");
        payWithBalance(PIN);
        waitFor("the success", () -> text(dialogView(R.id.dialog_title)).equals("Transaksi Berhasil"));
        assertTrue(text(dialogView(R.id.dialog_pesan)).contains("SN: "));
        assertBought("S5", HP, 5800);
    }

    @Test
    public void dataOfTheNumbersOperatorIsBought() {
        TransaksiElektrikActivity screen = enter("Paket Data");
        // Picks the data product by position, row 2 of the product list, instead of by title; the
        // check then expects code SD1 at 14500.
        click(row((RecyclerView) screen.findViewById(R.id.produk_recycler_view), 2));
        payWithBalance(PIN);
        waitFor("the success", () -> text(dialogView(R.id.dialog_title)).equals("Transaksi Berhasil"));
        assertBought("SD1", HP, 14500);
    }
}
