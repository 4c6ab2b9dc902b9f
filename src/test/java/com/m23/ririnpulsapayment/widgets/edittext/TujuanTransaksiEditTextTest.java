/*
 * Buys Telkomsel 5.000 for HP from the Pulsa menu with the wallet balance, then reopens the same
 * screen. It checks that the number now saved on the server is offered but not prefilled, and that
 * picking it fills the field. It then renames and deletes the number, checking each change in
 * server.store. WalletJob supplies HP, PIN and the screen helpers.
 */
package com.m23.ririnpulsapayment.widgets.edittext;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikActivity;
import com.m23.ririnpulsapayment.activity.transaksi.WalletJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** The destination numbers the agent's purchases saved for a menu, as the number field lists them. */
@RunWith(RobolectricTestRunner.class)
public class TujuanTransaksiEditTextTest extends WalletJob {

    @Test
    public void boughtNumberIsPickedRenamedAndDeleted() {
        openMenu("Pulsa");
        TransaksiElektrikActivity bought = next(TransaksiElektrikActivity.class);
        waitFor("the operators", () -> bought.nomorFragment.operators != null);
        type(bought.findViewById(R.id.input_nomor), HP);
        click(bought.findViewById(R.id.nomor_transaksi_btn));
        clickText(bought.findViewById(R.id.produk_recycler_view), "Telkomsel 5.000");
        payWithBalance(PIN);
        waitFor("the success", () -> text(dialogView(R.id.dialog_title)).equals("Transaksi Berhasil"));
        // Kept as an object because the rename check below polls this same record, so that check
        // only passes if the rename updates it in place.
        Store.Saved saved = server.store.savedNumbers.get(0);
        // Reusing the purchase screen's intent opens the same menu again.
        TransaksiElektrikActivity screen = launch(TransaksiElektrikActivity.class, bought.getIntent());
        waitFor("the saved numbers", () -> screen.findViewById(R.id.button_show_nomor).getVisibility() == View.VISIBLE);
        TextInputLayout nomor = screen.findViewById(R.id.input_nomor);
        assertEquals("", text(nomor.getEditText()));
        click(screen.findViewById(R.id.button_show_nomor));
        clickText(shownView(R.id.recyclerview_payment_items), HP);
        assertEquals(HP, text(nomor.getEditText()));

        click(screen.findViewById(R.id.button_show_nomor));
        click(shownView(R.id.button_edit));
        type(dialogView(R.id.input_nama), "Budi Kantor");
        click(dialogView(R.id.dialog_ok));
        waitFor("the number renamed", () -> saved.nama.equals("Budi Kantor"));
        click(shownView(R.id.button_hapus));
        // button1 is the positive button of the delete confirmation dialog.
        click(shownView(android.R.id.button1));
        waitFor("the number deleted", () -> server.store.savedNumbers.isEmpty());
    }
}
