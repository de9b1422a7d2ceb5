/*
 * Handles the verification step of password retrieval, with a loading dialog shown from onStart to
 * onFinish. When checkResult accepts the response, the flow splits on activity.isTradePwd. The
 * trade-password path goes straight to ResetPasswordActivity and finishes this screen. The other
 * path opens RetrievePwdSecondActivity for a result and keeps this screen open.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class RetrievePwdRequestHandler extends JsonResponseHandler {
    final RetrievePwdActivity activity;
    final String mobile;
    final String verifyCode;
    private LoadingDialog loadingDialog;

    RetrievePwdRequestHandler(RetrievePwdActivity activity, String mobile, String verifyCode) {
        this.activity = activity;
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        // created here because the dialog needs the activity
        this.loadingDialog = new LoadingDialog(this.activity, this.activity.getString(R.string.data_loading), R.anim.frame);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.loadingDialog.show();
    }

    @Override
    public void onSuccess(int code, Header[] headers, byte[] response) {
        super.onSuccess(code, headers, response);
        SimpleResult1 result = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        if (checkResult(result, activity)) {
            Intent intent = new Intent();
            if (this.activity.isTradePwd) {
                // Here the extras go on the intent directly, with the number under "mobile"; the
                // other branch puts them in a Bundle with the number under "phoneNumber", so each
                // target reads its own key.
                intent.putExtra("mobile", this.mobile);
                // Both branches spell this key "vertify_code", and the receiving screens must read
                // it under that exact spelling.
                intent.putExtra("vertify_code", this.verifyCode);
                intent.setClass(this.activity, ResetPasswordActivity.class);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", this.mobile);
                bundle.putString("vertify_code", this.verifyCode);
                intent.putExtras(bundle);
                intent.setClass(this.activity, RetrievePwdSecondActivity.class);
                // Started for a result with request code 256, so this activity's onActivityResult
                // receives the outcome; this screen is not finished here.
                this.activity.startActivityForResult(intent, 256);
            }
        }

    }
}
