package app.events;

import com.hk.seldeno.entity.VendorListResult;

/**
 * Contract that loads everything and a QR code, receives a VendorListResult, refreshes, reloads,
 * releases and reports distribution status.
 */
public interface VendorView {
    void loadAll();
    void onVendorList(VendorListResult vendorListResult);
    void loadQrcode();
    void refreshView();
    void reload();
    void release();
    boolean isDistribution();
}
