/*
 * Checks that SubMenuActivity lists a folder menu's sub-menus and that the menuType extra decides
 * where a tapped sub-menu leads. With 0 it leads to TransaksiElektrikActivity, and with 1 it leads
 * to EditHargaProdukActivity. folder builds the menu from the server's seeded categories.
 * assertStarted reads the next started intent and checks both its target and the menu it carries.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubMenuActivityTest extends JobHarness {

    /** A menu of type 12 whose sub-menus are the seeded Pulsa and BPJS Kesehatan menus. */
    private Intent folder(int menuType) {
        JsonArray subs = new JsonArray();
        for (int i = 0; i < 2; i++) {
            // Takes the first menu of each of the first two seeded categories.
            subs.add(server.store.categories.get(i).getAsJsonObject().getAsJsonArray("menu").get(0));
        }
        JsonObject folder = new JsonObject();
        folder.addProperty("nama", "Semua Menu");
        folder.addProperty("type", 12);
        folder.add("sub", subs);
        // The JSON is turned into a KategoriMenuModel with Gson so the screen gets the same object
        // type it gets from the server.
        return new Intent(app, SubMenuActivity.class)
                .putExtra("menu", new Gson().fromJson(folder, KategoriMenuModel.class)).putExtra("menuType", menuType);
    }

    @Test
    public void aSubMenuOpensItsPurchaseOrItsPriceEditing() {
        SubMenuActivity shop = launch(SubMenuActivity.class, folder(0));
        assertEquals("Semua Menu", shop.toolbar.getTitle().toString());
        // Clicking only starts the next screen; assertStarted then takes that intent off
        // Robolectric's queue.
        clickText(shop.menuList, "Pulsa");
        assertStarted(TransaksiElektrikActivity.class, "Pulsa");
        SubMenuActivity prices = launch(SubMenuActivity.class, folder(1));
        clickText(prices.menuList, "BPJS Kesehatan");
        assertStarted(EditHargaProdukActivity.class, "BPJS Kesehatan");
    }

    private void assertStarted(Class<?> type, String menu) {
        // Each call consumes one started intent, so calls must follow the clicks in order.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        assertEquals(menu, ((KategoriMenuModel) started.getParcelableExtra("menu")).getNama());
    }
}
