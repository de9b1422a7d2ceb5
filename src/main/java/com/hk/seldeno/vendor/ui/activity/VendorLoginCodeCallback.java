/*
 * Handles the response to a request for a login verification code. A loading dialog created in the
 * constructor is shown at start and dismissed at finish. On an accepted result, a toast chosen by
 * codeType is shown and the activity's countdown starts.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class VendorLoginCodeCallback extends JsonResponseHandler {

    final VendorLoginActivity activity;
    final int codeType;

    private LoadingDialog progressDialog;

    VendorLoginCodeCallback(VendorLoginActivity activity, int codeType) {
        this.activity = activity;
        this.codeType = codeType;
        // Each callback instance creates and owns its dialog, unlike VendorLoginCallback, which
        // receives one from its caller.
        progressDialog = new LoadingDialog(activity, activity.getString(R.string.data_loading), R.anim.frame);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        SimpleResult1 result = JsonParser.getInstance().parse(response, SimpleResult1.class);
        if (checkResult(result, activity)) {
            // A codeType of 0 selects the code-sent message and any other value selects the
            // audio-code message; the toast uses the application context.
            CustomToast.makeText(activity.getApplicationContext(), activity.getString(codeType == 0 ?
                    R.string.toast_verification_code_send_success : R.string.toast_verification_code_audio), Toast.LENGTH_LONG).show();
            // The countdown starts only after checkResult accepts the result, so a rejected
            // request starts no countdown.
            activity.startCountdown();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        progressDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        progressDialog.dismiss();
    }
}
