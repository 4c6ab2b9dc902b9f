/*
 * Tests the nominal-entry purchase screen: buying a typed amount of the menu's product, picking a
 * listed product whose amount is bounded by the menu's minimum and maximum, and seeing an inquiry
 * before buying. Menus are added through addMenu with extra JSON keys; purchases are paid from the
 * balance with the PIN and checked against the store.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewTransaksiNominalActivityTest extends PurchaseJob {

    @Test
    public void buysTheTypedNominalOfTheMenusProduct() {
        // The extra JSON gives the menu operator "5" and a second input label, and the returned
        // object's produk is set to DANAX, replacing PULSA.
        addMenu(42, "DANA Nominal", ",\"operators\":[\"5\"],\"second_input\":\"Nominal\"").addProperty("produk", "DANAX");
        openMenu("DANA Nominal");
        NewTransaksiNominalActivity screen = next(NewTransaksiNominalActivity.class);
        type(screen.findViewById(R.id.input_nomor), TUJUAN);
        type(screen.findViewById(R.id.input_nominal), "50000");
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        payWithBalance(PIN);
        clickText(inDialog("Transaksi Berhasil").getRootView(), "Tutup");
        waitFor("the screen to close", screen::isFinishing);
        // The charge is the 50000 typed plus the 1000 admin shown in the inquiry, 51000.
        assertBought("DANAX", TUJUAN, 51000);
    }

    @Test
    public void listedProductTakesANominalWithinTheMenusRange() {
        // nominal_min 10000 and nominal_max 1000000 bound the amount accepted for a listed
        // product.
        addMenu(41, "DANA Pilih", ",\"operators\":[\"5\"],\"nominal_min\":10000,\"nominal_max\":1000000");
        openMenu("DANA Pilih");
        NewTransaksiNominalActivity screen = next(NewTransaksiNominalActivity.class);
        View root = screen.getWindow().getDecorView();
        type(screen.findViewById(R.id.input_nomor), TUJUAN);
        TextInputLayout nominal = screen.findViewById(R.id.input_nominal);
        type(nominal, "5000");
        // Dialogs are reset, so the null check below proves that the too-small amount opened none.
        ShadowDialog.reset();
        clickText(root, "DANA Bebas Nominal");
        // 5000 is under the 10000 minimum, and the error shows it with a separator as "Minimal
        // 10,000".
        assertEquals("Minimal 10,000", String.valueOf(nominal.getError()));
        assertNull(ShadowDialog.getLatestDialog());
        type(nominal, "20000");
        clickText(root, "DANA Bebas Nominal");
        payWithBalance(PIN);
        inDialog("Transaksi Berhasil");
        // The balance drops by 20000 plus 1000 admin: 500000 - 21000 = 479000.
        assertEquals(500000 - 21000, agent().saldo);
    }

    @Test
    public void inquiresBeforeBuying() {
        addMenu(43, "DANA Cek", ",\"operators\":[\"5\"]").addProperty("produk", "DANAX");
        openMenu("DANA Cek");
        NewTransaksiNominalActivity screen = next(NewTransaksiNominalActivity.class);
        type(screen.findViewById(R.id.input_nomor), TUJUAN);
        type(screen.findViewById(R.id.input_nominal), "50000");
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        View root = screen.getWindow().getDecorView();
        // The inquiry spells out product, number, nominal, admin and total; nothing is stored
        // until the product is tapped.
        waitFor("the inquiry", () -> findText(root, "DANA Bebas Nominal\nNomor: " + TUJUAN + "\nNominal: Rp 50000\nAdmin: Rp 1000\nTotal: Rp 51000") != null);
        assertTrue(server.store.transactions.isEmpty());
        clickText(root, "DANA Bebas Nominal");
        payWithBalance(PIN);
        inDialog("Transaksi Berhasil");
        assertEquals(500000 - 51000, agent().saldo);
    }
}
