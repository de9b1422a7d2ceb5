// Stand-in for the app's shop server (see ShopServer): the ops of my info, settings and account security (jobs 2, 5, 6).
package shopserver;

final class AccountOps {

    private AccountOps() {
    }

    static void register(ShopServer s) {
    }
}
