/*
 * Builds the sign-in-again alert from the arguments and, on OK, opens either the vendor login
 * screen or the ordinary one.
 */
package com.hk.seldeno.ui.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.vendor.ui.activity.VendorLoginActivity;

/**
 * Tells the user the account was signed in on another device and offers to sign in again.
 * Arguments: "login_type" ("type_vendor_login" for the vendor account) and, optionally, the text
 * in "arguments_text_content".
 */
public class LoginConflictDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Any login_type other than "type_vendor_login", including none, leads to LoginActivity.
        final boolean vendor = "type_vendor_login".equals(args.getString("login_type"));
        String text = args.getString("arguments_text_content");
        // A missing or empty text falls back to the built-in message.
        if (text == null || text.isEmpty()) {
            text = "您的账号已在其他设备登录，请重新登录";
        }
        // The dialog is not cancelable, so back presses and outside taps cannot dismiss it; only
        // the OK button closes it.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // vendor is final so the anonymous listener can read it when OK is
                        // pressed.
                        startActivity(new Intent(getActivity(), vendor ? VendorLoginActivity.class : LoginActivity.class));
                    }
                })
                .create();
    }
}
