/*
 * Retries the page on click when the network is available, clearing the WebView history and then
 * calling loadPage; when offline it only shows the network_error toast.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;

class WebRefreshClickListener implements android.view.View.OnClickListener {

    WebRefreshClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ImageUtils.isNetworkAvailable(activity)) {
            // Clearing history before reloading stops back navigation from returning to pages
            // opened before the refresh.
            activity.webView.clearHistory();
            activity.loadPage();
        } else {
            CustomToast.makeTextFromRes(activity, R.string.network_error, Toast.LENGTH_LONG).show();
        }
    }

    final WebActivity activity;
}
