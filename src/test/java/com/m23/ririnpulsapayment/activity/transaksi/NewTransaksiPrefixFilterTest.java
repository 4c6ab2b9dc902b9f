/*
 * Tests the screen that lists the operators and takes a number: once the operators have loaded, an
 * XL number is typed, XL is picked, and its 10.000 product is bought.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.view.View;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewTransaksiPrefixFilterTest extends PurchaseJob {

    @Test
    public void buysAfterTheNumberAndItsOperator() {
        addMenu(9, "Pulsa Filter", "");
        openMenu("Pulsa Filter");
        NewTransaksiPrefixFilter screen = next(NewTransaksiPrefixFilter.class);
        View root = screen.getWindow().getDecorView();
        // The operators come from the server, so the XL entry is waited for before tapping.
        waitFor("the operators", () -> findText(root, "XL") != null);
        type(screen.findViewById(R.id.input_nomor), "081712345678");
        clickText(root, "XL");
        clickText(root, "XL 10.000");
        payWithBalance(PIN);
        waitFor("the screen to close", screen::isFinishing);
        // X10 for the 0817 number is charged 10900.
        assertBought("X10", "081712345678", 10900);
    }
}
