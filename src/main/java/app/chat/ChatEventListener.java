/*
 * Keeps the message list in step with chat SDK events. New and offline messages trigger a full
 * reload, and command messages are matched on their action. An add-friend action reloads; a
 * deleted-friend action first drops the local conversation named in the message's username
 * attribute, then reloads. Other events and actions are ignored.
 */
package app.chat;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.hk.seldeno.utils.ShopUrls;

class ChatEventListener implements EMEventListener {

    final MessageListFragment fragment;

    ChatEventListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    // 环信事件回调
    @Override
    public void onEvent(EMNotifierEvent event) {
        switch (event.getEvent()) {

            // 新的消息
            case EventNewMessage:
                // 重新加载一遍
                fragment.loadConversations();
                break;

            // 离线消息
            case EventOfflineMessage:
                fragment.loadConversations();
                break;

            // 新的命令
            case EventNewCMDMessage:
                EMMessage message = (EMMessage) event.getData();
                CmdMessageBody body = (CmdMessageBody) message.getBody();
                String action = body.action;
                if (ShopUrls.imActionAddFriend.equals(action)) {
                    fragment.loadConversations();
                } else if (ShopUrls.imActionDeletedFriend.equals(action)) {
                    // An absent attribute yields the empty-string default rather than null.
                    String username = message.getStringAttribute("username", "");
                    // A failed delete is only printed, so the reload below still runs.
                    try {
                        EMChatManager.getInstance().deleteConversation(username);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.loadConversations();
                }

                break;

            default:
                break;
        }
    }
}
