package app.posts;

/**
 * Rebuilds the conversation list of the fragment held by the given ConversationLoadCallback.
 */
class RefreshAfterLoadRunnable implements Runnable {
    final ConversationLoadCallback listener;

    RefreshAfterLoadRunnable(ConversationLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.refreshList();
    }
}
