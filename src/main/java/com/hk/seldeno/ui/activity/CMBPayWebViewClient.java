/*
 * Lets CMBPayActivity examine every navigation and resource request made in its WebView, so
 * payment-related URLs can be caught before or as they load.
 */
package com.hk.seldeno.ui.activity;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CMBPayWebViewClient extends WebViewClient {
  CMBPayWebViewClient(CMBPayActivity activity) {
    this.activity = activity;
  }
  private final CMBPayActivity activity;

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    boolean interceptedFlag = activity.handleCmbUrl(url);
    // The || short-circuits, so handleKeyboardUrl is asked only when handleCmbUrl did not take the
    // URL.
    interceptedFlag  = interceptedFlag || activity.handleKeyboardUrl(url);

    // Load in this view only when the activity did not handle the URL itself
    if (!interceptedFlag) {
      view.loadUrl(url);
    }

    // Returning true every time keeps the WebView from loading on its own. URLs that nobody
    // claimed were already loaded by the loadUrl call above.
    return true;
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    // This callback runs off the UI thread, so handleCmbUrl and checkPaymentResult are called from
    // a background thread. Returning null lets the WebView fetch the resource as usual.
    if (!activity.handleCmbUrl(url)) {
      activity.checkPaymentResult(url);
    }

    return null;
  }
}
