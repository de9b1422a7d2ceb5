/*
 * Refreshes IMChatActivity's nickname on the UI thread whenever the chat SDK reports a new or an
 * offline message; the switch passes every other event type through without action.
 */
package com.hk.seldeno.im.ui.activity;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

class ChatEventListener implements EMEventListener {
    final IMChatActivity activity;

    ChatEventListener(IMChatActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onEvent(EMNotifierEvent notifierEvent) {

        EMNotifierEvent.Event event = notifierEvent.getEvent();
        switch (event) {
            case EventNewMessage:
            // Both message events share one branch through fall-through.
            case EventOfflineMessage:
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.refreshNickName();
                    }
                });
                break;
        }
    }

}
