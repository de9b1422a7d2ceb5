/*
 * Handles the server reply to a phone number check on the retrieve-password screen. When
 * checkResult accepts the parsed reply, it sets the activity's pendingFlag, stops any countdown
 * tied to a different number, enables the SMS and audio verify buttons in one accent color, and
 * remembers this phone as pendingText.
 */
package com.hk.seldeno.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class PhoneCheckHandler extends JsonResponseHandler {
    final RetrievePwdActivity.PhoneTextWatcher pageHolder;
    final String phone;

    PhoneCheckHandler(RetrievePwdActivity.PhoneTextWatcher pageHolder, String phone) {
        this.pageHolder = pageHolder;
        this.phone = phone;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);

        SimpleResult1 simpleResult = JsonParser.getInstance()
                .parse(response, SimpleResult1.class);
        if (checkResult(simpleResult, pageHolder.activity)) {
            pageHolder.activity.pendingFlag = true;
            // Compared before pendingText is overwritten below: pending "A" with phone "B" stops
            // the countdown, while the same number or an empty pendingText leaves it running.
            if(!TextUtils.isEmpty(pageHolder.activity.pendingText) &&
                    !TextUtils.equals(pageHolder.activity.pendingText, phone)) {
                pageHolder.activity.stopCountdown();
            }
            pageHolder.activity.btnSmsVerify.setTextColor(Color.parseColor("#ff4946"));
            pageHolder.activity.divider.setBackgroundColor(Color.parseColor("#ff4946"));
            pageHolder.activity.btnAudioVerify.setTextColor(Color.parseColor("#ff4946"));
            pageHolder.activity.btnSmsVerify.setEnabled(true);
            pageHolder.activity.btnAudioVerify.setEnabled(true);
            pageHolder.activity.pendingText = phone;
        }
    }
}
