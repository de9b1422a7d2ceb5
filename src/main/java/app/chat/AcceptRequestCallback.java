/*
 * Handles the reply to the request that acceptFriendRequest sends for one friend-request entry.
 * Once the shared result check passes, it sets that entry's to_view to 1 and repaints the message
 * list.
 */
package app.chat;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.im.entity.IMFriendRequestResult;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class AcceptRequestCallback extends JsonResponseHandler {

    final MessageListFragment fragment;
    final IMFriendRequestResult.DataEntity request;

    AcceptRequestCallback(MessageListFragment fragment, IMFriendRequestResult.DataEntity request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] rawResponse) {
        super.onSuccess(statusCode, headers, rawResponse);

        SimpleResult1 result = JsonParser.getInstance().parse(rawResponse, SimpleResult1.class);

        if (!checkResult(result, fragment.getActivity())) {
            return;
        }

        // The entry is the object acceptFriendRequest passed in, so changing it in place and
        // repainting shows the change without reloading the friend requests.
        request.to_view = 1;
        fragment.adapter.notifyDataSetChanged();
    }
}
