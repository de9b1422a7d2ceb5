/*
 * Payment web page built on NewWebActivity. It forces the title bar on, with POST loading and a
 * fixed title, and installs its own web client. That client can use the helper methods here to
 * record the success marker, catch the closing URL and pass keyboard URLs to CMBKeyboardFunc. The
 * back key and closing paths always finish with RESULT_OK.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import cmb.pb.util.CMBKeyboardFunc;

import app.di.app.ComponentHolder;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.StringUtils;

public class CMBPayActivity
        extends NewWebActivity {

    boolean paymentCompleted = false;

    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event bus is fetched from the component holder after the parent's setup, instead of
        // being injected.
        initEventBus();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void bindTitleBar() {
        super.bindTitleBar();
        titleBar.setOnClickListener(new CMBPayClickListener(this));
    }

    @Override
    void readExtras() {
        super.readExtras();
        // Set after super.readExtras, so these values override whatever the parent read from the
        // intent.
        needPost = true;
        showTitleBar = true;
        loadUrlManually = false;
        titleText = getString(R.string.title_cmb_pay);
    }

    @Override
    WebViewClient createWebViewClient() {
        return new CMBPayWebViewClient(this);
    }

    void initEventBus() {
        eventBus = ComponentHolder.getComponent().provideEventBus();
    }

    // Once the success marker has been seen, back navigation closes the page.
    void checkPaymentResult(String url) {
        if (!paymentCompleted) {
            // Sticky: once the marker has been seen, later URLs without it cannot reset the flag.
            paymentCompleted = url.contains("MB_EUserP_PayOK");
        }
    }

    boolean handleCmbUrl(String url) {
        boolean intercepted = false;
        // A URL that passes this prefix check closes the screen and is reported as handled; any
        // other URL returns false.
        if (StringUtils.startsWith("http://cmbnprm/", url)) {
            finishWithResult();
            intercepted = true;
        }
        return intercepted;
    }

    boolean handleKeyboardUrl(String url) {
        // A new CMBKeyboardFunc is made for each call, and its HandleUrlCall result is passed
        // straight back.
        CMBKeyboardFunc cmbKeyboardFunc = new CMBKeyboardFunc(this);
        return cmbKeyboardFunc.HandleUrlCall(webView, url);
    }

    void handleBack() {
        // Web history is walked back only until payment completes; then, or when there is no
        // history, the activity finishes.
        if (webView.canGoBack() && !paymentCompleted) {
            webView.goBack();
        } else {
            finishWithResult();
        }
    }

    void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

}
