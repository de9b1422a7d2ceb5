/*
 * Handles the add-friend button in a contact row: it reads the IMFriend from the R.id.data tag and
 * opens the add-friend dialog for its member_name.
 */
package app.chat;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriend;

class AddFriendClickListener implements View.OnClickListener {
    final ContactMatchFragment fragment;

    AddFriendClickListener(ContactMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IMFriend friend = (IMFriend) v.getTag(R.id.data);
        fragment.showAddFriendDialog(friend.member_name);
    }
}
