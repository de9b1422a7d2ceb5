/*
 * Saves and loads a store's settings: submit sends the edited fields to editStore, and loadSetting
 * fetches them parsed as VendorSettingEntity.
 */
package app.api;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.VendorSettingEntity;
import com.hk.seldeno.utils.TypedResponseHandler;

import app.api2.StoreSettingApi;
import listener.ResponseListener;
import api.ApiRequests2;

public class VendorSettingRequest implements StoreSettingApi {

    ApiRequests2 apiClient;

    public VendorSettingRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void submit(String vendorName, String vendorVip, boolean isPayCod, boolean isPayCredit, boolean isPayWechat, String discount, String ticketThreshold, String ticketBase, String ticketBit, String gatherFee,
                                  String baseFee, String feeDistance, String openTime, String closeTime, String address, String homepage, boolean isOpenReward, ResponseListener listener) {
        // The three payment switches are sent as "1" or "0"; for example, isPayCod true and
        // isPayWechat false become "1" and "0". Only isOpenReward stays a boolean, and the string
        // fields pass through unchanged.
        apiClient.editStore(vendorName, vendorVip, isPayCod ? "1" : "0", isPayCredit ? "1" : "0", isPayWechat ? "1" : "0", discount, ticketThreshold, ticketBase, ticketBit, gatherFee, baseFee, feeDistance, openTime, closeTime, address, homepage, isOpenReward, new TypedResponseHandler<>(SimpleResult1.class, listener));
    }

    @Override
    public void loadSetting(String vendorVip, ResponseListener callback) {
        apiClient.getStoreDetailShop(vendorVip, new TypedResponseHandler<>(VendorSettingEntity.class, callback));

    }
}
