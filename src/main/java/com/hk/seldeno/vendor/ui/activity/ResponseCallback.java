/*
 * Handles the server's reply to the phone check on the vendor login screen: it stores whether the
 * phone passed and updates the login button from that and the typed code.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Answer to the check of the typed phone: only an accepted phone can log in with a code;
 * otherwise the server's message is shown.
 */
class ResponseCallback extends JsonResponseHandler {
    final VendorLoginActivity activity;

    ResponseCallback(VendorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        SimpleResult1 result = JsonParser.getInstance().parse(response, SimpleResult1.class);
        activity.mobileCodeValid = checkResult(result, activity);
        // The button needs an accepted phone and a code of at least four characters. For example,
        // a code of "123" keeps the button disabled even after a valid phone.
        activity.setLoginButtonEnabled(activity.mobileCodeValid
                && activity.verifyCode != null && activity.verifyCode.length() >= 4);
    }
}
