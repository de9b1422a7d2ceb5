/*
 * Parses the friend-request list reply into IMFriendRequestResult and, when checkResult accepts
 * it, replaces the activity adapter's rows with result.data.
 */
package com.hk.seldeno.im.ui.activity;

import com.hk.seldeno.im.entity.IMFriendRequestResult;
import com.hk.seldeno.utils.JsonParser;

import cz.msebera.android.httpclient.Header;

class AddFriendRequestListCallback extends IMAddFriendRequestListActivity.DialogResponseHandler {
    final IMAddFriendRequestListActivity activity;

    AddFriendRequestListCallback(IMAddFriendRequestListActivity activity) {
        activity.super();
        this.activity = activity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);

        IMFriendRequestResult result = JsonParser.getInstance().parse(response, IMFriendRequestResult.class);
        if (checkResult(result, activity.getApplicationContext())) {
            // Clearing before adding makes each successful reply replace the list instead of
            // appending to it, so repeated loads don't duplicate rows; a failed check leaves the
            // old rows in place.
            activity.adapter.clearData();
            activity.adapter.addData(result.data);
        }
    }

}
