/*
 * Checks that tapping a bill menu on the product menus screen opens the price list directly at
 * that menu's single product, with the operator card hidden.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditProdukActivityTest extends JobHarness {

    private EditProdukActivity openMenus() {
        signIn();
        EditProdukActivity menus = launch(EditProdukActivity.class);
        // The menus load asynchronously; products stays null until they arrive.
        waitFor("the menus", () -> menus.products != null);
        return menus;
    }

    /** A bill menu has one product: its price list is that product, without an operator card. */
    @Test
    public void aBillMenuOpensItsProductsPrice() {
        EditProdukActivity menus = openMenus();
        clickText(menus.recyclerView, "BPJS Kesehatan");
        EditHargaProdukActivity prices = next(EditHargaProdukActivity.class);
        waitFor("the product", () -> !prices.productAdapter.isLoading);
        assertEquals(android.view.View.GONE, prices.operatorCard.getVisibility());
        assertEquals(1, prices.productAdapter.getItemCount());
        // displayedList holds plain objects, so the row is cast to ProductModel to read its
        // product code.
        assertEquals("BPJS", ((ProductModel) prices.productAdapter.displayedList.get(0)).getKodepproduk());
    }
}
