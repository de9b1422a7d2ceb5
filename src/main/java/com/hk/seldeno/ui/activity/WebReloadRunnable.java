/*
 * Reloads the WebView only while the page has not finished and the view still exists, so a late
 * run after success or teardown does nothing.
 */
package com.hk.seldeno.ui.activity;

class WebReloadRunnable implements Runnable {

    WebReloadRunnable(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.loadFinished && activity.webView != null)
            activity.webView.reload();
    }

    final WebActivity activity;
}
