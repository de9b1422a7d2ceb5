/*
 * Hosts a WebView whose page, title bar and request method are chosen by intent extras. onCreate
 * binds the views, copies the extras into fields, configures the WebView, then applies the title
 * bar and loads the URL, so both of those steps see the intent's values rather than the field
 * defaults. The two create* methods are package-private and non-final, so a subclass in the same
 * package can supply the clients that the progress and delegating wrappers receive. A back press
 * walks the WebView's history before it closes the activity.
 */
package com.hk.seldeno.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.StringUtils;

public class NewWebActivity extends BaseActivity {

    public static final String SHOW_TITLE_BAR_KEY = "EXTRA_SHOW_TITLE_BAR";
    public static final String NEED_POST_KEY = "EXTRA_NEED_POST";
    public static final String LOAD_URL_MANUALLY_KEY = "EXTRA_LOAD_URL_MANUALLY";
    public static final String TITLE_TEXT_KEY = "EXTRA_TITLE_TEXT";
    public static final String URL_KEY = "EXTRA_URL";

    @BindView(R.id.title_bar)
    View titleBar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * These are the defaults used when an extra is missing. readExtras passes each boolean's
     * current value as its fallback, so an intent without EXTRA_LOAD_URL_MANUALLY leaves
     * loadUrlManually true.
     */
    boolean showTitleBar = false;
    boolean needPost = false;
    boolean loadUrlManually = true;
    String titleText;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // The binding must come before readExtras and bindTitleBar, because bindTitleBar writes to
        // the bound title views.
        ButterKnife.bind(this);
        readExtras();
        setupWebView();

        bindTitleBar();
        loadUrl();
    }

    @Override
    public void onBackPressed() {
        // Back first pops pages inside the WebView, and only leaves the screen once its history is
        // exhausted.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    void readExtras() {
        showTitleBar = getIntent().getBooleanExtra(SHOW_TITLE_BAR_KEY, showTitleBar);
        needPost = getIntent().getBooleanExtra(NEED_POST_KEY, needPost);
        loadUrlManually = getIntent().getBooleanExtra(LOAD_URL_MANUALLY_KEY, loadUrlManually);

        // The string extras have no fallback, so a missing title or URL leaves the field null.
        titleText = getIntent().getStringExtra(TITLE_TEXT_KEY);
        url = getIntent().getStringExtra(URL_KEY);
    }

    void bindTitleBar() {
        title.setText(titleText);
        titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        setStatusBarColor(showTitleBar ? getResources().getColor(R.color.main_red) : Color.TRANSPARENT);
    }

    void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);   //enable DOM storage
        webSettings.setSaveFormData(false);  //do not save form data
        webSettings.setSavePassword(false);   //do not save password
        webSettings.setSupportZoom(false);   //do not use zoom
        WebChromeClient webChromeClient = createWebChromeClient();
        // The wrapper is always installed, even though this class's createWebChromeClient returns
        // null.
        webView.setWebChromeClient(new WebProgressChromeClient(this, webChromeClient));
        WebViewClient webViewClient = createWebViewClient();
        webView.setWebViewClient(new WebDelegatingViewClient(this, webViewClient));
    }

    void loadUrl() {
        if (StringUtils.isEmpty(url)) {
            Debug.li(getLogTag(), "mUrl is empty ,cannot load");
            return;
        }

        try {
            // Cookies are cleared before every load. Any exception from the cookie managers is
            // printed and ignored, so the page still loads.
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (needPost) {
            // the query string is sent Base64-encoded as the POST body
            byte[] postData = null;
            // For example, with page?a=1&b=2 the text after the first '?' (a=1&b=2) becomes the
            // body. With no '?', postData stays null. The full URL, query included, is still the
            // POST target.
            if (url.indexOf("?") >= 0) {
                postData = Base64.encode(url.substring(url.indexOf("?") + 1).getBytes(), android.util.Base64.DEFAULT);
            }
            webView.postUrl(url, postData);

        } else {
            webView.loadUrl(url);
        }
        Debug.li(getLogTag(), "loadUrl -> " + url);
    }

    /**
     * This hook supplies the client that WebDelegatingViewClient wraps, and the base version
     * returns null.
     */
    WebViewClient createWebViewClient() {
        return null;
    }

    WebChromeClient createWebChromeClient() {
        return null;
    }
}
