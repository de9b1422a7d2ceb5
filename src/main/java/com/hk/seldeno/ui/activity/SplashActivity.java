/*
 * Launch screen. It starts a silent update check, plays a logo GIF in a WebView and asks for
 * location and storage permissions through SplashPermissionHelper. When they are granted it
 * initialises startup helpers and posts jumpRunnable. A refusal shows a dialog whose dismiss
 * listener gets this activity. The package-visible final methods (jumpAfterDelay, onLoadComplete,
 * hasCityInfo, goToGuide, goToMain) are the steps the runnable and listener classes call.
 * onDestroy cancels the pending jumpRunnable and tears down the WebView.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.utils.AppUpdateListener;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StartupHelper;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 欢迎页impl
 */
@RuntimePermissions
public class SplashActivity extends BaseActivity {

    /**
     * Wait of 2.5 seconds used when jumpAfterDelay is asked to delay.
     */
    private static final long SPLASH_DELAY_MILLIS = 2500;
    private FrameLayout gifContainer;
    private WebView gifWebView;

    String pendingUrl;
    Handler handler = new Handler();
    /**
     * Built with this activity; posted once the permissions are granted and removed in onDestroy.
     */
    private Runnable jumpRunnable = new GpsRetryRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check starts before the layout is set, with no callback.
        AppUpdateListener.check(true, null);
        setContentView(R.layout.activity_splash);
        initGifView();

        // Requested after the GIF view exists, so the animation plays while the prompt is up.
        SplashPermissionHelper.requestPermissions(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseGifView();
        // Stops a jumpRunnable that has not run yet from firing after destruction.
        handler.removeCallbacks(jumpRunnable);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the results go to the helper that dispatches to the annotated
        // methods.
        SplashPermissionHelper.onPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onPermissionsGranted() {
        StartupHelper.init(getApplicationContext());
        ImageUtils.init();
        handler.post(jumpRunnable);
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onPermissionDenied() {
        // The hint joins the location and storage permission names and is used for both
        // placeholders.
        String permissionHint = getString(R.string.permission_locate) + getString(R.string.or) + getString(R.string.permission_access_external_storage);
        showPermissionRationale(getString(R.string.permission_deny_temporarily, permissionHint, permissionHint));
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onPermissionNeverAsk() {
        String permissionHint = getString(R.string.permission_locate) + getString(R.string.or) + getString(R.string.permission_access_external_storage);
        showPermissionRationale(getString(R.string.permission_deny_never_ask, permissionHint, permissionHint));
    }

    private void showPermissionRationale(String text) {
        new CommonDialog.Builder()
                .setShowTitle(false)
                .setMessage(text)
                .setSingleButton(true).setSingleText(R.string.btn_ok)
                .setOnDismissListener(new LocationPermissionDismissListener(this))
                .create()
                .showWithManager(getSupportFragmentManager());
    }

    private void initGifView() {
        gifContainer = (FrameLayout) findViewById(R.id.gif_view_container);
        // The WebView is built on the application context, not the activity, and added to the
        // layout container in code.
        gifWebView = new WebView(getApplicationContext());
        gifContainer.addView(gifWebView);
        // Colour 0 makes the background transparent; the view renders in software.
        gifWebView.setBackgroundColor(0);
        gifWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        // Only on API levels above 16.
        if (Build.VERSION.SDK_INT > 16) {
            gifWebView.setScrollBarSize(0);
        }
        gifWebView.clearCache(false);
        String data = "<html><body><head><style>*{ margin:0; padding: 0;}</style></head>" +
                "<img src=\"logo_anim.gif\" width=\"100%\" loop=\"false\"/></body></html>";
        // The asset base URL makes the relative logo_anim.gif resolve inside the app's assets
        // folder.
        gifWebView.loadDataWithBaseURL("file:///android_asset/",
                data, "text/html", "utf-8", null);
        WebSettings settings = gifWebView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(false);
    }

    /**
     * Settings are reset and the view detached from its container before destroy is called.
     */
    private void releaseGifView() {
        WebSettings settings = gifWebView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setSupportZoom(true);
        gifContainer.removeAllViews();
        gifWebView.removeAllViews();
        gifWebView.destroy();
    }

    /**
     * With delayed true, a new NetworkCheckRunnable is posted to run after 2500 ms; otherwise it
     * runs at once on the calling thread.
     */
    final void jumpAfterDelay(boolean delayed) {
        Runnable r= new NetworkCheckRunnable(this);
        if (delayed) {
            handler.postDelayed(r, SPLASH_DELAY_MILLIS);
        } else {
            r.run();
        }
    }

    final void onLoadComplete() {
        loadCityInfo();
    }

    final void goToGuide() {
        startActivity(new Intent(this, NewGuideActivity.class));
        finish();
    }

    /**
     * True only when a stored GPS city name exists and is not the literal text "null": "" gives
     * false, "null" gives false, a real name gives true.
     */
    final boolean hasCityInfo() {
        SharedPreferences loadCity = getSharedPreferences("gps_info",
                Context.MODE_PRIVATE);
        String gpsCityName = loadCity.getString("gpsCityName", "");
        return !TextUtils.isEmpty(gpsCityName) && !gpsCityName.equals("null");
    }

    private void loadCityInfo() {
        // Fetches the welcome data; AdvertiseResponseHandler gets this activity to continue from
        // the response.
        ApiRequests.getWelcome(new AdvertiseResponseHandler(this));
    }

    final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
