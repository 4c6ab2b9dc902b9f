/*
 * Exercises the free-amount top up. Clicking the open-amount product checks the amount field
 * first. An empty field and a field under the minimum are each refused with an error on the field,
 * and only a valid amount reaches payment.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiElektrikNominalActivityTest extends WalletJob {

    /** Home > Top Up Bebas (type 33): with the products shown, the number and an amount within the menu's limits. */
    @Test
    public void typedAmountIsToppedUpAfterItsLimits() {
        openMenu("Top Up Bebas");
        TransaksiElektrikNominalActivity screen = next(TransaksiElektrikNominalActivity.class);
        TextInputLayout nominal = screen.findViewById(R.id.input_nominal);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.produk_recycler_view);
        waitFor("the products", () -> findText(list, "DANA 25.000") != null);
        type(screen.findViewById(R.id.input_nomor), HP);
        // Row 1: DANA Bebas Nominal, after DANA 25.000.
        click(row(list, 1));
        // With nothing typed in the amount, the click stops at a digit-count error.
        assertEquals("Nominal Minimal 1 Digit", String.valueOf(nominal.getError()));
        type(nominal, "5000");
        click(row(list, 1));
        // 5000 is below the menu's limit, which the message shows with a thousands separator as
        // 10,000.
        assertEquals("Minimal 10,000", String.valueOf(nominal.getError()));
        type(nominal, "50000");
        click(row(list, 1));
        payWithBalance(PIN);
        waitFor("the screen to close", screen::isFinishing);
        // The typed 50000 is expected as a charge of 51000, 1000 above the amount.
        assertBought("DANAX", HP, 51000);
        // One transaction after three clicks shows that the two refused clicks stored nothing.
        assertEquals(1, server.store.transactions.size());
    }
}
