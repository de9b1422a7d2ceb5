/*
 * Registers the given username and password on the chat server from a worker thread. On success it
 * posts a login back onto the owner's main-thread handler. The task uses the owner only through
 * getTag, mainHandler and doLogin.
 */
package com.hk.seldeno.utils;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;

/**
 * Creates the user's chat account (run on a worker thread, the call blocks) and then logs in on
 * the main thread. That login does not register again if it fails.
 */
class HuanXinRegisterTask implements Runnable {
    final HuanXinManager owner;
    final String username;
    final String password;

    HuanXinRegisterTask(HuanXinManager owner, String username, String password) {
        this.owner = owner;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        try {
            // Blocks until the server answers; on an EaseMobException nothing is posted, so no
            // login follows a failed registration.
            EMChatManager.getInstance().createAccountOnServer(username, password);
            Debug.li(owner.getTag(), "注册环信成功：" + username);
            owner.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the thread of mainHandler, not on the worker thread that did the
                    // registration.
                    owner.doLogin(true);
                }
            });
        } catch (EaseMobException e) {
            Debug.lw(owner.getTag(), "注册环信失败：" + e.getMessage());
        }
    }
}
