// Stand-in for the app's shop server (see ShopServer): the ops of system messages and notices (job 28).
package shopserver;

final class MessageOps {

    private MessageOps() {
    }

    static void register(ShopServer s) {
    }
}
