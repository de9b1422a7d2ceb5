/*
 * saveAddressDetail differs from saveAddress only by its address_id, which names the existing
 * address being edited.
 */
package app.events;

/**
 * Adds, edits and lists the areas of a shipping address.
 */
public interface AddressContract {
    void saveAddressDetail(int city_id, int area_id, int address_id, String true_name, String area_info, String address, String tel_phone, boolean is_default);
    void saveAddress(int city_id, int area_id, String true_name, String area_info, String address, String tel_phone, boolean is_default);
    void loadAreas();
}
