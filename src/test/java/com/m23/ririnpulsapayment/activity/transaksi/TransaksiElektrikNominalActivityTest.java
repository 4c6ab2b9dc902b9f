package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiElektrikNominalActivityTest extends WalletJob {

    @Test
    public void typedAmountIsToppedUpAfterItsLimits() {
        openMenu("Top Up Bebas");
        TransaksiElektrikNominalActivity screen = next(TransaksiElektrikNominalActivity.class);
        TextInputLayout nominal = screen.findViewById(R.id.input_nominal);
        type(screen.findViewById(R.id.input_nomor), HP);
        type(nominal, "5000");
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.produk_recycler_view);
        waitFor("the products", () -> findText(list, "DANA 25.000") != null);
        click(row(list, 1));
        assertTrue(String.valueOf(nominal.getError()).startsWith("Minimal "));
        type(nominal, "50000");
        click(row(list, 1));
        payWithBalance(PIN);
        waitFor("the screen to close", screen::isFinishing);
        assertBought("DANAX", HP, 51000);
        assertEquals(1, server.store.transactions.size());
    }
}
