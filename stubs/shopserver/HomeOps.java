// Stand-in for the app's shop server (see ShopServer): the ops of the home tab, store comments, deals and appointments, year buy, web pages (jobs 7, 9, 10, 21, 33).
package shopserver;

final class HomeOps {

    private HomeOps() {
    }

    static void register(ShopServer s) {
    }
}
