/*
 * The contract for saving and loading store settings: submit takes every field in one call, with
 * the toggles as booleans and the numbers, coordinates and images as strings, and both methods
 * report through a ResponseListener.
 */
package app.api2;

import listener.ResponseListener;

/**
 * The vendor's store settings: saved with one request, loaded by store id.
 */
public interface StoreSettingApi {
    public void submit(String storeId, String storeName, boolean wifi, boolean stopCart, boolean cash, String lon,
                       String banner, String avatar, String lat, String maxPercentage, String address, String tag,
                       String summary, String phone, String bankAccount, String zhaohang, boolean zhaohangConfirmed,
                       ResponseListener listener);

    public void loadSetting(String storeId, ResponseListener listener);
}
