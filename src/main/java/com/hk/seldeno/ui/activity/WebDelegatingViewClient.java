/*
 * Wraps an optional WebViewClient for the web activity, adding logging and a mode that keeps links
 * inside the view. Navigation, page start and finish, and resource requests go to the wrapped
 * client when it is non-null. When the activity's loadUrlManually flag is set, clicked links load
 * in the same WebView and are reported as handled.
 */
package com.hk.seldeno.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hk.seldeno.utils.Debug;

class WebDelegatingViewClient extends WebViewClient {

    final NewWebActivity activity;
    final WebViewClient client;

    WebDelegatingViewClient(NewWebActivity activity, WebViewClient client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean loaded = false;
        Debug.li(activity.getLogTag(), "shouldOverrideUrlLoading() -> url :" + url);
        //解决webView页面中点击链接，调用系统默认浏览器打开
        if (activity.loadUrlManually) {
            // Loading the URL here and returning true keeps the navigation inside this WebView
            // instead of letting the system choose where to open it.
            view.loadUrl(url);
            loaded = true;
        }
        if (client != null) {
            // Because of short-circuit evaluation, the wrapped client is not asked at all once the
            // URL has been loaded; otherwise its answer is returned. Example: with the flag off
            // and the client returning false, the WebView loads the URL itself.
            return loaded || client.shouldOverrideUrlLoading(view, url);
        }
        return loaded;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // With no wrapped client these page callbacks do nothing, and the base implementation is
        // not called either.
        if (client != null) {
            client.onPageStarted(webView, url, bitmap);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (client != null) {
            client.onPageFinished(webView, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Debug.li(activity.getLogTag(), "shouldInterceptRequest() -> url :" + url);
        if (client != null) {
            return client.shouldInterceptRequest(view, url);
        }
        // Without a wrapped client the base result is returned, which lets the WebView fetch the
        // resource normally.
        return super.shouldInterceptRequest(view, url);
    }

}
