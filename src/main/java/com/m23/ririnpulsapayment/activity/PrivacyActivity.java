/*
 * Shows the privacy policy page in a WebView below a toolbar. The page is loaded from the base
 * address returned by Tools with "privacy" appended, with JavaScript and DOM storage turned on.
 * Back presses step back through the WebView's history before leaving the activity.
 */
package com.m23.ririnpulsapayment.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import host.NavigationClickListener;

import app.callback.WebClient;

import web.ChromeClient;

public class PrivacyActivity extends ActivityHost {
    public WebView webView;
    public MaterialToolbar toolbar;
    public WebSettings webSettings;

    @Override
    public final void onBackPressed() {
        // Back first moves through pages visited inside the WebView. Only when there is no page
        // left to return to does the activity itself go back.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // get objects from view.
        toolbar = findViewById(R.id.topAppBar);
        webView = findViewById(R.id.webview);

        toolbar.setTitle(getString(R.string.privacy_policy));
        toolbar.setNavigationOnClickListener(new NavigationClickListener(12, this));

        // set views layout margin.
        ViewUtils.setupLayout(this);
        ViewUtils.setToolbarTopMargin(this, toolbar);

        // Set a WebViewClient
        webView.setWebViewClient(new WebClient(0, this));

        // Set a WebChromeClient
        webView.setWebChromeClient(new ChromeClient(this));

        // Enable necessary WebView settings
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Load the initial URL into the WebView
        Tools tools = new Tools();
        // The URL is the string from getbase() followed directly by "privacy", so that string has
        // to end where the path can be appended.
        webView.loadUrl(tools.getbase() + "privacy");
    }
}
