/*
 * Scan-to-pay contract: submitCode takes the type and content of a scanned code, and setLoading
 * controls the progress display.
 */
package app.events;

/**
 * Paying a vendor (scan to pay): the remark, the code and the payment steps.
 */
public interface VendorContract {
    void scheduleRefresh();
    void setRemark(String remark);
    int getStoreId();
    void submitCode(String type, String content);
    void refreshVendor();
    void setLoading(boolean showProgress);
    void transfer();
    void rechargeStore();
    void onClear();
    void runPending();
}
