package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import server.Store;

/** What the e-wallet and bill tests share: a home menu of a given type, and a bill paid after its inquiry. */
public abstract class WalletJob extends JobHarness {
    public static final String HP = "081298760000";

    /** Puts a menu "Dompet Digital" of this type over these operator ids (e.g. "\"5\"") on the home screen and opens it. */
    protected void openMenu(int type, String operators, String produk) {
        openMenu(type, operators, produk, "");
    }

    /** The same, with more fields of the menu (",\"name\":value..."). */
    protected void openMenu(int type, String operators, String produk, String more) {
        server.store.categories.add(JsonParser.parseString("{\"title\":\"Dompet\",\"order\":0,\"max_menu\":8,\"menu\":[{\"id\":40,\"nama\":\"Dompet Digital\","
                + "\"imgurl\":\"images/menu-ewallet.png\",\"type\":" + type + ",\"operators\":[" + operators + "],\"order\":1,\"produk\":\"" + produk
                + "\",\"label_tujuan\":\"Nomor HP\"" + more + "}]}"));
        openMenu("Dompet Digital");
    }

    /**
     * The inquired bill of this key ("BPJS:<number>") shown under root with its total (bill + admin
     * Rp 2500), paid with the balance and PIN: the receipt shows, the bill is paid and the total taken.
     */
    protected Store.Bill payInquiredBill(android.view.View root, String key) {
        waitFor("the bill", () -> root.findViewById(R.id.button_bayartagihan) != null);
        Store.Bill bill = server.store.bills.get(key);
        assertTrue(text(root.findViewById(R.id.text_pesan)).contains("Total: Rp " + (bill.tagihan + 2500)));
        click(root.findViewById(R.id.button_bayartagihan));
        payWithBalance(PIN);
        waitFor("the receipt", () -> root.findViewById(R.id.btn_cetak) != null);
        assertTrue(bill.lunas);
        assertEquals(500000 - bill.tagihan - 2500, agent().saldo);
        return bill;
    }

    /** The view of this id in the newest showing dialog that has one (a sheet under a closed form), once there. */
    protected android.view.View shownView(int id) {
        android.view.View[] found = new android.view.View[1];
        waitFor("a shown dialog with " + app.getResources().getResourceEntryName(id), () -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
