/*
 * Checks that a web menu added to the home screen opens the web-view screen, titled with the
 * menu's name and loading the menu's weburl.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.m23.ririnpulsapayment.JobHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest extends JobHarness {

    @Test
    public void webMenuOfTheHomeOpensItsPage() throws Exception {
        // A web menu (type 7) of the first category, whose page is on the base URL.
        JsonObject menu = new JsonObject();
        menu.addProperty("id", 90);
        menu.addProperty("nama", "Info Layanan");
        menu.addProperty("imgurl", "images/menu-info.png");
        menu.addProperty("type", 7);
        menu.add("operators", new JsonArray());
        menu.addProperty("order", 9);
        // The page address is the base URL's "privacy" path, which the privacy test already reads.
        menu.addProperty("weburl", Store.url("privacy"));
        // The menu is appended to the menu array of the store's first category, so the home screen
        // lists it.
        server.store.categories.get(0).getAsJsonObject().getAsJsonArray("menu").add(menu);

        openMenu("Info Layanan");
        WebviewActivity screen = next(WebviewActivity.class);
        assertEquals("Info Layanan", String.valueOf(screen.toolbar.getTitle()));
        // The shadow WebView records the last URL passed to it, which must equal the menu's
        // weburl.
        String url = shadowOf(screen.webView).getLastLoadedUrl();
        assertEquals(Store.url("privacy"), url);
        // Fetching that URL through PrivacyActivityTest.page must return the privacy page's
        // heading.
        assertTrue(PrivacyActivityTest.page(url).contains("Kebijakan Privasi"));
    }
}
