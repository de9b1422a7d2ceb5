/*
 * Shared lifecycle plumbing for the app's screens. onCreate wires the status bar tint, the
 * application's screen list, the close broadcasts and the login check, in that order. Each
 * lifecycle callback pushes its event into one BehaviorSubject, which bindUntilEvent turns into a
 * transformer. Foreground state and the last resumed class name change in onResume and onPause.
 * The loading dialog is created lazily, and onDestroy hides it and unregisters the receiver.
 */
package com.hk.seldeno.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.utils.StatusBarTint;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.subjects.BehaviorSubject;

/**
 * Base of the app's screens. Registers the screen with the application (so that exit can close
 * it), sends a visitor to the login screen when the screen needs a logged-in user (and closes such
 * a screen when the user logs out), keeps whether the screen is in the foreground, shows the loading dialog for the views' onShow / onHide, and
 * reports its lifecycle to Rx subscriptions bound with bindUntilEvent.
 */
public class BaseActivity extends FragmentActivity {

    /** True between onResume and onPause. */
    protected boolean inForeground;

    /** Class name of the screen that was resumed last. */
    private static String topActivityName;

    /**
     * A BehaviorSubject replays its latest event to each new subscriber. Binding until the event
     * pushed last, such as RESUME while the screen is resumed, therefore ends the stream at once.
     */
    private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();

    /**
     * Created by the first showLoading and kept for the screen's life; until then it is null,
     * which hideLoading allows for.
     */
    private LoadingDialog loadingDialog;

    /** Tints the status bar when the screen draws under a translucent one (set in onCreate). */
    protected StatusBarTint presenter;

    /** Whether applyWindowInsets has run for this screen. */
    private boolean windowInsetsApplied;

    /**
     * Closes this screen on the "close all pages" broadcast, and on the "close the pages that need
     * login" one (sent when the user logs out) unless the screen supports an account switch.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered only for the two close actions, so any broadcast that is
            // not close-all is the logout one. On that one, a screen closes only when it needs
            // login and does not support an account switch.
            if (ShopUrls.actionCloseAllPage.equals(intent.getAction())
                    || (requiresLogin() && !supportsAccountSwitch())) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first in onCreate, because setStatusBarColor uses it and a subclass's
        // setContentView can run applyWindowInsets straight after super.onCreate.
        presenter = new StatusBarTint(this);
        lifecycle.onNext(ActivityEvent.CREATE);
        LocationApplication.getInstance().addActivity(this);
        IntentFilter filter = new IntentFilter(ShopUrls.actionClosePageWhichNeedLogin);
        filter.addAction(ShopUrls.actionCloseAllPage);
        // A local broadcast only reaches this process; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, filter);
        // Runs last, after the receiver is registered; a finish() here still leads to onDestroy,
        // which unregisters it.
        checkLoginState();
    }

    /** A screen that needs a logged-in user sends a visitor to the login screen and closes. */
    protected void checkLoginState() {
        if (requiresLogin() && !LoginManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            // finish() does not stop a subclass's onCreate, which keeps running after
            // super.onCreate returns.
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = true;
        // Every screen writes this one static in onResume, and onPause leaves it alone.
        topActivityName = getClass().getName();
        lifecycle.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Events are pushed before super on the way down (PAUSE, STOP, DESTROY) and after super on
        // the way up. Bound streams therefore end while the screen is still in the state they
        // relied on.
        lifecycle.onNext(ActivityEvent.PAUSE);
        inForeground = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.onNext(ActivityEvent.DESTROY);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        // onHide dismisses a loading dialog that is still showing, so no dialog stays attached to
        // the closing window.
        onHide();
        super.onDestroy();
    }

    /** The class name of the screen in the foreground, or of the one that was there last. */
    public static String getTopActivityName() {
        return topActivityName;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The flag is set before the hook runs, so onPostCreate skips a second call; calling
        // setContentView again does run the hook again.
        windowInsetsApplied = true;
        applyWindowInsets();
    }

    /** Screens that set no layout (a fragment put in android.R.id.content) get the hook here. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!windowInsetsApplied) {
            windowInsetsApplied = true;
            applyWindowInsets();
        }
    }

    /**
     * Runs once the content view is set (or after onCreate for a screen without a layout), for
     * screens that lay themselves out under the system bars or colour the status bar.
     */
    protected void applyWindowInsets() {
    }

    /** Screens whose title bar has a back button return true (there is no action bar). */
    protected boolean showBackButton() {
        return false;
    }

    /** Another name the screens use for showBackButton. */
    protected boolean isHomeAsUpEnabled() {
        return showBackButton();
    }

    /** Screens that may be closed with a swipe return true; the host has no swipe-back gesture. */
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /** Screens that only a logged-in user may see return true. */
    protected boolean requiresLogin() {
        return false;
    }

    /** Screens that stay open when the user switches to another account return true. */
    protected boolean supportsAccountSwitch() {
        return false;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public String getTag() {
        return getLogTag();
    }

    public String logTag() {
        return getLogTag();
    }

    public FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Starts the target screen (with the extras) for a logged-in user; a visitor is sent to the
     * login screen first, which starts the target once the login went through.
     */
    public void loginThenStart(Class<?> target, Bundle extras) {
        if (LoginManager.getInstance().isLoggedIn()) {
            // A logged-in call with a null target starts nothing; a visitor's call passes the null
            // target on and only logs in.
            if (target != null) {
                Intent intent = new Intent(this, target);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                startActivity(intent);
            }
        } else {
            // createIntent stores the target and extras in the intent; the login screen reads them
            // back once the login went through.
            startActivity(LoginActivity.createIntent(this, target, extras));
        }
    }

    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        // For example, bindUntilEvent(ActivityEvent.DESTROY) completes the stream when onDestroy
        // pushes DESTROY.
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }

    /** Shows the message (the server's text for the status) as a toast. */
    public void showMessage(int status, String message) {
        // The status is not used; an empty or null message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the loading dialog. */
    public void showLoading() {
        // No dialog is shown for a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Repeated calls show one dialog, not a stack of them.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Hides the loading dialog. */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void onShow() {
        showLoading();
    }

    public void onHide() {
        hideLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    /** Colours the status bar with the colour resource. */
    public void setStatusBarColorRes(int colorRes) {
        setStatusBarColor(colorRes);
    }

    /**
     * Colours the status bar (Android 5 and later), or the tint under it when the screen draws
     * under a translucent status bar. Takes a colour resource id, or a colour value (what is no
     * resource is taken as one).
     */
    public void setStatusBarColor(int color) {
        try {
            // getColor throws Resources.NotFoundException when the int is not a colour resource;
            // the catch keeps the int as a colour value, for example 0xFF000000.
            color = ContextCompat.getColor(this, color);
        } catch (Resources.NotFoundException colorValue) {
            // a colour value already
        }
        // Window.setStatusBarColor exists from API 21; the tint is set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
        presenter.setStatusBarTintColor(color);
    }

    /** Sets the colour (a colour value) behind the whole screen. */
    protected void setPageBackground(int color) {
        getWindow().getDecorView().setBackgroundColor(color);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // The cast is unchecked, so a wrong target type fails with a ClassCastException at the
        // caller's assignment.
        return (T) findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    protected <T extends View> T findChildView(View parent, int id) {
        return findView(parent, id);
    }

    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, and the height is then 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
