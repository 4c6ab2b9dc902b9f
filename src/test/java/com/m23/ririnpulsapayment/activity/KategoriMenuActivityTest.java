/*
 * Checks that a category's full menu list, when given the first category the product screen loads,
 * titles itself with that category and that tapping a menu opens TransaksiElektrikActivity for
 * that menu while closing itself. EditProdukActivity is launched only to obtain a loaded category
 * object to pass in.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcelable;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KategoriMenuActivityTest extends JobHarness {

    /** A category's full menu (its "more"): a menu chosen there opens its purchase screen. */
    @Test
    public void aMenuChosenOpensItsPurchase() {
        signIn();
        EditProdukActivity menus = launch(EditProdukActivity.class);
        waitFor("the categories", () -> menus.products != null);
        // The cast selects the Parcelable overload of putExtra; the screen reads the category from
        // the "kategori" extra.
        Intent intent = new Intent(app, KategoriMenuActivity.class).putExtra("kategori", (Parcelable) menus.products.get(0));
        KategoriMenuActivity category = launch(KategoriMenuActivity.class, intent);
        assertEquals("Produk Digital", category.toolbar.getTitle().toString());
        clickText(category.menuList, "Pulsa");
        TransaksiElektrikActivity purchase = next(TransaksiElektrikActivity.class);
        assertEquals("Pulsa", purchase.menu.getNama());
        // Choosing a menu also finishes the category screen, so Back does not return to it.
        assertTrue(category.isFinishing());
    }
}
