package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.callback.WebClient;
import app.callback2.ButtonClickListener;

/**
 * Full-screen dialog that shows a payment link page (argument "url") in a web view, as the
 * payment link screen opens it. The toolbar's navigation button closes it (ButtonClickListener
 * kind 12).
 */
public class GuideDialogFragment extends androidx.fragment.app.n_2 {
    public MaterialToolbar toolbar;
    public WebView webView;

    @Override
    public void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        e0(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogSlideUp);
    }

    @Override
    public View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.activity_webview, container, false);
        toolbar = view.findViewById(R.id.topAppBar);
        webView = view.findViewById(R.id.webview);
        toolbar.setNavigationOnClickListener(new ButtonClickListener(12, this));
        ViewUtils.setupToolbar(o(), toolbar);
        // Payment pages navigate and run scripts inside this view; WebClient kind 2 closes the
        // dialog once the page returns to the app's own server.
        webView.setWebViewClient(new WebClient(2, this));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        String url = r != null ? r.getString("url") : null;
        if (url != null) {
            webView.loadUrl(url);
        }
        return view;
    }
}
