/*
 * Reacts to the SMS-code request of QuickInviteActivity. A rejected result and a transport failure
 * both call stopCountdown, which cancels the activity's countDownTimer if there is one and resets
 * its send button; an accepted result leaves the countdown running.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Answer to sending the SMS code of a quick invite: when the code was not sent, the resend
 * countdown stops and the button can be tapped again.
 */
class SendCodeCallback extends JsonResponseHandler {
    final QuickInviteActivity activity;

    SendCodeCallback(QuickInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 result = JsonParser.getInstance().fromJson(responseBody, SimpleResult1.class);
        if (!checkResult(result, activity)) {
            stopCountdown();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        stopCountdown();
    }

    private void stopCountdown() {
        // Null when no countdown was started; the cancel is skipped, but the button is still
        // reset.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.resetSendCodeButton();
    }
}
