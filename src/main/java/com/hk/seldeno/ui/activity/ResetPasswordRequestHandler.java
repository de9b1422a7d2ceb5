/*
 * Handles the password reset request, with the default LoadingDialog shown from onStart until
 * onFinish. If checkResult accepts the parsed SimpleResult1, the activity is finished; otherwise
 * it stays open with its input intact.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ResetPasswordRequestHandler extends JsonResponseHandler {
    final ResetPasswordActivity activity;
    private LoadingDialog loadingDialog;

    ResetPasswordRequestHandler(ResetPasswordActivity activity) {
        this.activity = activity;
        // created here because the dialog needs the activity
        this.loadingDialog = new LoadingDialog(this.activity);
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
            // Finishing is the only success action; no result or extra is handed back to the
            // previous screen.
            this.activity.finish();
        }
    }
}
