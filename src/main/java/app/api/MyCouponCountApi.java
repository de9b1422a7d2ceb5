/*
 * Fetches the user's coupon count for one business type and parses it into MyCouponCountResult for
 * the supplied JSON handler.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MyCouponCountCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import app.enums.BusinessType;
import com.hk.seldeno.entity.MyCouponCountResult;
import com.hk.seldeno.utils.TypedResponseHandler;

public class MyCouponCountApi implements MyCouponCountCallback {
    ApiRequests2 requestManager;

    @Override
    public void loadCouponCount(BusinessType storeType, JsonResponseHandler<MyCouponCountResult> handler) {
        // The caller's handler is wrapped rather than passed on directly, so parsing into the
        // result class happens in TypedResponseHandler.
        requestManager.getMyCouponCount(storeType, new TypedResponseHandler(MyCouponCountResult.class, handler));
    }

    public MyCouponCountApi(ApiRequests2 api2) {
        requestManager = api2;
    }
}
