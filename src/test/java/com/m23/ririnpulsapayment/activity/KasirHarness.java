package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import java.util.List;

import cart.CartItem;
import server.Store;

/** What the cashier's job tests share: the cashier opened as the app opens it, its shop in the server's store, its cart table. */
public abstract class KasirHarness extends JobHarness {

    /** Signs in and opens the cashier from the home screen's cashier button, its products loaded. */
    protected KasirActivity openCashier() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.fab_kasir));
        KasirActivity kasir = next(KasirActivity.class);
        waitFor("the products", () -> !kasir.productAdapter.loading);
        return kasir;
    }

    protected app.history.KasirHistoryFragment openHistory(KasirActivity kasir) {
        manage(kasir, "Riwayat Penjualan");
        waitFor("the history page", () -> kasir.D().getFragments().stream().anyMatch(f -> f instanceof app.history.KasirHistoryFragment));
        app.history.KasirHistoryFragment page = (app.history.KasirHistoryFragment) kasir.D().getFragments().stream().filter(f -> f instanceof app.history.KasirHistoryFragment).findFirst().get();
        waitFor("today's sales", () -> !page.historyAdapter.loading);
        return page;
    }

    /** Taps the screen's upload button and picks an image, as the system's picker would hand it back. */
    protected void pickImage(android.app.Activity screen, View uploadButton) throws Exception {
        click(uploadButton);
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivityForResult().intent;
        java.io.File file = java.io.File.createTempFile("image", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(screen).receiveResult(chooser, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
    }

    protected JsonObject shop() {
        return server.store.pos.getAsJsonObject("R0001");
    }

    protected JsonArray sales() {
        return shop().getAsJsonArray("transactions");
    }

    /** The shop's row of this list (products, categories, methods, rekenings) whose key holds this value, or null. */
    protected JsonObject row(String list, String key, String value) {
        for (int i = 0; i < shop().getAsJsonArray(list).size(); i++) {
            JsonObject p = shop().getAsJsonArray(list).get(i).getAsJsonObject();
            if (p.get(key).getAsString().equals(value)) {
                return p;
            }
        }
        return null;
    }

    protected JsonObject product(String id) {
        return row("products", "id", id);
    }

    /** The cashier's manage sheet (its "Kelola" button), then the entry with this name. */
    protected void manage(KasirActivity kasir, String entry) {
        click(kasir.manageButton);
        click(withText(root(dialog()), entry));
    }

    /** The shown view with this text, or the nearest parent of it that takes clicks. */
    protected static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("a view showing " + text, found);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        return found;
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    protected static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The KasirCart table's rows, read off the main thread as the app reads them. */
    protected static List<CartItem> cartTable(KasirActivity kasir) {
        List[] rows = new List[1];
        Thread reader = new Thread(() -> rows[0] = kasir.cartRepository.loadCartItems());
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return rows[0];
    }

    /** Finds the product with the cashier's search field and taps it. */
    protected void addToCart(KasirActivity kasir, String name, int rows) {
        type(kasir.searchInput, name);
        waitFor(name + " found", () -> find(kasir.productList, name) != null);
        click(withText(kasir.productList, name));
        waitFor(name + " in the cart", () -> kasir.cartItems.size() == rows);
    }

    /** Checkout: the payment-method sheet, then the method with this name. */
    protected Dialog pay(KasirActivity kasir, String method) {
        click(kasir.checkoutButton);
        Dialog methods = dialog();
        click(withText(root(methods), method));
        return methods;
    }

    protected void typeCash(Dialog cash, int... keys) {
        for (int key : keys) {
            click(cash.findViewById(key));
        }
    }

    /** A cash sale of today (id 900) in the shop's store: two coffees at 6000 (cost 4200), paid 15000. */
    protected void storeSale() {
        sales().add(com.google.gson.JsonParser.parseString("{\"id\":\"900\",\"metode\":\"Tunai\",\"harga_bayar\":15000,"
                + "\"harga_kembalian\":3000,\"total_harga\":12000,\"status\":1,\"created_at\":\""
                + Store.STAMP.format(java.time.LocalDateTime.now()) + "\",\"items\":[{\"id\":\"901\",\"product_id\":\"1\","
                + "\"product_name\":\"Kopi Susu Botol\",\"harga_jual\":6000,\"harga_beli\":4200,\"quantity\":2,\"total\":12000}]}"));
    }
}
