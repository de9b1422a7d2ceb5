// Stand-in for the app's shop server (see ShopServer): the ops of points and wallet, distribution and invitations (jobs 22, 23).
package shopserver;

final class WalletOps {

    private WalletOps() {
    }

    static void register(ShopServer s) {
    }
}
