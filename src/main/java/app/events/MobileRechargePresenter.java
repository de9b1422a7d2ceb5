/*
 * The selection is an index into the loaded products, read back by getSelectedIndex.
 * loadProductsFor accepts any number of phone numbers.
 */
package app.events;

/**
 * The mobile recharge products: loads them (for the given phones), looks up a phone, selects one
 * product and submits the order for it.
 */
public interface MobileRechargePresenter {
    void loadProducts();
    void loadProductsFor(String... phones);
    void searchByPhone(String phone);
    void selectProduct(int selectedIndex);
    int getSelectedIndex();
    void submitOrder();
}
