/*
 * Opens the send-add-friend dialog for the tapped search result, using the member name of that
 * row's friend.
 */
package com.hk.seldeno.im.ui.activity;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriend;

class SearchResultClickListener implements View.OnClickListener {
    final IMSearchFriendActivity activity;

    SearchResultClickListener(IMSearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every row this listener is attached to must carry its IMFriend under the R.id.data tag.
        IMFriend friend = (IMFriend) v.getTag(R.id.data);
        activity.showSendAddFriendDialog(friend.member_name);
    }
}
