/*
 * Handles the server reply to clearing all add-friend requests. When checkResult passes, it shows
 * a toast, empties the list adapter, posts an AddFriendRequestClearedEvent on the default EventBus
 * so other subscribers can react, and closes the activity. When the check fails, the screen is
 * left as it is.
 */
package com.hk.seldeno.im.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;

import cz.msebera.android.httpclient.Header;
import app.im.model.AddFriendRequestClearedEvent;
import de.greenrobot.event.EventBus;

class ClearRequestsCallback extends IMAddFriendRequestListActivity.DialogResponseHandler {
    final IMAddFriendRequestListActivity activity;

    ClearRequestsCallback(IMAddFriendRequestListActivity activity) {
        // DialogResponseHandler is an inner class of IMAddFriendRequestListActivity, so every
        // instance must be bound to an enclosing activity through this qualified super call.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        super.onSuccess(statusCode, headers, bytes);
        SimpleResult1 result = JsonParser.getInstance().parse(bytes, SimpleResult1.class);
        if (checkResult(result, activity.getApplicationContext())) {
            CustomToast.makeTextFromRes(activity.getApplicationContext(), R.string.im_toast_cleared_add_friend_request, Toast.LENGTH_LONG).show();
            activity.adapter.clearData();
            EventBus.getDefault().post(new AddFriendRequestClearedEvent());
            activity.finish();
        }
    }
}
