/*
 * Handles the registration pre-check. A response that passes checkResult leads straight on to
 * activity.requestVerifyCode, so on this path a verification code is requested only after the
 * check succeeds.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class RegisterCheckHandler extends JsonResponseHandler {
    final RegisterActivity activity;

    RegisterCheckHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Header[] headers, byte[] response) {
        super.onSuccess(code, headers, response);
        SimpleResult1 result = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        if (checkResult(result, activity)) {
            this.activity.requestVerifyCode();
        }
    }
}
