// Stand-in for the app's shop server (see ShopServer): the ops of SNS posts (job 27).
package shopserver;

final class SnsOps {

    private SnsOps() {
    }

    static void register(ShopServer s) {
    }
}
