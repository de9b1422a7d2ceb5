// Stand-in for the app's shop server (see ShopServer): the ops of the vendor side, applying to be a vendor, YC payment (jobs 29, 30, 31).
package shopserver;

final class VendorOps {

    private VendorOps() {
    }

    static void register(ShopServer s) {
    }
}
