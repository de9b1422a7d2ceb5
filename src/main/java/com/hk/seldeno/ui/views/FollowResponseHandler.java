/*
 * Handles the reply to a follow request. An accepted result that carries data toasts the server
 * message, sets the detail view's follow button to the returned status, and broadcasts a
 * FollowEvent with that status and the list position. followBusy is cleared on both success and
 * failure.
 */
package com.hk.seldeno.ui.views;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.FriendStateItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.event.FollowEvent;
import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

class FollowResponseHandler extends JsonResponseHandler {
    final PostDetailView view;
    final int position;

    FollowResponseHandler(PostDetailView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] httpHeaders, byte[] response) {
        super.onSuccess(statusCode, httpHeaders, response);
        Debug.i(getLogTag(), "关注接口返回的json -> " + ImageUtils.bytesToString(response));
        FriendStateItem respond = JsonParser.getInstance().fromJson(response, FriendStateItem.class);
        // A rejected result and a missing data block both skip every UI update and the event.
        if (checkResult(respond, view.getContext(), true)) {
            if (respond.data != null) {
                CustomToast.makeText(view.getContext(), respond.data.message,
                        Toast.LENGTH_SHORT).show();
                view.updateFollowButtonUi2(respond.data.status);
                EventBus.getDefault().post(new FollowEvent(respond.data.status,
                        position));
            }
        }
        // Cleared only after the updates above have run, so another follow tap stays blocked until
        // this reply has been applied.
        view.followBusy = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] httpHeaders, byte[] errorResponse, java.lang.Throwable e) {
        super.onFailure(statusCode, httpHeaders, errorResponse, e);
        // Failure only shows the generic server-error toast and releases the busy flag.
        CustomToast.makeTextFromRes(view.getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
        view.followBusy = false;
    }
}
