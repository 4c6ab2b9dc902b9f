/*
 * Two tests go through the e-wallet menu, where the operator is chosen first. chooseDana taps DANA
 * and waits for the product list before returning. One test buys a product. The other types a
 * three-digit number and checks that the product click is stopped at the field: no new dialog, the
 * screen stays open and no transaction is stored.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TransaksiElektrikPilihOperatorActivityTest extends WalletJob {

    /** Home > E-Wallet (type 3): the operator DANA, then its number form with its products. */
    private TransaksiElektrikPilihOperatorActivity chooseDana() {
        openMenu("E-Wallet");
        TransaksiElektrikPilihOperatorActivity screen = next(TransaksiElektrikPilihOperatorActivity.class);
        clickText(screen.findViewById(R.id.recyclerview_operator), "DANA");
        // The product list only exists after the operator tap, so waiting on it keeps callers from
        // looking it up while it is still null.
        waitFor("the number form", () -> screen.findViewById(R.id.produk_recycler_view) != null);
        return screen;
    }

    @Test
    public void walletOfAChosenOperatorIsToppedUp() {
        TransaksiElektrikPilihOperatorActivity screen = chooseDana();
        type(screen.findViewById(R.id.input_nomor), HP);
        clickText(screen.findViewById(R.id.produk_recycler_view), "DANA 25.000");
        payWithBalance(PIN);
        waitFor("the screen to close", screen::isFinishing);
        assertBought("DANA25", HP, 25900);
    }

    @Test
    public void shortNumberOpensNoPayment() {
        TransaksiElektrikPilihOperatorActivity screen = chooseDana();
        type(screen.findViewById(R.id.input_nomor), "081");
        // Counting shown dialogs before the click lets the test prove afterwards that the click
        // opened none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        clickText(screen.findViewById(R.id.produk_recycler_view), "DANA 25.000");
        // A fixed run gives any delayed reaction time to show up before the negative checks; a
        // wait would not work, because nothing is expected to appear.
        runFor(500);
        // "081" has three digits, under the four the error message names.
        assertEquals("Nomor Minimal 4 Digit", String.valueOf(((com.google.android.material.textfield.TextInputLayout) screen.findViewById(R.id.input_nomor)).getError()));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(screen.isFinishing());
        assertTrue(server.store.transactions.isEmpty());
    }
}
