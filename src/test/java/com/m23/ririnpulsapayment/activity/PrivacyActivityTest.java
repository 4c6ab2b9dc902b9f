/*
 * Checks that the privacy row of the account tab opens PrivacyActivity on the "privacy" page under
 * the app's base URL. The test fetches that address itself to confirm that the page served there
 * carries the privacy heading.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest extends JobHarness {

    /** What the host's WebView would fetch for this address. */
    static String page(String url) throws Exception {
        // try-with-resources closes the stream even if reading fails; the bytes are decoded as
        // UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void privacyRowOfTheAkunTabShowsThePrivacyPageOfTheBaseUrl() throws Exception {
        MainActivity main = openAccount();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.privacy_policy));
        PrivacyActivity screen = next(PrivacyActivity.class);
        String url = shadowOf(screen.webView).getLastLoadedUrl();
        assertEquals(new Tools().getbase() + "privacy", url);
        // The WebView in the test does not load content, so the page is fetched here to check its
        // heading.
        assertTrue(page(url).contains("<h1>Kebijakan Privasi</h1>"));
    }
}
