/*
 * Runs complete cashier sales in Robolectric, from product search and the cart to each payment
 * method. It then checks the sale and stock in the shop's JSON in the server store, and the rows
 * in the local cart table. KasirHarness opens the cashier and supplies the helpers for searching,
 * paying and pressing keypad keys. The tests cover cash with change, a printed receipt, refused
 * cash and stock, the quantity sheet, a manual keypad entry, QRIS and transfer, a top-up ticket
 * payment, and clearing the cart.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.m23.ririnpulsapayment.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.escpos.PrinterProfile;
import cart.CartItem;

@RunWith(RobolectricTestRunner.class)
public class KasirActivityTest extends KasirHarness {

    @Test
    public void cashSaleIsRecordedWithTheChangeAndEmptiesTheCart() {
        KasirActivity kasir = openCashier();
        addToCart(kasir, "Kopi Susu Botol", 1);
        // Tapping a product already in the cart raises that row's quantity instead of adding a
        // row, so the coffee reaches 2.
        click(withText(kasir.productList, "Kopi Susu Botol"));
        waitFor("quantity 2", () -> ((CartItem) kasir.cartItems.get(0)).quantity == 2);
        assertEquals("Rp 12,000", text(kasir.totalText));
        pay(kasir, "Tunai");
        Dialog cash = dialog();
        // Keys 2, 0 and 000 compose 20000; paid against the 12,000 total, that leaves 8,000
        // change.
        typeCash(cash, R.id.angka_2, R.id.angka_0, R.id.angka_000);
        assertEquals("Kembali: 8,000", text(cash.findViewById(R.id.text_kembalian)));
        click(cash.findViewById(R.id.btn_ok));
        waitFor("the sale", () -> sales().size() == 1);
        JsonObject sale = sales().get(0).getAsJsonObject();
        assertEquals("Tunai", sale.get("metode").getAsString());
        assertEquals(20000, sale.get("harga_bayar").getAsInt());
        assertEquals(8000, sale.get("harga_kembalian").getAsInt());
        assertEquals(2, sale.getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
        // The sold quantity is read back from the sale's first item, and product 1's stock in the
        // store reflects the sale.
        assertEquals(22, product("1").get("stock").getAsInt());
        waitFor("the cart emptied", () -> cartTable(kasir).isEmpty());
        assertEquals("Transaksi berhasil disimpan", text(dialog().findViewById(R.id.dialog_pesan)));
    }

    @Test
    public void paidSaleReceiptIsPrinted() {
        KasirActivity kasir = openCashier();
        addToCart(kasir, "Roti Coklat", 1);
        pay(kasir, "Tunai");
        Dialog cash = dialog();
        // The paid amount comes from btn_pas rather than from typed keys.
        click(cash.findViewById(R.id.btn_pas));
        click(cash.findViewById(R.id.btn_ok));
        waitFor("the sale", () -> sales().size() == 1);
        Dialog done = dialog();
        // The success dialog's content appears after the sale is stored. Its OK button leads on to
        // the print screen.
        waitFor("the success dialog", () -> done.findViewById(R.id.btn_ok) != null);
        click(done.findViewById(R.id.btn_ok));
        CetakActivity cetak = next(CetakActivity.class);

        // The printer is set up only after the print screen is open; it then shows as the first
        // choice in the list the print button brings up.
        pairedPrinter();
        click(cetak.findViewById(R.id.btn_cetak));
        ListView printers = ((AlertDialog) dialog()).getListView();
        assertEquals("RPP02", printers.getAdapter().getItem(0).toString());
        printers.performItemClick(printers.getAdapter().getView(0, null, printers), 0, 0);
        // PrinterProfile.PAPER collects what was printed. The receipt must name the item with its
        // quantity, the method, and the stored sale's id.
        String paper = PrinterProfile.PAPER.get(0);
        assertTrue(paper, paper.contains("Roti Coklat x 1") && paper.contains("Tunai")
                && paper.contains(sales().get(0).getAsJsonObject().get("id").getAsString()));
    }

    @Test
    public void cashBelowTheTotalAndSoldOutProductsAreRefused() {
        // Product 1's stock is set to zero before the cashier loads, so tapping it gives the Stok
        // habis toast instead of a cart row.
        product("1").addProperty("stock", 0);
        KasirActivity kasir = openCashier();
        click(withText(kasir.productList, "Kopi Susu Botol"));
        assertEquals("Stok habis", ShadowToast.getTextOfLatestToast());
        addToCart(kasir, "Air Mineral 600 ml", 1);
        assertEquals(1, cartTable(kasir).size());
        pay(kasir, "Tunai");
        Dialog cash = dialog();
        // 3 and 000 make 3000, below the 3500 water total, so the cash is refused with a toast and
        // no sale is stored.
        typeCash(cash, R.id.angka_3, R.id.angka_000);
        click(cash.findViewById(R.id.btn_ok));
        assertEquals("Uang Tunai tidak cukup", ShadowToast.getTextOfLatestToast());
        runFor(300);
        assertEquals(0, sales().size());
        // Adding 0 turns 3000 into 30000, which leaves 26,500 change on 3500. Delete then drops
        // that digit, and the change line goes blank.
        typeCash(cash, R.id.angka_0);
        assertEquals("Kembali: 26,500", text(cash.findViewById(R.id.text_kembalian)));
        typeCash(cash, R.id.btn_delete);
        assertEquals("", text(cash.findViewById(R.id.text_kembalian)));
    }

    @Test
    public void quantitySheetChangesAndRemovesACartRow() {
        KasirActivity kasir = openCashier();
        addToCart(kasir, "Roti Coklat", 1);
        click(withText(kasir.cartList, "Roti Coklat"));
        Dialog sheet = dialog();
        // Two taps of plus take the quantity from 1 to 3; at 5000 each, the total becomes 15,000.
        click(sheet.findViewById(R.id.btn_plus));
        click(sheet.findViewById(R.id.btn_plus));
        click(sheet.findViewById(R.id.dialog_ok));
        waitFor("quantity 3 stored", () -> cartTable(kasir).get(0).quantity == 3);
        waitFor("the new total", () -> text(kasir.totalText).equals("Rp 15,000"));

        click(withText(kasir.cartList, "Roti Coklat"));
        Dialog again = dialog();
        // Typing 11 is refused with the stock toast and the stored quantity stays 3, while 10, the
        // whole stock, is accepted.
        type(again.findViewById(R.id.input_nama), "11");
        click(again.findViewById(R.id.dialog_ok));
        assertEquals("Stok habis", ShadowToast.getTextOfLatestToast());
        runFor(300);
        assertEquals(3, cartTable(kasir).get(0).quantity);
        click(withText(kasir.cartList, "Roti Coklat"));
        Dialog whole = dialog();
        type(whole.findViewById(R.id.input_nama), "10");
        click(whole.findViewById(R.id.dialog_ok));
        waitFor("the whole stock stored", () -> cartTable(kasir).get(0).quantity == 10);

        click(withText(kasir.cartList, "Roti Coklat"));
        // The quantity sheet's cancel button removes the row from both the cart table and the
        // in-memory list.
        click(dialog().findViewById(R.id.dialog_cancel));
        waitFor("the row removed", () -> cartTable(kasir).isEmpty() && kasir.cartItems.isEmpty());
    }

    @Test
    public void manualEntryIsSoldThroughAnOtherMethod() {
        KasirActivity kasir = openCashier();
        click(kasir.inputButton);
        Dialog keypad = dialog();
        // The keypad reads 25 then 000 as a 25000 price, x as a multiplier, then 2 as the
        // quantity, as the assertions on the row confirm.
        typeCash(keypad, R.id.angka_2, R.id.angka_5, R.id.angka_000, R.id.btn_x, R.id.angka_2);
        type(keypad.findViewById(R.id.input_catatan), "Pulsa 25");
        click(keypad.findViewById(R.id.btn_cart));
        waitFor("the keypad row", () -> kasir.cartItems.size() == 1);
        CartItem row = cartTable(kasir).get(0);
        assertEquals("Pulsa 25", row.productName);
        assertEquals(2, row.quantity);
        assertEquals(25000, row.hargaJual);
        Dialog methods = pay(kasir, "Lainnya");
        // The other methods come from the shop's stored list, so the test waits for OVO to be
        // shown before tapping it.
        waitFor("the shop's methods", () -> find(root(methods), "OVO") != null);
        click(withText(root(methods), "OVO"));
        waitFor("the sale", () -> sales().size() == 1);
        JsonObject sale = sales().get(0).getAsJsonObject();
        assertEquals("OVO", sale.get("metode").getAsString());
        // 2 × 25000 gives the 50000 total stored with the sale.
        assertEquals(50000, sale.get("total_harga").getAsInt());
        assertEquals("Pulsa 25", sale.getAsJsonArray("items").get(0).getAsJsonObject().get("product_name").getAsString());
    }

    @Test
    public void qrisAndTransferSalesAreRecordedUnderTheirMethod() {
        KasirActivity kasir = openCashier();
        addToCart(kasir, "Kopi Susu Botol", 1);
        pay(kasir, "QRIS");
        click(dialog().findViewById(R.id.dialog_ok));
        waitFor("the QRIS sale", () -> sales().size() == 1);
        assertEquals("QRIS", sales().get(0).getAsJsonObject().get("metode").getAsString());

        waitFor("the cart emptied", () -> cartTable(kasir).isEmpty());
        // The QRIS success dialog is dismissed with btn_batal before the second sale starts.
        click(dialog().findViewById(R.id.btn_batal));
        addToCart(kasir, "Air Mineral 600 ml", 1);
        pay(kasir, "Transfer");
        // The account row may show either the bank or the holder's name, so either text counts,
        // and its clickable ancestor is tapped.
        waitFor("the shop's accounts", () -> find(root(dialog()), "BCA") != null || find(root(dialog()), "Toko Ririn") != null);
        View account = find(root(dialog()), "Toko Ririn") != null ? withText(root(dialog()), "Toko Ririn") : withText(root(dialog()), "BCA");
        click(account);
        waitFor("the transfer sale", () -> sales().size() == 2);
        // The stored method joins Transfer with the chosen account's bank; 3500 is the water's
        // total.
        assertEquals("Transfer (BCA)", sales().get(1).getAsJsonObject().get("metode").getAsString());
        assertEquals(3500, sales().get(1).getAsJsonObject().get("total_harga").getAsInt());
    }

    @Test
    public void topupPaidSaleWaitsForItsDepositTicket() {
        KasirActivity kasir = openCashier();
        addToCart(kasir, "Kopi Susu Botol", 1);
        click(withText(kasir.productList, "Kopi Susu Botol"));
        waitFor("quantity 2", () -> ((CartItem) kasir.cartItems.get(0)).quantity == 2);
        pay(kasir, "Topup Saldo");
        // Choosing the ticket card and confirming stores the sale unpaid: status 0, topup_method
        // "-1", and topup_id pointing at the new deposit ticket.
        click(dialogView(R.id.card_payment_method_tiket));
        click(dialogView(R.id.dialog_ok));
        waitFor("the pending sale", () -> sales().size() == 1);
        JsonObject sale = sales().get(0).getAsJsonObject();
        assertEquals(0, sale.get("status").getAsInt());
        assertEquals("-1", sale.get("topup_method").getAsString());
        assertEquals(server.store.tickets.get(0).id, sale.get("topup_id").getAsString());
        // The ticket's nominal equals the 12000 cart total for two coffees.
        assertEquals(12000, server.store.tickets.get(0).nominal);
    }

    @Test
    public void clearButtonEmptiesTheCart() {
        KasirActivity kasir = openCashier();
        addToCart(kasir, "Kopi Susu Botol", 1);
        addToCart(kasir, "Roti Coklat", 2);
        click(kasir.clearButton);
        // Clearing empties both the in-memory list and the cart table.
        waitFor("the cart emptied", () -> kasir.cartItems.isEmpty());
        assertTrue(cartTable(kasir).isEmpty());
    }
}
