/*
 * Exercises the cashier's product screens against the test server: a new product with an image,
 * editing and deleting an existing one, refused input, and adding and renaming a category. Each
 * test opens the product list through openProducts, taps a button or row that starts the editor
 * for a result, and gets the editor from editor, which also hands back the started intent. Tests
 * then check the server's rows through row and product rather than what the screen shows. The list
 * only learns of a save once the editor's result is delivered to it by hand.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.m23.ririnpulsapayment.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KasirManageProdukActivityTest extends KasirHarness {

    private KasirManageProdukActivity openProducts() {
        // Chooses the "Edit Produk" entry on the cashier screen, then waits until the product
        // adapter has finished loading so rows can be found.
        manage(openCashier(), "Edit Produk");
        KasirManageProdukActivity products = next(KasirManageProdukActivity.class);
        waitFor("the products", () -> !products.productAdapter.loading);
        return products;
    }

    /** The editor the screen opened for a result, its categories loaded. */
    private KasirEditProdukActivity editor(KasirManageProdukActivity products, ShadowActivity.IntentForResult[] opened) {
        // The intent is captured before the editor is taken so a caller can later feed RESULT_OK
        // back to the list; the one-slot array works as an out-parameter.
        opened[0] = shadowOf(products).peekNextStartedActivityForResult();
        KasirEditProdukActivity edit = next(KasirEditProdukActivity.class);
        // The seeded data offers three categories; filling the form before they arrive would leave
        // the spinner empty.
        waitFor("the categories", () -> edit.categoryAdapter.getCount() == 3);
        return edit;
    }

    @Test
    public void newProductIsSavedWithItsImageAndListed() throws Exception {
        KasirManageProdukActivity products = openProducts();
        click(products.addProductButton);
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        KasirEditProdukActivity edit = editor(products, opened);
        type(edit.nameInput, "Teh Botol Manis");
        type(edit.skuInput, "899100");
        type(edit.descriptionInput, "Teh 350 ml");
        type(edit.stockInput, "12");
        type(edit.sellPriceInput, "4000");
        type(edit.buyPriceInput, "2800");
        // Index 1 is the second category, which the server stores as category_id 2 (checked
        // below).
        edit.categorySpinner.setSelection(1);
        pickImage(edit, edit.uploadButton);
        click(edit.saveButton);
        waitFor("the product", () -> row("products", "nama", "Teh Botol Manis") != null);
        JsonObject saved = row("products", "nama", "Teh Botol Manis");
        assertEquals(2, saved.get("category_id").getAsInt());
        assertEquals(12, saved.get("stock").getAsInt());
        assertEquals(4000, saved.get("harga_jual").getAsInt());
        // The upload must have reached the server's image store under the same key the product row
        // keeps in imgurl.
        assertTrue(server.store.images.containsKey(saved.get("imgurl").getAsString()));

        // Confirming the success dialog is what closes the editor.
        click(dialog().findViewById(R.id.dialog_ok));
        assertTrue(edit.isFinishing());
        // Robolectric does not route the editor's result back on its own, so the captured request
        // intent is replayed with RESULT_OK.
        shadowOf(products).receiveResult(opened[0].intent, Activity.RESULT_OK, null);
        // Filtering by name makes the new row appear in the list, so find does not depend on where
        // the product would sort.
        type(products.searchInput, "Teh Botol");
        waitFor("the new product listed", () -> find(products.productList, "Teh Botol Manis") != null);
    }

    @Test
    public void productIsUpdatedAndDeleted() {
        KasirManageProdukActivity products = openProducts();
        click(withText(products.productList, "Kopi Susu Botol"));
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        KasirEditProdukActivity edit = editor(products, opened);
        // The seeded product with id "1" starts with stock 24, so the form must have loaded the
        // stored values.
        assertEquals("24", text(edit.stockInput.getEditText()));
        type(edit.sellPriceInput, "6500");
        type(edit.stockInput, "30");
        click(edit.saveButton);
        waitFor("the new price", () -> product("1").get("harga_jual").getAsInt() == 6500);
        assertEquals(30, product("1").get("stock").getAsInt());
        assertEquals("Kopi Susu Botol", product("1").get("nama").getAsString());

        // Delete is pressed in the same editor after the update has reached the server.
        click(edit.deleteButton);
        waitFor("the product deleted", () -> product("1") == null);
    }

    @Test
    public void shortNameAndMissingNumbersAreRefused() {
        KasirManageProdukActivity products = openProducts();
        click(products.addProductButton);
        KasirEditProdukActivity edit = editor(products, new ShadowActivity.IntentForResult[1]);
        type(edit.nameInput, "Teh");
        click(edit.saveButton);
        // A three-letter name is refused on its TextInputLayout before anything is sent.
        assertEquals(edit.getString(R.string.nama_minimal_4), edit.nameInput.getError().toString());
        // Running for a while gives any request time to arrive, so the missing row shows nothing
        // was sent rather than not yet sent.
        runFor(300);
        assertNull(row("products", "nama", "Teh"));

        type(edit.nameInput, "Teh Botol Manis");
        type(edit.stockInput, "");
        click(edit.saveButton);
        // Unlike the name, this error sits on the inner EditText, not on the layout.
        assertEquals("Angka tidak valid", edit.stockInput.getEditText().getError().toString());
        runFor(300);
        assertNull(row("products", "nama", "Teh Botol Manis"));
    }

    @Test
    public void categoryIsAddedFromTheEditorAndRenamedFromTheList() {
        KasirManageProdukActivity products = openProducts();
        click(products.addProductButton);
        KasirEditProdukActivity edit = editor(products, new ShadowActivity.IntentForResult[1]);
        click(edit.addCategoryButton);
        Dialog form = dialog();
        type(form.findViewById(R.id.input_nama), "Rokok");
        click(form.findViewById(R.id.dialog_ok));
        waitFor("the category", () -> row("categories", "nama", "Rokok") != null);
        // The new category raises the editor's choices from three to four.
        waitFor("the category offered", () -> edit.categoryAdapter.getCount() == 4);
        edit.finish();

        View title = find(products.productList, "Makanan");
        // Climbs from the category's title text to the first ancestor that holds the edit-category
        // button, which is the category header row.
        while (title.findViewById(R.id.btn_edit_kategori) == null) {
            title = (View) title.getParent();
        }
        click(title.findViewById(R.id.btn_edit_kategori));
        Dialog rename = dialog();
        assertEquals("Makanan", text(((TextInputLayout) rename.findViewById(R.id.input_nama)).getEditText()));
        type(rename.findViewById(R.id.input_nama), "Makanan Ringan");
        click(rename.findViewById(R.id.dialog_ok));
        // Category id "2" is the one shown as "Makanan", so the rename must update that row in
        // place.
        waitFor("the new name", () -> row("categories", "id", "2").get("nama").getAsString().equals("Makanan Ringan"));
        waitFor("the list reloaded", () -> find(products.productList, "Makanan Ringan") != null);
    }
}
