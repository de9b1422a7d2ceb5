/*
 * Handles the server's answer to a registration request made by RegisterSecondActivity or
 * QuickInviteActivity. A loading dialog covers the request from onStart to onFinish. onSuccess
 * parses a SimpleResult1; when checkResult accepts it, the callback shows a toast, opens
 * LoginActivity with the credentials if it has them, posts FinishEvent and finishes the calling
 * activity.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;
import event.FinishEvent;

/**
 * Answer to a registration: on success the registration screens close; when the new account is
 * the user's own, login opens with its phone number and password filled in.
 */
class RegisterCallback extends JsonResponseHandler {
    final Activity activity;
    /** The new account's login; null when someone else is registered (quick invite). */
    final String phoneNumber;
    final String password;
    private final LoadingDialog loadingDialog;

    RegisterCallback(RegisterSecondActivity activity) {
        // Self-registration: the credentials are read from the activity's fields when the callback
        // is built, so those fields must already be set.
        this(activity, activity.phoneNumber, activity.password);
    }

    RegisterCallback(QuickInviteActivity activity) {
        // Null credentials mark the invite case, which skips the login screen in onSuccess.
        this(activity, null, null);
    }

    private RegisterCallback(Activity activity, String phoneNumber, String password) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.password = password;
        // Built once per callback, with the registering text and the R.anim.frame animation in
        // place of a spinner.
        this.loadingDialog = new LoadingDialog(activity, activity.getString(R.string.registering), R.anim.frame);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadingDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int code, Header[] headers, byte[] response) {
        super.onSuccess(code, headers, response);
        SimpleResult1 result = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        if (checkResult(result, activity)) {
            // Uses the application context so the toast is not tied to the activity that finishes
            // a few lines later.
            CustomToast.makeText(activity.getApplicationContext(), R.string.toast_register_success, Toast.LENGTH_LONG).show();
            if (phoneNumber != null) {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("EXTRA_LOGIN_NAME", phoneNumber);
                intent.putExtra("EXTRA_LOGIN_PASSWORD", password);
                activity.startActivity(intent);
            }
            // Posted on the default EventBus for screens subscribed to FinishEvent. LoginActivity
            // was started above, before this activity finishes.
            EventBus.getDefault().post(new FinishEvent());
            activity.finish();
        }
    }
}
