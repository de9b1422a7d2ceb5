/*
 * Reloads the friend list of the fragment reached through its FriendCmdListener when run.
 */
package app.chat;

class RefreshRunnable implements Runnable {
  final FriendCmdListener outer;

  RefreshRunnable(FriendCmdListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.outer.loadFriends();
  }
}
