/*
 * Handles the result of the login started by HuanXinManager.doLogin. Both outcomes first clear the
 * owner's loggingIn flag so a new login can start. Success loads groups and conversations; failure
 * is logged and reported to Analytics.
 */
package com.hk.seldeno.utils;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

import analytics.Analytics;

class LoginCallback implements EMCallBack {
    final HuanXinManager owner;
    final boolean doNothing;

    LoginCallback(HuanXinManager owner, boolean doNothing) {
        this.owner = owner;
        this.doNothing = doNothing;
    }

    @Override
    public void onSuccess() {
        owner.loggingIn = false;

        try {
            EMGroupManager.getInstance().loadAllGroups();
            EMChatManager.getInstance().loadAllConversations();
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("callbackDoNothing:" + doNothing).append("\n");
        sb.append("loginByAccount success").append("\n");
        Debug.li(owner.getTag(), sb.toString());
    }

    @Override
    public void onError(final int code, final String message) {
        owner.loggingIn = false;
        StringBuilder sb = new StringBuilder();
        sb.append("callbackDoNothing:" + doNothing).append("\n");
        sb.append("loginByAccount error -> code:" + code + ",msg:" + message).append("\n");
        // This is the code the message below describes as a user known to the app's server but
        // absent on the chat server. The account is registered unless the caller set doNothing.
        // This callback does not retry the login.
        if (code == -1005 && !doNothing) {
            sb.append("改账户登录了我们自己的后台，但环信上没有该用户，手动往环信上注册下该用户");

            owner.register();
        }
        Debug.lw(owner.getTag(), sb.toString());
        Analytics.reportError(owner.appContext, "HuanXin loginByAccount error, errorCode:" + code + ",errorMsg:" + message);
    }

    @Override
    public void onProgress(int progress, String status) {
        Debug.i(owner.getTag(), "loginByAccount in progress " + progress + " | " + status);
    }
}
