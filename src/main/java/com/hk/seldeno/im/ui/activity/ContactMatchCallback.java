/*
 * Handles the server reply that matches the user's contacts against the service. Every entry in
 * result.data.y is appended to the search activity's friends collection. Nothing is added when
 * checkResult fails, or when any level of the result is null or the list is empty.
 */
package com.hk.seldeno.im.ui.activity;

import com.hk.seldeno.im.entity.IMContactMatchResult;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ContactMatchCallback extends JsonResponseHandler {
    final IMSearchFriendActivity activity;

    ContactMatchCallback(IMSearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        super.onSuccess(statusCode, headers, bytes);
        IMContactMatchResult result = JsonParser.getInstance().parse(bytes, IMContactMatchResult.class);
        if (checkResult(result, activity.getApplicationContext(), true)) {
            boolean hasMatched = result != null && result.data != null && result.data.y != null && !result.data.y.isEmpty();
            if (hasMatched) {
                // addAll appends to whatever friends already holds, and nothing here clears it
                // first.
                activity.friends.addAll(result.data.y);
            }
        }
    }
}
