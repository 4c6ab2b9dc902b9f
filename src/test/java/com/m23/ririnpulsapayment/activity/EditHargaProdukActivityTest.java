/*
 * Drives the product price screen in Robolectric along the agent's own path, then checks both the
 * screen and the test server's store. openTelkomselPrices signs in and walks the menus to the
 * price list. setPrice fills and submits one row's price sheet, and sellPrice reads what the
 * server stored for agent R0001. The tests cover a fixed price set then changed, a percentage
 * price, and refused input that leaves the store untouched.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EditHargaProdukActivityTest extends JobHarness {

    /** Tools > Edit Produk > Pulsa > Telkomsel, as the agent goes: the price list of Telkomsel's products. */
    private EditHargaProdukActivity openTelkomselPrices() {
        signIn();
        EditProdukActivity menus = launch(EditProdukActivity.class);
        clickText(menus.getWindow().getDecorView(), "Pulsa");
        clickText(dialog().getWindow().getDecorView(), "Telkomsel");
        EditHargaProdukActivity prices = next(EditHargaProdukActivity.class);
        // The list loads asynchronously, so rows read before isLoading turns false would come from
        // an empty adapter.
        waitFor("the products", () -> !prices.productAdapter.isLoading);
        return prices;
    }

    private View priceButton(EditHargaProdukActivity prices, int row) {
        // btn_atur both opens the row's price sheet and shows the current price, so the tests read
        // the price from its text.
        return row(prices.recyclerView, row).findViewById(R.id.btn_atur);
    }

    /** Opens the price sheet of the row's product, types the price and saves; returns the sheet. */
    private Dialog setPrice(EditHargaProdukActivity prices, int row, String price) {
        click(priceButton(prices, row));
        Dialog sheet = dialog();
        type(sheet.findViewById(R.id.input_harga_jual), price);
        click(sheet.findViewById(R.id.dialog_ok));
        return sheet;
    }

    private int[] sellPrice(String product) {
        // The store maps each product id to a pair: 0 with a rupiah amount for a fixed price, as
        // in {0, 7000} below, and 1 with a percent. It returns null when the agent has no prices
        // at all, which the refusal test relies on.
        Map<String, int[]> mine = server.store.sellPrices.get("R0001");
        return mine == null ? null : mine.get(product);
    }

    @Test
    public void setsThenChangesAFixedSellingPrice() {
        EditHargaProdukActivity prices = openTelkomselPrices();
        assertEquals("Telkomsel", text(prices.operatorNameText));
        assertEquals(3, prices.productAdapter.getItemCount());
        setPrice(prices, 0, "7000");
        // The save reaches the server asynchronously, so the test waits for the entry before
        // comparing it.
        waitFor("the new price", () -> sellPrice("1") != null);
        assertArrayEquals(new int[]{0, 7000}, sellPrice("1"));
        // Stripping every non-digit leaves only the number, so a prefix or thousands separator on
        // the button doesn't break the comparison.
        waitFor("the row's price", () -> text(priceButton(prices, 0)).replaceAll("[^0-9]", "").equals("7000"));
        setPrice(prices, 0, "7500");
        waitFor("the changed price", () -> sellPrice("1")[1] == 7500);
        // the list comes back from the server with the agent's price
        EditHargaProdukActivity again = launch(EditHargaProdukActivity.class, prices.getIntent());
        // Relaunching with the same intent loads a fresh list, so the 7500 shown comes from the
        // server and not from the old screen's memory.
        waitFor("the products", () -> !again.productAdapter.isLoading);
        assertEquals("7500", text(priceButton(again, 0)).replaceAll("[^0-9]", ""));
    }

    @Test
    public void setsAPercentagePrice() {
        EditHargaProdukActivity prices = openTelkomselPrices();
        click(priceButton(prices, 1));
        Dialog sheet = dialog();
        click(sheet.findViewById(R.id.card_jenis_harga));
        // The price type is chosen in a second dialog opened from the sheet's card. The sheet's
        // label must show the choice before the value is typed.
        clickText(dialog().getWindow().getDecorView(), app.getString(R.string.harga_persentase));
        assertEquals(app.getString(R.string.harga_persentase), text(sheet.findViewById(R.id.text_jenis_harga)));
        type(sheet.findViewById(R.id.input_harga_jual), "10");
        click(sheet.findViewById(R.id.dialog_ok));
        waitFor("the percentage", () -> sellPrice("2") != null);
        // Type 1 marks a percentage, so the 10 typed means 10%, which the row then shows as "10%".
        assertArrayEquals(new int[]{1, 10}, sellPrice("2"));
        waitFor("the row's percentage", () -> text(priceButton(prices, 1)).equals("10%"));
    }

    @Test
    public void anEmptyPriceOrOneBelowCostIsRefused() {
        EditHargaProdukActivity prices = openTelkomselPrices();
        // An empty price is stopped on the device: an error dialog titled
        // harga_jual_tidak_boleh_kosong opens over the sheet.
        Dialog sheet = setPrice(prices, 0, "");
        assertEquals(app.getString(R.string.harga_jual_tidak_boleh_kosong), text(dialogView(R.id.dialog_title)));
        click(dialogView(R.id.dialog_ok));
        // This time 5000 is sent, and the answer comes back as a failure dialog titled gagal.
        type(sheet.findViewById(R.id.input_harga_jual), "5000");
        click(sheet.findViewById(R.id.dialog_ok));
        // The refusal is a new dialog. Waiting until the latest dialog is a different one and is
        // showing avoids reading the sheet's own title.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.gagal), text(dialogView(R.id.dialog_title)));
        assertTrue(sheet.isShowing());
        // The sheet stays open for correction, and product 1 has no stored price after either
        // attempt.
        assertNull(sellPrice("1"));
    }
}
