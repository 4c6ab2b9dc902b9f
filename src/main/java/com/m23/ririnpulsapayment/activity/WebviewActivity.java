/*
 * Shows the web page of a KategoriMenuModel passed as the menu extra in a WebView and uses the
 * model's name as the toolbar title. onCreate finishes early without that extra. Otherwise it
 * attaches WebClient and ChromeClient, turns on JavaScript and DOM storage, then loads the model's
 * URL. Back steps through the WebView history before it leaves the activity.
 */
package com.m23.ririnpulsapayment.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.core.ActivityHost;
import host.NavigationClickListener;

import app.callback.WebClient;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import web.ChromeClient;

public class WebviewActivity extends ActivityHost {
    public final WebClient webClient = new WebClient(1, this);
    public MaterialToolbar toolbar;
    /* Parcels */
    public KategoriMenuModel menu;
    public WebView webView;
    public WebSettings settings;

    @Override
    public final void onBackPressed() {
        // Back moves one page back while the WebView has history, and only on the first page does
        // it fall through to the default close.
        if (webView.canGoBack())
            webView.goBack();
        else super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        //Views
        toolbar = findViewById(R.id.topAppBar);
        webView = findViewById(R.id.webview);
        if (getIntent().hasExtra("menu"))
            menu = getIntent().getParcelableExtra("menu");
        else {
            finish();
            // The return keeps the code below from reading menu, which is null on this path.
            return;
        }
        toolbar.setTitle(menu.getNama());
        toolbar.setNavigationOnClickListener(new NavigationClickListener(14, this));
        //Theme
        ViewUtils.applyTheme(this);
        ViewUtils.setupToolbar(this, toolbar);
        // The clients and settings are applied before loadUrl so that the first page already uses
        // them.
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new ChromeClient(this));
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(menu.getWeburl());
    }
}
