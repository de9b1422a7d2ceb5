/*
 * Handles the reply to a verification code request. On an accepted reply it shows a toast for SMS
 * or audio delivery and starts the activity's resend countdown. A LoadingDialog built in the
 * constructor spans the request from onStart to onFinish.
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

class SendVerifyCodeHandler extends JsonResponseHandler {
    final RetrievePwdActivity activity;
    private LoadingDialog loadingDialog;

    /**
     * Passed unchanged by the caller; the only use is the comparison with 0 below.
     */
    final int verifyType;

    SendVerifyCodeHandler(RetrievePwdActivity activity, int verifyType) {
        this.activity = activity;
        this.verifyType = verifyType;
        loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);

        SimpleResult1 simpleResult = JsonParser.getInstance()
                .parse(response, SimpleResult1.class);
        if (checkResult(simpleResult, activity)) {
            //0 为短信验证码，其他为语音验证码
            CustomToast.makeText(activity.getApplicationContext(),
                    activity.getString(verifyType == 0 ?
                            R.string.toast_verification_code_send_success : R.string.toast_verification_code_audio), Toast.LENGTH_LONG).show();
            // The countdown starts only after checkResult accepts the reply, so a rejected request
            // starts no countdown.
            activity.startCountdown();
        }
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
}
