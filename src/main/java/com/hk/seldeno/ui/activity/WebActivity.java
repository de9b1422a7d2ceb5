/*
 * Hosts a WebView for one URL taken from the launching intent. onCreate reads the extras, sets up
 * the title bar, enables JavaScript and DOM storage, and attaches WebActivityWebViewClient plus a
 * chrome client that reports progress. loadPage then starts the load and schedules
 * WebReloadRunnable. Permission results go to WebActivityPermissions, alongside dialPhone,
 * pickImages and the denial toasts.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

/**
 * Shows one web page. Extras: "web_url", the title as "EXTRA_TITLE_TEXT" or as a string
 * resource in "KEY_TITLE_RES_ID", "EXTRA_HIDE_TITLE_BAR", and "is_psbc" (links load unchanged).
 */
public class WebActivity extends BaseActivity {

    /** Whether the action this page was opened for went through. */
    static class StatusHolder {
        boolean success;

        void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * One holder per activity; the final field keeps the same instance for the activity's life,
     * and success starts false.
     */
    final StatusHolder statusHolder = new StatusHolder();

    WebView webView;
    View progressBar;
    ProgressBar webviewProgress;
    View errorTip;
    TextView titleView;

    Intent intent;
    String url;
    String phoneNumber;
    boolean isPsbc;
    boolean hideTitleBar;
    boolean loadFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        intent = getIntent();
        url = intent.getStringExtra("web_url");
        // When true, the URL is loaded exactly as given and normalizeUrl is skipped.
        isPsbc = intent.getBooleanExtra("is_psbc", false);
        hideTitleBar = intent.getBooleanExtra("EXTRA_HIDE_TITLE_BAR", false);

        webView = (WebView) findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        webviewProgress = (ProgressBar) findViewById(R.id.webview_progress);
        errorTip = findViewById(R.id.error_tip);
        titleView = (TextView) findViewById(R.id.title);

        bindTitleBar();
        // Tapping the error tip hands control to WebRefreshClickListener.
        errorTip.setOnClickListener(new WebRefreshClickListener(this));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebActivityWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebView reports 0 to 100, which matches ProgressBar's default maximum of 100.
                webviewProgress.setProgress(newProgress);
            }
        });
        loadPage();
    }

    void bindTitleBar() {
        String title = intent.getStringExtra("EXTRA_TITLE_TEXT");
        int titleRes = intent.getIntExtra("KEY_TITLE_RES_ID", 0);
        // The text extra wins; the resource id is used only when no text is given and the id is
        // not 0, the getIntExtra default. With neither, the title is set to null and shows empty.
        if (title == null && titleRes != 0) {
            title = getString(titleRes);
        }
        titleView.setText(title);
        // hideTitleBar is set in onCreate before this runs.
        findViewById(R.id.title_bar).setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the system back key, so the page history is walked first.
                onBackPressed();
            }
        });
    }

    /** Loads the page from scratch; the retry runnable reloads it if it has not finished. */
    void loadPage() {
        // Cleared at the start of every load, including reloads.
        loadFinished = false;
        progressBar.setVisibility(View.VISIBLE);
        // With no URL, the spinner is hidden and nothing is loaded or scheduled.
        if (url == null || url.length() == 0) {
            progressBar.setVisibility(View.INVISIBLE);
            return;
        }
        webView.loadUrl(isPsbc ? url : normalizeUrl(url));
        // Scheduled on the WebView's handler 15000 ms after each load starts.
        webView.postDelayed(new WebReloadRunnable(this), 15000);
    }

    /** Links without a scheme are loaded over http. */
    String normalizeUrl(String link) {
        if (link.contains("://") || link.startsWith("javascript:") || link.startsWith("about:")) {
            return link;
        }
        return "http://" + link;
    }

    void dialPhone() {
        // ACTION_CALL places the call directly, without a dialer step, and needs the CALL_PHONE
        // permission.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    void pickImages() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        // A null chooser title lets the system use its default.
        startActivity(Intent.createChooser(pick, null));
    }

    void onCallPhoneDenied() {
        CustomToast.makeText(this, "没有拨打电话的权限", Toast.LENGTH_SHORT).show();
    }

    void onStorageDenied() {
        CustomToast.makeText(this, "没有读取存储的权限", Toast.LENGTH_SHORT).show();
    }

    void onStorageNeverAskAgain() {
        CustomToast.makeText(this, "请在设置中允许读取存储", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WebActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's internal state; the view must not be used after this call.
        webView.destroy();
        super.onDestroy();
    }
}
