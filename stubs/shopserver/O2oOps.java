// Stand-in for the app's shop server (see ShopServer): the ops of O2O buying and group buy (jobs 19, 20).
package shopserver;

final class O2oOps {

    private O2oOps() {
    }

    static void register(ShopServer s) {
    }
}
