// Stand-in for the app's shop server (see ShopServer): the ops of mobile and data-plan top-up, utility bills (jobs 24, 25).
package shopserver;

final class TopUpOps {

    private TopUpOps() {
    }

    static void register(ShopServer s) {
    }
}
