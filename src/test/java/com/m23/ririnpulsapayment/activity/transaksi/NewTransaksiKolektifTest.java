package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class NewTransaksiKolektifTest extends WalletJob {

    /** Home > a collective menu (type 13) over Telkomsel: its lists and the operator's products. */
    private NewTransaksiKolektif open() {
        openMenu(13, "\"1\"", "PULSA");
        return next(NewTransaksiKolektif.class);
    }

    private Store.NumberList list() {
        return server.store.numberLists.get(0);
    }

    @Test
    public void listsAndTheirNumbersAreKept() {
        NewTransaksiKolektif screen = open();
        click(screen.findViewById(R.id.button_edit));
        click(dialogView(R.id.button_add));
        type(dialogView(R.id.input_nama), "Kantor");
        click(dialogView(R.id.dialog_ok));
        waitFor("the list", () -> server.store.numberLists.size() == 1);
        assertEquals("Kantor", list().nama);
        assertEquals("40", list().menu);

        click(shownView(R.id.button_nomor));
        click(dialogView(R.id.button_add));
        type(dialogView(R.id.input_nama), "Budi");
        type(dialogView(R.id.input_nomor), HP);
        click(dialogView(R.id.dialog_ok));
        waitFor("the number", () -> list().numbers.size() == 1);
        click(shownView(R.id.button_edit));
        type(dialogView(R.id.input_nomor), "081211110002");
        click(dialogView(R.id.dialog_ok));
        waitFor("the number changed", () -> list().numbers.get(0).nomor.equals("081211110002"));
        click(shownView(R.id.button_hapus));
        click(shownView(android.R.id.button1));
        waitFor("the number deleted", () -> list().numbers.isEmpty());

        click(shownView(R.id.button_edit));
        type(dialogView(R.id.input_nama), "Rumah");
        click(dialogView(R.id.dialog_ok));
        waitFor("the list renamed", () -> list().nama.equals("Rumah"));
        click(shownView(R.id.button_hapus));
        click(shownView(android.R.id.button1));
        waitFor("the list deleted", () -> server.store.numberLists.isEmpty());
    }

    @Test
    public void checkedNumbersOfAListAreBought() {
        Store.NumberList list = new Store.NumberList();
        list.id = "900";
        list.agent = "R0001";
        list.menu = "40";
        list.nama = "Kantor";
        Store.Saved nomor = new Store.Saved();
        nomor.id = "901";
        nomor.agent = "R0001";
        nomor.menu = "40";
        nomor.nama = "Budi";
        nomor.nomor = HP;
        list.numbers.add(nomor);
        server.store.numberLists.add(list);
        NewTransaksiKolektif screen = open();
        clickText(screen.findViewById(R.id.produk_recycler_view), "Telkomsel 5.000");
        waitFor("the list's numbers", () -> screen.findViewById(R.id.checkbox_tujuan) != null);
        click(screen.findViewById(R.id.button_bayartagihan));
        waitFor("the refusal", () -> text(dialogView(R.id.dialog_title)).equals(screen.getString(R.string.tidak_ada_nomor)));
        click(dialogView(R.id.dialog_ok));
        click(screen.findViewById(R.id.checkbox_tujuan));
        click(screen.findViewById(R.id.button_bayartagihan));
        click(dialogView(R.id.btn_ok));
        payWithBalance(PIN);
        waitFor("the result", () -> screen.findViewById(R.id.text_sukses) != null && text(screen.findViewById(R.id.text_sukses)).equals("1"));
        assertTrue(text(screen.findViewById(R.id.text_nomor)).startsWith("Sukses"));
        assertBought("S5", HP, 5800);
    }
}
