/*
 * Handles the identity check for resetting the trade password. On an accepted response it opens
 * ResetPasswordActivity with the checked identity under "member_identity" and closes this screen.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ResetTradePasswordIdentityHandler extends JsonResponseHandler {
    final ResetTradePasswordByIdentityActivity activity;
    /**
     * Captured when the handler is built, so the value forwarded is the one that was sent for
     * checking.
     */
    final String memberIdentity;

    ResetTradePasswordIdentityHandler(ResetTradePasswordByIdentityActivity activity, String memberIdentity) {
        this.activity = activity;
        this.memberIdentity = memberIdentity;
    }

    @Override
    public void onSuccess(int code, Header[] headers, byte[] response) {
        super.onSuccess(code, headers, response);
        SimpleResult1 result = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        // The dialog is dismissed before checkResult runs, so it closes on a rejected response as
        // well as an accepted one; onFailure closes it when the request fails.
        this.activity.loadingDialog.dismiss();
        if (checkResult(result, this.activity.context)) {
            Intent intent = new Intent();
            intent.putExtra("member_identity", this.memberIdentity);
            intent.setClass(this.activity.context, ResetPasswordActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }

    }

    @Override
    public void onFailure(int code, Header[] headers, byte[] response, Throwable err) {
        super.onFailure(code, headers, response, err);
        this.activity.loadingDialog.dismiss();
    }
}
