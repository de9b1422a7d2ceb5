package app.posts;

/**
 * Reloads the conversation list of the listener's fragment when offline messages are delivered.
 */
class OfflineMessageRunnable implements Runnable {
    final ConversationEventListener listener;

    OfflineMessageRunnable(ConversationEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.loadConversations(true);
    }
}
