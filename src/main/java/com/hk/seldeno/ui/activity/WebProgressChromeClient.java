/*
 * Chrome client for the web activity. It shows page-load progress in the activity's progress bar
 * and then passes the same progress value to an optional wrapped chrome client.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.hk.seldeno.utils.Debug;

class WebProgressChromeClient extends WebChromeClient {

    final NewWebActivity activity;
    final WebChromeClient chromeClient;

    WebProgressChromeClient(NewWebActivity activity, WebChromeClient chromeClient) {
        this.activity = activity;
        this.chromeClient = chromeClient;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Debug.i(activity.getLogTag(), "webView load newProgress:" + newProgress);
        // Example: a value of 40 shows the bar if it is gone and sets it to 40, while 100 hides
        // it, so the first update of the next load shows it again.
        if (newProgress == 100) {//网页加载完毕，关闭ProgressBar
            activity.progressBar.setVisibility(View.GONE);
        } else {
            // Only GONE is turned back to VISIBLE. A bar made INVISIBLE elsewhere stays hidden
            // while its progress keeps updating.
            if (activity.progressBar.getVisibility() == View.GONE) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            activity.progressBar.setProgress(newProgress);//设置进度值
        }

        // delegate
        if (chromeClient != null) {
            // The value is passed on after the bar update, so the wrapped client sees every
            // newProgress value, including 100.
            chromeClient.onProgressChanged(view, newProgress);
        }
    }

}
