/*
 * Reacts to chat SDK events. New and offline messages each make ConversationListFragment reload
 * its conversations on the UI thread; all other event types are ignored.
 */
package app.posts;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

class ConversationEventListener implements EMEventListener {
    final ConversationListFragment fragment;

    ConversationEventListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        switch (event.getEvent()) {
            case EventNewMessage:
                // runOnUiThread2 posts the reload to the activity's UI thread, and drops it if the
                // fragment is detached or has no activity.
                fragment.runOnUiThread2(new NewMessageRunnable(this));
                break;
            case EventOfflineMessage:
                fragment.runOnUiThread2(new OfflineMessageRunnable(this));
                break;
            default:
                break;
        }
    }
}
