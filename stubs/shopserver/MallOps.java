// Stand-in for the app's shop server (see ShopServer): the ops of the mall home and product detail, checkout and payment, favourites and follows (jobs 11, 13, 18).
package shopserver;

final class MallOps {

    private MallOps() {
    }

    static void register(ShopServer s) {
    }
}
