/*
 * After offline messages arrive, reloads the chat's messages with flag true, then marks the
 * conversation read.
 */
package app.chat;

class OfflineMessageTask implements Runnable {

    final MessageEventListener listener;

    OfflineMessageTask(MessageEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.loadMessages(true);
        listener.fragment.conversation.markAllMessagesAsRead();
    }
}
