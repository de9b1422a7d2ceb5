/*
 * Receives chat SDK events for the open conversation. A new message from the current friend queues
 * a NewMessageTask, and any offline-message event queues an OfflineMessageTask, each run through
 * the fragment's runIfAttached.
 */
package app.chat;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMMessage;

class MessageEventListener implements EMEventListener {

    final ChatFragment fragment;

    MessageEventListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        switch (event.getEvent()) {
            case EventNewMessage: {
                EMMessage message = (EMMessage) event.getData();
                // Messages from other users are dropped here.
                if (message.getUserName().equals(fragment.friendLoginName)) {
                    fragment.runIfAttached(new NewMessageTask(this, message));
                }
                break;
            }
            case EventOfflineMessage: {
                fragment.runIfAttached(new OfflineMessageTask(this));
                break;
            }
            default:
                break;
        }
    }
}
