/*
 * Tests the single-product screen: the menu's one product is shown, a number shorter than four
 * digits is refused, and a full number buys the product.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewTransaksiSingleProdukTest extends PurchaseJob {

    @Test
    public void buysTheMenusOneProduct() {
        // The menu's produk is set to SD1, which the screen shows as "Telkomsel Data 1GB".
        addMenu(11, "Data 1GB", "").addProperty("produk", "SD1");
        openMenu("Data 1GB");
        NewTransaksiSingleProduk screen = next(NewTransaksiSingleProduk.class);
        View root = screen.getWindow().getDecorView();
        waitFor("the product", () -> findText(root, "Telkomsel Data 1GB") != null);
        TextInputLayout nomor = screen.findViewById(R.id.input_nomor);
        // "081" has three digits, below the four-digit minimum.
        type(nomor, "081");
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        assertEquals("Nomor minimal 4 Digit", String.valueOf(nomor.getError()));
        type(nomor, TUJUAN);
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        payWithBalance(PIN);
        waitFor("the screen to close", screen::isFinishing);
        // SD1 costs 14500.
        assertBought("SD1", TUJUAN, 14500);
    }
}
