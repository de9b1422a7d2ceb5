// Stand-in for the app's shop server (see ShopServer): the ops of IM friends and users (job 26).
package shopserver;

final class ChatOps {

    private ChatOps() {
    }

    static void register(ShopServer s) {
    }
}
