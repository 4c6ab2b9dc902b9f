/*
 * Checks the product list screen against the seeded catalog. Products appear grouped under
 * operator header rows, and the search box narrows the list to the matching operator's header and
 * products.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import app.items.ProdukListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaftarProdukActivityTest extends JobHarness {

    private DaftarProdukActivity openList() {
        signIn();
        DaftarProdukActivity list = launch(DaftarProdukActivity.class);
        waitFor("the products", () -> !list.productAdapter.loading);
        return list;
    }

    @Test
    public void listsEveryProductUnderItsOperator() {
        DaftarProdukActivity list = openList();
        // 15 seeded products under 8 operator headers
        assertEquals(23, list.productAdapter.getItemCount());
        assertEquals("Telkomsel", ((ProdukListItem) list.productAdapter.items2.get(0)).title);
        // row lays the list out at phone size, so row 1 (the first product under the Telkomsel
        // header) has a view to read.
        android.view.View row = row(list.recyclerView, 1);
        assertEquals("Telkomsel 5.000", text(row.findViewById(R.id.produk_title)));
        assertEquals("S5", text(row.findViewById(R.id.produk_kode)));
        // Only the digits are compared, so the currency formatting of the price text does not
        // matter.
        assertTrue(text(row.findViewById(R.id.produk_price)).replaceAll("[^0-9]", "").equals("5800"));
    }

    @Test
    public void searchKeepsTheMatchingOperatorsProducts() {
        DaftarProdukActivity list = openList();
        type(list.searchInput, "pln");
        // Five rows remain, and the first of them is the PLN header row.
        waitFor("the filtered list", () -> list.productAdapter.getItemCount() == 5);
        assertEquals("PLN", ((ProdukListItem) list.productAdapter.items2.get(0)).title);
    }
}
