/*
 * Tests the collective purchase screen: creating, renaming and deleting number lists and their
 * numbers, and buying one product for the checked numbers of a list in one request. Screens are
 * reached through open() from a home menu of type 13. The tests drive dialogs with dialogView and
 * shownView, then wait on the server's numberLists and transactions, since each edit is a request.
 */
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
    /**
     * A second number, so a seeded list can hold two targets.
     */
    private static final String OTHER = "081211110002";

    /** Home > a collective menu (type 13) over Telkomsel: its lists and the operator's products. */
    private NewTransaksiKolektif open() {
        openMenu(13, "\"1\"", "PULSA");
        return next(NewTransaksiKolektif.class);
    }

    private Store.NumberList list() {
        // Reads the store afresh on each call, so waits see the server's current first list rather
        // than a stale copy.
        return server.store.numberLists.get(0);
    }

    @Test
    public void listsAndTheirNumbersAreKept() {
        NewTransaksiKolektif screen = open();
        // The edit button opens the list manager, and button_add opens the form for a new list.
        click(screen.findViewById(R.id.button_edit));
        click(dialogView(R.id.button_add));
        // No name: the server refuses it, and the form stays open for one.
        android.view.View ok = dialogView(R.id.dialog_ok);
        click(ok);
        // The OK button is disabled while the request runs and enabled again once the refusal
        // arrives; only then is the form checked to be still shown with no list stored.
        waitFor("the refusal", ok::isEnabled);
        assertTrue(ok.isShown() && server.store.numberLists.isEmpty());
        type(dialogView(R.id.input_nama), "Kantor");
        click(dialogView(R.id.dialog_ok));
        waitFor("the list", () -> server.store.numberLists.size() == 1);
        assertEquals("Kantor", list().nama);
        // The stored list is tied to menu "40", the same value the second test gives its seeded
        // list.
        assertEquals("40", list().menu);

        // button_nomor opens the list's numbers, where the same add, edit and delete buttons apply
        // to numbers.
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
        // android.R.id.button1 is the positive button of the delete confirmation.
        click(shownView(android.R.id.button1));
        waitFor("the number deleted", () -> list().numbers.isEmpty());

        click(shownView(R.id.button_edit));
        type(dialogView(R.id.input_nama), "Rumah");
        click(dialogView(R.id.dialog_ok));
        waitFor("the list renamed", () -> list().nama.equals("Rumah"));
        // The list itself is deleted last, after its only number is gone.
        click(shownView(R.id.button_hapus));
        click(shownView(android.R.id.button1));
        waitFor("the list deleted", () -> server.store.numberLists.isEmpty());
    }

    @Test
    public void checkedNumbersOfAListAreBought() {
        Store.NumberList list = new Store.NumberList();
        // A list seeded with two saved numbers, HP and OTHER, for agent R0001, so the screen shows
        // both as checkable rows.
        list.id = "900";
        list.agent = "R0001";
        list.menu = "40";
        list.nama = "Kantor";
        for (String hp : new String[]{HP, OTHER}) {
            Store.Saved nomor = new Store.Saved();
            nomor.id = hp;
            nomor.agent = "R0001";
            nomor.menu = "40";
            nomor.nama = "Budi";
            nomor.nomor = hp;
            list.numbers.add(nomor);
        }
        server.store.numberLists.add(list);
        NewTransaksiKolektif screen = open();
        // Picking the product loads the list's numbers as check boxes.
        clickText(screen.findViewById(R.id.produk_recycler_view), "Telkomsel 5.000");
        waitFor("the list's numbers", () -> screen.findViewById(R.id.checkbox_tujuan) != null);
        // Paying with nothing checked is refused with the tidak_ada_nomor title.
        click(screen.findViewById(R.id.button_bayartagihan));
        waitFor("the refusal", () -> text(dialogView(R.id.dialog_title)).equals(screen.getString(R.string.tidak_ada_nomor)));
        click(dialogView(R.id.dialog_ok));
        // Checking all numbers, then paying, asks for confirmation (btn_ok) before the balance
        // payment and PIN.
        click(screen.findViewById(R.id.button_centangsemua));
        click(screen.findViewById(R.id.button_bayartagihan));
        click(dialogView(R.id.btn_ok));
        payWithBalance(PIN);
        // text_sukses showing "1" marks the reply as a success.
        waitFor("the result", () -> screen.findViewById(R.id.text_sukses) != null && text(screen.findViewById(R.id.text_sukses)).equals("1"));
        // One transaksi for both numbers: one reply, whose message tells of each purchase.
        String result = text(screen.findViewById(R.id.text_nomor));
        assertTrue(result, result.startsWith("Sukses") && result.contains("ke " + HP + " berhasil") && result.contains("ke " + OTHER + " berhasil"));
        // The server stores two transactions, one per number, and the first stored is for OTHER.
        assertEquals(2, server.store.transactions.size());
        assertEquals(OTHER, server.store.transactions.get(0).tujuan);
        // The charge given to assertBought is twice the 5800 price of S5, 11600, with OTHER as the
        // target.
        assertBought("S5", OTHER, 2 * 5800);
    }
}
