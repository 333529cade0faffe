/*
 * Shows a single page in a WebView under a toolbar whose home button acts as back. onCreate takes
 * the source from the intent: an asset HTML file name wins over a full URL, and if neither extra
 * is present the activity finishes at once.
 */
package de.landetro.android.feature.common;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.landetro.android.R;
import de.landetro.android.feature.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    private void loadPage(String url) {
        final WebView webView = ((WebView) findViewById(R.id.webview));
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        // Pinch zoom stays available while the on-screen zoom buttons are hidden; the wide
        // viewport with overview mode fits wide pages to the screen width on load.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(url);
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        // Without an action bar, the toolbar configuration below is skipped.
        if (actionBar == null) {
            return;
        }

        actionBar.b(true);
        actionBar.a(true);
        actionBar.c(false);
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        setupToolbar();

        String url;
        if (getIntent().hasExtra("HTML_FILE_NAME")) {
            String fileName = getIntent().getStringExtra("HTML_FILE_NAME");
            if (!fileName.endsWith(".html")) {
                fileName = fileName + ".html";
            }

            url = "file:///android_asset/" + fileName;

        } else if (getIntent().hasExtra("WEB_VIEW_URL")) {
            url = getIntent().getStringExtra("WEB_VIEW_URL");

        } else {
            // With neither extra present, the activity finishes and returns early, so loadPage
            // never runs without a URL.
            finish();
            return;
        }

        loadPage(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button behaves like the back key; every other item is passed to
                // the superclass.
                onBackPressed();
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
