package com.bridenia.lib.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridenia.lib.R;

import unnamed.JsBridge;

/**
 * Shows WEB_URL in a WebView titled WEB_TITLE; HIDE_TOOLBAR hides the action bar, NEED_INSTSALL hands
 * downloads to the system. The page reaches the app through JsBridge as "android".
 */
public class WebActivity extends AppCompatActivity implements JsBridge.PageController {
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_web);
        Intent intent = getIntent();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(intent.getStringExtra("WEB_TITLE"));
            if (intent.getBooleanExtra("HIDE_TOOLBAR", false)) {
                getSupportActionBar().hide();
            }
        }
        webView = findViewById(R.id.base_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JsBridge(this), "android");
        if (intent.getBooleanExtra("NEED_INSTSALL", false)) {
            webView.setDownloadListener((url, userAgent, disposition, mimeType, length) ->
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
        webView.loadUrl(intent.getStringExtra("WEB_URL"));
    }

    // The bridge calls come on the page's JavaScript thread; the WebView is used on the main thread.
    @Override
    public void reload() {
        runOnUiThread(() -> webView.reload());
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void goBack() {
        runOnUiThread(() -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
    }
}
