/*
 * Runs when the confirm dialog's right-hand button is pressed, and sends the delete-friend request
 * for the shown friend's member_name with a DeleteFriendCallback.
 */
package app.chat;

import com.hk.seldeno.ui.dialog.CommonDialog;

import api.ApiRequests;

class DeleteFriendDialogListener implements CommonDialog.ButtonListener {

    final FriendInfoFragment fragment;

    DeleteFriendDialogListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        ApiRequests.deleteFriend(fragment.friend.member_name, new DeleteFriendCallback(this));
    }
}
