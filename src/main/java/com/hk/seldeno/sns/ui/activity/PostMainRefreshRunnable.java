/*
 * Runs on the UI thread for PostMainMessageListener. It turns the message alert on, but only while
 * PostMainActivity's resumed flag is set.
 */
package com.hk.seldeno.sns.ui.activity;

class PostMainRefreshRunnable implements Runnable {

    final PostMainMessageListener listener;

    PostMainRefreshRunnable(PostMainMessageListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (listener.activity.resumed) {
            listener.activity.setMessageAlert(true);
        }
    }
}
