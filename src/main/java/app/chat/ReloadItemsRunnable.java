/*
 * Runnable that refreshes the fragment's friend requests, which rebuilds the list;
 * loadConversations posts it through runIfAttached.
 */
package app.chat;

class ReloadItemsRunnable implements Runnable {
    final MessageListFragment fragment;

    ReloadItemsRunnable(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshFriendRequests();
    }
}
