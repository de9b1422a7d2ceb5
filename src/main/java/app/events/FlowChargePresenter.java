package app.events;

/**
 * Product-selection contract driven by a phone number: load products, optionally for the given
 * strings, select by amount, confirm, and switch between the province state and the ordinary
 * state.
 */
public interface FlowChargePresenter {
    void selectProduct(int amount);
    void onPhoneChanged(String str);
    void loadProductsFor(String... str);
    void loadProducts();
    int getSelectedIndex();
    String getPs();
    String getProvincePs();
    void confirmSelection();
    void selectProvinceState();
    void selectState();
}
