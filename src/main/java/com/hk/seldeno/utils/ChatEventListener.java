/*
 * Receives every chat SDK event and does the app-side work for its type, then passes the same
 * event to each listener in the owner's eventListeners. New and offline messages cache the
 * sender's user info and may ring and notify. Command messages add or remove friend state
 * depending on their action string. A debug string is built as it goes and logged once, just
 * before forwarding.
 */
package com.hk.seldeno.utils;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

import java.util.List;

import chat.MessageUserInfo;

/**
 * 环信事件监听
 */
class ChatEventListener implements EMEventListener {
    final HuanXinManager owner;

    ChatEventListener(HuanXinManager owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        StringBuilder sb = new StringBuilder();
        sb.append("event.getEvent():" + event.getEvent()).append("\n");
        sb.append("event.getData():" + event.getData()).append("\n");
        EMMessage message = null;
        switch (event.getEvent()) {
            case EventNewMessage:
                // 接收到新的消息
                message = (EMMessage) event.getData();
                // 保存信息
                owner.saveUserInfo(message);
                owner.notifier.playRingtone(message);
                if (MessageUserInfo.shouldShowMessageNotification()) {
                    owner.notifier.notifyNewMessage(message);
                }
                break;
            case EventOfflineMessage:
                // 为离线消息时
                List<EMMessage> messages = (List<EMMessage>) event.getData();
                owner.handleOfflineMessages(messages);
                if (messages != null && !messages.isEmpty()) {
                    owner.notifier.playRingtone(messages.get(0));
                    if (MessageUserInfo.shouldShowMessageNotification()) {
                        owner.notifier.notifyNewMessage(messages.get(0));
                    }
                }
                break;
            case EventNewCMDMessage:
                // 为透传消息时
                // 获取消息body
                message = (EMMessage) event.getData();
                CmdMessageBody cmdMessageBody = (CmdMessageBody) message.getBody();
                // 获取自定义action
                String action = cmdMessageBody.action;

                sb.append("action:" + action).append("\n");
                // With the constant on the left, a null action does not throw. Unknown actions
                // fall through and are only logged.
                if (ShopUrls.imActionAddFriend.equals(action)) {
                    // 保存信息
                    owner.saveUserInfo(message);
                    owner.notifier.playRingtone(message);
                    if (MessageUserInfo.shouldShowFriendNotification()) {
                        owner.notifier.notifyFriendRequest(message);
                    }
                } else if (ShopUrls.imActionDeletedFriend.equals(action)) {
                    // 删除了好友，删除与该好友的会话
                    String username = message.getStringAttribute("username", "");
                    // A failure in deleteConversation is caught and printed, so the event still
                    // reaches the forwarding loop below.
                    try {
                        EMChatManager.getInstance().deleteConversation(username);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        Debug.li(owner.getTag(), sb.toString());
        // Forwarding happens after the built-in handling, in the order the listeners were added.
        // Every event type is forwarded, including those the switch ignores.
        for (int i = 0; i < owner.eventListeners.size(); i++) {
            EMEventListener listener = owner.eventListeners.get(i);
            listener.onEvent(event);
        }
    }
}
