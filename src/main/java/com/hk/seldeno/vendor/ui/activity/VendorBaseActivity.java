/*
 * Base class for vendor screens. It listens to the shared LoginManager from onCreate until
 * onDestroy, gives subclasses a VendorSession built on that manager, wires the back button
 * whenever content is set, and offers startVendorLogin to open the vendor login screen. When the
 * logged-in user changes, a screen in the foreground shows a login-conflict dialog and a screen in
 * the background finishes.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hk.seldeno.R;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.views.LoginConflictDialog;

public class VendorBaseActivity extends BaseActivity implements LoginManager.LoginStateListener {
    protected final LoginManager loginManager = LoginManager.getInstance();
    /**
     * Built once per activity from the same LoginManager instance held in loginManager. It is
     * package-private and is used by subclasses here for login and store checks.
     */
    final VendorSession session = new VendorSession(loginManager);

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginManager.getInstance().addListener(this);
    }

    /**
     * Wires the title bar's back button once the content view is set; a screen overrides
     * initBackButton to give it other behaviour.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        initBackButton();
    }

    /**
     * The back button, where the layout has one, closes the screen.
     */
    protected void initBackButton() {
        View back = findViewById(R.id.btn_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onCreate, so a destroyed screen is no longer notified.
        LoginManager.getInstance().removeListener(this);
    }

    @Override
    public void onUserChanged(String resUid) {
        if (inForeground) {
            // The tag lookup stops a repeated notification from stacking a second dialog while one
            // is showing.
            LoginConflictDialog dg = (LoginConflictDialog) getSupportFragmentManager().findFragmentByTag("LoginConflictDialogFragment");
            //没有弹出登陆冲突Fragment
            if (dg == null) {
                LoginConflictDialog dialog = new LoginConflictDialog();
                Bundle b = new Bundle();
                // The dialog receives the reported user id and marks the conflict as a vendor
                // login.
                b.putString("arguments_text_content", resUid);
                b.putString("login_type", "type_vendor_login");
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "LoginConflictDialogFragment");
            }
        } else {
            finish();
        }
    }

    protected void startVendorLogin() {
        Intent intent = new Intent(this, VendorLoginActivity.class);
        startActivity(intent);
    }
}
