/*
 * Checks that each entry in the tools screen's list starts the activity it names. The seeded agent
 * is signed in first, so the screen opens with a stored session.
 */
package com.m23.ririnpulsapayment.activity;

import com.m23.ririnpulsapayment.JobHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlatBantuActivityTest extends JobHarness {

    @Test
    public void eachEntryOpensWhatItNames() {
        signIn();
        AlatBantuActivity tools = launch(AlatBantuActivity.class);
        clickText(tools.recyclerView, "Edit Produk");
        next(EditProdukActivity.class);
        clickText(tools.recyclerView, "Kasir");
        next(KasirActivity.class);
    }
}
