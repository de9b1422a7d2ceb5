/*
 * Handles the request that sends a verification code, with the default LoadingDialog shown between
 * onStart and onFinish. When checkResult accepts the response, it shows a toast that matches the
 * chosen delivery type and starts the activity's countdown.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class RegisterSendCodeHandler extends JsonResponseHandler {
    final RegisterActivity activity;
    private LoadingDialog loadingDialog;

    RegisterSendCodeHandler(RegisterActivity activity) {
        this.activity = activity;
        // created here because the dialog needs the activity
        this.loadingDialog = new LoadingDialog(this.activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.loadingDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int code, Header[] headers, byte[] response) {
        super.onSuccess(code, headers, response);
        SimpleResult1 result = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        if (checkResult(result, activity)) {
            // verifyType is read when the response arrives: 0 picks
            // toast_verification_code_send_success, and any other value picks
            // toast_verification_code_audio.
            CustomToast.makeText(this.activity.getApplicationContext(), this.activity.getString(this.activity.verifyType == 0?R.string.toast_verification_code_send_success:R.string.toast_verification_code_audio), Toast.LENGTH_LONG).show();
            // Reached only after checkResult passes, so a rejected response never starts the
            // countdown.
            this.activity.startCountdown();
        }
    }
}
