package app.api;

import com.hk.seldeno.entity.VendorInfo;
import com.hk.seldeno.utils.TypedResponseHandler;

import callback.BaseCallback;
import app.api2.VendorCallback;
import api.ApiRequests2;

/**
 * Loads the store that an invitation code (a scanned pay code's fatherid) names, parsed as VendorInfo.
 */
public class VendorInfoRequest extends DiscountApi implements VendorCallback {

    public VendorInfoRequest(ApiRequests2 apiClient) {
        super(apiClient);
    }

    @Override
    public void loadVendorInfo(String paySn, BaseCallback<VendorInfo> callback) {
        service.getStoreInvitationInfo(paySn, new TypedResponseHandler<>(VendorInfo.class, callback));
    }
}
