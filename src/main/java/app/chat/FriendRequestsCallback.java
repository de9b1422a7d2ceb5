/*
 * Refreshes the friend requests and then rebuilds the message list's rows. onSuccess replaces the
 * fragment's friendRequests with the server's list once checkResult accepts it. onFinish then
 * clears the adapter, merges requests and conversations through buildItems, and shows either the
 * list or the empty view.
 */
package app.chat;

import android.view.View;

import com.hk.seldeno.im.entity.IMFriendRequestResult;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

class FriendRequestsCallback extends JsonResponseHandler {

    final MessageListFragment fragment;

    FriendRequestsCallback(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] rawResponse) {
        super.onSuccess(statusCode, headers, rawResponse);

        IMFriendRequestResult result =
                JsonParser.getInstance().parse(rawResponse, IMFriendRequestResult.class);

        if (!checkResult(result, fragment.getActivity())) {
            return;
        }

        // The list is cleared only after a passing check, so a rejected reply keeps the previous
        // requests, and onFinish still lists them.
        fragment.friendRequests.clear();

        // A null or empty data field leaves the list empty rather than failing.
        if (result.data != null && !result.data.isEmpty()) {
            fragment.friendRequests.addAll(result.data);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.adapter.getItems().clear();
        List<Object> items = fragment.buildItems();
        boolean notEmpty = items != null && !items.isEmpty();
        if (notEmpty) {
            fragment.adapter.addItems(items);
        } else {
            // The adapter was cleared above, so repainting is enough to show nothing.
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.listView.setVisibility(notEmpty ? View.VISIBLE : View.GONE);
        fragment.emptyView.setVisibility(notEmpty ? View.GONE : View.VISIBLE);
    }
}
