/*
 * Logs whether the friend-added message sent through the chat SDK succeeded or failed, using the
 * activity's log tag; progress updates are ignored.
 */
package com.hk.seldeno.im.ui.activity;

import com.easemob.EMCallBack;
import com.hk.seldeno.utils.Debug;

class AddFriendMessageCallback implements EMCallBack {
    final IMAddFriendRequestListActivity activity;

    AddFriendMessageCallback(IMAddFriendRequestListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess() {
        Debug.li(activity.logTag(), "已添加好友透传消息发送成功");

    }

    @Override
    public void onError(int code, String message) {
        // A failure only writes the code and message to the log, with no retry and nothing shown
        // to the user.
        Debug.li(activity.logTag(), "已添加好友透传消息发送失败,code:" + code + ",msg:" + message);
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
