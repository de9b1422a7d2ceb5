/*
 * Drives the page lifecycle of WebActivity's WebView. tel: links open a call confirmation dialog,
 * and other URLs load in the same view, unchanged when isPsbc is set and through normalizeUrl
 * otherwise. Page start shows the progress view and hides the error tip. Page finish hides both
 * progress views and sets loadFinished, and a host-lookup error shows the error tip.
 */
package com.hk.seldeno.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.PhoneUtils;

class WebActivityWebViewClient extends WebViewClient {

    WebActivityWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith("tel:")) {
            // Removing the scheme leaves only the number, for example tel:12345 becomes 12345,
            // which the confirm callback later reads back from the activity.
            activity.phoneNumber = url.replace("tel:", "");
            PhoneUtils.showCallDialog(activity, activity.phoneNumber, new
                    TelDialConfirmCallback(this));
        } else {
            String target = activity.isPsbc ? url : activity.normalizeUrl(url);
            view.loadUrl(target);
        }
        // Returning true for every URL, including the one just loaded, keeps all navigation inside
        // this WebView rather than handing it to another app.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.webviewProgress.setVisibility(View.VISIBLE);
        activity.errorTip.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.webviewProgress.setVisibility(View.INVISIBLE);
        activity.progressBar.setVisibility(View.INVISIBLE);
        // WebReloadRunnable reads this flag so it does not reload a page that has already
        // finished.
        activity.loadFinished = true;

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String
            failingUrl) {
        Debug.i("WebActivity", "LoadError : " + errorCode + ", " + description);
        // Only DNS lookup failures show the error tip; other error codes are only logged.
        if (errorCode == ERROR_HOST_LOOKUP)
            activity.errorTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The superclass default cancels the load on an SSL error, so such a page does not load,
        // and the error is only logged.
        super.onReceivedSslError(view, handler, error);
        Debug.i("WebActivity", (new StringBuilder())
                .append(error.toString()).toString());
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        // The superclass default sends cancelMsg, so the redirect chain stops and continueMsg is
        // only logged.
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
        Debug.i("WebActivity", (new StringBuilder())
                .append(continueMsg.toString()).toString());
    }

    final WebActivity activity;
}
