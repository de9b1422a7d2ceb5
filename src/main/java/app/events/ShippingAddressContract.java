/*
 * Takes both the row position in the list and the address id.
 */
package app.events;

/**
 * Deletes a shipping address.
 */
public interface ShippingAddressContract {
    void deleteAddress(int position, int addressId);
}
