/*
 * Adds one incoming message to the chat list, marks the conversation read, scrolls to the bottom
 * and refreshes the friend's info.
 */
package app.chat;

import com.easemob.chat.EMMessage;

class NewMessageTask implements Runnable {

    final MessageEventListener listener;
    final EMMessage message;

    NewMessageTask(MessageEventListener listener, EMMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.fragment.messageAdapter.addMessage(message);
        listener.fragment.conversation.markAllMessagesAsRead();
        // 将新消息滚到底部
        listener.fragment.scrollToBottom();
        listener.fragment.refreshFriendInfo();
    }
}
