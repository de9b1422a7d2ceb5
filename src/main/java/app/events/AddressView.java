package app.events;

/**
 * Address list view built on the list contract.
 */
public interface AddressView extends ListPresenter {
    void setAddress(String str);

    void clearAddress();

    void setAddress(String str, boolean z);

    void removeAddress(String str);

    void selectAddress(int i);

    int getSelectedIndex();

    void showAddressName(String str);
}
