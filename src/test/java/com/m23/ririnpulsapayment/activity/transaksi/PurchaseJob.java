package com.m23.ririnpulsapayment.activity.transaksi;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Call;
import server.Store;

import app.payment2.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * What the purchase tests share: a home menu of a given type, and a purchase made through the app;
 * a tall screen, so that the product lists lay out all their rows.
 */
@Config(qualifiers = "h1600dp")
public abstract class PurchaseJob extends JobHarness {
    /** The seeded Telkomsel number prefix 0812. */
    public static final String TUJUAN = "081212345678";

    /** Puts a menu of this type (operators Telkomsel, Indosat, XL) at the top of the home screen. */
    protected JsonObject addMenu(int type, String name, String more) {
        JsonObject menu = JsonParser.parseString("{\"id\":" + (20 + type) + ",\"nama\":\"" + name + "\",\"imgurl\":\"images/menu-pulsa.png\",\"type\":"
                + type + ",\"operators\":[\"1\",\"2\",\"3\"],\"order\":1,\"produk\":\"PULSA\",\"label_tujuan\":\"Nomor HP\"" + more + "}").getAsJsonObject();
        JsonObject category = JsonParser.parseString("{\"title\":\"Pulsa & Data\",\"order\":0,\"max_menu\":8,\"menu\":[]}").getAsJsonObject();
        category.getAsJsonArray("menu").add(menu);
        server.store.categories.add(category);
        return menu;
    }

    /** Waits until the newest shown dialog shows this text; that view. */
    protected View inDialog(String text) {
        View[] found = new View[1];
        waitFor("a dialog showing \"" + text + "\"", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (found[0] = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /**
     * A purchase of the agent as the server records it: its own transaksi command, with the PIN
     * sealed as ApiRequest3 seals it. Returns the transaction.
     */
    protected Store.Trx serverBuys(String kodeproduk, String tujuan) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("kodeproduk", kodeproduk);
        data.put("tujuan", tujuan);
        data.put("menuid", "1");
        data.put("transaksi_auth", AppUtils.encryptRsaOaep(Tools.bytesToHex(PIN.getBytes()), ViewUtils.getRsaPublicKey(app)));
        Store.Session session = new Store.Session();
        session.agent = agent();
        server.commands.dispatch(new Call(server.store, "transaksi", data, new HashMap<>(), session, ""));
        return server.store.transactions.get(0);
    }

    /** Home's menu of type 8 (number first), as the app opens it. */
    protected NewTransaksiPrefixInput openPrefixInput() {
        addMenu(8, "Pulsa Prefix", "");
        openMenu("Pulsa Prefix");
        return next(NewTransaksiPrefixInput.class);
    }

    /** On the number-first screen: the number, the product, the balance and the PIN. */
    protected void buy(NewTransaksiPrefixInput screen, String produk, String pin) {
        waitFor("the operators", () -> screen.nomorFragment.operators != null);
        type(screen.findViewById(R.id.input_nomor), TUJUAN);
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        clickText(screen.getWindow().getDecorView(), produk);
        payWithBalance(pin);
    }
}
