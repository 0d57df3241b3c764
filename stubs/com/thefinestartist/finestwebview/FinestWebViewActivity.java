/*
 * Stand-in for the FinestWebView library's screen, which no registry here serves: a WebView that
 * loads the address that FinestWebView.Builder.show was given, under the Builder's title, theme,
 * zoom settings and closing animation, and runs the injected script in each finished page.
 */
package com.thefinestartist.finestwebview;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class FinestWebViewActivity extends AppCompatActivity {

    static final String URL = "url";
    static final String THEME = "theme";
    static final String TITLE = "title";
    static final String BUILT_IN_ZOOM = "builtInZoom";
    static final String DISPLAY_ZOOM = "displayZoom";
    static final String SCRIPT = "script";
    static final String CLOSE_ENTER = "closeEnter";
    static final String CLOSE_EXIT = "closeExit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra(THEME)) {
            setTheme(intent.getIntExtra(THEME, 0));
        }
        super.onCreate(savedInstanceState);
        setTitle(intent.getStringExtra(TITLE));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(intent.getBooleanExtra(BUILT_IN_ZOOM, false));
        webView.getSettings().setDisplayZoomControls(intent.getBooleanExtra(DISPLAY_ZOOM, false));
        final String script = intent.getStringExtra(SCRIPT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (script != null) {
                    view.loadUrl(script);
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(intent.getStringExtra(URL));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(getIntent().getIntExtra(CLOSE_ENTER, 0), getIntent().getIntExtra(CLOSE_EXIT, 0));
    }
}
