package app.posts;

/**
 * Reloads the conversation list of the listener's fragment when a new chat message arrives.
 */
class NewMessageRunnable implements Runnable {
    final ConversationEventListener listener;

    NewMessageRunnable(ConversationEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.loadConversations(true);
    }
}
