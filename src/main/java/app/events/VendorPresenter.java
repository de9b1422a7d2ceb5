package app.events;

/**
 * Loads, refreshes and clears vendor data.
 */
public interface VendorPresenter {
    void loadVendor();
    void refreshVendor();
    void clearVendor();
}
