/*
 * Tests the screen where the operator is picked first: an empty number is refused with a field
 * error, then the Indosat product is bought.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewTransaksiPilihOperatorTest extends PurchaseJob {

    @Test
    public void buysAfterPickingTheOperator() {
        addMenu(10, "Pulsa Operator", "");
        openMenu("Pulsa Operator");
        NewTransaksiPilihOperator screen = next(NewTransaksiPilihOperator.class);
        View root = screen.getWindow().getDecorView();
        clickText(root, "Indosat");
        // Dialogs are reset, so the null check shows that tapping a product with no number opened
        // none.
        ShadowDialog.reset();
        clickText(root, "Indosat 5.000");
        // With the number empty, the field shows the four-digit minimum error.
        assertEquals("Nomor Minimal 4 Digit", String.valueOf(((TextInputLayout) screen.findViewById(R.id.input_nomor)).getError()));
        assertNull(ShadowDialog.getLatestDialog());
        type(screen.findViewById(R.id.input_nomor), "081512345678");
        clickText(root, "Indosat 5.000");
        payWithBalance(PIN);
        waitFor("the screen to close", screen::isFinishing);
        // I5 for 081512345678 is charged 6100.
        assertBought("I5", "081512345678", 6100);
    }
}
