/*
 * Handles the server's reply after the user accepts or declines a friend request in
 * IMAddFriendRequestListActivity. When checkResult accepts the parsed result, it shows a toast,
 * reloads the request list and posts AddFriendRequestClearedEvent. Only an acceptance also sends a
 * message through the activity and posts FriendRequestEvent for the same entity.
 */
package com.hk.seldeno.im.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.im.entity.IMFriendRequestResult;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;

import app.im.model.AddFriendRequestClearedEvent;
import app.im.model.FriendRequestEvent;
import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

class AcceptFriendResponseCallback extends IMAddFriendRequestListActivity.DialogResponseHandler {
    final IMAddFriendRequestListActivity activity;
    final boolean isAdd;
    final IMFriendRequestResult.DataEntity entity;

    AcceptFriendResponseCallback(IMAddFriendRequestListActivity activity, boolean isAdd, IMFriendRequestResult.DataEntity entity) {
        // DialogResponseHandler is an inner class of the activity, so its constructor needs an
        // enclosing instance, which this qualified super call supplies.
        activity.super();
        this.activity = activity;
        this.isAdd = isAdd;
        this.entity = entity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);

        SimpleResult1 simpleResult = JsonParser.getInstance().parse(response, SimpleResult1.class);
        if (checkResult(simpleResult, activity.getApplicationContext())) {
            // isAdd chooses between the added and disagreed strings, and both are formatted with
            // the requester's member_truename.
            String toastText = activity.getString(isAdd ? R.string.im_toast_added_xx_to_friend : R.string.im_toast_disagreed_xx_add_friend, entity.member_truename);
            CustomToast.makeText(activity.getApplicationContext(), toastText, Toast.LENGTH_LONG).show();
            activity.loadRequests();
            EventBus.getDefault().post(new AddFriendRequestClearedEvent());
            // A decline stops after the reload and the cleared event, so only an accepted request
            // produces the outgoing message and FriendRequestEvent.
            if (isAdd) {
                activity.sendAcceptanceMessage(entity);
                EventBus.getDefault().post(new FriendRequestEvent(entity));
            }
        }
    }

}
