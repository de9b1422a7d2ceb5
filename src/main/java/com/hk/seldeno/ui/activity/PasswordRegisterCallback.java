/*
 * Handles the HTTP answer to registration. The loading dialog shows from onStart until onFinish.
 * When the result is accepted, a success toast appears, LoginActivity opens with the activity's
 * phoneNumber and the given password, and a FinishEvent is posted on the default EventBus.
 */
package com.hk.seldeno.ui.activity;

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
 * Answer to registering with the chosen password: on success the registration screens close and
 * login opens with the phone number and that password filled in.
 */
class PasswordRegisterCallback extends JsonResponseHandler {
    final RegisterProfileActivity activity;
    final String password;
    private final LoadingDialog loadingDialog;

    PasswordRegisterCallback(RegisterProfileActivity activity, String password) {
        this.activity = activity;
        this.password = password;
        // Made once per callback, with the registering text and the frame animation.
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
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 result = JsonParser.getInstance().fromJson(responseBody, SimpleResult1.class);
        // A result that checkResult refuses leads to nothing more here, and the dialog still
        // closes in onFinish.
        if (checkResult(result, activity)) {
            CustomToast.makeText(activity.getApplicationContext(), R.string.toast_register_success, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("EXTRA_LOGIN_NAME", activity.phoneNumber);
            intent.putExtra("EXTRA_LOGIN_PASSWORD", password);
            activity.startActivity(intent);
            // Posted after startActivity, so login is already starting when the event reaches its
            // listeners.
            EventBus.getDefault().post(new FinishEvent());
        }
    }
}
