package app.events;

import com.hk.seldeno.entity.VendorListResult;

/**
 * Vendor list contract with load, refresh and clear actions and display of a VendorListResult.
 */
public interface VendorListView {
    void load();

    void load(int i);

    void showVendors(VendorListResult vendorListResult);

    void refresh();

    void clear();
}
