/*
 * Shares one WebViewClient among three screens, chosen by kind with owner cast to match: 0 for
 * PrivacyActivity, 1 for WebviewActivity and 2 for GuideDialogFragment. Kind 0 fills the app name
 * into the loaded page. Kinds 1 and 2 show SSL errors in a toast. Kind 2 also intercepts links to
 * the app's own hosts.
 */
package app.callback;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.PrivacyActivity;
import com.m23.ririnpulsapayment.activity.WebviewActivity;

import app.guide.GuideDialogFragment;

public final class WebClient extends WebViewClient {
    public final int kind;
    public final Object owner;

    public WebClient(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.kind) {
            case 0:
                // After each load, a script replaces the <appname> marker in the body HTML with
                // the app_name string. JavaScript's String.replace with a string pattern changes
                // only the first occurrence.
                webView.loadUrl("javascript:(function(){document.body.innerHTML = document.body.innerHTML.replace('<appname>', '" + ((PrivacyActivity) this.owner).getString(R.string.app_name) + "')})()");
                super.onPageFinished(webView, url);
                break;
            case 1:
                super.onPageFinished(webView, url);
                break;
            default:
                super.onPageFinished(webView, url);
                break;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 1:
                // The toast only shows the error text; calling super keeps the default handling,
                // which cancels the load.
                Toast.makeText((WebviewActivity) obj, sslError.toString(), Toast.LENGTH_SHORT).show();
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
            case 2:
                Toast.makeText(((GuideDialogFragment) obj).o(), sslError.toString(), Toast.LENGTH_SHORT).show();
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 2:
                // Navigating back to the app's own host closes the dialog.
                Uri url = webResourceRequest.getUrl();
                String host = url.getHost();
                // contains makes this a substring match on either fixed host. A URL without a
                // host, where getHost returns null, is never intercepted.
                if (host != null && (host.contains("payment.example") || host.contains("203.0.113.10"))) {
                    ((GuideDialogFragment) this.owner).b0(false, false);
                    // Returning true stops the WebView from loading the URL.
                    return true;
                }
                return false;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
