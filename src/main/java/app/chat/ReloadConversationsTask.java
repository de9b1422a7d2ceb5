/*
 * Runnable that asks the MessageListFragment held by a ConversationsLoadedCallback to refresh its
 * friend requests, which in turn rebuilds the list.
 */
package app.chat;

class ReloadConversationsTask implements Runnable {

    final ConversationsLoadedCallback holder;

    ReloadConversationsTask(ConversationsLoadedCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.refreshFriendRequests();
    }
}
