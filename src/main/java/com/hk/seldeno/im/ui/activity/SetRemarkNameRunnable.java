/*
 * Calls the remark-name activity's showKeyboard when run, so the call can be posted to run later.
 */
package com.hk.seldeno.im.ui.activity;

class SetRemarkNameRunnable implements Runnable {
    final IMSetFriendRemarkNameActivity activity;

    SetRemarkNameRunnable(IMSetFriendRemarkNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showKeyboard();
    }
}
