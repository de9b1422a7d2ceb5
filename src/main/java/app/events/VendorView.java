package app.events;

import com.hk.seldeno.entity.VendorListResult;

/**
 * View that shows a vendor list and its loading state.
 */
public interface VendorView {
    void showVendors();
    void showVendors(VendorListResult vendorListResult);
    void hideVendors();
    void clearVendors();
    void showVendorLoading();
    void hideVendorLoading();
    boolean hasVendors();
}
