/*
 * Loads a store's info by id and binds the member's store list to a view.
 */
package app.api;

import com.hk.seldeno.entity.VendorInfo;
import com.hk.seldeno.utils.TypedResponseHandler;

import callback.BaseCallback;
import app.api2.VendorInfoCallback;
import api.ApiRequests;
import api.ApiRequests2;
import app.events.VendorListView;

public class VendorRequest implements VendorInfoCallback {

    private ApiRequests2 apiClient;

    public VendorRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadVendorInfo(int vendorId, BaseCallback<VendorInfo> callback) {
        apiClient.getStoreInfo(vendorId, new TypedResponseHandler<>(VendorInfo.class, callback));
    }

    @Override
    public void bindVendor(VendorListView view) {
        // Calls the static ApiRequests rather than apiClient; VendorListHandler2 then fills or
        // clears the view.
        ApiRequests.getMemberStoreList(new VendorListHandler2(this, view));
    }
}
