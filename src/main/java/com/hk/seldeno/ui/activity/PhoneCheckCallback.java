/*
 * Parses the phone check answer and passes it to checkResult with the watcher's activity; nothing
 * else is done with it.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Answer to checking the phone number typed in the quick invite: a number the server refuses
 * (for example one already registered) shows the server's message.
 */
class PhoneCheckCallback extends JsonResponseHandler {
    final QuickInviteActivity.PhoneTextWatcher watcher;

    PhoneCheckCallback(QuickInviteActivity.PhoneTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 result = JsonParser.getInstance().fromJson(responseBody, SimpleResult1.class);
        // An accepted number leads to no further step here.
        checkResult(result, watcher.activity);
    }
}
