/*
 * Handles the server reply to an appointment request by parsing the body as SimpleResult1. Once
 * checkResult accepts the result, it either shows the success string and finishes the activity, or
 * shows the server's message.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class MakeAppointmentResponseHandler extends JsonResponseHandler {
    final MakeAppointmentActivity activity;

    MakeAppointmentResponseHandler(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
        // If checkResult returns false, no further action is taken here. Otherwise isOk() decides:
        // success closes the activity, while an error message leaves it open.
        if (checkResult(result, this.activity)) {
            if (result.isOk()) {
                CustomToast.makeText(this.activity, activity.getResources().getString(R.string.make_appointment_success), Toast.LENGTH_LONG).show();
                this.activity.finish();
            } else {
                CustomToast.makeText(this.activity, result.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Failures get only the base handler's behaviour; nothing is shown here.
        super.onFailure(statusCode, headers, responseBody, error);
    }
}
