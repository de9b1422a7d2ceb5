/*
 * Listens for chat SDK events on behalf of a FriendListFragment. When a command message reports
 * that a friend accepted or that a friend was deleted, it posts a RefreshRunnable to the
 * fragment's handler so the friend list reloads. Other actions and other event types are ignored.
 */
package app.chat;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.hk.seldeno.utils.ShopUrls;

class FriendCmdListener implements EMEventListener {

  final FriendListFragment outer;

  FriendCmdListener(FriendListFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onEvent(EMNotifierEvent event) {
    switch (event.getEvent()) {
      case EventNewCMDMessage: {
        // For new command messages the data is cast to EMMessage and its body to CmdMessageBody,
        // and the action string decides whether to refresh.
        EMMessage message = (EMMessage) event.getData();

        CmdMessageBody body = (CmdMessageBody) message.getBody();
        String action = body.action;
        if (ShopUrls.imActionAgreeToBeFriend.equals(action) || ShopUrls.imActionDeletedFriend
            .equals(action)) {
          // Posted rather than called directly, so loadFriends runs on the looper of the
          // fragment's Handler instead of on the thread that delivers the event.
          outer.handler.post(new RefreshRunnable(this));
        }
      }
      break;

      default:
        break;
    }
  }
}
