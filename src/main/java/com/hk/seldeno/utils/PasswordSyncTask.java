/*
 * Logs, then sends the change-password request for the chat account with the stored username and
 * password.
 */
package com.hk.seldeno.utils;

import api.ApiRequests;

/**
 * Asks our server to set the user's chat password to the login token, so that the chat login,
 * which uses the token as password, goes through. Posted on the main thread.
 */
class PasswordSyncTask implements Runnable {
    final HuanXinManager owner;
    final String username;
    final String password;

    PasswordSyncTask(HuanXinManager owner, String username, String password) {
        this.owner = owner;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        Debug.li(owner.getTag(), "同步环信密码：" + username);
        // The bare handler only logs the reply's status, so a failed sync goes unnoticed by the
        // owner.
        ApiRequests.changePasswordEasemob(username, password, new JsonResponseHandler());
    }
}
