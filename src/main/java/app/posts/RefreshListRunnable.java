package app.posts;

/**
 * Rebuilds the fragment's conversation list, posted through runOnUiThread2.
 */
class RefreshListRunnable implements Runnable {
    final ConversationListFragment fragment;

    RefreshListRunnable(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshList();
    }
}
