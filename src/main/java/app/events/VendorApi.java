/*
 * Store settings contract. Four toggles flip service switches, and confirmCmbPay confirms one of
 * them. loadSetting fetches by store id, and submitSetting sends every field as text together with
 * the background image list. checkPoundage validates a rate given as a string.
 */
package app.events;

import java.util.ArrayList;

/**
 * The vendor's store settings: the service switches, loading and submitting the settings.
 */
public interface VendorApi {
    void toggleWifi();
    void toggleStopCart();
    void toggleCash();
    void toggleCmbPay();
    void confirmCmbPay();
    void submitSetting(String storeId, String storeName, String lon, String lat, String maxPercentage, String storeArea, String storeaddress, String tag, String storeSummary, String storePhone, String bangAccount, String storeZhaohang, ArrayList<String> backImgList);
    boolean checkPoundage(String storePoundage);
    void loadSetting(String sid);
}
