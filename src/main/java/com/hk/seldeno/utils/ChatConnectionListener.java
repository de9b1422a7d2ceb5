/*
 * Handles chat SDK connection changes on behalf of a HuanXinManager. A successful connection is
 * only logged, and one disconnect code ends the session.
 */
package com.hk.seldeno.utils;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.easemob.EMConnectionListener;
import com.hk.seldeno.login.LoginManager;

import app.event.KickedOutEvent;
import de.greenrobot.event.EventBus;

class ChatConnectionListener implements EMConnectionListener {
    final HuanXinManager owner;

    ChatConnectionListener(HuanXinManager owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected() {
        // 连接成功
        Debug.li(owner.getTag(), "环信连接成功");
    }

    @Override
    public void onDisconnected(final int error) {
        Debug.li(owner.getTag(), "环信连接失败,errorCode:" + error);
        switch (error) {
            // For this code the app first logs out of its own server. It then tells in-process
            // subscribers through EventBus and broadcast receivers through the login-conflict
            // action. Every other code falls to default and is only logged.
            case -1014:
                // 被挤下线
                LoginManager.getInstance().logout();
                EventBus.getDefault().post(new KickedOutEvent());
                LocalBroadcastManager.getInstance(owner.appContext).sendBroadcast(new Intent(ShopUrls.actionLoginConflict));
                break;
            default:
                break;
        }
    }
}
