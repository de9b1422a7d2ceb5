// Stand-in for the app's shop server (see ShopServer): the ops of mall orders and refunds (jobs 14, 15).
package shopserver;

final class OrderOps {

    private OrderOps() {
    }

    static void register(ShopServer s) {
    }
}
