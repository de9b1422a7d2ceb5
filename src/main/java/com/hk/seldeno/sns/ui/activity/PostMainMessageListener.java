/*
 * Listens for Easemob chat events. For new or offline messages, it posts a PostMainRefreshRunnable
 * to PostMainActivity's UI thread to show the message alert; every other event type is ignored.
 */
package com.hk.seldeno.sns.ui.activity;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

/**
 * 有新消息更新消息数的通知
 */
class PostMainMessageListener implements EMEventListener {

    final PostMainActivity activity;

    PostMainMessageListener(PostMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onEvent(EMNotifierEvent event) {
        switch (event.getEvent()) {
            case EventNewMessage:    //普通消息
            case EventOfflineMessage: {
                //刷新消息图标
                activity.runOnUiThread(new PostMainRefreshRunnable(this));
                break;
            }
            default:
                break;
        }
    }
}
