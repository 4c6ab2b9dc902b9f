package com.m23.ririnpulsapayment.widgets.edittext;

import static org.junit.Assert.assertEquals;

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
    public void savedNumberIsPickedRenamedAndDeleted() {
        Store.Saved saved = new Store.Saved();
        saved.id = "901";
        saved.agent = "R0001";
        saved.menu = "1";
        saved.nama = "Budi";
        saved.nomor = HP;
        server.store.savedNumbers.add(saved);
        openMenu("Pulsa");
        TransaksiElektrikActivity screen = next(TransaksiElektrikActivity.class);
        waitFor("the saved numbers", () -> findText(screen.findViewById(R.id.recyclerview_nomor), "Budi") != null);
        click(screen.findViewById(R.id.button_show_nomor));
        clickText(shownView(R.id.recyclerview_payment_items), HP);
        assertEquals(HP, text(((TextInputLayout) screen.findViewById(R.id.input_nomor)).getEditText()));

        click(screen.findViewById(R.id.button_show_nomor));
        click(shownView(R.id.button_edit));
        type(dialogView(R.id.input_nama), "Budi Kantor");
        click(dialogView(R.id.dialog_ok));
        waitFor("the number renamed", () -> saved.nama.equals("Budi Kantor"));
        click(shownView(R.id.button_hapus));
        click(shownView(android.R.id.button1));
        waitFor("the number deleted", () -> server.store.savedNumbers.isEmpty());
    }
}
