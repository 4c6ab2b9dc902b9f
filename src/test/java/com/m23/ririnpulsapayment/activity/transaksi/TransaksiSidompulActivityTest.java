/*
 * Two Sidompul tests share numberEntered, which opens the menu, types the number and sends it. One
 * test presses a package's buy button and pays with the balance and PIN, expecting XC10 at 59000.
 * The other opens the category filter and checks that picking CUANKU removes the Xtra Combo
 * packages while a Cuanku package stays.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Sidompul channel (menu type 443): number, its packages (getSidompulProduk), the picked one's
 * detail (getSidompulProdukDetail), paid from the balance with the PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class TransaksiSidompulActivityTest extends JobHarness {

    private TransaksiSidompulActivity numberEntered() {
        openMenu("Sidompul");
        TransaksiSidompulActivity screen = next(TransaksiSidompulActivity.class);
        type(screen.findViewById(R.id.input_nomor), "081712345678");
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        return screen;
    }

    @Test
    public void packageIsBoughtFromTheBalance() {
        TransaksiSidompulActivity screen = numberEntered();
        clickInRow(screen.getWindow().getDecorView(), "Xtra Combo 10GB", R.id.btn_beli);
        payWithBalance(PIN);
        dialogWith("Transaksi Berhasil");
        assertBought("XC10", "081712345678", 59000);
    }

    @Test
    public void categoryFilterNarrowsTheList() {
        TransaksiSidompulActivity screen = numberEntered();
        View list = screen.getWindow().getDecorView();
        // Waiting for an unfiltered package first gives meaning to its later absence.
        waitFor("the packages", () -> findText(list, "Xtra Combo 10GB") != null);
        click(screen.findViewById(R.id.card_filter_kategori));
        clickText(dialog().getWindow().getDecorView(), "CUANKU");
        // The category dialog is closed before the list is read; the next wait then polls until
        // Xtra Combo 10GB is gone.
        dialog().dismiss();
        waitFor("the filtered list", () -> findText(list, "Xtra Combo 10GB") == null);
        // A Cuanku package staying shows the list was narrowed, not emptied.
        assertNotNull(findText(list, "Cuanku 3GB"));
        assertNull(findText(list, "Xtra Combo"));
    }
}
