/*
 * Forwards address requests to the ApiRequests2 service, wrapping each caller's handler in an
 * ApiCallback typed with the expected result class so the response is parsed before it reaches the
 * handler. Editing reports a SimpleResult1 and adding reports an AddAddressResult.
 * setUploadListener starts a load of all areas whose result goes through ProvinceCallback, which
 * builds province and city lookup maps for the listener.
 */
package app.api;

import api.ApiRequests2;
import app.api2.AddressCallback;
import com.hk.seldeno.entity.AddAddressResult;
import com.hk.seldeno.entity.ProvinceDataItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import callback.EmptyHandler;
import callback.BaseCallback;
import listener.UploadListener;

public class AddressApi implements AddressCallback {
    ApiRequests2 service;

    public AddressApi(ApiRequests2 service) {
        this.service = service;
    }

    @Override
    public void saveAddressDetail(int addressType, int cityNum, int countyNum, String address,
                                  String englishName, String addressKey, String areaKey, boolean isDefaultAddress,
                                  EmptyHandler listener) {
        service.editAddress(addressType, cityNum, countyNum, address, englishName, addressKey, areaKey, isDefaultAddress, new ApiCallback<>(SimpleResult1.class, listener));
    }

    @Override
    public void saveAddress(int addressType, int cityNum, String address,
                            String englishName, String addressKey, String areaKey, boolean isDefaultAddress,
                            BaseCallback<AddAddressResult> callback) {
        service.addAddress(addressType, cityNum, address, englishName, addressKey, areaKey, isDefaultAddress, new ApiCallback<>(AddAddressResult.class, callback));
    }

    @Override
    public void setUploadListener(UploadListener listener) {
        // The same listener serves both as the generic response listener and as the receiver of
        // the parsed province maps.
        service.getAreaAll(new ProvinceCallback(this, ProvinceDataItem.class, listener, listener));
    }
}
