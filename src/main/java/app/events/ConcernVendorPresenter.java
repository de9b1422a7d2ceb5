package app.events;

/**
 * List-loading contract with follow, delete and remove actions on individual shops.
 */
public interface ConcernVendorPresenter extends ListPresenter {
    void followShop(int i, int i2);
    void deleteShop(int i);
    void removeShop(String str, String str2, int i);
}
