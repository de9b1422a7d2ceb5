package app.events;

/**
 * List presenter loading vendors and following one.
 */
public interface ConcernVendorPresenter extends ListPresenter {
    void loadVendors(int i, int i2);
    void loadVendors(int i);
    void concern(String str, String str2, int i);
}
