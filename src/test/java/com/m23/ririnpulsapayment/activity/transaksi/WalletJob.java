package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.m23.ririnpulsapayment.JobHarness;

import server.Store;

/** What the e-wallet and bill tests share: a home menu of a given type, and the purchase the server recorded. */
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

    protected Store.Agent agent() {
        return server.store.agents.get("R0001");
    }

    /** The newest purchase is a success of this product to this number, paid from the balance at this price. */
    protected void assertBought(String kodeproduk, String tujuan, long price) {
        Store.Trx trx = server.store.transactions.get(0);
        assertEquals(kodeproduk, trx.kodeproduk);
        assertEquals(tujuan, trx.tujuan);
        assertEquals(1, trx.status);
        assertEquals(500000 - price, agent().saldo);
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
