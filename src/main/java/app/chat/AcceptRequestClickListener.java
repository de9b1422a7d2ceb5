/*
 * Reacts to a tap on a friend-request row. It takes the request entry stored in the view's
 * R.id.data tag, opens the friend-request list screen, and then sends the user-info request for
 * that entry.
 */
package app.chat;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriendRequestResult;

class AcceptRequestClickListener implements View.OnClickListener {

    final MessageListFragment fragment;

    AcceptRequestClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IMFriendRequestResult.DataEntity request =
                (IMFriendRequestResult.DataEntity) v.getTag(R.id.data);
        fragment.openAddFriendRequests(request);
        fragment.acceptFriendRequest(request);
    }
}
