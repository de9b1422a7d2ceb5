/*
 * Opens a WebView on the help URL that ShopUrls builds from this context.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.ShopUrls;

/**
 * Shows the shop's help page.
 */
public class MoreHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_help);
        WebView webView = (WebView) findViewById(R.id.help_center);
        // JavaScript is turned on before loadUrl, so the page's scripts run from the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ShopUrls.buildHelpUrl(this));
    }
}
