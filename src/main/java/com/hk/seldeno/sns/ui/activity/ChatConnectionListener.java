/*
 * Bridges chat SDK notifications to ChatActivity; only the two message events do any work, and
 * every other event falls through to the empty default.
 */
package com.hk.seldeno.sns.ui.activity;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

/**
 * Refreshes the partner's nickname in the title when a new or offline message arrives.
 */
class ChatConnectionListener implements EMEventListener {
    final ChatActivity activity;

    ChatConnectionListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(EMNotifierEvent notifierEvent) {
        switch (notifierEvent.getEvent()) {
            case EventNewMessage:
            case EventOfflineMessage:
                // runOnUiThread runs the task at once when already on the main thread and posts it
                // otherwise, so refreshNickname always changes the title's views there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.refreshNickname();
                    }
                });
                break;
            default:
                break;
        }
    }
}
