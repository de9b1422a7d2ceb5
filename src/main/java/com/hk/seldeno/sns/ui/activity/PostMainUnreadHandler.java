/*
 * Decides whether PostMainActivity shows its message alert by combining the unread count from the
 * server reply with Easemob's local unread count. On success the alert is on if either count is
 * non-zero; on failure only the local count is used. Both paths also clear loginPrompted on the
 * activity.
 */
package com.hk.seldeno.sns.ui.activity;

import com.easemob.chat.EMChatManager;
import com.hk.seldeno.entity.UnreadMessage;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.ImageUtils;

import cz.msebera.android.httpclient.Header;

/**
 * 获取信息tab中未读取消息数量，进行消息数的显示
 */
class PostMainUnreadHandler extends JsonResponseHandler {

    final PostMainActivity activity;

    PostMainUnreadHandler(PostMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        Debug.i(getLogTag(), "检查是否有未读消息json -> " + ImageUtils.bytesToString(response));
        UnreadMessage json = JsonParser.getInstance().parse(response, UnreadMessage.class);
        // This stays false when checkResult rejects the reply or data is null, so a rejected reply
        // alone never turns the alert on.
        boolean msg1 = false;
        if (this.checkResult(json, activity.getApplicationContext(),
                true, true)) {
            msg1 = (json.data != null && json.data.message_count != 0);
        }

        // Example: a server count of 0 with 3 unread chat messages gives msg1 false and msg2 true,
        // so the alert is still shown.
        boolean msg2 = (EMChatManager.getInstance().getUnreadMsgsCount() != 0);

        //设置消息提示
        activity.setMessageAlert(msg1 || msg2);
        activity.loginPrompted = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
        super.onFailure(statusCode, headers, errorResponse, throwable);
        activity.loginPrompted = false;

        //环信中是否有未读的
        boolean msg2 = (EMChatManager.getInstance().getUnreadMsgsCount() != 0);

        //设置消息提示
        activity.setMessageAlert(msg2);
    }
}
