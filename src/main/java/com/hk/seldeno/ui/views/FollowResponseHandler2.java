/*
 * Handles the reply to one item view's follow request. When the result is accepted, it shows the
 * server's message, updates the follow button and broadcasts a FollowEvent. Both success and
 * failure clear the view's followPending flag.
 */
package com.hk.seldeno.ui.views;

import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.FriendStateItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.event.FollowEvent;
import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

class FollowResponseHandler2 extends JsonResponseHandler {
    final FansFolloweeItemView followItemView;

    FollowResponseHandler2(FansFolloweeItemView followItemView) {
        this.followItemView = followItemView;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        Debug.i(getLogTag(), "关注接口返回的json -> " + ImageUtils.bytesToString(response));
        FriendStateItem item = JsonParser.getInstance().parse(response, FriendStateItem.class);
        // Only a result that checkResult accepts and that has non-null data changes the button or
        // posts an event.
        if (checkResult(item, LocationApplication.getInstance())) {
            if (item.data != null) {
                CustomToast.makeText(followItemView.getContext(), item.data.message, Toast.LENGTH_SHORT).show();
                followItemView.updateFollowButton(item.data.status);
                // Carries the new status and the followee's member_id for other EventBus
                // subscribers.
                EventBus.getDefault().post(new FollowEvent(item.data.status, followItemView.followee.member_id));
            }
        }
        // Cleared even when the result is rejected or data is null.
        followItemView.followPending = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        super.onFailure(statusCode, headers, errorResponse, e);
        // A failure shows a generic server-error toast; the error body is not read.
        CustomToast.makeTextFromRes(LocationApplication.getInstance(), R.string.server_error, Toast.LENGTH_SHORT).show();
        followItemView.followPending = false;
    }
}
