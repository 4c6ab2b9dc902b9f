/*
 * Buys a wallet product straight from the products of a type 30 menu over operator 5 with produk
 * EWALLET, with no operator step; the screen finishing is the success signal.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiElektrikPilihProdukActivityTest extends WalletJob {

    @Test
    public void walletIsToppedUpFromTheMenusProducts() {
        openMenu(30, "\"5\"", "EWALLET");
        TransaksiElektrikPilihProdukActivity screen = next(TransaksiElektrikPilihProdukActivity.class);
        type(screen.findViewById(R.id.input_nomor), HP);
        clickText(screen.findViewById(R.id.produk_recycler_view), "DANA 25.000");
        payWithBalance(PIN);
        waitFor("the screen to close", screen::isFinishing);
        assertBought("DANA25", HP, 25900);
    }
}
