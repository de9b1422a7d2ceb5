/*
 * Response handler for a trade password change request. It closes the loading dialog on both
 * success and failure. On success it finishes the screen only when checkResult accepts the parsed
 * result.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ModifyTradePasswordResponseHandler extends JsonResponseHandler {
    final ModifyTradePasswordActivity activity;

    ModifyTradePasswordResponseHandler(ModifyTradePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        // The dialog is dismissed before parsing, so it closes even when the result is rejected.
        activity.loadingDialog.dismiss();
        SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
        if (checkResult(result, activity.context)) {
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        // Failure leaves the screen open and only clears the loading dialog, after the base class
        // handling.
        activity.loadingDialog.dismiss();
    }
}
