/*
 * Handles the server check of a scanned consumption code for CaptureActivity. If checkResult
 * accepts the reply, it reuses the activity's launchIntent to open VendorConfirmConsumeActivity
 * with the code and verification mode, then finishes the capture screen. Otherwise it sends
 * restart_preview to the capture handler so scanning can go on.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Context;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class VerifyOrderResponseHandler extends JsonResponseHandler {
    final CaptureActivity activity;
    final String consumeCode;
    final String verificationMode;

    VerifyOrderResponseHandler(CaptureActivity activity, String consumeCode, String verificationMode) {
        this.activity = activity;
        this.consumeCode = consumeCode;
        this.verificationMode = verificationMode;
    }

    @Override
    protected boolean checkResult(SimpleResult1 successInfo, Context context) {
        // Adds nothing to the base check and serves as a point to override it.
        return super.checkResult(successInfo, context);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 successInfo = JsonParser.getInstance().fromJson(responseBody, SimpleResult1.class);
        if (checkResult(successInfo, activity)) {
            // setClass retargets the existing launchIntent, so any extras it already carries also
            // reach the confirm screen.
            activity.launchIntent.setClass(activity,
                    VendorConfirmConsumeActivity.class);
            // The code and mode both go on launchIntent for the confirm screen.
            activity.launchIntent.putExtra("consume_code", consumeCode);
            activity.launchIntent.putExtra("verification_mode",
                    verificationMode);

            activity.startActivity(activity.launchIntent);
            // Finishing removes the capture screen, so going back from the confirm screen does not
            // return to scanning.
            activity.finish();

        } else {
            // On a rejected code the activity stays open and the preview restarts, ready for
            // another scan.
            activity.captureHandler.obtainMessage(
                    R.id.restart_preview).sendToTarget();
        }
    }
}
