/*
 * Runs the activity's friend search; SearchTextWatcher posts it with a delay and cancels it when
 * more typing follows.
 */
package com.hk.seldeno.im.ui.activity;

class SearchFriendRunnable implements Runnable {

    final IMSearchFriendActivity activity;

    SearchFriendRunnable(IMSearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchFriends();
    }

}
