package web;

import android.app.Activity;
import android.webkit.WebChromeClient;

/**
 * The browser-UI client of the app's web pages (WebviewActivity, PrivacyActivity): the WebView's
 * standard handling of titles, progress and JavaScript dialogs, for the screen that shows them.
 */
public final class ChromeClient extends WebChromeClient {
    public final Activity activity;

    public ChromeClient(Activity activity) {
        this.activity = activity;
    }
}
