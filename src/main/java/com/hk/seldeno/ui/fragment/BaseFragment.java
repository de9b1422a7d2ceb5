/*
 * Gives the app's fragments a shared base. It tracks whether the fragment's views exist, using
 * flags set in onViewCreated and cleared in onDestroyView. It offers typed view lookups and string
 * lookups that return "" instead of failing while no activity is attached. It owns one lazily
 * built loading dialog, which showLoading, hideLoading, onShow and onHide share. It routes screen
 * launches through a login check. The many same-purpose method names each forward to a single
 * implementation, so changing that implementation changes every alias.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;

/**
 * Base of the app's fragments: view lookups, strings that are safe to ask for while the fragment
 * is detached, the state of its views, the loading dialog for the views' onShow / onHide, and
 * starting a screen that needs a logged-in user.
 */
public class BaseFragment extends Fragment {

    /** True once the views are created (onViewCreated). */
    protected boolean isPrepared;

    /** True after onDestroyView, until the views are created again. */
    protected boolean viewDestroyed;

    /** The last visibility given to setMenuVisibility (the fragment's page is the shown one). */
    protected boolean menuVisible = true;

    /**
     * Built on the first showLoading and reused afterwards, so one dialog serves every show and
     * hide of this fragment.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset together here, so a view created again after onDestroyView counts as ready.
        isPrepared = true;
        viewDestroyed = false;
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the views are torn down, so a dialog opened for these views never
        // outlives them.
        hideLoading();
        isPrepared = false;
        viewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.menuVisible = menuVisible;
    }

    public boolean isViewReady() {
        // Both checks are needed: getView() is null before onCreateView, and viewDestroyed covers
        // the moment after onDestroyView.
        return getView() != null && !viewDestroyed;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public String logTag() {
        return getLogTag();
    }

    /** The tag the fragment is added under. */
    public String getFragmentTag() {
        // The fully qualified class name, so every instance of one subclass shares a tag, e.g.
        // com.hk.seldeno.ui.fragment.HomeFragment.
        return getClass().getName();
    }

    // ---- views ----

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // Requires the views to exist; before onCreateView or after onDestroyView getView() is
        // null and this throws. A wrong T fails with ClassCastException at the caller's
        // assignment.
        return (T) getView().findViewById(id);
    }

    protected <T extends View> T findViewById(int id) {
        return findView(id);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    protected <T extends View> T findViewIn(View parent, int id) {
        return findView(parent, id);
    }

    protected <T extends View> T findSubView(View parent, int id) {
        return findView(parent, id);
    }

    // ---- strings: "" while the fragment is not attached ----

    protected String getResString(int resId) {
        // getString needs an attached activity, so a detached fragment gets "" instead of an
        // exception.
        return getActivity() != null ? getString(resId) : "";
    }

    protected String getStringRes(int resId) {
        return getResString(resId);
    }

    protected String getStringSafe(int resId) {
        return getResString(resId);
    }

    protected String resString(int resId) {
        return getResString(resId);
    }

    protected String formatString(int resId, Object... args) {
        // Same guard as getResString, and the args are only formatted while attached.
        return getActivity() != null ? getString(resId, args) : "";
    }

    protected String getFormatString(int resId, Object... args) {
        return formatString(resId, args);
    }

    protected String formatResString(int resId, Object... args) {
        return formatString(resId, args);
    }

    protected String formatStringSafe(int resId, Object... args) {
        return formatString(resId, args);
    }

    // ---- messages and loading ----

    /** Shows the message (the server's text for the status) as a toast. */
    public void showMessage(int status, String message) {
        // A null or empty message shows nothing, as does a fragment without an activity.
        if (getActivity() != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoading() {
        // Skipped for a missing or finishing activity, because a dialog needs a live window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // The isShowing check keeps repeated calls from stacking shows on the one dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Safe to call before any showLoading, since the dialog may still be null.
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

    // ---- login ----

    /**
     * Starts the target screen (with the extras) for a logged-in user; a visitor is sent to the
     * login screen first, which starts the target once the login went through.
     */
    protected void loginThenStart(Class<?> target, Bundle extras) {
        if (LoginManager.getInstance().isLoggedIn()) {
            // A logged-in user with a null target starts nothing. A visitor still reaches the
            // login screen, with a null target passed on.
            if (target != null) {
                Intent intent = new Intent(getActivity(), target);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                startActivity(intent);
            }
        } else {
            // The target and extras travel in the login screen's intent, so that screen can start
            // the target later.
            startActivity(LoginActivity.createIntent(getActivity(), target, extras));
        }
    }

    protected void startActivityAfterLogin(Class<?> target, Bundle extras) {
        loginThenStart(target, extras);
    }

    protected void startWithLogin(Class<?> target, Bundle extras) {
        loginThenStart(target, extras);
    }

    protected void launchActivity(Class<?> target, Bundle extras) {
        loginThenStart(target, extras);
    }
}
